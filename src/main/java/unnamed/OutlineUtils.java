/*
 * Static helper that gives an Outline the shape of a Path.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineUtils {

    static public void setOutlinePath(Outline outline, Path path) {
        outline.setPath(path);
    }
}
