/*
 * Subclasses share one mutable int, read and written directly.
 */
package unnamed;

/**
 * A Kotlin metadata node whose modifiers are packed into one int of flags (kotlinx-metadata).
 */
public class FlagsHolder {
    public int flags;
}
