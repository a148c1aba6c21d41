package unnamed;

import android.view.HapticFeedbackConstants;

public enum HapticFeedbackType {
    LIGHT("light"),
    MEDIUM("medium"),
    HEAVY("heavy"),
    SOFT("soft"),
    RIGID("rigid");
    /**
     * Each constant holds the lowercase label given here; for example SOFT holds "soft".
     */
    private final String label;

    private HapticFeedbackType(String label) {
        this.label = label;
    }

    /** The JS string of this style, e.g. "soft". */
    public final String getLabel() {
        return label;
    }

    /**
     * The View.performHapticFeedback constant for a style: the lighter styles take the short tick
     * and tap effects, the heavier ones the virtual-key and long-press effects.
     */
    public static int toHapticConstant(HapticFeedbackType type) {
        switch (type) {
            case LIGHT:
                return HapticFeedbackConstants.CLOCK_TICK;
            case MEDIUM:
                return HapticFeedbackConstants.VIRTUAL_KEY;
            case HEAVY:
                return HapticFeedbackConstants.LONG_PRESS;
            case SOFT:
                return HapticFeedbackConstants.KEYBOARD_TAP;
            default:
                return HapticFeedbackConstants.CONTEXT_CLICK;
        }
    }
}
