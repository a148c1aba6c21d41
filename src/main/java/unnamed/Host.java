/*
 * Declares the single decode step that a progressive decoder calls.
 */
package unnamed;

/**
 * Decodes encoded images for a progressive decoder (the decoder of Fresco's DecodeProducer).
 */
public interface Host {
    CloseableReference decode(Reader encoded, int length, State quality);
}
