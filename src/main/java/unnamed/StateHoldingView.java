/*
 * A FrameLayout with a public field for the Fabric state. Because of the import, the field's type
 * is React Native's StateWrapper, not this package's class of that name.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.react.uimanager.StateWrapper;

/**
 * A react-native-screens view with Fabric state (FabricEnabledViewGroup): its size and offsets
 * are written to that state, in dp, for the shadow tree.
 */
public class StateHoldingView extends FrameLayout {
    /** The view's Fabric state; null until Fabric sets it. */
    public StateWrapper stateWrapper;

    public StateHoldingView(Context context) {
        super(context);
    }
}
