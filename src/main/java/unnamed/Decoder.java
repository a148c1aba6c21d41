package unnamed;

/**
 * The decoder of encoded images into bitmaps (Fresco ImageDecoder).
 */
public interface Decoder {
}
