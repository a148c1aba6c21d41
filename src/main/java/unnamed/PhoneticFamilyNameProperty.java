/*
 * Kotlin property reference for GetContactDetailsRecord's phoneticFamilyName, shared through
 * PHONETIC_FAMILY_NAME. get casts its target to that record and calls the getter.
 */
package unnamed;

import expo.modules.contacts.next.records.contact.GetContactDetailsRecord;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class PhoneticFamilyNameProperty extends PropertyReference1Impl {
    /**
     * The signature string is the JVM descriptor of the String-returning getter.
     */
    public static final PhoneticFamilyNameProperty PHONETIC_FAMILY_NAME = new PhoneticFamilyNameProperty(GetContactDetailsRecord.class,
            "phoneticFamilyName", "getPhoneticFamilyName()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object target) {
        return ((GetContactDetailsRecord) target).getPhoneticFamilyName();
    }

    public PhoneticFamilyNameProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
