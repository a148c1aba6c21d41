package unnamed;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * The Play Services fused-location client: the bound location service and the features it offers.
 */
public class LocationClient extends BaseGmsClient<LocationServiceProxy> {
}
