/*
 * Models a non-generic class type and prints it in Kotlin style.
 */
package unnamed;

/**
 * A class type without type arguments.
 */
public final class PlainTypeModel extends TypeModel {
    public final Class javaClass;
    public final boolean nullable;

    public PlainTypeModel(Class javaClass, boolean nullable) {
        this.javaClass = javaClass;
        this.nullable = nullable;
    }

    @Override
    public String toString() {
        // Example: String.class with nullable true prints "java.lang.String?"; a nested class
        // prints with a dollar sign, as Class.getName gives it.
        return this.javaClass.getName() + (this.nullable ? "?" : "");
    }
}
