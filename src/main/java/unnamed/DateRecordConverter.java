/*
 * Describes the record type DateRecord.New to the record framework and reads and writes its fields
 * by index. The static DESCRIPTOR lists two public fields, each marked with Field: label at index
 * 0 using the string converter and date at index 1 using a ContactDateRecord converter. Both
 * fields name this converter as their accessor, so the framework calls dispatch to set a field and
 * request to read one, passing the field's index. Those indices must stay in step with the switch
 * cases below.
 */
package unnamed;

import expo.modules.contacts.next.records.fields.DateRecord;
import expo.modules.kotlin.records.Field;

public final class DateRecordConverter implements RequestDispatcher {

    public static final RecordDefinition DESCRIPTOR;

    static {
        DateRecordConverter converter = new DateRecordConverter();
        // The field order and the index numbers given here are the contract that dispatch and
        // request depend on; adding a field means adding a case to both.
        DESCRIPTOR = new RecordDefinition(
                DateRecord.New.class,
                new ArgumentDefinition[]{
                        new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE)
                },
                new FieldDefinition[]{
                        new FieldDefinition("label",
                                Visibility.PUBLIC,
                                new ArgumentDefinition[]{
                                        new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)
                                },
                                Converters.STRING,
                                0,
                                converter),
                        new FieldDefinition("date",
                                Visibility.PUBLIC,
                                new ArgumentDefinition[]{
                                        new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)
                                },
                                Converters.of(DateRecord.ContactDateRecord.class, true, null),
                                1,
                                converter)
                },
                new ValueConverter[]{
                        new ValueConverter(28),
                        new ValueConverter(28),
                        new ValueConverter(28),
                        new ValueConverter(28),
                        new ValueConverter(28),
                        new ValueConverter(28)
                });
    }

    /**
     * Stores value into the field at index i; the casts throw ClassCastException if o is not a
     * DateRecord.New or the value has the wrong type.
     */
    @Override
    public final void dispatch(Object o, int i, Object value) {
        switch (i) {
            case 0: {
                DateRecord.New record = (DateRecord.New) o;
                record.label = (String) value;
                return;
            }
            case 1: {
                DateRecord.New record = (DateRecord.New) o;
                record.date = (DateRecord.ContactDateRecord) value;
                return;
            }
            default:
                // Any index other than 0 or 1 is reported through Errors.unexpectedIndex with the
                // index as text.
                Errors.unexpectedIndex(String.valueOf(i));
        }
    }

    /**
     * Reads a field through its getter; index 0 gives the label and 1 the date.
     */
    @Override
    public final Object request(int i, Object o) {
        switch (i) {
            case 0: {
                DateRecord.New record = (DateRecord.New) o;
                return record.getLabel();
            }
            case 1: {
                DateRecord.New record = (DateRecord.New) o;
                return record.getDate();
            }
            default:
                Errors.unexpectedIndex(String.valueOf(i));
                // Reached only if Errors.unexpectedIndex returns normally.
                return null;
        }
    }
}
