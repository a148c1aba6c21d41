/*
 * Holds one BuiltInsSource, fixed at construction, for lazily computed values to read.
 */
package unnamed;

/**
 * The JVM built-ins customiser's state that its lazy values read: the module and its built-ins.
 */
public final class DescriptorOwner {
    public final BuiltInsSource source;

    public DescriptorOwner(BuiltInsSource source) {
        this.source = source;
    }
}
