/*
 * A shared-library source reporting the name "ExoSoSource", whose unpacking is done by an
 * ExoUnpacker built with this instance in both arguments.
 */
package unnamed;

import android.content.Context;

import com.facebook.soloader.ExoUnpacker;
import com.facebook.soloader.Unpacker;

import java.io.IOException;

public final class ExoSoSource extends SoSourceBase {
    public ExoSoSource(Context context, String name, boolean flag) {
        super(context, name, flag);
    }

    @Override
    public final String getName() {
        return "ExoSoSource";
    }

    @Override
    public final Unpacker makeUnpacker() throws IOException {
        return new ExoUnpacker(this, this);
    }
}
