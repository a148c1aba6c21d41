/*
 * A text span that applies one fixed set of font settings to the paint: weight, style, family,
 * path, variant, asset manager and size. The settings are applied both when text is measured and
 * when it is drawn. Both callbacks pass the same stored values to FontStyleApplier.applyTo, so
 * measured layout and drawn glyphs use the same font.
 */
package unnamed;

import android.content.res.AssetManager;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontMetricSpan extends MetricAffectingSpan implements FontSpanMarker {

    public final int fontWeight;
    public final int fontStyle;
    public final String fontFamily;
    public final String fontPath;
    public final String fontVariant;
    public final AssetManager assetManager;
    public final int fontSize;
    public static final int DEFAULT_FLAGS = 0;

    public FontMetricSpan(int fontWeight, int fontStyle, String fontFamily, String fontPath, String fontVariant, AssetManager assetManager, int fontSize) {
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.fontPath = fontPath;
        this.fontVariant = fontVariant;
        this.assetManager = assetManager;
        this.fontSize = fontSize;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // getClass rejects a null paint before any font settings are applied.
        textPaint.getClass();
        FontStyleApplier.applyTo(textPaint, this.fontWeight, this.fontStyle, this.fontFamily, this.fontPath, this.fontVariant, this.assetManager, this.fontSize);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.getClass();
        // Uses the same arguments as updateDrawState. Changing only one of the two would make
        // measured widths differ from the drawn text.
        FontStyleApplier.applyTo(textPaint, this.fontWeight, this.fontStyle, this.fontFamily, this.fontPath, this.fontVariant, this.assetManager, this.fontSize);
    }
}
