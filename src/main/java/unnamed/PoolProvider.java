package unnamed;

/**
 * The pool of byte arrays that decoding borrows from (Fresco ByteArrayPool).
 */
public interface PoolProvider {
}
