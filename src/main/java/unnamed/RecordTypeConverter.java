package unnamed;

import java.util.Map;

import expo.modules.kotlin.jni.ExpectedType;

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
                property.accessor.dispatch(record, property.index, map.get(property.name));
            }
        }
        return record;
    }
}
