/*
 * One accessor from a row source to its value.
 */
package unnamed;

/**
 * Reads the single value of a parsed contact data row.
 */
public interface ValueLookup {
    Object getValue(ValueSource source);
}
