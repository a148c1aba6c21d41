// Stand-in for expo-modules-core's types.ValueOrUndefined: a record field that JS may leave out
// (undefined), which is told apart from one given as null.
package expo.modules.kotlin.types;

public interface ValueOrUndefined<T> {
    /** Whether JS left the field out. */
    boolean isUndefined();

    /** The value JS gave, or null when it left the field out; a defined value overrides this. */
    default T getOptional() {
        return null;
    }
}
