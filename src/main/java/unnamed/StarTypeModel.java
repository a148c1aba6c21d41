/*
 * One shared TypeModel that prints as "*"; the private constructor keeps INSTANCE the only one.
 */
package unnamed;

/**
 * The star projection (*).
 */
public final class StarTypeModel extends TypeModel {
    public static final StarTypeModel INSTANCE = new StarTypeModel();

    private StarTypeModel() {
    }

    @Override
    public String toString() {
        return "*";
    }
}
