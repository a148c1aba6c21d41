/*
 * Resolves a typeface for a text run and writes it onto a TextPaint, together with weight, italic,
 * feature settings and size. Callers pass UNSET for anything they do not specify.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.facebook.react.common.assets.ReactFontManager;

/**
 * Sets a text run's font on a paint (as React Native's ReactTypefaceUtils.applyStyles does): the
 * typeface from a font file in the assets or a family name (one that the app loaded, else the
 * system's), with the weight and style, the
 * OpenType feature settings and the size. -1 means "not set" for weight, style and size.
 */
public final class FontStyleApplier {
    public static final int UNSET = -1;

    private FontStyleApplier() {
    }

    public static void applyTo(TextPaint paint, int weight, int style, String family, String path,
            String variant, AssetManager assets, int size) {
        Typeface base = paint.getTypeface();
        // Source order: an asset file when both path and assets are given, else the named family,
        // else the paint's current typeface, else Typeface.DEFAULT.
        if (path != null && assets != null) {
            base = Typeface.createFromAsset(assets, path);
        } else if (family != null) {
            base = ReactFontManager.getInstance().getTypeface(family, Typeface.NORMAL, assets);
        }
        if (base == null) {
            base = Typeface.DEFAULT;
        }
        // Unset values fall back to the base typeface: style UNSET with weight 700 on an italic
        // base gives a bold italic face.
        boolean italic = style != UNSET ? (style & Typeface.ITALIC) != 0 : base.isItalic();
        int resolvedWeight = weight != UNSET ? weight : base.getWeight();
        paint.setTypeface(Typeface.create(base, resolvedWeight, italic));
        // Called even when variant is null, so the paint always carries this run's feature
        // settings rather than earlier ones.
        paint.setFontFeatureSettings(variant);
        if (size != UNSET) {
            paint.setTextSize(size);
        }
        paint.setSubpixelText(true);
    }
}
