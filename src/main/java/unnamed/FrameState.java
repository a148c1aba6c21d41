package unnamed;

/**
 * The state that a FrameHost applies on the next frame.
 */
public interface FrameState {
}
