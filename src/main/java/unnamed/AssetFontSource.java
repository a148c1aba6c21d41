/*
 * Gives three views of one asset font: its raw bytes in a ByteBuffer, a Font.Builder, and a
 * Typeface. Each call opens the asset again through the context's AssetManager, so nothing is
 * cached between calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.fonts.Font;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A font read from the app's assets, by its path inside the assets folder.
 */
public final class AssetFontSource implements FontSource {
    public final Context context;
    public final String path;

    public AssetFontSource(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public ByteBuffer getByteBuffer() throws IOException {
        // try-with-resources closes the stream even when reading throws.
        try (InputStream input = context.getAssets().open(path)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Reads in 8 KiB chunks until read returns -1: a 20000-byte asset arrives as 8192,
            // 8192 and 3616 bytes.
            byte[] chunk = new byte[8192];
            int read;
            while ((read = input.read(chunk)) != -1) {
                output.write(chunk, 0, read);
            }
            byte[] bytes = output.toByteArray();
            // A direct buffer sized exactly to the asset; flip then sets the position to 0 and the
            // limit to the byte count, so readers start at the first byte.
            ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
            buffer.put(bytes);
            buffer.flip();
            return buffer;
        }
    }

    @Override
    public Font.Builder getFontBuilder() {
        AssetManager assets = context.getAssets();
        return new Font.Builder(assets, path);
    }

    @Override
    public Typeface getTypeface() {
        return Typeface.createFromAsset(context.getAssets(), path);
    }
}
