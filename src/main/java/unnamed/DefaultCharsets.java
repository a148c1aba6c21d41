/*
 * Names in one place the fallback charset, UTF-8, for turning text into bytes and back when no
 * charset is given.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset that text is encoded with when none is given (okio's UTF-8).
 */
public final class DefaultCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private DefaultCharsets() {
    }
}
