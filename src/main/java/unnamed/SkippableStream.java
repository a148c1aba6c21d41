/*
 * A minimal stream contract of skip plus single-byte read, so callers need only these two methods.
 */
package unnamed;

/**
 * A byte stream that can skip ahead (the part of InputStream that Helpers.skipFully uses).
 */
public interface SkippableStream {
    long skip(long count);

    int read();
}
