package unnamed;

import android.content.Context;

import java.io.IOException;

/**
 * Passes all constructor arguments to SoSourceBase unchanged.
 */
public final class ExoSoSource extends SoSourceBase {
    public ExoSoSource(Context context, String name, boolean flag) {
        super(context, name, flag);
    }

    @Override
    public final String b() {
        return "ExoSoSource";
    }

    @Override
    public final com.facebook.soloader.e g() throws IOException {
        // This instance is passed as both arguments.
        return new com.facebook.soloader.b(this, this);
    }
}
