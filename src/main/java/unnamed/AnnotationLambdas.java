/*
 * Holds a Function1 that turns one map entry into text, used when an annotation's arguments are
 * joined into a string.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Formats one value of an annotation for its toString, as "name=value" with array contents
 * spelled out.
 */
public final class AnnotationLambdas {
    /**
     * The key is printed as it is and the value through valueToString; for example an entry names
     * mapped to int[]{1, 2} gives "names=[1, 2]".
     */
    public static final Function1 ENTRY_FORMAT = entry -> ((Map.Entry) entry).getKey() + "=" + valueToString(((Map.Entry) entry).getValue());

    private AnnotationLambdas() {
    }

    /**
     * Each primitive array type needs its own Arrays.toString overload, because String.valueOf on
     * an array prints only its type and hash. Object[] is tested last and covers String[], though
     * nested arrays inside it still print by identity. A null value matches no test and gives
     * "null".
     */
    private static String valueToString(Object value) {
        if (value instanceof boolean[]) return Arrays.toString((boolean[]) value);
        if (value instanceof char[]) return Arrays.toString((char[]) value);
        if (value instanceof byte[]) return Arrays.toString((byte[]) value);
        if (value instanceof short[]) return Arrays.toString((short[]) value);
        if (value instanceof int[]) return Arrays.toString((int[]) value);
        if (value instanceof float[]) return Arrays.toString((float[]) value);
        if (value instanceof long[]) return Arrays.toString((long[]) value);
        if (value instanceof double[]) return Arrays.toString((double[]) value);
        if (value instanceof Object[]) return Arrays.toString((Object[]) value);
        return String.valueOf(value);
    }
}
