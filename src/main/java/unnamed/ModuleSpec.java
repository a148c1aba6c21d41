package unnamed;

import android.os.IInterface;

/**
 * A Play Services binder interface that BaseModuleSpec implements on its stub side.
 */
public interface ModuleSpec extends IInterface {
}
