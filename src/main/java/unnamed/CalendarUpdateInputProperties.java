/*
 * Describes the CalendarUpdateInput record to a reflective record converter and gives index-based
 * read and write access to its five properties. The static block builds one RecordDefinition from
 * a record-level annotation argument, five field definitions and ten converter entries. Each field
 * definition has a name, its annotation arguments, a converter descriptor and an index. request
 * and dispatch use the same indexes 0 to 4, for id, name, title, isVisible and isSynced. The order
 * of fieldDefinitions and both switch statements must therefore stay in step.
 */
package unnamed;

import expo.modules.calendar.domain.calendar.records.input.CalendarUpdateInput;
import expo.modules.kotlin.records.Field;

public final class CalendarUpdateInputProperties implements RequestDispatcher {
    /**
     * Built once when the class is initialised and shared by every use of the record.
     */
    public static final RecordDefinition properties;

    static {
        FieldDefinition[] fieldDefinitions = new FieldDefinition[5];
        ArgumentDefinition[] argumentDefinitions = new ArgumentDefinition[1];
        NoAnnotations noAnnotations = NoAnnotations.INSTANCE;
        // The record carries a single RecordAnnotation argument.
        argumentDefinitions[0] = new ArgumentDefinition(RecordAnnotation.class, 0, noAnnotations);
        // A single accessor instance is shared by all five field definitions, so reads and writes
        // for every field go through request and dispatch below.
        CalendarUpdateInputProperties newInstance = new CalendarUpdateInputProperties();
        ArgumentDefinition argdef1 = new ArgumentDefinition(Field.class, 0, noAnnotations);
        ArgumentDefinition argdef2 = new ArgumentDefinition(OptionalAnnotation.class, 0, noAnnotations);
        ArgumentDefinition[] argumentDefinitions2 = new ArgumentDefinition[]{argdef1, argdef2};
        // The index argument, 0 here, is the propertyIndex that request and dispatch later receive
        // for this field.
        fieldDefinitions[0] = new FieldDefinition("id", Visibility.PUBLIC, argumentDefinitions2, Converters.STRING, 0, newInstance);
        ArgumentDefinition argdef3 = new ArgumentDefinition(Field.class, 0, noAnnotations);
        // Only "id" carries OptionalAnnotation next to Field and uses the required string descriptor.
        // The other four fields use optional descriptors.
        fieldDefinitions[1] = new FieldDefinition("name", Visibility.PUBLIC, new ArgumentDefinition[]{argdef3}, Converters.NULLABLE_STRING, 1, newInstance);
        ArgumentDefinition argdef4 = new ArgumentDefinition(Field.class, 0, noAnnotations);
        fieldDefinitions[2] = new FieldDefinition("title", Visibility.PUBLIC, new ArgumentDefinition[]{argdef4}, Converters.NULLABLE_STRING, 2, newInstance);
        ArgumentDefinition argdef5 = new ArgumentDefinition(Field.class, 0, noAnnotations);
        fieldDefinitions[3] = new FieldDefinition("isVisible", Visibility.PUBLIC, new ArgumentDefinition[]{argdef5}, Converters.NULLABLE_BOOLEAN, 3, newInstance);
        ArgumentDefinition argdef6 = new ArgumentDefinition(Field.class, 0, noAnnotations);
        fieldDefinitions[4] = new FieldDefinition("isSynced", Visibility.PUBLIC, new ArgumentDefinition[]{argdef6}, Converters.NULLABLE_BOOLEAN, 4, newInstance);
        ValueConverter[] valueConverters = new ValueConverter[10];
        valueConverters[0] = new ValueConverter(28);
        valueConverters[1] = new ValueConverter(28);
        valueConverters[2] = new ValueConverter(28);
        valueConverters[3] = new ValueConverter(28);
        valueConverters[4] = new ValueConverter(28);
        valueConverters[5] = new ValueConverter(28);
        valueConverters[6] = new ValueConverter(28);
        valueConverters[7] = new ValueConverter(28);
        valueConverters[8] = new ValueConverter(28);
        valueConverters[9] = new ValueConverter(28);
        properties = new RecordDefinition(CalendarUpdateInput.class, argumentDefinitions, fieldDefinitions, valueConverters);
    }

    @Override
    public final Object request(int propertyIndex, java.lang.Object instance) {
        switch (propertyIndex) {
            case 0:
                return ((CalendarUpdateInput)instance).getId();

            case 1:
                return ((CalendarUpdateInput)instance).getName();

            case 2:
                return ((CalendarUpdateInput)instance).getTitle();

            case 3:
                return ((CalendarUpdateInput)instance).isVisible();

            case 4:
                return ((CalendarUpdateInput)instance).isSynced();

            default:
                Errors.unexpectedIndex(String.valueOf(propertyIndex));
                return null;
        }
    }

    @Override
    public final void dispatch(java.lang.Object instance, int propertyIndex, java.lang.Object value) {
        switch (propertyIndex) {
            case 0:
                ((CalendarUpdateInput)instance).id = ((java.lang.String)value);
                return;

            case 1:
                ((CalendarUpdateInput)instance).name = ((java.lang.String)value);
                return;

            case 2:
                ((CalendarUpdateInput)instance).title = ((java.lang.String)value);
                return;

            case 3:
                ((CalendarUpdateInput)instance).isVisible = (Boolean)value;
                return;

            case 4:
                ((CalendarUpdateInput)instance).isSynced = (Boolean)value;
                return;

            default:
                // Unknown indexes are reported, and nothing is written.
                Errors.unexpectedIndex(String.valueOf(propertyIndex));
                return;
        }
    }

}
