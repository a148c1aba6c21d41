/*
 * Builds a React Native WritableMap from a record by reflection. toJsValue walks the record's
 * class and then each superclass up to Object, and reads every instance field that carries the
 * @Field annotation. It writes the field under its Java field name and hands the value to
 * putValue. putValue picks a map slot by the value's runtime type and calls back into toJsValue
 * for nested records, alone or inside lists. The class holds no state, so calls are independent.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

import java.lang.reflect.Modifier;

/**
 * Turns a record into the JS object that holds its @Field properties, each converted by its kind.
 */
public final class RecordConversions {
    private RecordConversions() {
    }

    /** Records inside records become nested maps; enums become their names; other values stay. */
    public static WritableMap toJsValue(Record record, Object containerProvider) {
        WritableMap map = Arguments.createMap();
        // Subclass fields are written first and superclass fields after, one level at a time; the
        // loop ends at Object or when getSuperclass runs out.
        for (Class<?> type = record.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                // Static fields and fields without @Field never reach the map, even when they are
                // declared on the record.
                if (Modifier.isStatic(field.getModifiers()) || field.getAnnotation(Field.class) == null) {
                    continue;
                }
                // Needed for private fields, which would otherwise make field.get throw
                // IllegalAccessException.
                field.setAccessible(true);
                Object value;
                try {
                    value = field.get(record);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot read record field " + field.getName(), e);
                }
                putValue(map, field.getName(), value, containerProvider);
            }
        }
        return map;
    }

    private static void putValue(WritableMap map, String key, Object value, Object containerProvider) {
        if (value == null) {
            map.putNull(key);
        } else if (value instanceof Boolean) {
            map.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            map.putInt(key, (Integer) value);
        } else if (value instanceof Number) {
            map.putDouble(key, ((Number) value).doubleValue());
        } else if (value instanceof Enum) {
            map.putString(key, ((Enum<?>) value).name());
        } else if (value instanceof java.util.List) {
            WritableArray array = Arguments.createArray();
            for (Object item : (java.util.List<?>) value) {
                if (item instanceof Record) {
                    array.pushMap(toJsValue((Record) item, containerProvider));
                } else {
                    array.pushString(item instanceof Enum ? ((Enum<?>) item).name() : String.valueOf(item));
                }
            }
            map.putArray(key, array);
        } else if (value instanceof Record) {
            map.putMap(key, toJsValue((Record) value, containerProvider));
        } else {
            // Any type not matched above, including maps and arrays, is written as its toString
            // text.
            map.putString(key, value.toString());
        }
    }
}
