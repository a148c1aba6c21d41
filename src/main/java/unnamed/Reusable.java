/*
 * A pooled memory block that reports its size and whether it is closed.
 */
package unnamed;

/**
 * A block of memory handed out by a pool (Fresco MemoryChunk).
 */
public interface Reusable {
    int getSize();

    boolean isClosed();

    void close();
}
