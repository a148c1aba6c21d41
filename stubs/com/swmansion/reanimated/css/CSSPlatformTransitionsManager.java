// Stand-in for Reanimated's CSSPlatformTransitionsManager (com.swmansion.reanimated.css): advances
// the running CSS transitions on each display frame, from its frame callback (onFrame).
package com.swmansion.reanimated.css;

public class CSSPlatformTransitionsManager {
    /** The frame time, in milliseconds, that the transitions were last advanced to. */
    public volatile double lastFrameTimeMs = -1;

    public static void onFrame(CSSPlatformTransitionsManager manager, long frameTimeNanos) {
        // Only records the time; Reanimated advances the transitions here.
        manager.lastFrameTimeMs = frameTimeNanos / 1_000_000.0;
    }
}
