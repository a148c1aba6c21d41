/*
 * Builds the record shape for ViewEventIntentResult when the class loads, with a single public
 * string field named action, and serves as its accessor. Index 0 reads action through getAction
 * and writes it by direct assignment. Any other index is reported to Errors.unexpectedIndex, so
 * request returns null and dispatch writes nothing.
 */
package unnamed;

import expo.modules.calendar.dialogs.ViewEventIntentResult;
import expo.modules.kotlin.records.Field;

public final class ViewEventResultDescriptor implements RequestDispatcher {
    public static final RecordDefinition descriptor;

    static {
        ViewEventResultDescriptor accessor = new ViewEventResultDescriptor();
        ArgumentDefinition[] classArguments = new ArgumentDefinition[1];
        classArguments[0] = new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE);
        FieldDefinition[] fields = new FieldDefinition[1];

        ArgumentDefinition[] actionConstraints = new ArgumentDefinition[1];
        actionConstraints[0] = new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE);
        // Index 0 must match the fieldId == 0 checks in request and dispatch.
        FieldDefinition actionField = new FieldDefinition(
                "action",
                Visibility.PUBLIC,
                actionConstraints,
                Converters.STRING,
                0,
                accessor
        );
        fields[0] = actionField;

        Class<ViewEventIntentResult> recordType = ViewEventIntentResult.class;

        // This takes the shared defaultConverters, like the other single-purpose descriptors.
        descriptor = new RecordDefinition(recordType, classArguments, fields, RecordFunctionSlots.defaultConverters);
    }

    @Override
    public Object request(int fieldId, Object record) {
        if (fieldId == 0) {
            return ((ViewEventIntentResult) record).getAction();
        }
        Errors.unexpectedIndex(String.valueOf(fieldId));
        return null;
    }

    @Override
    public void dispatch(Object target, int fieldId, Object value) {
        if (fieldId == 0) {
            ((ViewEventIntentResult) target).action = (String) value;
            return;
        }
        Errors.unexpectedIndex(String.valueOf(fieldId));
    }
}
