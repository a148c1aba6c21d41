/*
 * Models a parameterized class type with nullability and prints it in Kotlin style.
 */
package unnamed;

import java.util.List;

/**
 * A generic class type with its type arguments in order.
 */
public final class GenericTypeModel extends TypeModel {
    public final Class javaClass;
    public final boolean nullable;
    public final List<TypeModel> typeArguments;

    public GenericTypeModel(Class javaClass, boolean nullable, List<TypeModel> typeArguments) {
        this.javaClass = javaClass;
        this.nullable = nullable;
        this.typeArguments = typeArguments;
    }

    @Override
    public String toString() {
        // The list's brackets become angle brackets: arguments A and B print as Name<A, B>, no
        // arguments print as Name<>, and ? is appended when the type is nullable.
        String name = this.javaClass.getName() + this.typeArguments.toString().replace('[', '<').replace(']', '>');
        return this.nullable ? name + "?" : name;
    }
}
