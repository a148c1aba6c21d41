package unnamed;

/**
 * Which scans of a progressive JPEG are decoded (Fresco ProgressiveJpegConfig).
 */
public interface ProgressiveConfig {
}
