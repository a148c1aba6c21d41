/*
 * Kotlin property reference to GetContactDetailsRecord.jobTitle, shared through INSTANCE; get
 * reads the job title from the receiver.
 */
package unnamed;

import expo.modules.contacts.next.records.contact.GetContactDetailsRecord;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class ContactJobTitleProperty extends PropertyReference1Impl {
   public static final ContactJobTitleProperty INSTANCE = new ContactJobTitleProperty(GetContactDetailsRecord.class, "jobTitle", "getJobTitle()Ljava/lang/String;", 0);

   public ContactJobTitleProperty(Class ownerClass, String name, String signature, int flags) {
      super(ownerClass, name, signature, flags);
   }

   @Override
   public final Object get(Object receiver) {
      // A receiver of any other type fails here with ClassCastException.
      return ((GetContactDetailsRecord)receiver).getJobTitle();
   }
}
