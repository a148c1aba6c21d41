// Stand-in for expo-haptics' HapticsModule: the context it runs in and its system vibrator.
package expo.modules.haptics;

import android.content.Context;
import android.os.Vibrator;

public class HapticsModule {
    public final Context context;
    private final Vibrator vibrator;

    public HapticsModule(Context context) {
        this.context = context;
        this.vibrator = context.getSystemService(Vibrator.class);
    }

    /** The module's vibrator (Kotlin's accessor of the private property). */
    public static Vibrator _access$getVibrator(HapticsModule module) {
        return module.vibrator;
    }
}
