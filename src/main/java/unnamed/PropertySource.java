/*
 * Stores a property's declaration data in final fields that the constructor sets once. Both
 * receivers are held as plain objects: a member property has a dispatchReceiver, an extension
 * property has an extensionReceiver, and a top-level property that is neither has both null.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * A property declaration (kotlin-reflect PropertyDescriptor): its name, whether it is a var, its
 * receivers, and the field that holds its delegate when it is delegated.
 */
public final class PropertySource {
    public final String name;
    public final boolean mutable;
    /** The class receiver of a member property, or null. */
    public final Object dispatchReceiver;
    /** The receiver of an extension property, or null. */
    public final Object extensionReceiver;
    /** The JVM field of the property's delegate, or null when it is not delegated. */
    public final Field delegateField;

    public PropertySource(String name, boolean mutable, Object dispatchReceiver, Object extensionReceiver, Field delegateField) {
        this.name = name;
        this.mutable = mutable;
        this.dispatchReceiver = dispatchReceiver;
        this.extensionReceiver = extensionReceiver;
        this.delegateField = delegateField;
    }
}
