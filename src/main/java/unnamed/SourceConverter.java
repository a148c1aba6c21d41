/*
 * Defines the CalendarSource record for the module's converters and also acts as its field
 * accessor. Each FieldDefinition carries an index, and dispatch writes or request reads the
 * matching CalendarSource property by that index. The index in each FieldDefinition must match the
 * switch cases below, or a field would read or write another property.
 */
package unnamed;

import expo.modules.calendar.domain.calendar.records.CalendarSource;
import expo.modules.kotlin.records.Field;

/**
 * The record definition of a calendar's source (id, type, name, isLocalAccount; indices 0 to 3),
 * which the new-calendar record gives for its source property.
 */
public final class SourceConverter implements RequestDispatcher {
    public static final RecordDefinition INSTANCE;

    static {
        // One accessor instance with no state is shared by all four fields.
        SourceConverter accessor = new SourceConverter();
        // id, type and name convert as nullable strings and isLocalAccount as a nullable boolean,
        // so null is an accepted value for every field.
        INSTANCE = new RecordDefinition(CalendarSource.class, new ArgumentDefinition[]{new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE)}, new FieldDefinition[]{
                new FieldDefinition("id", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_STRING, 0, accessor),
                new FieldDefinition("type", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_STRING, 1, accessor),
                new FieldDefinition("name", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_STRING, 2, accessor),
                new FieldDefinition("isLocalAccount", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_BOOLEAN, 3, accessor)
        }, RecordFunctionSlots.defaultConverters);
    }

    @Override
    public void dispatch(Object target, int index, Object value) {
        CalendarSource source = (CalendarSource) target;
        switch (index) {
            case 0:
                source.id = (String) value;
                return;
            case 1:
                source.type = (String) value;
                return;
            case 2:
                source.name = (String) value;
                return;
            case 3:
                source.isLocalAccount = (Boolean) value;
                return;
            default:
                // An index outside 0 to 3 is passed to Errors.unexpectedIndex as text, and no
                // property is written.
                Errors.unexpectedIndex(String.valueOf(index));
        }
    }

    @Override
    public Object request(int index, Object target) {
        CalendarSource source = (CalendarSource) target;
        switch (index) {
            case 0:
                return source.getId();
            case 1:
                return source.getType();
            case 2:
                return source.getName();
            case 3:
                return source.isLocalAccount();
            default:
                Errors.unexpectedIndex(String.valueOf(index));
                // If Errors.unexpectedIndex returns, the read yields null.
                return null;
        }
    }
}
