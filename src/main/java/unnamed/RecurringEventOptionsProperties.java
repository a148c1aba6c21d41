package unnamed;

import expo.modules.calendar.next.records.RecurringEventOptions;
import expo.modules.kotlin.records.Field;

/**
 * Maps the fields of RecurringEventOptions to numbered slots so values can be read and written by
 * index rather than by name.
 */
public final class RecurringEventOptionsProperties implements RequestDispatcher {
    public static final RecordDefinition classInfo;

    static {
        RecurringEventOptionsProperties accessor = new RecurringEventOptionsProperties();
        NoAnnotations noValues = NoAnnotations.INSTANCE;
        ArgumentDefinition[] classArguments = {new ArgumentDefinition(RecordAnnotation.class, 0, noValues)};
        Visibility visibility = Visibility.PUBLIC;
        // The trailing 0 and 1 are the slot numbers that dispatch and request switch on, so the
        // order here and those branches must change together.
        FieldDefinition[] fields = {
                new FieldDefinition("instanceStartDate", visibility, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, noValues)}, Converters.STRING, 0, accessor),
                new FieldDefinition("futureEvents", visibility, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, noValues)}, Converters.BOOLEAN, 1, accessor)
        };
        ValueConverter[] converters = {new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28)};
        classInfo = new RecordDefinition(RecurringEventOptions.class, classArguments, fields, converters);
    }

    /**
     * Slot 0 takes a String, slot 1 a Boolean. Any other slot goes to Errors.unexpectedIndex.
     */
    @Override
    public void dispatch(Object obj, int i, Object value) {
        if (i == 0) {
            ((RecurringEventOptions) obj).instanceStartDate = (String) value;
        } else if (i != 1) {
            Errors.unexpectedIndex(String.valueOf(i));
        } else {
            ((RecurringEventOptions) obj).setFutureEvents((Boolean) value);
        }
    }

    @Override
    public Object request(int i, Object obj) {
        if (i == 0) {
            return ((RecurringEventOptions) obj).getInstanceStartDate();
        } else if (i != 1) {
            // The null below is returned only if Errors.unexpectedIndex comes back without throwing.
            Errors.unexpectedIndex(String.valueOf(i));
            return null;
        } else {
            return ((RecurringEventOptions) obj).getFutureEvents();
        }
    }
}
