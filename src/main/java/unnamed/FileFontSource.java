/*
 * Gives one on-device font file in the three forms the font loader can ask for: a mapped byte
 * buffer, a Font.Builder, or a Typeface, each built from the same File.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * A font read from a file on the device.
 */
public final class FileFontSource implements FontSource {
    public final File file;

    public FileFontSource(File file) {
        this.file = file;
    }

    @Override
    public ByteBuffer getByteBuffer() throws IOException {
        // The input stream is closed when the method returns, but a mapped buffer stays valid
        // after its channel is closed.
        try (FileInputStream input = new FileInputStream(file)) {
            FileChannel channel = input.getChannel();
            // Maps the whole file, from offset 0 to its current size, read-only, so the returned
            // buffer cannot write back to the font.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        }
    }

    @Override
    public Font.Builder getFontBuilder() {
        return new Font.Builder(file);
    }

    @Override
    public Typeface getTypeface() {
        return Typeface.createFromFile(file);
    }
}
