/*
 * Static interpolation helpers where fraction 0 gives start and 1 gives end, and fractions outside
 * 0 to 1 extrapolate. The int version rounds; for example lerp(0, 10, 0.25f) is 0 + round(2.5) =
 * 3.
 */
package unnamed;

/**
 * Linear interpolation between two values (Material AnimationUtils.lerp).
 */
public final class AnimationMath {
    private AnimationMath() {
    }

    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }

    public static int lerp(int start, int end, float fraction) {
        return start + Math.round(fraction * (end - start));
    }
}
