/*
 * Packs one deferred call into a Runnable. Each constructor stores a receiver, an argument and up
 * to two ints, plus a type code that run uses to pick the call. Type 0 calls
 * PseudoSelectorManager.h, 1 calls SurfaceMountingManager.a, 6 starts speech recognition, and
 * every other code, including the toast constructor's 2, calls ToastModule.b.
 */
package unnamed;

import android.view.View;

import com.facebook.react.fabric.mounting.SurfaceMountingManager;
import com.facebook.react.modules.toast.ToastModule;
import com.swmansion.reanimated.nativeProxy.PseudoSelectorCallback;
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager;

import expo.modules.speechrecognition.SpeechRecognitionOptions;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final int firstValue;
    public final int secondValue;
    public final Object receiver;
    public final Object argument;

    public DispatchRunnable(PseudoSelectorManager pseudoSelectorManager, int firstValue, int secondValue, PseudoSelectorCallback pseudoSelectorCallback) {
        this.type = 0;
        this.receiver = pseudoSelectorManager;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.argument = pseudoSelectorCallback;
    }

    public DispatchRunnable(int firstValue, int secondValue, MountingItem mountingItem, View view) {
        this.type = 1;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.receiver = mountingItem;
        this.argument = view;
    }

    public DispatchRunnable(ToastModule toastModule, String message, int firstValue, int secondValue) {
        this.type = 2;
        this.receiver = toastModule;
        this.argument = message;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Unlike the other constructors, this one takes its type code from the caller, and run reaches
     * startRecognition only when it is 6; both ints are fixed at 0.
     */
    public DispatchRunnable(SpeechService service, int type, SpeechRecognitionOptions options) {
        this.type = type;
        this.receiver = service;
        this.argument = options;
        this.firstValue = 0;
        this.secondValue = 0;
    }

    @Override
    public final void run() {
        // Fields are copied to locals and cast in each branch, so a receiver or argument that does
        // not match its type's branch fails with ClassCastException.
        int type = this.type;
        int secondValue = this.secondValue;
        int firstValue = this.firstValue;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (type) {
            case 0:
                PseudoSelectorManager.h((PseudoSelectorManager) receiver, firstValue, secondValue, (PseudoSelectorCallback) argument);
                return;
            case 6:
                ((SpeechService) receiver).startRecognition((SpeechRecognitionOptions) argument);
                return;
            case 1:
                SurfaceMountingManager.a(firstValue, secondValue, (MountingItem) receiver, (View) argument);
                return;
            // Reached by type 2 and by any code not matched above.
            default:
                ToastModule.b((ToastModule) receiver, (String) argument, firstValue, secondValue);
                return;
        }
    }
}
