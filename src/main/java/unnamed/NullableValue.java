/*
 * Pairs a test against a ValueCheck with access to the held value as text.
 */
package unnamed;

/**
 * A value that a check may rule out.
 */
public interface NullableValue {
    boolean matches(ValueCheck check);

    String value();
}
