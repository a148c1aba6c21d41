/*
 * Builds ConverterSpec values for record properties. The common non-generic types are made once as
 * shared constants. The of overloads build specs either from a class or by walking a Kotlin KType
 * recursively, and parameterized joins a generic class with specs for its arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/**
 * The property types of the record definitions: the common ones as constants, the others built by
 * of (a class or a Kotlin type) and parameterized (a generic class and its type arguments).
 */
public final class Converters {
    /**
     * Boxed classes are used here, so Boolean, Integer, Long and Double match values handled as
     * objects. Only String, Boolean and Integer have a nullable twin among the constants.
     */
    public static final ConverterSpec STRING = of(String.class, false, null);
    public static final ConverterSpec NULLABLE_STRING = of(String.class, true, null);
    public static final ConverterSpec BOOLEAN = of(Boolean.class, false, null);
    public static final ConverterSpec NULLABLE_BOOLEAN = of(Boolean.class, true, null);
    public static final ConverterSpec INT = of(Integer.class, false, null);
    public static final ConverterSpec NULLABLE_INT = of(Integer.class, true, null);
    public static final ConverterSpec LONG = of(Long.class, false, null);
    public static final ConverterSpec DOUBLE = of(Double.class, false, null);
    /** The star projection (*): no class. */
    public static final ConverterSpec STAR = new ConverterSpec(null, true, null, CollectionsKt.emptyList());

    private Converters() {
    }

    /** A type without type arguments; definition is the class's record definition, or null. */
    public static ConverterSpec of(Class type, boolean nullable, RecordDefinition definition) {
        // Every spec without arguments shares Kotlin's empty list, which is read-only, so its
        // arguments must not be changed.
        return new ConverterSpec(type, nullable, definition, CollectionsKt.emptyList());
    }

    /** A generic type such as List or ValueOrUndefined, with its type arguments in order. */
    public static ConverterSpec parameterized(Class type, boolean nullable, List<ConverterSpec> arguments) {
        // The record definition is always null here: a generic class is described only by its
        // class and its type arguments.
        return new ConverterSpec(type, nullable, null, arguments);
    }

    /** A Kotlin type, with its type arguments (a star projection as STAR); no record definition. */
    public static ConverterSpec of(KType type) {
        List<ConverterSpec> arguments = new ArrayList<>();
        // Each projection is handled recursively. For example, List<Map<String, *>> gets one
        // argument, a Map spec, whose own two arguments are String and STAR.
        for (KTypeProjection argument : type.getArguments()) {
            // A projection without a type is the star projection. It maps to the shared STAR
            // constant instead of recursing.
            arguments.add(argument.getType() == null ? STAR : of(argument.getType()));
        }
        // The classifier must be a KClass, otherwise the cast throws ClassCastException.
        // Nullability comes only from the ? marker on the type.
        return new ConverterSpec(JvmClassMappingKt.getJavaClass((KClass) type.getClassifier()), type.isMarkedNullable(), null, arguments);
    }
}
