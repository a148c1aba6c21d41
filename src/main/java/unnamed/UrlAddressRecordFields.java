/*
 * Describes the new URL address record to the field converter, and reads and writes its fields by
 * index. Index 0 is label and index 1 is url, both nullable strings.
 */
package unnamed;

import expo.modules.contacts.next.records.fields.UrlAddressRecord;
import expo.modules.kotlin.records.Field;

public final class UrlAddressRecordFields implements RequestDispatcher {
    public static final RecordDefinition DESCRIPTOR;

    static {
        ArgumentDefinition[] argumentDefinitionArr = {new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE)};
        UrlAddressRecordFields urlAddressRecordFields = new UrlAddressRecordFields();
        // The field indices given here must match the branches in dispatch and request.
        DESCRIPTOR = new RecordDefinition(UrlAddressRecord.New.class, argumentDefinitionArr, new FieldDefinition[]{new FieldDefinition("label", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_STRING, 0, urlAddressRecordFields), new FieldDefinition("url", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_STRING, 1, urlAddressRecordFields)}, new ValueConverter[]{new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28)});
    }

    @Override
    public final void dispatch(Object obj, int i, Object obj2) {
        // Both fields accept null, since the value is never null-checked. Only reads require a
        // non-null record.
        if (i == 0) {
            ((UrlAddressRecord.New) obj).label = (String) obj2;
        } else if (i == 1) {
            ((UrlAddressRecord.New) obj).url = (String) obj2;
        } else {
            Errors.unexpectedIndex(String.valueOf(i));
        }
    }

    @Override
    public final Object request(int i, Object obj) {
        if (i == 0) {
            obj.getClass();
            return ((UrlAddressRecord.New) obj).getLabel();
        }
        if (i == 1) {
            obj.getClass();
            return ((UrlAddressRecord.New) obj).getUrl();
        }
        // Any other index goes to Errors.unexpectedIndex; if that returns, the read yields null.
        Errors.unexpectedIndex(String.valueOf(i));
        return null;
    }
}
