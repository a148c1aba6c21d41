/*
 * Remembers the Kotlin class of a native view type. When building one fails, it logs the error and
 * returns a red placeholder, so the failure shows on screen instead of leaving no view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The view part of an Expo view definition (ViewManagerDefinition): the class of its native view,
 * and the view shown in its place when making one fails.
 */
public final class ViewTypeFactory {
    public final KClass viewType;

    public ViewTypeFactory(KClass viewType) {
        this.viewType = viewType;
    }

    /** Logs the failure and gives an empty red view of the same kind (a group for a group). */
    public View createErrorView(Context context, ModuleHost host, Throwable error) {
        Log.e("ExpoModulesCore", "Couldn't create view of type " + viewType, error);
        // The Kotlin class is converted to a Java class to test assignability. A ViewGroup type
        // gets a FrameLayout so children can still be attached; any other type gets a plain View.
        View view = ViewGroup.class.isAssignableFrom(JvmClassMappingKt.getJavaClass(viewType)) ? new FrameLayout(context) : new View(context);
        view.setBackgroundColor(Color.RED);
        return view;
    }
}
