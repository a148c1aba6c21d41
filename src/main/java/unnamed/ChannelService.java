package unnamed;

import android.os.IInterface;

/**
 * The binder interface of a notification side-channel service that a ServiceConnectionHolder is
 * bound to.
 */
public interface ChannelService extends IInterface {
}
