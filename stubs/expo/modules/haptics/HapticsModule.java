// Stand-in for expo-haptics' HapticsModule, the native module ExpoHaptics (its functions are
// named in expo-haptics' documentation): the context it runs in, its system vibrator, and its
// functions, whose bodies are the app's ResolverSuspendAction kinds 13 (an impact style performed
// on the activity's content view) and 14 (a vibration waveform played by the vibrator).
package expo.modules.haptics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import java.util.Arrays;
import java.util.List;

import unnamed.ArgumentType;
import unnamed.BaseFunctionDefinition;
import unnamed.BasicTypeConverter;
import unnamed.BooleanConsumer;
import unnamed.ExpoModule;
import unnamed.HapticFeedbackType;
import unnamed.PrimitiveTypeConverter;
import unnamed.ResolverSuspendAction;
import unnamed.RuntimeHolder;
import unnamed.VibrationPattern;

public class HapticsModule extends ExpoModule {
    public final Context context;
    private final Vibrator vibrator;

    public HapticsModule(RuntimeHolder appContext) {
        super(appContext);
        this.context = appContext.interop.reactContext();
        this.vibrator = context.getSystemService(Vibrator.class);
    }

    /** The module's vibrator (Kotlin's accessor of the private property). */
    public static Vibrator _access$getVibrator(HapticsModule module) {
        return module.vibrator;
    }

    @Override
    public String getName() {
        return "ExpoHaptics";
    }

    @Override
    public List<BaseFunctionDefinition> definitions() {
        ArgumentType style = ArgumentType.of(HapticFeedbackType.class, false);
        ArgumentType type = ArgumentType.of(String.class, false);
        return Arrays.asList(
                promiseFunction("impactAsync", new ArgumentType[] {style}, (args, promise) -> onMain(13, ((Object[]) args)[0], (BooleanConsumer) promise), false),
                promiseFunction("notificationAsync", new ArgumentType[] {type}, (args, promise) -> onMain(14, notificationPattern((String) ((Object[]) args)[0]), (BooleanConsumer) promise), false),
                promiseFunction("selectionAsync", new ArgumentType[0], (args, promise) -> onMain(14, new VibrationPattern(new long[] {0, 30}, new int[] {0, 100}), (BooleanConsumer) promise), false));
    }

    /** The waveform of a notification type: two short pulses for success, a rising pair for warning, three for error. */
    private static VibrationPattern notificationPattern(String type) {
        switch (type) {
            case "success":
                return new VibrationPattern(new long[] {0, 40, 100, 40}, new int[] {0, 120, 0, 120});
            case "warning":
                return new VibrationPattern(new long[] {0, 40, 120, 60}, new int[] {0, 90, 0, 180});
            case "error":
                return new VibrationPattern(new long[] {0, 60, 80, 60, 80, 60}, new int[] {0, 200, 0, 200, 0, 200});
            default:
                throw new IllegalArgumentException("'" + type + "' is not a valid notification type: success, warning or error");
        }
    }

    /** Runs a kind of the module's body on the main thread, which owns the views, then settles the promise. */
    private Object onMain(int kind, Object argument, BooleanConsumer promise) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                new ResolverSuspendAction(this, argument, null, kind).invoke(null, null);
                promise.resolve(null);
            } catch (RuntimeException e) {
                promise.reject("ERR_HAPTICS", e.getMessage(), e);
            }
        });
        return null;
    }
}
