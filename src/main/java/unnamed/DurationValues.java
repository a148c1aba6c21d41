/*
 * Reaches Duration's hyphenated static and instance helpers through method handles looked up once.
 * This lets Java code compare, print, unbox and convert Duration raw longs exactly as Kotlin does.
 */
package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;

/**
 * Equality and text of a kotlin.time.Duration held as its raw long, as Kotlin code compiles them
 * (Duration's static equals-impl0 and toString-impl, whose names Java source cannot spell).
 */
public final class DurationValues {
    private static final MethodHandle EQUALS;
    private static final MethodHandle TO_STRING;
    private static final MethodHandle UNBOX;
    private static final MethodHandle TO_DOUBLE;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            EQUALS = lookup.findStatic(Duration.class, "equals-impl0", MethodType.methodType(boolean.class, long.class, long.class));
            TO_STRING = lookup.findStatic(Duration.class, "toString-impl", MethodType.methodType(String.class, long.class));
            // This is findVirtual because unboxing runs on a Duration instance, which becomes the
            // handle's first argument.
            UNBOX = lookup.findVirtual(Duration.class, "unbox-impl", MethodType.methodType(long.class));
            TO_DOUBLE = lookup.findStatic(Duration.class, "toDouble-impl", MethodType.methodType(double.class, long.class, DurationUnit.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private DurationValues() {
    }

    public static boolean equal(long first, long second) {
        try {
            // invokeExact requires the call site's types to match the handle exactly, which is why
            // the result is cast to the exact return type. A mismatch, like any other failure, is
            // rethrown as IllegalStateException.
            return (boolean) EQUALS.invokeExact(first, second);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The duration as Kotlin prints it, e.g. "1m 30s". */
    public static String format(long duration) {
        try {
            return (String) TO_STRING.invokeExact(duration);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The raw long of a boxed Duration, as Kotlin passes it to an Any parameter. */
    public static long rawValue(Duration duration) {
        try {
            return (long) UNBOX.invokeExact(duration);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The duration in seconds, with fractions. */
    public static double toSeconds(long duration) {
        try {
            // For example, a duration of 1500 ms gives 1.5.
            return (double) TO_DOUBLE.invokeExact(duration, DurationUnit.SECONDS);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
