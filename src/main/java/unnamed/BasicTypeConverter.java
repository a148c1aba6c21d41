/*
 * Turns a JS value into an instance of one Java type. kind selects both the JS shape the bridge
 * should deliver and the conversion convert applies. Primitive arrays are filled element by
 * element from JS lists, strings are parsed into URIs, URLs and Files, and objects become Bundles
 * or records. toRecord builds records reflectively, field by field, recursing into nested records,
 * lists of records, sets and enums. Enums are matched against each constant's JS form. Type
 * mismatches raise IllegalArgumentException naming the expected type.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import expo.modules.kotlin.jni.ExpectedType;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Converts a JS value into a Java value of one fixed class, chosen by kind (the constants of
 * ClassConverters): arrays from JS arrays, URIs, URLs and Files from strings, a Bundle from an
 * object, a Pair from a two-element array; the kinds for classes that the bridge hands over
 * already made (array buffers, native and JS objects, enums, records) check the class only.
 */
public final class BasicTypeConverter implements TypeConverter {
    public static final int UNIT = 0;
    public static final int BUNDLE = 1;
    public static final int INT_ARRAY = 2;
    public static final int FLOAT_ARRAY = 3;
    public static final int DOUBLE_ARRAY = 4;
    public static final int BOOLEAN_ARRAY = 5;
    public static final int BYTE_ARRAY = 6;
    public static final int JAVA_URI = 7;
    public static final int URL = 8;
    public static final int ANDROID_URI = 9;
    public static final int FILE = 10;
    public static final int PAIR = 11;
    public static final int LONG = 12;
    public static final int PASS_THROUGH = 13;
    public static final int OBJECT_ARRAY = 14;
    public static final int COLLECTION = 15;
    /** A record class without a definition, filled field by field from a JS object. */
    public static final int RECORD = 16;
    /** A JS value as the constant of an enum class whose JS value it is. */
    public static final int ENUM = 17;

    /**
     * One of the constants above; PASS_THROUGH and any value not listed fall to the default
     * branches.
     */
    public final int kind;
    /** The class that a PASS_THROUGH value must be an instance of. */
    public final Class type;

    public BasicTypeConverter(int kind, Class type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public ExpectedType getExpectedType() {
        // Tells the bridge what JS shape to deliver. List kinds expect a List, parsed kinds and
        // enums a String, Bundle and records a Map, and LONG any Number. Other kinds expect the
        // configured class itself.
        switch (this.kind) {
            case INT_ARRAY:
            case FLOAT_ARRAY:
            case DOUBLE_ARRAY:
            case BOOLEAN_ARRAY:
            case BYTE_ARRAY:
            case PAIR:
            case OBJECT_ARRAY:
            case COLLECTION:
                return new ExpectedType(List.class);
            case JAVA_URI:
            case URL:
            case ANDROID_URI:
            case FILE:
                return new ExpectedType(String.class);
            case BUNDLE:
            case RECORD:
                return new ExpectedType(Map.class);
            case ENUM:
                return new ExpectedType(String.class);
            case LONG:
                return new ExpectedType(Number.class);
            default:
                return new ExpectedType(this.type);
        }
    }

    @Override
    public Object convert(Object value, RuntimeHolder appContext, boolean forceJavascriptInterop) {
        switch (this.kind) {
            case UNIT:
                return Unit.INSTANCE;
            case BUNDLE:
                return toBundle((Map) value);
            case INT_ARRAY: {
                List list = (List) value;
                // Each element must be a Number, or the cast fails. Fractions are dropped, so 2.7
                // becomes 2.
                int[] result = new int[list.size()];
                for (int i = 0; i < result.length; i++) {
                    result[i] = ((Number) list.get(i)).intValue();
                }
                return result;
            }
            case FLOAT_ARRAY: {
                List list = (List) value;
                float[] result = new float[list.size()];
                for (int i = 0; i < result.length; i++) {
                    result[i] = ((Number) list.get(i)).floatValue();
                }
                return result;
            }
            case DOUBLE_ARRAY: {
                List list = (List) value;
                double[] result = new double[list.size()];
                for (int i = 0; i < result.length; i++) {
                    result[i] = ((Number) list.get(i)).doubleValue();
                }
                return result;
            }
            case BOOLEAN_ARRAY: {
                List list = (List) value;
                boolean[] result = new boolean[list.size()];
                for (int i = 0; i < result.length; i++) {
                    // A null element fails unboxing with a NullPointerException.
                    result[i] = (Boolean) list.get(i);
                }
                return result;
            }
            case BYTE_ARRAY: {
                List list = (List) value;
                byte[] result = new byte[list.size()];
                for (int i = 0; i < result.length; i++) {
                    // byteValue keeps only the low 8 bits, so 200 becomes -56 and 256 becomes 0.
                    result[i] = ((Number) list.get(i)).byteValue();
                }
                return result;
            }
            case JAVA_URI:
                // URI.create throws IllegalArgumentException on a malformed string, like the URL
                // case below.
                return URI.create((String) value);
            case URL:
                try {
                    return new URL((String) value);
                } catch (MalformedURLException e) {
                    // Rethrown unchecked as IllegalArgumentException, with the original kept as
                    // its cause.
                    throw new IllegalArgumentException("Not a valid URL: " + value, e);
                }
            case ANDROID_URI:
                return Uri.parse((String) value);
            case FILE: {
                // A file: URI names the file by its path; anything else is a plain path.
                String path = (String) value;
                // new File(URI) needs an absolute, hierarchical file URI with no query or
                // fragment, so file:relative fails with IllegalArgumentException. A null value
                // fails at startsWith.
                return path.startsWith("file:") ? new File(URI.create(path)) : new File(path);
            }
            case PAIR: {
                List list = (List) value;
                // Exactly two elements are required: [1, 2] gives Pair(1, 2), and [1] is refused.
                if (list.size() != 2) {
                    throw new IllegalArgumentException("A pair needs 2 elements, got " + list.size());
                }
                return new Pair(list.get(0), list.get(1));
            }
            case LONG:
                return ((Number) value).longValue();
            case OBJECT_ARRAY:
                return ((Collection) value).toArray();
            case COLLECTION:
                // A single non-list value is wrapped, so 5 becomes [5]. The result is a new
                // ArrayList the caller may change.
                return value == null ? null : new ArrayList(asList(value));
            case RECORD:
                return value == null ? null : toRecord(this.type, (Map) value);
            case ENUM:
                return value == null ? null : toEnum(this.type, value);
            default:
                // PASS_THROUGH and any unlisted kind only check the class, and null passes through
                // unchecked.
                if (value != null && !this.type.isInstance(value)) {
                    throw new IllegalArgumentException("Cannot convert " + value.getClass().getSimpleName() + " to " + this.type.getSimpleName());
                }
                return value;
        }
    }

    /**
     * A new record with each public field that the JS object names set from it: numbers as the
     * field's number type, arrays as a List or a Set; a missing key keeps the field's default.
     */
    private static Object toRecord(Class type, Map map) {
        try {
            // The record class needs a public no-argument constructor; without one, the reflective
            // failure becomes IllegalStateException.
            Object record = type.getConstructor().newInstance();
            for (java.lang.reflect.Field field : type.getFields()) {
                // Only public fields are set. Static fields, and keys the JS object lacks, are
                // skipped and keep the constructor's default. A key present with null is still
                // applied.
                if (!map.containsKey(field.getName()) || java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Object value = map.get(field.getName());
                Class fieldType = field.getType();
                // boxed is the wrapper of a primitive field type, so int gives Integer; otherwise
                // it is the type itself. This lets the instance check below work for both.
                Class boxed = java.lang.invoke.MethodType.methodType(fieldType).wrap().returnType();
                // Collection fields accept a lone value by first wrapping it as a one-element
                // list.
                if (value != null && Collection.class.isAssignableFrom(fieldType)) {
                    value = asList(value);
                }
                // JS numbers arrive as some Number type and are narrowed to the field's type,
                // dropping fractions for int and long. Float, short and byte fields get no
                // conversion, so the check below refuses them unless the value is already that
                // type.
                if (value instanceof Number && boxed == Integer.class) {
                    value = ((Number) value).intValue();
                } else if (value instanceof Number && boxed == Long.class) {
                    value = ((Number) value).longValue();
                } else if (value instanceof Number && boxed == Double.class) {
                    value = ((Number) value).doubleValue();
                } else if (value instanceof Map && expo.modules.kotlin.records.Record.class.isAssignableFrom(fieldType)) {
                    value = toRecord(fieldType, (Map) value);
                } else if (value instanceof Collection && Set.class.isAssignableFrom(fieldType)) {
                    value = new LinkedHashSet((Collection) value);
                } else if (value instanceof Collection) {
                    value = toRecords(field.getGenericType(), (Collection) value);
                } else if (value != null && fieldType.isEnum()) {
                    value = toEnum(fieldType, value);
                }
                // Null is allowed only for reference fields. A null for a primitive field, or a
                // value of the wrong class, raises IllegalArgumentException naming the class and
                // field.
                if (value == null ? fieldType.isPrimitive() : !boxed.isInstance(value)) {
                    throw new IllegalArgumentException("Cannot set " + type.getSimpleName() + "." + field.getName() + " to " + value);
                }
                field.set(record, value);
            }
            return record;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    /** The elements of a JS array, each made a record when the list holds records; an element that is no JS object is then refused. */
    private static ArrayList toRecords(java.lang.reflect.Type listType, Collection values) {
        // A raw List field has no type argument, so its elements are treated as Object and copied
        // unchanged.
        java.lang.reflect.Type element = listType instanceof java.lang.reflect.ParameterizedType
                ? ((java.lang.reflect.ParameterizedType) listType).getActualTypeArguments()[0] : Object.class;
        boolean records = element instanceof Class && expo.modules.kotlin.records.Record.class.isAssignableFrom((Class) element);
        ArrayList list = new ArrayList();
        for (Object value : values) {
            if (records && !(value instanceof Map)) {
                // The message uses the element class's simple name, since the greedy pattern
                // strips everything up to the last dot.
                throw new IllegalArgumentException("Cannot convert " + value + " to " + ((Class) element).getName().replaceFirst(".*\\.", ""));
            }
            list.add(records ? toRecord((Class) element, (Map) value) : value);
        }
        return list;
    }

    /**
     * The constant of an enum class whose JS value (JsConverters.convertEnum: its one property, else
     * its name) the JS value is, exactly as expo's enum converter matches it; others are refused.
     */
    private static Object toEnum(Class type, Object value) {
        List<String> values = new ArrayList<>();
        // Both sides are compared as strings. An Integer 2 and the text 2 match each other, while
        // a Double 2.0 prints as 2.0 and does not.
        for (Object constant : type.getEnumConstants()) {
            String jsValue = String.valueOf(JsConverters.convertEnum((Enum) constant));
            values.add(jsValue);
            if (jsValue.equals(String.valueOf(value))) {
                return constant;
            }
        }
        throw new IllegalArgumentException("'" + value + "' is not a valid " + type.getSimpleName() + ": one of " + values);
    }

    /** A JS array as it is, and one value where a list is expected as a list of that value, as expo's list converter makes it. */
    public static Collection asList(Object value) {
        // A given collection is returned as it is, not copied; the singleton list cannot be
        // changed.
        return value instanceof Collection ? (Collection) value : java.util.Collections.singletonList(value);
    }

    /** A JS object as a Bundle: nested objects become Bundles, arrays ArrayLists. */
    private static Bundle toBundle(Map map) {
        Bundle bundle = new Bundle();
        for (Object entryObject : map.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObject;
            String key = String.valueOf(entry.getKey());
            Object value = entry.getValue();
            // Null values are stored as null strings, so the key is still present in the Bundle.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Number) {
                // Every number becomes a double, so JS 3 reads back through getDouble as 3.0.
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Map) {
                bundle.putBundle(key, toBundle((Map) value));
            } else if (value instanceof List) {
                // Lists are copied shallowly into an ArrayList; their elements, nested maps
                // included, are not converted.
                bundle.putSerializable(key, new ArrayList((List) value));
            } else {
                throw new IllegalArgumentException("Cannot put a " + value.getClass().getSimpleName() + " into a Bundle");
            }
        }
        return bundle;
    }
}
