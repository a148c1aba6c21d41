package unnamed;

/**
 * A condition that NullableValue.matches tests a value against.
 */
public interface ValueCheck {
}
