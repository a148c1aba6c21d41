/*
 * Builds a record from a JS object in two stages. convert creates a blank instance through the
 * record class's no-argument constructor. It then stores each property whose name is a key of the
 * incoming map, through that property's accessor and index. convertValue shapes each raw value to
 * the property's declared type and recurses for type arguments, so list elements and
 * ValueOrUndefined contents are converted by their own element types. Keys with no matching
 * property are ignored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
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
        // JS objects arrive as Maps, which is why convert rejects every other non-null value.
        return new ExpectedType(Map.class);
    }

    @Override
    public Object convert(Object value, RuntimeHolder appContext, boolean forceJavascriptInterop) {
        // A null JS value gives a null record, not an instance with default values.
        if (value == null) {
            return null;
        }
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Cannot convert " + value + " to " + this.definition.recordClass.getName() + ": a JS object is expected");
        }
        Map map = (Map) value;
        Object record;
        try {
            // getDeclaredConstructor finds a private constructor too; any reflective failure, such
            // as a missing no-arg constructor or an abstract class, becomes an
            // IllegalStateException.
            java.lang.reflect.Constructor constructor = this.definition.recordClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            record = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + this.definition.recordClass.getName(), e);
        }
        for (FieldDefinition property : this.definition.properties) {
            // containsKey rather than a null test means a key present with null is still written,
            // through convertValue, while an absent key leaves the value the constructor set.
            if (map.containsKey(property.name)) {
                property.accessor.dispatch(record, property.index, convertValue(property.type, map.get(property.name)));
            }
        }
        return record;
    }

    /**
     * A JS value as a property of the given type: a defined ValueOrUndefined or an Either around
     * the value, each element of an array (one value as a one-element list), else the value as the
     * converter that ArgumentType.converterFor picks for the type makes it.
     */
    private static Object convertValue(ConverterSpec type, Object value) {
        Class classRef = type.classRef;
        // Checked before the null test so that a present null becomes a defined value wrapping
        // null, kept apart from a missing key, which never gets here.
        if (classRef == ValueOrUndefined.class) {
            return new DefinedValue(value == null || type.arguments.isEmpty() ? value : convertValue(type.arguments.get(0), value));
        }
        // Null values and types with no class reference pass through untouched.
        if (value == null || classRef == null) {
            return value;
        }
        // The Either is given the raw value and the type's arguments, with no conversion here.
        if (classRef == Either.class) {
            return new Either(value, Collections.emptyList(), type.arguments);
        }
        // Only collections whose element type is known are converted element by element; a bare
        // collection type falls through to converterFor below.
        if (Collection.class.isAssignableFrom(classRef) && !type.arguments.isEmpty()) {
            List converted = new ArrayList();
            for (Object element : BasicTypeConverter.asList(value)) {
                converted.add(convertValue(type.arguments.get(0), element));
            }
            return converted;
        }
        // The converter is called with a null context and forceJavascriptInterop false, so it has
        // to work without an app context.
        return ArgumentType.converterFor(ReactUtils.convertKType(type)).convert(value, null, false);
    }
}
