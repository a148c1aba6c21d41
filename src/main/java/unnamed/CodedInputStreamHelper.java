/*
 * Gathers the bytes written to it and wraps them in an UnknownFieldSet; when nothing was written
 * it hands back the shared EMPTY set instead of a new one.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Byte sink that collects unknown fields during parsing (ByteString.Output) and turns them into an
 * UnknownFieldSet.
 */
public final class CodedInputStreamHelper extends ByteArrayOutputStream {
    public final synchronized UnknownFieldSet build() {
        if (this.count == 0) {
            return UnknownFieldSet.EMPTY;
        }
        return new UnknownFieldSet(toByteArray());
    }
}
