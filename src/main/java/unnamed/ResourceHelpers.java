/*
 * Resolves a styled color attribute to a ColorStateList, preferring a referenced resource.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/**
 * Reads colors from styled attributes (Material MaterialResources).
 */
public final class ResourceHelpers {
    private ResourceHelpers() {
    }

    /**
     * The color state list at index: a color resource is loaded through the context, a plain color
     * becomes a one-color list, and an absent attribute gives null.
     */
    public static ColorStateList colorStateList(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            // A resource id of 0 means the attribute holds a literal color rather than a
            // reference, so the TypedArray value is used.
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = context.getColorStateList(resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        // This line is also reached when the context gives no list; for an absent attribute,
        // TypedArray returns null.
        return attributes.getColorStateList(index);
    }
}
