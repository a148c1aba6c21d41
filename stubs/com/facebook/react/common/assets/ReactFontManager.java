// Stand-in for React Native's com.facebook.react.common.assets.ReactFontManager: the font
// families that text is drawn with, those that the app registers at run time first.
package com.facebook.react.common.assets;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public final class ReactFontManager {
    private static final ReactFontManager INSTANCE = new ReactFontManager();
    private final Map<String, Typeface> custom = new HashMap<>();

    public static ReactFontManager getInstance() {
        return INSTANCE;
    }

    /** Registers a typeface under a family name, for that style. */
    public synchronized void setTypeface(String fontFamilyName, int style, Typeface typeface) {
        custom.put(fontFamilyName + "/" + style, typeface);
    }

    /** The typeface of a family in a style: a registered one, else the system's family. */
    public synchronized Typeface getTypeface(String fontFamilyName, int style, AssetManager assetManager) {
        // The assetManager goes unused, unlike React Native's manager, which also tries
        // fonts/<family>.ttf or .otf in the assets before Typeface.create.
        Typeface typeface = custom.get(fontFamilyName + "/" + style);
        return typeface != null ? typeface : Typeface.create(fontFamilyName, style);
    }
}
