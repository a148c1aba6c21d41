/*
 * Implementations report through getFrameCount how many frames the animation has.
 */
package unnamed;

/**
 * Source of an animation's frames and timing (Fresco AnimationBackend).
 */
public interface AnimationBackend {
    int getFrameCount();
}
