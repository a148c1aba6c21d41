/*
 * Two release operations that an implementation provides for its resources.
 */
package unnamed;

/**
 * Lets go of resources: closes a value without letting an IOException out, or releases what it
 * holds.
 */
public interface ValueConsumer {
    void closeQuietly(Object value);

    void release();
}
