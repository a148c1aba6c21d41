package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * The SoLoader source that re-extracts native libraries from its zip sources when the installed
 * ones are corrupt (SoLoader's BackupSoSource).
 */
public final class SoSourceHolder extends SoSourceBase {
    public final ArrayList<ms0> sources;

    public SoSourceHolder(Context context, String name, Collection<ms0> zipSources) {
        super(context, name, true);
        this.sources = new ArrayList<>(zipSources);
    }

    @Override
    public String b() {
        return "BackupSoSource";
    }

    @Override
    public com.facebook.soloader.e g() throws IOException {
        return new CompositeSoSource(this);
    }
}
