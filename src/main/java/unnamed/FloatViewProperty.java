/*
 * Fixes the property's value type to Float, so subclasses give only a name and their get and set
 * methods.
 */
package unnamed;

import android.util.Property;
import android.view.View;

/**
 * A float property of a View that animators can drive.
 */
public abstract class FloatViewProperty extends Property<View, Float> {
    public FloatViewProperty(String name) {
        super(Float.class, name);
    }
}
