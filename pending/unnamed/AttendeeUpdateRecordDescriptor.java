package unnamed;

import expo.modules.calendar.next.records.AttendeeRole;
import expo.modules.calendar.next.records.AttendeeStatus;
import expo.modules.calendar.next.records.AttendeeType;
import expo.modules.calendar.next.records.AttendeeUpdateRecord;
import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.types.ValueOrUndefined;

/**
 * Exposes the five AttendeeUpdateRecord fields by index: 0 email, 1 name, 2 role, 3 status, 4
 * type. These indices must match the ones given to each FieldDescriptor in the static block.
 */
public final class AttendeeUpdateRecordDescriptor implements RecordPropertyAccessor {

    public static final RecordDescriptor descriptor;

    @Override
    public final void dispatch(Object target, int index, Object value) {
        switch (index) {
            case 0:
                // getClass() throws NullPointerException on a null value, so a null is rejected
                // before any field is written.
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
                // Indices outside 0–4 have no field and leave the target unchanged.
                Errors.unexpectedIndex(String.valueOf(index));
                return;
        }
    }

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
                // This null is reached only if Errors.unexpectedIndex returns normally.
                return null;
        }
    }

    static {
        // One accessor instance serves all five field descriptors and is told apart only by the
        // index passed in.
        final AttendeeUpdateRecordDescriptor attendeeUpdateRecordDescriptor = new AttendeeUpdateRecordDescriptor();
        // Field order and index arguments must stay in step with the dispatch and request
        // switches. role, status and type give their enum as the wrapper's type argument, while
        // email and name use the default argument.
        descriptor = new RecordDescriptor(AttendeeUpdateRecord.class, new AnnotationEntry[]{new AnnotationEntry(RecordAnnotation.class, 0, NoAnnotations.INSTANCE)}, new FieldDescriptor[]{new FieldDescriptor("email", Visibility.PUBLIC, new AnnotationEntry[]{new AnnotationEntry(Field.class, 0, NoAnnotations.INSTANCE)}, TypeInfos.parameterized(ValueOrUndefined.class, false, ListUtils.toList(new TypeArgument[]{TypeInfos.DEFAULT_ARGUMENT})), 0, attendeeUpdateRecordDescriptor), new FieldDescriptor("name", Visibility.PUBLIC, new AnnotationEntry[]{new AnnotationEntry(Field.class, 0, NoAnnotations.INSTANCE)}, TypeInfos.parameterized(ValueOrUndefined.class, false, ListUtils.toList(new TypeArgument[]{TypeInfos.DEFAULT_ARGUMENT})), 1, attendeeUpdateRecordDescriptor), new FieldDescriptor("role", Visibility.PUBLIC, new AnnotationEntry[]{new AnnotationEntry(Field.class, 0, NoAnnotations.INSTANCE)}, TypeInfos.parameterized(ValueOrUndefined.class, false, ListUtils.toList(new TypeArgument[]{TypeInfos.ofClass(AttendeeRole.class, true, null)})), 2, attendeeUpdateRecordDescriptor), new FieldDescriptor("status", Visibility.PUBLIC, new AnnotationEntry[]{new AnnotationEntry(Field.class, 0, NoAnnotations.INSTANCE)}, TypeInfos.parameterized(ValueOrUndefined.class, false, ListUtils.toList(new TypeArgument[]{TypeInfos.ofClass(AttendeeStatus.class, true, null)})), 3, attendeeUpdateRecordDescriptor), new FieldDescriptor("type", Visibility.PUBLIC, new AnnotationEntry[]{new AnnotationEntry(Field.class, 0, NoAnnotations.INSTANCE)}, TypeInfos.parameterized(ValueOrUndefined.class, false, ListUtils.toList(new TypeArgument[]{TypeInfos.ofClass(AttendeeType.class, true, null)})), 4, attendeeUpdateRecordDescriptor)}, new IndexedFunction[]{new IndexedFunction(28), new IndexedFunction(28), new IndexedFunction(28), new IndexedFunction(28), new IndexedFunction(28), new IndexedFunction(28), new IndexedFunction(28), new IndexedFunction(28), new IndexedFunction(28)});
    }
}
