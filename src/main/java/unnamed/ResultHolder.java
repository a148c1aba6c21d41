/*
 * Two callbacks: one with an install result code and its data, one noting that the profile is
 * compressed.
 */
package unnamed;

/**
 * Receives the profile installer's diagnostics (androidx ProfileInstaller DiagnosticsCallback):
 * an install result code with its data, and the note that the profile is compressed.
 */
public interface ResultHolder {
    void onInstallResult(int code, Object data);

    void onProfileCompressed();
}
