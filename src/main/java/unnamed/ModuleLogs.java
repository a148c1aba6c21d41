/*
 * One shared logger, tagged ExpoModulesCore, created when the class loads.
 */
package unnamed;

/**
 * The logger of the Expo modules core.
 */
public final class ModuleLogs {
    public static final Logger logger = new Logger("ExpoModulesCore");

    private ModuleLogs() {
    }
}
