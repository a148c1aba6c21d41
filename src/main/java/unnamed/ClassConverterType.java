/*
 * Describes a converter target by class, nullability and an optional record definition.
 */
package unnamed;

/**
 * A ConverterType without type arguments: the class, whether null is allowed, and the class's
 * record definition (or null).
 */
public class ClassConverterType extends ConverterType {
    public final Class javaClass;
    public final boolean nullable;
    public final RecordDefinition definition;

    public ClassConverterType(Class javaClass, boolean nullable, RecordDefinition definition) {
        this.javaClass = javaClass;
        this.nullable = nullable;
        this.definition = definition;
    }

    @Override
    public String toString() {
        // Uses Class.getName, so e.g. a nullable String prints java.lang.String? and an int array
        // prints [I.
        return this.javaClass.getName() + (this.nullable ? "?" : "");
    }
}
