/*
 * Keeps one mutable static mode for the whole process; the private constructor prevents instances.
 */
package unnamed;

/**
 * The app's night mode: -1 follows the system, 1 is always light, 2 is always dark.
 */
public final class NightModeSettings {
    public static int defaultNightMode = -1;

    private NightModeSettings() {
    }
}
