package unnamed;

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
}
