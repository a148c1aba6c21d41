/*
 * Three constants whose declaration order fixes their ordinals and values() order.
 */
package unnamed;

/**
 * When decoding downsamples an image to the requested size (Fresco DownsampleMode).
 */
public enum ApplyMode {
    ALWAYS,
    AUTO,
    NEVER
}
