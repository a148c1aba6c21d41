/*
 * Provides one font as raw bytes, as an Android Font.Builder, or as a Typeface. Reading the bytes
 * may fail with IOException.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface FontSource {
   ByteBuffer getByteBuffer() throws IOException;

   Font.Builder getFontBuilder();

   Typeface getTypeface();
}
