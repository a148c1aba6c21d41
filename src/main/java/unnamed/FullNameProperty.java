/*
 * Kotlin property reference that reads fullName from a GetContactDetailsRecord. One shared
 * instance is created in the static initializer.
 */
package unnamed;

import expo.modules.contacts.next.records.contact.GetContactDetailsRecord;
import kotlin.jvm.internal.PropertyReference1Impl;

/*
 * Property reference to GetContactDetailsRecord.fullName
 */
public final class FullNameProperty extends PropertyReference1Impl {

    public static final FullNameProperty FULL_NAME_PROPERTY;

    static {
        // The signature is the JVM descriptor of the getter: it takes no arguments and returns
        // String.
        FULL_NAME_PROPERTY = new FullNameProperty(GetContactDetailsRecord.class, "fullName", "getFullName()Ljava/lang/String;", 0);
    }

    public FullNameProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object object) {
        // An argument of any other type throws ClassCastException.
        return ((GetContactDetailsRecord) object).getFullName();
    }
}
