/*
 * Describes WatchOptions to the record framework and reads and writes its fields by index. The
 * static DESCRIPTOR lists two public fields marked with Field: debounce at index 0 using the Long
 * converter and events at index 1 as a List with a string element converter. Both name this
 * converter as accessor, so the framework sets a field through dispatch and reads it through
 * request, passing the index declared here; those indices and the switch cases must stay in step.
 */
package unnamed;

import expo.modules.filesystem.WatchOptions;
import expo.modules.kotlin.records.Field;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class WatchOptionsConverter implements RequestDispatcher {

    public static final RecordDefinition DESCRIPTOR;

    static {
        WatchOptionsConverter converter = new WatchOptionsConverter();
        // The field order and index numbers here form the contract for dispatch and request; a new
        // field needs a matching case in both.
        DESCRIPTOR = new RecordDefinition(
                WatchOptions.class,
                new ArgumentDefinition[]{
                        new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE)
                },
                new FieldDefinition[]{
                        new FieldDefinition("debounce",
                                Visibility.PUBLIC,
                                new ArgumentDefinition[]{
                                        new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)
                                },
                                Converters.LONG,
                                0,
                                converter),
                        new FieldDefinition("events",
                                Visibility.PUBLIC,
                                new ArgumentDefinition[]{
                                        new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)
                                },
                                Converters.parameterized(List.class, true, CollectionsKt.listOf(new ConverterSpec[]{Converters.STRING})),
                                1,
                                converter)
                },
                new ValueConverter[]{
                        new ValueConverter(28),
                        new ValueConverter(28),
                        new ValueConverter(28),
                        new ValueConverter(28),
                        new ValueConverter(28),
                        new ValueConverter(28)
                });
    }

    /**
     * Stores value into the field at index i; a wrong record or value type throws
     * ClassCastException at the cast.
     */
    @Override
    public final void dispatch(Object o, int i, Object value) {
        switch (i) {
            case 0: {
                WatchOptions options = (WatchOptions) o;
                // A null value passes the cast and is stored as a null debounce.
                Long l = (Long) value;
                options.debounce = l;
                return;
            }
            case 1: {
                WatchOptions options = (WatchOptions) o;
                // The raw List cast does not check elements, so the string element type rests on
                // the converter declared in DESCRIPTOR.
                List l = (List) value;
                options.events = l;
                return;
            }
            default:
                // Any index other than 0 or 1 is reported through Errors.unexpectedIndex with the
                // index as text.
                Errors.unexpectedIndex(String.valueOf(i));
        }
    }

    /**
     * Reads a field through its getter; index 0 gives the debounce and 1 the events list.
     */
    @Override
    public final Object request(int i, Object o) {
        switch (i) {
            case 0: {
                WatchOptions options = (WatchOptions) o;
                return options.getDebounce();
            }
            case 1: {
                WatchOptions options = (WatchOptions) o;
                return options.getEvents();
            }
            default:
                Errors.unexpectedIndex(String.valueOf(i));
                // Reached only if Errors.unexpectedIndex returns normally.
                return null;
        }
    }
}
