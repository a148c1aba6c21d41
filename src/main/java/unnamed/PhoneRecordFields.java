/*
 * Describes PhoneRecord.Existing to a record-conversion layer. The static definition lists the
 * fields id, label and number with their annotations and converters. The shared instance reads and
 * writes those fields by index. Indexes 0, 1 and 2 map to id, label and number in both dispatch
 * and request, and must match the index given to each FieldDefinition.
 */
package unnamed;

import expo.modules.contacts.next.records.fields.PhoneRecord;
import expo.modules.kotlin.records.Field;

public final class PhoneRecordFields implements RequestDispatcher {
    public static final RecordDefinition definition;

    @Override
    public void dispatch(Object record, int fieldIndex, Object value) {
        // The value is cast to String, so any other type throws ClassCastException. Writes go to
        // the fields directly, while request reads through the getters.
        switch(fieldIndex) {
            case 0:
                ((PhoneRecord.Existing)record).id = (String)value;
                break;
            case 1:
                ((PhoneRecord.Existing)record).label = (String)value;
                break;
            case 2:
                ((PhoneRecord.Existing)record).number = (String)value;
                break;
            default:
                // An unknown index is reported as text through Errors.unexpectedIndex, and no field
                // is written.
                Errors.unexpectedIndex(String.valueOf(fieldIndex));
        }

    }

    @Override
    public Object request(int fieldIndex, Object record) {
        Object result;
        switch(fieldIndex) {
            case 0:
                result = ((PhoneRecord.Existing)record).getId();
                break;
            case 1:
                result = ((PhoneRecord.Existing)record).getLabel();
                break;
            case 2:
                result = ((PhoneRecord.Existing)record).getNumber();
                break;
            default:
                Errors.unexpectedIndex(String.valueOf(fieldIndex));
                // This null is returned only if Errors.unexpectedIndex returns normally.
                result = null;
        }

        return result;
    }

    static {
        // This one instance serves as the dispatcher for all three field definitions.
        PhoneRecordFields fields = new PhoneRecordFields();
        // The record itself carries a single RecordAnnotation argument.
        ArgumentDefinition[] recordArguments = new ArgumentDefinition[]{new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE)};
        // Only id carries OptionalAnnotation and uses the non-null STRING. Label and number
        // use NULLABLE_STRING.
        FieldDefinition idField = new FieldDefinition("id", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(OptionalAnnotation.class, 0, NoAnnotations.INSTANCE), new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.STRING, 0, fields);
        FieldDefinition labelField = new FieldDefinition("label", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_STRING, 1, fields);
        FieldDefinition numberField = new FieldDefinition("number", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_STRING, 2, fields);
        // The field array lists id, label and number in the same order as their indexes 0 to 2.
        // The converter array holds seven entries, all built with the same argument.
        definition = new RecordDefinition(PhoneRecord.Existing.class, recordArguments, new FieldDefinition[]{idField, labelField, numberField}, new ValueConverter[]{new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28)});
    }
}
