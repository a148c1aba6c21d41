/*
 * Builds a record definition for Alarm when the class loads, with two public fields:
 * relativeOffset as an int and method through an AlarmMethod converter. One shared instance also
 * serves as the accessor that reads and writes those fields by index. Index 0 is relativeOffset
 * and index 1 is method, in both request and dispatch. Any other index is reported to
 * Errors.unexpectedIndex, so request returns null and dispatch writes nothing.
 */
package unnamed;

import expo.modules.calendar.domain.event.enums.AlarmMethod;
import expo.modules.calendar.domain.event.records.Alarm;
import expo.modules.kotlin.records.Field;

public final class AlarmDescriptor implements RequestDispatcher {
    public static final RecordDefinition descriptor;

    static {
        // Both field definitions share this one accessor, so request and dispatch tell the fields
        // apart only by the index each definition passes.
        AlarmDescriptor accessor = new AlarmDescriptor();
        ArgumentDefinition[] classArguments = new ArgumentDefinition[1];
        classArguments[0] = new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE);
        FieldDefinition[] fields = new FieldDefinition[2];
        ArgumentDefinition[] offsetConstraints = new ArgumentDefinition[1];
        offsetConstraints[0] = new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE);
        // Index 0 here must match the fieldId 0 branches in request and dispatch, or reads and
        // writes would land on the wrong property.
        fields[0] = new FieldDefinition(
                "relativeOffset",
                Visibility.PUBLIC,
                offsetConstraints,
                Converters.INT,
                0,
                accessor
        );
        ArgumentDefinition[] methodConstraints = new ArgumentDefinition[1];
        methodConstraints[0] = new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE);
        // Index 1 ties method to the fieldId == 1 branches below.
        FieldDefinition methodField = new FieldDefinition(
                "method",
                Visibility.PUBLIC,
                methodConstraints,
                Converters.of(AlarmMethod.class, true, null),
                1,
                accessor
        );
        fields[1] = methodField;
        Class<Alarm> recordType = Alarm.class;
        // Six function slots, each a ValueConverter built with 28: Alarm is a data class with two
        // properties (two components, copy, equals, hashCode and toString).
        ValueConverter[] converters = {
                new ValueConverter(28),
                new ValueConverter(28),
                new ValueConverter(28),
                new ValueConverter(28),
                new ValueConverter(28),
                new ValueConverter(28)
        };
        descriptor = new RecordDefinition(recordType, classArguments, fields, converters);
    }

    @Override
    public Object request(int fieldId, Object record) {
        // For example, fieldId 1 returns getMethod(), while fieldId 2 reports "2" and returns
        // null.
        if (fieldId != 0) {
            if (fieldId == 1) {
                return ((Alarm) record).getMethod();
            }
            Errors.unexpectedIndex(String.valueOf(fieldId));
            return null;
        }
        return ((Alarm) record).getRelativeOffset();
    }

    @Override
    public void dispatch(Object target, int fieldId, Object value) {
        // Index 0 falls through to the direct write of relativeOffset, with the value cast to
        // Integer.
        if (fieldId != 0) {
            if (fieldId == 1) {
                ((Alarm) target).method = (AlarmMethod) value;
                return;
            }
            Errors.unexpectedIndex(String.valueOf(fieldId));
            return;
        }
        ((Alarm) target).relativeOffset = (Integer) value;
    }
}
