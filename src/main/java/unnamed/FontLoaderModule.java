/*
 * Exposes one JS promise function, loadAsync, that reads a font from a path or asset URI. It
 * registers the resulting typeface with React Native's font manager under a family name, then
 * settles the promise.
 */
package unnamed;

import android.graphics.Typeface;

import com.facebook.react.common.assets.ReactFontManager;

import expo.modules.kotlin.exception.CodedException;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * expo-font's loader (ExpoFontLoader): loads a font file from the app's assets or the device's
 * files under a family name, which text then renders with.
 */
public final class FontLoaderModule extends ExpoModule {

    public FontLoaderModule(RuntimeHolder appContext) {
        super(appContext);
    }

    @Override
    public String getName() {
        return "ExpoFontLoader";
    }

    @Override
    public List<BaseFunctionDefinition> definitions() {
        ArgumentType string = ArgumentType.of(String.class, false);
        // The two string arguments arrive as an Object array in call order: index 0 is the family
        // name and index 1 is the URI.
        return Collections.singletonList(promiseFunction("loadAsync", new ArgumentType[] {string, string}, (args, promise) -> {
            Object[] values = (Object[]) args;
            loadAsync((String) values[0], (String) values[1], (BooleanConsumer) promise);
            return Unit.INSTANCE;
        }, false));
    }

    /** Registers the font at localUri (`asset://` or a file path) as the family fontFamilyName. */
    private void loadAsync(String fontFamilyName, String localUri, BooleanConsumer promise) {
        try {
            // Only a CodedException from finding or reading the font becomes a rejection carrying
            // its code; any other exception is not caught by this method.
            FontSource source = ValueConverter.loadFontFromPath(localUri, fontFamilyName, getAppContext().interop.reactContext());
            Typeface typeface = source.getTypeface();
            // Registered only for Typeface.NORMAL, the same style that FontStyleApplier uses when
            // it looks a family up.
            ReactFontManager.getInstance().setTypeface(fontFamilyName, Typeface.NORMAL, typeface);
            promise.resolve(null);
        } catch (CodedException e) {
            promise.reject(e.getCode(), e.getMessage(), e);
        }
    }
}
