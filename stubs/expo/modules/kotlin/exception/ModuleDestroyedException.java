// Stand-in for expo-modules-core's ModuleDestroyedException: the cancellation cause when a module is destroyed.
package expo.modules.kotlin.exception;

import java.util.concurrent.CancellationException;

public class ModuleDestroyedException extends CancellationException {
    public ModuleDestroyedException() {
        this("Module destroyed, all promises were rejected");
    }

    public ModuleDestroyedException(String message) {
        super(message);
    }
}
