/*
 * Describes how AttendeeUpdateRecord is converted field by field. On class load, the static block
 * builds one RecordDefinition that names five public fields, gives each a converter and an index,
 * and points each to one shared instance of this class. Through that instance, dispatch writes a
 * converted value into the field for an index and request reads it back through the record's
 * getters. Email and name wrap a nullable string in ValueOrUndefined, while role, status and type
 * wrap the AttendeeRole, AttendeeStatus and AttendeeType enums. The index order in the static
 * block, dispatch and request must stay the same.
 */
package unnamed;

import expo.modules.calendar.next.records.AttendeeRole;
import expo.modules.calendar.next.records.AttendeeStatus;
import expo.modules.calendar.next.records.AttendeeType;
import expo.modules.calendar.next.records.AttendeeUpdateRecord;
import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.types.ValueOrUndefined;
import kotlin.collections.CollectionsKt;

/**
 * Exposes the five AttendeeUpdateRecord fields by index: 0 email, 1 name, 2 role, 3 status, 4
 * type. These indices must match the ones given to each FieldDefinition in the static block.
 */
public final class AttendeeUpdateRecordDescriptor implements RequestDispatcher {

    /**
     * Built once in the static block. It holds the record class, its record annotation, the five
     * field definitions and nine ValueConverter entries that are all built with the same argument.
     */
    public static final RecordDefinition descriptor;

    /**
     * Takes the target first and the value last, while request takes the index first. The target
     * must be an AttendeeUpdateRecord and the value a ValueOrUndefined, otherwise the cast throws
     * ClassCastException. For an index outside 0 to 4, nothing is written and the index is passed
     * as text to Errors.unexpectedIndex.
     */
    @Override
    public final void dispatch(Object target, int index, Object value) {
        switch (index) {
            case 0:
                // Calling getClass throws NullPointerException for a null value, so a field never
                // receives a plain null. An absent value has to arrive already wrapped in
                // ValueOrUndefined.
                value.getClass();
                ((AttendeeUpdateRecord) target).email = (ValueOrUndefined) value;
                return;
            case 1:
                value.getClass();
                ((AttendeeUpdateRecord) target).name = (ValueOrUndefined) value;
                return;
            case 2:
                value.getClass();
                ((AttendeeUpdateRecord) target).role = (ValueOrUndefined) value;
                return;
            case 3:
                value.getClass();
                ((AttendeeUpdateRecord) target).status = (ValueOrUndefined) value;
                return;
            case 4:
                value.getClass();
                ((AttendeeUpdateRecord) target).type = (ValueOrUndefined) value;
                return;
            default:
                Errors.unexpectedIndex(String.valueOf(index));
                return;
        }
    }

    /**
     * Returns the field's ValueOrUndefined through its getter. Calling getClass on the target in
     * each case makes a null target fail with NullPointerException before the cast.
     */
    @Override
    public final Object request(int index, Object target) {
        switch (index) {
            case 0:
                target.getClass();
                return ((AttendeeUpdateRecord) target).getEmail();
            case 1:
                target.getClass();
                return ((AttendeeUpdateRecord) target).getName();
            case 2:
                target.getClass();
                return ((AttendeeUpdateRecord) target).getRole();
            case 3:
                target.getClass();
                return ((AttendeeUpdateRecord) target).getStatus();
            case 4:
                target.getClass();
                return ((AttendeeUpdateRecord) target).getType();
            default:
                Errors.unexpectedIndex(String.valueOf(index));
                // Reached only if Errors.unexpectedIndex returns normally, in which case the
                // caller gets null for an unknown index.
                return null;
        }
    }

    static {
        // This class keeps no per-record state, so this one instance serves as the accessor for
        // all five fields.
        final AttendeeUpdateRecordDescriptor attendeeUpdateRecordDescriptor = new AttendeeUpdateRecordDescriptor();
        // The number passed to each FieldDefinition, 0 to 4, is the index that dispatch and
        // request switch on. For example, "role" is given 2, so writes to role go through case 2.
        // Adding a field means adding it here and in both switches with the same index.
        descriptor = new RecordDefinition(AttendeeUpdateRecord.class, new ArgumentDefinition[]{new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE)}, new FieldDefinition[]{new FieldDefinition("email", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.parameterized(ValueOrUndefined.class, false, CollectionsKt.listOf(new ConverterSpec[]{Converters.NULLABLE_STRING})), 0, attendeeUpdateRecordDescriptor), new FieldDefinition("name", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.parameterized(ValueOrUndefined.class, false, CollectionsKt.listOf(new ConverterSpec[]{Converters.NULLABLE_STRING})), 1, attendeeUpdateRecordDescriptor), new FieldDefinition("role", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.parameterized(ValueOrUndefined.class, false, CollectionsKt.listOf(new ConverterSpec[]{Converters.of(AttendeeRole.class, true, null)})), 2, attendeeUpdateRecordDescriptor), new FieldDefinition("status", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.parameterized(ValueOrUndefined.class, false, CollectionsKt.listOf(new ConverterSpec[]{Converters.of(AttendeeStatus.class, true, null)})), 3, attendeeUpdateRecordDescriptor), new FieldDefinition("type", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.parameterized(ValueOrUndefined.class, false, CollectionsKt.listOf(new ConverterSpec[]{Converters.of(AttendeeType.class, true, null)})), 4, attendeeUpdateRecordDescriptor)}, new ValueConverter[]{new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28)});
    }
}
