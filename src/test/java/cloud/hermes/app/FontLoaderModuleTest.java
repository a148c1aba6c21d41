/*
 * Robolectric tests that a family loaded by ExpoFontLoader.loadAsync is what text spans draw with,
 * and that a missing file is refused. renderedWith applies a FontMetricSpan for the family to a
 * fresh TextPaint and reads back the family name Robolectric's typeface shadow recorded, which
 * names the font file.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.TextPaint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FontMetricSpan;

@RunWith(RobolectricTestRunner.class)
public class FontLoaderModuleTest {

    @Before
    public void start() {
        AppHost.launch();
    }

    /** The font file that text in the family is drawn with. */
    private static String renderedWith(String family) {
        TextPaint paint = new TextPaint();
        new FontMetricSpan(-1, -1, family, null, null, RuntimeEnvironment.getApplication().getAssets(), 16).updateDrawState(paint);
        return shadowOf(paint.getTypeface()).getFontDescription().getFamilyName();
    }

    @Test
    public void aLoadedFamilyIsWhatTextRendersWith() throws Exception {
        assertEquals("null", AppHost.call("ExpoFontLoader.loadAsync [\"Mono\", \"asset:///fonts/DejaVuSansMono-Oblique.ttf\"]"));
        assertEquals("null", AppHost.call("ExpoFontLoader.loadAsync [\"MonoFile\", \"src/main/assets/fonts/DejaVuSansMono-Oblique.ttf\"]"));
        assertEquals("fonts/DejaVuSansMono-Oblique.ttf", renderedWith("Mono"));
        // A font from the assets keeps its path under the assets folder; one loaded from a file
        // path is recorded by its file name alone.
        assertEquals("DejaVuSansMono-Oblique.ttf", renderedWith("MonoFile"));
    }

    @Test
    public void aMissingFileIsRefused() throws Exception {
        // A file that doesn't exist is reported as empty.
        String result = AppHost.call("ExpoFontLoader.loadAsync [\"Gone\", \"file:///data/fonts/Gone.ttf\"]");
        assertTrue(result, result.contains("Font file for Gone is empty"));
    }
}
