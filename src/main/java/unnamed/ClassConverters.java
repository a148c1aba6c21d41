/*
 * Holds one shared converter per supported class, built once when the class loads, so every lookup
 * reuses the same instances. Each BasicTypeConverter gets a mode constant and the class it
 * handles, and several classes share the PASS_THROUGH mode.
 */
package unnamed;

import expo.modules.kotlin.jni.ArrayBuffer;
import expo.modules.kotlin.jni.JavaScriptArrayBuffer;
import expo.modules.kotlin.jni.JavaScriptObject;
import expo.modules.kotlin.jni.NativeArrayBuffer;
import expo.modules.kotlin.records.Record;
import expo.modules.kotlin.sharedobjects.SharedObject;

/**
 * The converters that ReactUtils.findConverterForClass and findConverterForSuperclass pick by a
 * parameter's class.
 */
public final class ClassConverters {
    public static final TypeConverter UNIT_CONVERTER = new BasicTypeConverter(BasicTypeConverter.UNIT, kotlin.Unit.class);
    public static final TypeConverter BUNDLE_CONVERTER = new BasicTypeConverter(BasicTypeConverter.BUNDLE, android.os.Bundle.class);
    /**
     * Primitive array classes such as int[] are distinct from Integer[] and from one another, so
     * each needs its own converter.
     */
    public static final TypeConverter INT_ARRAY_CONVERTER = new BasicTypeConverter(BasicTypeConverter.INT_ARRAY, int[].class);
    public static final TypeConverter FLOAT_ARRAY_CONVERTER = new BasicTypeConverter(BasicTypeConverter.FLOAT_ARRAY, float[].class);
    public static final TypeConverter DOUBLE_ARRAY_CONVERTER = new BasicTypeConverter(BasicTypeConverter.DOUBLE_ARRAY, double[].class);
    public static final TypeConverter BOOLEAN_ARRAY_CONVERTER = new BasicTypeConverter(BasicTypeConverter.BOOLEAN_ARRAY, boolean[].class);
    public static final TypeConverter BYTE_ARRAY_CONVERTER = new BasicTypeConverter(BasicTypeConverter.BYTE_ARRAY, byte[].class);
    /**
     * java.net.URI, java.net.URL and android.net.Uri are unrelated classes, so each has its own
     * converter.
     */
    public static final TypeConverter JAVA_URI_CONVERTER = new BasicTypeConverter(BasicTypeConverter.JAVA_URI, java.net.URI.class);
    public static final TypeConverter URL_CONVERTER = new BasicTypeConverter(BasicTypeConverter.URL, java.net.URL.class);
    public static final TypeConverter URI_CONVERTER = new BasicTypeConverter(BasicTypeConverter.ANDROID_URI, android.net.Uri.class);
    public static final TypeConverter FILE_CONVERTER = new BasicTypeConverter(BasicTypeConverter.FILE, java.io.File.class);
    public static final TypeConverter PAIR_CONVERTER = new BasicTypeConverter(BasicTypeConverter.PAIR, kotlin.Pair.class);
    /**
     * Uses long.class, the primitive, which is a different Class object from java.lang.Long.
     */
    public static final TypeConverter LONG_CONVERTER = new BasicTypeConverter(BasicTypeConverter.LONG, long.class);
    public static final TypeConverter JS_ARRAY_BUFFER_CONVERTER = new BasicTypeConverter(BasicTypeConverter.PASS_THROUGH, JavaScriptArrayBuffer.class);
    public static final TypeConverter ARRAY_BUFFER_CONVERTER = new BasicTypeConverter(BasicTypeConverter.PASS_THROUGH, ArrayBuffer.class);
    public static final TypeConverter NATIVE_ARRAY_BUFFER_CONVERTER = new BasicTypeConverter(BasicTypeConverter.PASS_THROUGH, NativeArrayBuffer.class);
    /**
     * Enum and Record are base types: a concrete enum or record class never equals them and
     * reaches these converters only through its superclasses.
     */
    public static final TypeConverter ENUM_CONVERTER = new BasicTypeConverter(BasicTypeConverter.PASS_THROUGH, Enum.class);
    public static final TypeConverter RECORD_CONVERTER = new BasicTypeConverter(BasicTypeConverter.PASS_THROUGH, Record.class);
    public static final TypeConverter NATIVE_OBJECT_CONVERTER = new BasicTypeConverter(BasicTypeConverter.PASS_THROUGH, SharedObject.class);
    public static final TypeConverter JS_OBJECT_CONVERTER = new BasicTypeConverter(BasicTypeConverter.PASS_THROUGH, JavaScriptObject.class);
    /**
     * Object[].class does not equal String[].class, although a String[] is assignable to Object[].
     */
    public static final TypeConverter ARRAY_CONVERTER = new BasicTypeConverter(BasicTypeConverter.OBJECT_ARRAY, Object[].class);
    /**
     * Collection is an interface, so a List or Set parameter can reach this converter only through
     * its supertypes, never by its own class.
     */
    public static final TypeConverter COLLECTION_CONVERTER = new BasicTypeConverter(BasicTypeConverter.COLLECTION, java.util.Collection.class);

    /**
     * Private constructor: the class only holds constants.
     */
    private ClassConverters() {
    }
}
