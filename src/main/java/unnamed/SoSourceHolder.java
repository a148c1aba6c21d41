/*
 * A backup source with dependency resolution switched on, working over its own copy of the given
 * zip sources; each prepare gets a fresh CompositeSoSource built from this holder as its unpacker.
 */
package unnamed;

import android.content.Context;

import com.facebook.soloader.Unpacker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * The SoLoader source that re-extracts native libraries from its zip sources when the installed
 * ones are corrupt (SoLoader's BackupSoSource).
 */
public final class SoSourceHolder extends SoSourceBase {
    public final ArrayList<ExtractFromZipSoSource> sources;

    public SoSourceHolder(Context context, String name, Collection<ExtractFromZipSoSource> zipSources) {
        super(context, name, true);
        // Because the collection is copied, later changes to the caller's collection do not reach
        // this source.
        this.sources = new ArrayList<>(zipSources);
    }

    @Override
    public String getName() {
        return "BackupSoSource";
    }

    @Override
    public Unpacker makeUnpacker() throws IOException {
        // A new unpacker is made on every call, because prepare closes the one it uses.
        return new CompositeSoSource(this);
    }
}
