/*
 * An immutable holder set once in the constructor; the component is stored as given, with no
 * check, so a null passes straight through.
 */
package unnamed;

import android.content.ComponentName;

/**
 * The recognizer choice of a speech recognition query: the recognition service to ask, or null
 * for the on-device recognizer.
 */
public final class RecognizerSettings {
    public final ComponentName serviceComponent;

    public RecognizerSettings(ComponentName serviceComponent) {
        this.serviceComponent = serviceComponent;
    }
}
