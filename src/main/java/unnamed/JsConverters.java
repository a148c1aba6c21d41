/*
 * toJs dispatches on a value's runtime type and recurses into containers. putValue and pushValue
 * then store each converted result in a bridge map or array according to its Java type. The
 * experimental path keeps maps and lists as plain Java containers and handles formatted records.
 * Every other value on that path falls back to toJs with no context.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;
import expo.modules.kotlin.types.folly.FollyDynamicExtensionConverter;
import java.io.File;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.time.Duration;

/**
 * expo-core's conversion of native return values to JS (JSTypeConverter's helpers): containers
 * become bridge maps and arrays, or plain maps and lists on the experimental path, with every
 * element converted too. The context is the caller's converter context; nested values are
 * converted the same way.
 */
public final class JsConverters {
    private JsConverters() {
    }

    public static WritableMap convertBundle(Bundle bundle, Object context) {
        WritableMap map = Arguments.createMap();
        // Each bundle value is converted before it is stored, so nested bundles become nested
        // maps.
        for (String key : bundle.keySet()) {
            putValue(map, key, toJs(bundle.get(key), context));
        }
        return map;
    }

    /**
     * Each element goes through toJs, so nested arrays become nested bridge arrays.
     */
    public static WritableArray convertArray(Object[] array, Object context) {
        WritableArray result = Arguments.createArray();
        for (Object element : array) {
            pushValue(result, toJs(element, context));
        }
        return result;
    }

    /** Keys become their text. */
    public static WritableMap convertMap(Map map, Object context) {
        WritableMap result = Arguments.createMap();
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            // Keys go through String.valueOf, so a null key becomes the text null, and the keys 1
            // and "1" collide into one key.
            putValue(result, String.valueOf(e.getKey()), toJs(e.getValue(), context));
        }
        return result;
    }

    public static Map<String, Object> convertMapExperimental(Map map) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            // Unlike in convertMap, values here stay plain maps and lists rather than bridge
            // containers.
            result.put(String.valueOf(e.getKey()), toJsExperimental(e.getValue()));
        }
        return result;
    }

    /**
     * An enum that carries one value of its own (e.g. `enum class Kind(val value: String)`) gives
     * that value; any other enum gives its name.
     */
    public static Object convertEnum(Enum value) {
        java.lang.reflect.Field only = null;
        int count = 0;
        // Constants and the values array are static, and name and ordinal are declared by Enum
        // itself, so only the enum's own properties are counted.
        for (java.lang.reflect.Field field : value.getDeclaringClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                only = field;
                count++;
            }
        }
        // With zero properties, or two or more, the name is used instead. The returned value is
        // not converted any further.
        if (count == 1) {
            try {
                // setAccessible lets a private Kotlin backing field be read.
                only.setAccessible(true);
                return only.get(value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return value.name();
    }

    /** The record's @Field properties, by name, including those of its superclasses. */
    public static WritableMap convertRecord(Record record, Object context) {
        WritableMap result = Arguments.createMap();
        for (Map.Entry<String, Object> e : recordFields(record).entrySet()) {
            putValue(result, e.getKey(), toJs(e.getValue(), context));
        }
        return result;
    }

    public static Map<String, Object> convertFormattedRecord(FormattedRecord formatted) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : recordFields(formatted.record).entrySet()) {
            // The formatter sees each property name and value and may replace the value before the
            // experimental conversion.
            result.put(e.getKey(), toJsExperimental(formatted.formatter.invoke(e.getKey(), e.getValue())));
        }
        return result;
    }

    /** A pair becomes a two-element array. */
    public static WritableArray convertPair(Pair pair, Object context) {
        // The first element is pushed before the second, so Pair(a, b) becomes [a, b].
        WritableArray result = Arguments.createArray();
        pushValue(result, toJs(pair.getFirst(), context));
        pushValue(result, toJs(pair.getSecond(), context));
        return result;
    }

    public static WritableArray convertCollection(Collection collection, Object context) {
        WritableArray result = Arguments.createArray();
        for (Object element : collection) {
            pushValue(result, toJs(element, context));
        }
        return result;
    }

    public static List<Object> convertCollectionExperimental(Collection collection) {
        // Sizing the list to the collection up front avoids growth while copying.
        List<Object> result = new ArrayList<>(collection.size());
        for (Object element : collection) {
            result.add(toJsExperimental(element));
        }
        return result;
    }

    private static Map<String, Object> recordFields(Record record) {
        Map<String, Object> fields = new LinkedHashMap<>();
        // Walks from the record's class up to, but not including, Object, so inherited @Field
        // properties are found too.
        for (Class<?> type = record.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                // The subclass is scanned first, so when a subclass and a superclass declare the
                // same field name, the subclass's value is kept.
                if (field.isAnnotationPresent(Field.class) && !fields.containsKey(field.getName())) {
                    try {
                        field.setAccessible(true);
                        // LinkedHashMap keeps subclass fields ahead of superclass fields in the
                        // output.
                        fields.put(field.getName(), field.get(record));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return fields;
    }

    /** A nested value on the experimental path: containers stay plain maps and lists. */
    private static Object toJsExperimental(Object value) {
        if (value instanceof Map) {
            return convertMapExperimental((Map) value);
        }
        if (value instanceof Collection) {
            return convertCollectionExperimental((Collection) value);
        }
        if (value instanceof FormattedRecord) {
            return convertFormattedRecord((FormattedRecord) value);
        }
        // Everything else, including bundles, arrays and plain records, takes the bridge path with
        // a null context.
        return toJs(value, null);
    }

    /** A nested value: the same cases as a function's return value. */
    private static Object toJs(Object value, Object context) {
        // Unit maps to null, so a function that returns nothing gives JS null.
        if (value == null || value instanceof Unit) {
            return null;
        }
        if (value instanceof Bundle) {
            return convertBundle((Bundle) value, context);
        }
        // Reference arrays are converted element by element; primitive arrays need a separate
        // branch for each element type.
        if (value instanceof Object[]) {
            return convertArray((Object[]) value, context);
        }
        if (value instanceof int[]) {
            WritableArray array = Arguments.createArray();
            for (int element : (int[]) value) {
                array.pushInt(element);
            }
            return array;
        }
        if (value instanceof long[]) {
            WritableArray array = Arguments.createArray();
            for (long element : (long[]) value) {
                array.pushLong(element);
            }
            return array;
        }
        if (value instanceof float[]) {
            WritableArray array = Arguments.createArray();
            for (float element : (float[]) value) {
                // Floats are widened to double, since JS has a single number type.
                array.pushDouble(element);
            }
            return array;
        }
        if (value instanceof double[]) {
            WritableArray array = Arguments.createArray();
            for (double element : (double[]) value) {
                array.pushDouble(element);
            }
            return array;
        }
        if (value instanceof boolean[]) {
            WritableArray array = Arguments.createArray();
            for (boolean element : (boolean[]) value) {
                array.pushBoolean(element);
            }
            return array;
        }
        if (value instanceof byte[]) {
            // Byte arrays are handed to FollyDynamicExtensionConverter instead of being expanded
            // element by element.
            return FollyDynamicExtensionConverter.put(value);
        }
        if (value instanceof Map) {
            return convertMap((Map) value, context);
        }
        if (value instanceof Enum) {
            return convertEnum((Enum) value);
        }
        if (value instanceof Record) {
            return convertRecord((Record) value, context);
        }
        if (value instanceof FormattedRecord) {
            // Formatted records need their formatter, which only the experimental path applies, so
            // reaching one here is an error.
            throw new IllegalStateException("FormattedRecord should be converted using the experimental converter.");
        }
        if (value instanceof URI || value instanceof URL || value instanceof Uri) {
            return value.toString();
        }
        if (value instanceof File) {
            return ((File) value).getAbsolutePath();
        }
        if (value instanceof Pair) {
            return convertPair((Pair) value, context);
        }
        if (value instanceof Long) {
            // Longs become doubles, so values beyond 2^53 lose precision; for example, 2^53 + 1
            // arrives as 2^53.
            return ((Long) value).doubleValue();
        }
        if (value instanceof Duration) {
            // A Duration is turned into seconds through DurationValues, using its raw value.
            return DurationValues.toSeconds(DurationValues.rawValue((Duration) value));
        }
        if (value instanceof JsConvertible) {
            // This is checked before Collection, so a collection that implements JsConvertible
            // gives its own JS value.
            return ((JsConvertible) value).toJsValue();
        }
        if (value instanceof Collection) {
            return convertCollection((Collection) value, context);
        }
        // Anything unmatched, such as strings, booleans and boxed ints, is returned as is for
        // putValue or pushValue to store.
        return value;
    }

    private static void putValue(WritableMap map, String key, Object value) {
        // Ints, shorts and bytes are stored as ints, and every other Number, including Long and
        // Float, is stored as a double. Any unmatched object is stored as its toString text, so a
        // Character becomes a one-letter string.
        if (value == null) {
            map.putNull(key);
        } else if (value instanceof Boolean) {
            map.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            map.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Number) {
            map.putDouble(key, ((Number) value).doubleValue());
        } else if (value instanceof WritableMap) {
            map.putMap(key, (WritableMap) value);
        } else if (value instanceof WritableArray) {
            map.putArray(key, (WritableArray) value);
        } else {
            map.putString(key, value.toString());
        }
    }

    private static void pushValue(WritableArray array, Object value) {
        // The type order matches putValue, so a value is stored the same way whether it ends up in
        // a map or in an array.
        if (value == null) {
            array.pushNull();
        } else if (value instanceof Boolean) {
            array.pushBoolean((Boolean) value);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            array.pushInt(((Number) value).intValue());
        } else if (value instanceof Number) {
            array.pushDouble(((Number) value).doubleValue());
        } else if (value instanceof WritableMap) {
            array.pushMap((WritableMap) value);
        } else if (value instanceof WritableArray) {
            array.pushArray((WritableArray) value);
        } else {
            array.pushString(value.toString());
        }
    }
}
