/*
 * Describes DateRecord.Existing as a record with three public fields, so the record layer can
 * convert values into it and out of it. recordInfo is built once when the class loads. It lists
 * each field's name, annotations, converter and index, and points every field at one shared
 * dispatcher. That index is the id that dispatch and request switch on: 0 is id, 1 is label and 2
 * is date, in both switches and in the definitions.
 */
package unnamed;

import expo.modules.contacts.next.records.fields.DateRecord;
import expo.modules.kotlin.records.Field;

/**
 * Accessor table for DateRecord.Existing. dispatch writes a field and request reads one, both
 * chosen by index.
 */
public final class ExistingDateRecordInfo implements RequestDispatcher {

    /**
     * Built in the static initializer. It is what ties the field indices to the switch cases
     * below.
     */
    public static final RecordDefinition recordInfo;

    @Override
    public void dispatch(Object instance, int id, Object value) {
        // The cases must match the index given to each FieldDefinition. Adding a field means
        // adding a case here, in request, and in the definitions.
        switch (id) {
            case 0:
                // Only id rejects null, through getClass. label and date accept null.
                value.getClass();
                ((DateRecord.Existing) instance).id = (String) value;
                return;
            case 1:
                ((DateRecord.Existing) instance).label = (String) value;
                return;
            case 2:
                ((DateRecord.Existing) instance).date = (DateRecord.ContactDateRecord) value;
                return;
            default:
                // Any index outside 0 to 2 is reported as unexpected.
                Errors.unexpectedIndex(String.valueOf(id));
        }
    }

    @Override
    public Object request(int id, Object request) {
        switch (id) {
            case 0:
                return ((DateRecord.Existing) request).getId();
            case 1:
                return ((DateRecord.Existing) request).getLabel();
            case 2:
                return ((DateRecord.Existing) request).getDate();
            default:
                Errors.unexpectedIndex(String.valueOf(id));
        }
        // Reached only for an index outside 0 to 2, and only if the error call returns.
        return null;
    }

    static {
        // One instance serves as the dispatcher for all three field definitions.
        ExistingDateRecordInfo dispatcher = new ExistingDateRecordInfo();
        // id is marked required and uses the non-null string converter. label uses the nullable
        // one, and date converts to DateRecord.ContactDateRecord. The dispatcher serves every
        // field.
        recordInfo = new RecordDefinition(DateRecord.Existing.class,
                new ArgumentDefinition[]{new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE)},
                new FieldDefinition[]{
                        new FieldDefinition("id", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(OptionalAnnotation.class, 0, NoAnnotations.INSTANCE), new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.STRING, 0, dispatcher),
                        new FieldDefinition("label", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_STRING, 1, dispatcher),
                        new FieldDefinition("date", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.of(DateRecord.ContactDateRecord.class, true, null), 2, dispatcher)
                },
                new ValueConverter[]{new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28)});
    }

}
