package unnamed;

import expo.modules.filesystem.WatchOptions;
import expo.modules.kotlin.records.Field;

import java.util.List;

/**
 * Reads and writes the debounce and events properties of WatchOptions by index for the record
 * descriptor.
 */
public final class WatchOptionsConverter implements RecordAccessor {

    public static final RecordDescriptor DESCRIPTOR;

    static {
        WatchOptionsConverter converter = new WatchOptionsConverter();
        // Index 0 is debounce, a Long, and 1 is events, a List; the switch cases below depend on
        // these numbers.
        DESCRIPTOR = new RecordDescriptor(
                WatchOptions.class,
                new RecordConstraint[]{
                        new RecordConstraint(RecordAnnotation.class, 0, EmptyValue.INSTANCE)
                },
                new RecordPropertyDescriptor[]{
                        new RecordPropertyDescriptor("debounce",
                                Visibility.PUBLIC,
                                new RecordConstraint[]{
                                        new RecordConstraint(Field.class, 0, EmptyValue.INSTANCE)
                                },
                                PropertyTypes.LONG_TYPE,
                                0,
                                converter),
                        new RecordPropertyDescriptor("events",
                                Visibility.PUBLIC,
                                new RecordConstraint[]{
                                        new RecordConstraint(Field.class, 0, EmptyValue.INSTANCE)
                                },
                                PropertyTypes.parameterized(List.class, true, ListUtils.asList(new ConverterSpec[]{PropertyTypes.ELEMENT_SPEC})),
                                1,
                                converter)
                },
                new DescriptorVersion[]{
                        new DescriptorVersion(28),
                        new DescriptorVersion(28),
                        new DescriptorVersion(28),
                        new DescriptorVersion(28),
                        new DescriptorVersion(28),
                        new DescriptorVersion(28)
                });
    }

    @Override
    public final void dispatch(Object o, int i, Object value) {
        // A null value is stored as is; a value of another type fails the cast.
        switch (i) {
            case 0: {
                WatchOptions options = (WatchOptions) o;
                // Must be a boxed Long; an Integer here throws ClassCastException.
                Long l = (Long) value;
                options.debounce = l;
                return;
            }
            case 1: {
                WatchOptions options = (WatchOptions) o;
                List l = (List) value;
                options.events = l;
                return;
            }
            default:
                // An unknown index is reported and the options stay unchanged.
                Logger2.report(String.valueOf(i));
        }
    }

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
                // An unknown index is reported and reads as null.
                Logger2.report(String.valueOf(i));
                return null;
        }
    }
}
