package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import expo.modules.kotlin.jni.ExpectedType;
import expo.modules.kotlin.types.Either;
import expo.modules.kotlin.types.ValueOrUndefined;

/**
 * Turns a JS object into an instance of a record class that has a known definition (expo's
 * RecordTypeConverter): a new instance gets each property that the object holds, by the
 * definition's accessor; properties the object lacks keep their defaults.
 */
public final class RecordTypeConverter implements TypeConverter {
    public final RecordDefinition definition;

    public RecordTypeConverter(RecordDefinition definition) {
        this.definition = definition;
    }

    @Override
    public ExpectedType getExpectedType() {
        return new ExpectedType(Map.class);
    }

    @Override
    public Object convert(Object value, RuntimeHolder appContext, boolean forceJavascriptInterop) {
        if (value == null) {
            return null;
        }
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Cannot convert " + value + " to " + this.definition.recordClass.getName() + ": a JS object is expected");
        }
        Map map = (Map) value;
        Object record;
        try {
            java.lang.reflect.Constructor constructor = this.definition.recordClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            record = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + this.definition.recordClass.getName(), e);
        }
        for (FieldDefinition property : this.definition.properties) {
            if (map.containsKey(property.name)) {
                property.accessor.dispatch(record, property.index, convertValue(property.type, map.get(property.name)));
            }
        }
        return record;
    }

    /**
     * A JS value as a property of the given type: a JS object as the type's record, a string as the
     * enum constant of that name (in any case), a number as the type's number class, each element
     * of an array, an Either or a defined ValueOrUndefined around the value.
     */
    private static Object convertValue(ConverterSpec type, Object value) {
        Class classRef = type.classRef;
        if (value == null || classRef == null) {
            return classRef == ValueOrUndefined.class ? new DefinedValue(null) : value;
        }
        if (value instanceof Map) {
            // A record described apart from this definition is filled by its public fields.
            return type.definition != null ? new RecordTypeConverter(type.definition).convert(value, null, false)
                    : new BasicTypeConverter(BasicTypeConverter.RECORD, classRef).convert(value, null, false);
        }
        if (classRef.isEnum() && value instanceof String) {
            return new BasicTypeConverter(BasicTypeConverter.ENUM, classRef).convert(value, null, false);
        }
        if (value instanceof Number && (classRef == Integer.class || classRef == Long.class || classRef == Double.class)) {
            Number number = (Number) value;
            return classRef == Integer.class ? (Object) number.intValue() : classRef == Long.class ? (Object) number.longValue() : (Object) number.doubleValue();
        }
        if (value instanceof List && !type.arguments.isEmpty()) {
            List converted = new ArrayList();
            for (Object element : (List) value) {
                converted.add(convertValue(type.arguments.get(0), element));
            }
            return converted;
        }
        if (classRef == Either.class) {
            return new Either(value, Collections.emptyList(), type.arguments);
        }
        if (classRef == ValueOrUndefined.class) {
            return new DefinedValue(type.arguments.isEmpty() ? value : convertValue(type.arguments.get(0), value));
        }
        return value;
    }
}
