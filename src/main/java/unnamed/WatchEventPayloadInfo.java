/*
 * Describes WatchEventPayload as a record with six public fields, so the record layer can fill and
 * read it. recordInfo is built once at class load. It pairs each field name with its Field
 * annotation, a converter and an index, and gives every field the same dispatcher. dispatch writes
 * and request reads by that index: 0 type, 1 path, 2 isDirectory, 3 nativeEventFlags, 4 newPath, 5
 * newPathIsDirectory.
 */
package unnamed;

import expo.modules.filesystem.WatchEventPayload;
import expo.modules.filesystem.WatchEventType;
import expo.modules.kotlin.records.Field;

public final class WatchEventPayloadInfo implements RequestDispatcher {

    /**
     * Built in the static initializer. It is the table that links each field name to its index in
     * the two switches.
     */
    public static final RecordDefinition recordInfo;

    @Override
    public void dispatch(Object instance, int id, Object value) {
        // The case numbers must stay in step with the index given to each FieldDefinition. Adding
        // a field means a new case in both switches and a new definition.
        switch (id) {
            case 0:
                // Fields 0 to 3 reject null through getClass, in step with their non-nullable
                // converters STRING, BOOLEAN and INT.
                value.getClass();
                ((WatchEventPayload) instance).type = (WatchEventType) value;
                return;
            case 1:
                value.getClass();
                ((WatchEventPayload) instance).path = (String) value;
                return;
            case 2:
                value.getClass();
                ((WatchEventPayload) instance).isDirectory = (Boolean) value;
                return;
            case 3:
                value.getClass();
                ((WatchEventPayload) instance).nativeEventFlags = (Integer) value;
                return;
            // newPath and newPathIsDirectory accept null, matching their NULLABLE_STRING and
            // NULLABLE_BOOLEAN converters.
            case 4:
                ((WatchEventPayload) instance).newPath = (String) value;
                return;
            case 5:
                ((WatchEventPayload) instance).newPathIsDirectory = (Boolean) value;
                return;
            default:
                // Any index outside 0 to 5 is reported as unexpected.
                Errors.unexpectedIndex(String.valueOf(id));
        }
    }

    @Override
    public Object request(int id, Object request) {
        switch (id) {
            case 0:
                return ((WatchEventPayload) request).getType();
            case 1:
                return ((WatchEventPayload) request).getPath();
            case 2:
                return ((WatchEventPayload) request).isDirectory();
            case 3:
                return ((WatchEventPayload) request).getNativeEventFlags();
            case 4:
                return ((WatchEventPayload) request).getNewPath();
            case 5:
                return ((WatchEventPayload) request).getNewPathIsDirectory();
            default:
                Errors.unexpectedIndex(String.valueOf(id));
        }
        // Reached only for an index outside 0 to 5, and only if the error call returns.
        return null;
    }

    static {
        // One instance serves as the dispatcher for all six field definitions.
        WatchEventPayloadInfo dispatcher = new WatchEventPayloadInfo();
        // Unlike the DateRecord.Existing definition, no field here carries OptionalAnnotation.
        // Each field has only the Field annotation.
        recordInfo = new RecordDefinition(WatchEventPayload.class,
                new ArgumentDefinition[]{new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE)},
                new FieldDefinition[]{
                        new FieldDefinition("type", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.of(WatchEventType.class, false, null), 0, dispatcher),
                        new FieldDefinition("path", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.STRING, 1, dispatcher),
                        new FieldDefinition("isDirectory", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.BOOLEAN, 2, dispatcher),
                        new FieldDefinition("nativeEventFlags", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.INT, 3, dispatcher),
                        new FieldDefinition("newPath", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_STRING, 4, dispatcher),
                        new FieldDefinition("newPathIsDirectory", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_BOOLEAN, 5, dispatcher)
                },
                new ValueConverter[]{new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28)});
    }

}
