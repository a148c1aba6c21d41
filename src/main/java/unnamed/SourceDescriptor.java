/*
 * Maps the fields of a calendar Source record to indices 0–3 (id, type, name, isLocalAccount).
 * dispatch writes a value at an index, and request reads one. The static DESCRIPTOR lists four
 * FieldDefinitions whose index arguments match those same numbers and route through one shared
 * SourceDescriptor instance. Changing any index means changing dispatch, request and DESCRIPTOR
 * together.
 */
package unnamed;

import expo.modules.calendar.next.records.Source;
import expo.modules.kotlin.records.Field;

public final class SourceDescriptor implements RequestDispatcher {
    public static final RecordDefinition DESCRIPTOR;

    @Override // unnamed.RequestDispatcher
    public void dispatch(Object object, int n, Object value) {
        // value must be a String for indices 0–2 and a Boolean for index 3. A null Boolean at
        // index 3 throws NullPointerException when it is unboxed.
        switch (n) {
            case 0: {
                ((Source) object).id = (String) value;
                break;
            }
            case 1: {
                ((Source) object).type = (String) value;
                break;
            }
            case 2: {
                ((Source) object).name = (String) value;
                break;
            }
            case 3: {
                ((Source) object).isLocalAccount = ((Boolean) value).booleanValue();
                break;
            }
            default: {
                // Any index outside 0–3 is passed to Errors.unexpectedIndex.
                Errors.unexpectedIndex(String.valueOf(n));
            }
        }
    }

    @Override // unnamed.RequestDispatcher
    public Object request(int n, Object object) {
        switch (n) {
            case 0: {
                return ((Source) object).getId();
            }
            case 1: {
                return ((Source) object).getType();
            }
            case 2: {
                return ((Source) object).getName();
            }
            case 3: {
                return ((Source) object).isLocalAccount();
            }
        }
        // Reached only for an index outside 0–3. The null return happens only if Errors.unexpectedIndex
        // returns.
        Errors.unexpectedIndex(String.valueOf(n));
        return null;
    }

    static {
        // One instance serves all four fields as their accessor.
        SourceDescriptor sourceDescriptor = new SourceDescriptor();
        ArgumentDefinition[] argumentDefinitionArray = new ArgumentDefinition[]{new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE)};
        FieldDefinition fieldDefinition = new FieldDefinition("id", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.STRING, 0, sourceDescriptor);
        FieldDefinition fieldDefinition2 = new FieldDefinition("type", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.STRING, 1, sourceDescriptor);
        FieldDefinition fieldDefinition3 = new FieldDefinition("name", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.STRING, 2, sourceDescriptor);
        FieldDefinition fieldDefinition4 = new FieldDefinition("isLocalAccount", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.BOOLEAN, 3, sourceDescriptor);
        // The record-level argument list holds a single RecordAnnotation entry. The converter
        // array holds eight identical ValueConverter(28) entries.
        DESCRIPTOR = new RecordDefinition(Source.class, argumentDefinitionArray, new FieldDefinition[]{fieldDefinition, fieldDefinition2, fieldDefinition3, fieldDefinition4}, new ValueConverter[]{new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28)});
    }
}
