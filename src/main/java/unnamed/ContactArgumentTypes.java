/*
 * Supplies Kotlin type descriptors on demand: each instance is a Producer whose invoke returns the
 * KType chosen by its index. The thirty shared constants cover indexes 0 to 29, and a caller picks
 * one and calls invoke when it needs the type. Types come from kotlin.jvm.internal.Reflection,
 * where typeOf gives a non-null type and nullableTypeOf a type that also accepts null. Instances
 * hold no state beyond the index, so one constant can be shared and invoked repeatedly.
 */
package unnamed;

import expo.modules.contacts.next.Contact;
import expo.modules.contacts.next.records.ContactQueryOptions;
import expo.modules.contacts.next.records.contact.CreateContactRecord;
import expo.modules.contacts.next.records.fields.ContactField;
import expo.modules.contacts.next.records.fields.RelationRecord;
import expo.modules.contacts.next.records.fields.UrlAddressRecord;
import expo.modules.contacts.next.records.form.CreateFormOptions;
import expo.modules.contacts.next.records.form.EditFormOptions;

import java.util.Set;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;

public final class ContactArgumentTypes implements Producer {
    /**
     * Indexes repeat types freely, for example 1, 3 and 4 all yield non-null Contact; ARG_TYPE_29
     * has no case of its own and reaches the default branch.
     */
    public static final ContactArgumentTypes ARG_TYPE_0 = new ContactArgumentTypes(0);
    public static final ContactArgumentTypes ARG_TYPE_1 = new ContactArgumentTypes(1);
    public static final ContactArgumentTypes ARG_TYPE_2 = new ContactArgumentTypes(2);
    public static final ContactArgumentTypes ARG_TYPE_3 = new ContactArgumentTypes(3);
    public static final ContactArgumentTypes ARG_TYPE_4 = new ContactArgumentTypes(4);
    public static final ContactArgumentTypes ARG_TYPE_5 = new ContactArgumentTypes(5);
    public static final ContactArgumentTypes ARG_TYPE_6 = new ContactArgumentTypes(6);
    public static final ContactArgumentTypes ARG_TYPE_7 = new ContactArgumentTypes(7);
    public static final ContactArgumentTypes ARG_TYPE_8 = new ContactArgumentTypes(8);
    public static final ContactArgumentTypes ARG_TYPE_9 = new ContactArgumentTypes(9);
    public static final ContactArgumentTypes ARG_TYPE_10 = new ContactArgumentTypes(10);
    public static final ContactArgumentTypes ARG_TYPE_11 = new ContactArgumentTypes(11);
    public static final ContactArgumentTypes ARG_TYPE_12 = new ContactArgumentTypes(12);
    public static final ContactArgumentTypes ARG_TYPE_13 = new ContactArgumentTypes(13);
    public static final ContactArgumentTypes ARG_TYPE_14 = new ContactArgumentTypes(14);
    public static final ContactArgumentTypes ARG_TYPE_15 = new ContactArgumentTypes(15);
    public static final ContactArgumentTypes ARG_TYPE_16 = new ContactArgumentTypes(16);
    public static final ContactArgumentTypes ARG_TYPE_17 = new ContactArgumentTypes(17);
    public static final ContactArgumentTypes ARG_TYPE_18 = new ContactArgumentTypes(18);
    public static final ContactArgumentTypes ARG_TYPE_19 = new ContactArgumentTypes(19);
    public static final ContactArgumentTypes ARG_TYPE_20 = new ContactArgumentTypes(20);
    public static final ContactArgumentTypes ARG_TYPE_21 = new ContactArgumentTypes(21);
    public static final ContactArgumentTypes ARG_TYPE_22 = new ContactArgumentTypes(22);
    public static final ContactArgumentTypes ARG_TYPE_23 = new ContactArgumentTypes(23);
    public static final ContactArgumentTypes ARG_TYPE_24 = new ContactArgumentTypes(24);
    public static final ContactArgumentTypes ARG_TYPE_25 = new ContactArgumentTypes(25);
    public static final ContactArgumentTypes ARG_TYPE_26 = new ContactArgumentTypes(26);
    public static final ContactArgumentTypes ARG_TYPE_27 = new ContactArgumentTypes(27);
    public static final ContactArgumentTypes ARG_TYPE_28 = new ContactArgumentTypes(28);
    public static final ContactArgumentTypes ARG_TYPE_29 = new ContactArgumentTypes(29);
    /**
     * Set at construction and read only by invoke; any int is accepted, and a value without a
     * matching case falls to the default.
     */
    public final int index;

    /**
     * There is no range check, so new ContactArgumentTypes(99) is legal and behaves like index 29.
     */
    public ContactArgumentTypes(int i) {
        this.index = i;
    }

    /**
     * Returns a KType rather than a Class, so nullability and generic arguments are kept, as the
     * Set cases show.
     */
    @Override
    public final Object invoke() {
        // Nullable results come only from cases 11, 14, 15, 16, 18, 19, 23, 26 and 28; every other
        // index, including the default, yields a non-null type.
        switch (this.index) {
            case 0:
                // Indexes 0 and 2 give the same non-null RelationRecord.Existing type.
                return Reflection.typeOf(RelationRecord.Existing.class);
            case 1:
                return Reflection.typeOf(Contact.class);
            case 2:
                return Reflection.typeOf(RelationRecord.Existing.class);
            case 3:
                return Reflection.typeOf(Contact.class);
            case 4:
                return Reflection.typeOf(Contact.class);
            case 5:
                return Reflection.typeOf(UrlAddressRecord.New.class);
            case 6:
                return Reflection.typeOf(Contact.class);
            case 7:
                // Indexes 7 and 9 both give UrlAddressRecord.Existing, while index 5 gives
                // UrlAddressRecord.New.
                return Reflection.typeOf(UrlAddressRecord.Existing.class);
            case 8:
                return Reflection.typeOf(Contact.class);
            case 9:
                return Reflection.typeOf(UrlAddressRecord.Existing.class);
            case 10:
                return Reflection.typeOf(Contact.class);
            case 11:
                // Index 11 is the only one that yields EditFormOptions, and it is nullable.
                return Reflection.nullableTypeOf(EditFormOptions.class);
            case 12:
                return Reflection.typeOf(Contact.class);
            case 13:
                // Indexes 13 and 14 both describe CreateContactRecord and differ only in whether
                // null is allowed.
                return Reflection.typeOf(CreateContactRecord.class);
            case 14:
                return Reflection.nullableTypeOf(CreateContactRecord.class);
            case 15:
                return Reflection.nullableTypeOf(CreateFormOptions.class);
            case 16:
                return Reflection.nullableTypeOf(ContactQueryOptions.class);
            case 17:
                // Builds a parameterized Set whose element type is non-null ContactField;
                // invariant means neither in nor out variance, so it describes exactly
                // Set<ContactField>.
                return Reflection.typeOf(Set.class, KTypeProjection.Companion.invariant(Reflection.typeOf(ContactField.class)));
            case 18:
                return Reflection.nullableTypeOf(String.class);
            case 19:
                return Reflection.nullableTypeOf(ContactQueryOptions.class);
            case 20:
                return Reflection.typeOf(Contact.class);
            case 21:
                return Reflection.typeOf(Contact.class);
            case 22:
                return Reflection.typeOf(Contact.class);
            case 23:
                return Reflection.nullableTypeOf(String.class);
            case 24:
                return Reflection.typeOf(Contact.class);
            case 25:
                return Reflection.typeOf(Contact.class);
            case 26:
                return Reflection.nullableTypeOf(String.class);
            case 27:
                return Reflection.typeOf(Contact.class);
            case 28:
                // Builds the same Set of ContactField as case 17, but the true passed to
                // nullableTypeOf makes the Set itself nullable.
                KTypeProjection elementProjection = KTypeProjection.Companion.invariant(Reflection.typeOf(ContactField.class));
                return Reflection.nullableTypeOf(Set.class, elementProjection);
            // Reached by index 29 and by any index outside 0 to 28, including negatives; it yields
            // the same type as index 1.
            default:
                return Reflection.typeOf(Contact.class);
        }
    }
}
