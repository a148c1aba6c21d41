/*
 * Describes the RecurrenceRuleInput record to a field converter, and reads and writes its fields
 * by index. The static descriptor lists four public fields, each with a converter and an index.
 * dispatch writes a converted value into the field at that index, and request reads it back
 * through the matching getter. The indices in the descriptor must match the branches of both
 * methods.
 */
package unnamed;

import expo.modules.calendar.domain.event.records.input.RecurrenceRuleInput;
import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.types.Either;
import kotlin.collections.CollectionsKt;

public final class RecurrenceRuleInputFields implements RequestDispatcher {
    /**
     * Built once, when the class loads. A single instance of this class serves as the accessor for
     * every field.
     */
    public static final RecordDefinition DESCRIPTOR;

    static {
        ArgumentDefinition[] argumentDefinitionArr = {new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE)};
        RecurrenceRuleInputFields recurrenceRuleInputFields = new RecurrenceRuleInputFields();
        // Index 0 is frequency, as a string; 1 is interval and 2 is occurrence, as nullable ints;
        // 3 is endDate, as an Either of string or long.
        DESCRIPTOR = new RecordDefinition(RecurrenceRuleInput.class, argumentDefinitionArr, new FieldDefinition[]{new FieldDefinition("frequency", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.STRING, 0, recurrenceRuleInputFields), new FieldDefinition("interval", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_INT, 1, recurrenceRuleInputFields), new FieldDefinition("occurrence", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_INT, 2, recurrenceRuleInputFields), new FieldDefinition("endDate", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.parameterized(Either.class, true, CollectionsKt.listOf(new ConverterSpec[]{Converters.STRING, Converters.LONG})), 3, recurrenceRuleInputFields)}, new ValueConverter[]{new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28)});
    }

    @Override
    public final void dispatch(Object obj, int i, Object obj2) {
        if (i == 0) {
            RecurrenceRuleInput recurrenceRuleInput = (RecurrenceRuleInput) obj;
            // frequency must not be null: getClass throws NullPointerException before the cast.
            // The other three fields accept null.
            obj2.getClass();
            recurrenceRuleInput.frequency = (String) obj2;
        } else if (i == 1) {
            ((RecurrenceRuleInput) obj).interval = (Integer) obj2;
        } else if (i == 2) {
            ((RecurrenceRuleInput) obj).occurrence = (Integer) obj2;
        } else if (i == 3) {
            ((RecurrenceRuleInput) obj).endDate = (Either) obj2;
        } else {
            // Indices outside 0 to 3 are reported through Errors.unexpectedIndex.
            Errors.unexpectedIndex(String.valueOf(i));
        }
    }

    @Override
    public final Object request(int i, Object obj) {
        if (i == 0) {
            // Every read requires a non-null record.
            obj.getClass();
            return ((RecurrenceRuleInput) obj).getFrequency();
        }
        if (i == 1) {
            obj.getClass();
            return ((RecurrenceRuleInput) obj).getInterval();
        }
        if (i == 2) {
            obj.getClass();
            return ((RecurrenceRuleInput) obj).getOccurrence();
        }
        if (i == 3) {
            obj.getClass();
            return ((RecurrenceRuleInput) obj).getEndDate();
        }
        // If unexpectedIndex returns, the read yields null.
        Errors.unexpectedIndex(String.valueOf(i));
        return null;
    }
}
