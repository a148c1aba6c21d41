package unnamed;

/**
 * The platform decoder's options (Fresco PlatformDecoderOptions); the decoder only checks that it
 * has them.
 */
public final class DecodeSettings {
}
