package unnamed;

/**
 * What fades an OverlayButton's overlay as its sheet moves (held in its handler field; the sheet
 * code that sets it is not in the app's native side).
 */
public interface OverlayHandler {
}
