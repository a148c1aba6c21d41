/*
 * An argument value whose subclasses decide what getValue returns.
 */
package unnamed;

/**
 * A constant (such as an annotation argument) and the value that it holds.
 */
public abstract class ValueHolder extends ArgumentValue {
    public abstract Object getValue();
}
