/*
 * An immutable, recursive description of a property type: each entry of arguments is itself a
 * ConverterSpec. For example, List of nullable String is a List spec with one nullable String
 * argument. A null classRef marks the star projection that Converters builds.
 */
package unnamed;

import java.util.List;

/**
 * The type of a record property as the record converter needs it: the class, whether null is
 * allowed, the definition of the class when it is itself a record that was described apart (or
 * null), and the type arguments (empty for a type without any).
 */
public final class ConverterSpec {
    public final Class classRef;
    public final boolean nullable;
    public final RecordDefinition definition;
    /**
     * This list is empty for types without arguments, never null, in every spec that Converters
     * creates.
     */
    public final List<ConverterSpec> arguments;

    public ConverterSpec(Class classRef, boolean nullable, RecordDefinition definition, List<ConverterSpec> arguments) {
        this.classRef = classRef;
        this.nullable = nullable;
        this.definition = definition;
        this.arguments = arguments;
    }
}
