package unnamed;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * The Play Services fused-location client: the bound location service and the features it offers.
 */
public class LocationClient extends BaseGmsClient<LocationServiceProxy> {
    /** The action that binds Play Services' location service. */
    public static final String START_ACTION = "com.google.android.gms.location.internal.GoogleLocationManagerService.START";
}
