/*
 * Builds the record shape for UrlAddressRecord.Patch when the class loads and acts as the accessor
 * that reads and writes its three public fields by index. id is a string marked optional. label
 * and url are ValueOrUndefined wrappers around a nullable string, so each can hold a string, null
 * or an undefined marker such as UndefinedValue. Indices 0, 1 and 2 map to id, label and url in
 * both request and dispatch, and any other index goes to Errors.unexpectedIndex.
 */
package unnamed;

import expo.modules.contacts.next.records.fields.UrlAddressRecord;
import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.types.ValueOrUndefined;
import kotlin.collections.CollectionsKt;

public final class UrlAddressPatchDescriptor implements RequestDispatcher {
    public static final RecordDefinition descriptor;

    static {
        UrlAddressPatchDescriptor accessor = new UrlAddressPatchDescriptor();
        ArgumentDefinition[] constructors = new ArgumentDefinition[1];
        constructors[0] = new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE);

        FieldDefinition[] fields = new FieldDefinition[3];
        // id carries two constraints, OptionalAnnotation and Field, while label and url carry only
        // Field.
        ArgumentDefinition[] idConstraints = new ArgumentDefinition[2];
        idConstraints[0] = new ArgumentDefinition(OptionalAnnotation.class, 0, NoAnnotations.INSTANCE);
        idConstraints[1] = new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE);
        fields[0] = new FieldDefinition(
                "id",
                Visibility.PUBLIC,
                idConstraints,
                Converters.STRING,
                0,
                accessor
        );

        ArgumentDefinition[] labelConstraints = new ArgumentDefinition[1];
        labelConstraints[0] = new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE);
        // NULLABLE_STRING is the single type argument of ValueOrUndefined, so the wrapped value
        // may itself be null.
        ConverterSpec labelType = Converters.parameterized(
                ValueOrUndefined.class,
                false,
                CollectionsKt.listOf(new ConverterSpec[] { Converters.NULLABLE_STRING })
        );
        fields[1] = new FieldDefinition(
                "label",
                Visibility.PUBLIC,
                labelConstraints,
                labelType,
                1,
                accessor
        );

        ArgumentDefinition[] urlConstraints = new ArgumentDefinition[1];
        urlConstraints[0] = new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE);
        // This is built separately from labelType with the same arguments, so the two fields do
        // not share one ConverterSpec object.
        ConverterSpec urlType = Converters.parameterized(
                ValueOrUndefined.class,
                false,
                CollectionsKt.listOf(new ConverterSpec[] { Converters.NULLABLE_STRING })
        );
        fields[2] = new FieldDefinition(
                "url",
                Visibility.PUBLIC,
                urlConstraints,
                urlType,
                2,
                accessor
        );

        // This uses the shared RecordFunctionSlots.defaultConverters instead of building its own
        // converter slots.
        descriptor = new RecordDefinition(UrlAddressRecord.Patch.class, constructors, fields, RecordFunctionSlots.defaultConverters);
    }

    @Override
    public Object request(int fieldId, Object record) {
        // For example, fieldId 2 returns getUrl(), while fieldId 3 reports "3" and returns null.
        switch (fieldId) {
            case 0:
                return ((UrlAddressRecord.Patch) record).getId();
            case 1:
                return ((UrlAddressRecord.Patch) record).getLabel();
            case 2:
                return ((UrlAddressRecord.Patch) record).getUrl();
            default:
                Errors.unexpectedIndex(String.valueOf(fieldId));
                return null;
        }
    }

    @Override
    public void dispatch(Object target, int fieldId, Object value) {
        switch (fieldId) {
            // id is written through setId, whereas label and url are assigned to their fields
            // directly.
            case 0:
                ((UrlAddressRecord.Patch) target).setId((String)value);
                return;
            case 1:
                ((UrlAddressRecord.Patch) target).label = (ValueOrUndefined) value;
                return;
            case 2:
                ((UrlAddressRecord.Patch) target).url = (ValueOrUndefined) value;
                return;
            // After an unknown index is reported, the target is left unchanged.
            default:
                Errors.unexpectedIndex(String.valueOf(fieldId));
        }
    }
}
