/*
 * Describes AddressRecord.New as a record with six public string fields, and reads or writes those
 * fields by index. The static block builds one shared RecordDefinition. Each of its field entries
 * carries an index from 0 to 5 and this accessor. So dispatch and request must keep the same
 * index-to-field mapping as the definition.
 */
package unnamed;

import expo.modules.contacts.next.records.fields.AddressRecord;
import expo.modules.kotlin.records.Field;

public final class AddressRecordFieldAccessor implements RequestDispatcher {
    /**
     * Built once in the static initializer; the same accessor instance serves all six fields.
     */
    public static final RecordDefinition definition;

    static {
        AddressRecordFieldAccessor accessor = new AddressRecordFieldAccessor();
        // The record type itself carries a single RecordAnnotation argument with no further
        // annotations.
        ArgumentDefinition[] recordConstraints = {new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE)};
        // Each entry's number is the index later passed to dispatch and request, so reordering
        // entries or changing a number must be matched in both switches; every field is marked
        // with Field and converted with Converters.STRING.
        FieldDefinition[] properties = {
            new FieldDefinition("label", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.STRING, 0, accessor),
            new FieldDefinition("street", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.STRING, 1, accessor),
            new FieldDefinition("city", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.STRING, 2, accessor),
            new FieldDefinition("region", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.STRING, 3, accessor),
            new FieldDefinition("postcode", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.STRING, 4, accessor),
            new FieldDefinition("country", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.STRING, 5, accessor)
        };
        ValueConverter[] converters = {new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28)};
        definition = new RecordDefinition(AddressRecord.New.class, recordConstraints, properties, converters);
    }

    /**
     * Writes value into the field chosen by index; value is cast to String, so a non-string value
     * fails with ClassCastException, while null clears the field.
     */
    @Override
    public final void dispatch(Object input, int index, Object value) {
        switch (index) {
            case 0:
                ((AddressRecord.New) input).label = (String) value;
                break;
            case 1:
                ((AddressRecord.New) input).street = (String) value;
                break;
            case 2:
                ((AddressRecord.New) input).city = (String) value;
                break;
            case 3:
                ((AddressRecord.New) input).region = (String) value;
                break;
            case 4:
                ((AddressRecord.New) input).postcode = (String) value;
                break;
            case 5:
                ((AddressRecord.New) input).country = (String) value;
                break;
            default:
                // Indices outside 0 to 5 are handed to Errors.unexpectedIndex as text.
                Errors.unexpectedIndex(String.valueOf(index));
        }

    }

    /**
     * Reads the field chosen by index through its getter, with the same numbering as dispatch; for
     * example index 4 returns the postcode.
     */
    @Override
    public final Object request(int index, Object input) {
        switch (index) {
            case 0:
                return ((AddressRecord.New) input).getLabel();
            case 1:
                return ((AddressRecord.New) input).getStreet();
            case 2:
                return ((AddressRecord.New) input).getCity();
            case 3:
                return ((AddressRecord.New) input).getRegion();
            case 4:
                return ((AddressRecord.New) input).getPostcode();
            case 5:
                return ((AddressRecord.New) input).getCountry();
            default:
                Errors.unexpectedIndex(String.valueOf(index));
                // Reached only if Errors.unexpectedIndex returns normally, in which case an
                // unknown index yields null.
                return null;
        }
    }
}
