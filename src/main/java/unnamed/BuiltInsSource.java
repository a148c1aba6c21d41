/*
 * Holds a single immutable reference to the target whose built-ins are adjusted.
 */
package unnamed;

/**
 * The module whose built-ins (target) the JVM built-ins customiser adjusts.
 */
public final class BuiltInsSource {
    public final Target target;

    public BuiltInsSource(Target target) {
        this.target = target;
    }
}
