/*
 * Mixes two ARGB colours channel by channel with a linear weight.
 */
package unnamed;

/**
 * Colour arithmetic (ColorUtils).
 */
public final class ColorBlending {
    private ColorBlending() {
    }

    /** Blends each ARGB channel: ratio 0 gives color1, 1 gives color2. */
    public static int blend(int color1, int color2, float ratio) {
        float inverse = 1.0f - ratio;
        float a = ((color1 >>> 24) & 0xff) * inverse + ((color2 >>> 24) & 0xff) * ratio;
        float r = ((color1 >> 16) & 0xff) * inverse + ((color2 >> 16) & 0xff) * ratio;
        float g = ((color1 >> 8) & 0xff) * inverse + ((color2 >> 8) & 0xff) * ratio;
        float b = (color1 & 0xff) * inverse + (color2 & 0xff) * ratio;
        // The casts truncate toward zero. Blending 0xFF000000 and 0xFFFFFFFF at 0.5 gives red
        // 127.5, stored as 127, so the result is 0xFF7F7F7F.
        return ((int) a << 24) | ((int) r << 16) | ((int) g << 8) | (int) b;
    }
}
