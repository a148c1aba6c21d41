/*
 * Describes a generic Java class by its class, nullability and record definition, and adds the
 * converted types of its type arguments.
 */
package unnamed;

import java.util.List;

/**
 * A ConverterType of a generic class with its converted type arguments in order.
 */
public final class ParameterizedConverterType extends ClassConverterType {
    public final List<ConverterType> arguments;

    public ParameterizedConverterType(Class javaClass, boolean nullable, RecordDefinition definition, List<ConverterType> arguments) {
        super(javaClass, nullable, definition);
        this.arguments = arguments;
    }

    @Override
    public String toString() {
        // Example: java.util.List with arguments A and B prints as java.util.List<A, B>, because
        // the list's "[A, B]" has its brackets swapped; a nullable one adds "?".
        String name = this.javaClass.getName() + this.arguments.toString().replace('[', '<').replace(']', '>');
        return this.nullable ? name + "?" : name;
    }
}
