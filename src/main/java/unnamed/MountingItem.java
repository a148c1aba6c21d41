/*
 * One operation, given a surface id, a React tag and the target view.
 */
package unnamed;

import android.view.View;

/**
 * One Fabric mount operation on a view of a surface, run on the UI thread by the surface's
 * mounting manager.
 */
public interface MountingItem {
    void execute(int surfaceId, int reactTag, View view);
}
