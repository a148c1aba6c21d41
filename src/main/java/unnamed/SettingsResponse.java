/*
 * Carries no data: an instance only signals that the check succeeded.
 */
package unnamed;

/**
 * The successful outcome of a location-settings check (LocationSettingsResponse) that a settings
 * task completes with.
 */
public final class SettingsResponse {
    public SettingsResponse() {
    }
}
