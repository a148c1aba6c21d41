/*
 * Holds a lazily resolved method handle. The lookup runs on the first getValue of booleanSetter,
 * and its result, null included, is kept for later calls, so a missing method is never looked up
 * again.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * View methods looked up by reflection once, on first use; a method that the platform lacks is
 * null.
 */
public final class ReflectedMethods {
    /** View.setForceDarkAllowed(boolean), which not every platform version has. */
    public static final Lazy<Method> booleanSetter = LazyKt.lazy(() -> {
        try {
            // getMethod finds public methods only; a missing one is reported as null rather than
            // as an exception.
            return View.class.getMethod("setForceDarkAllowed", boolean.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    });

    private ReflectedMethods() {
    }
}
