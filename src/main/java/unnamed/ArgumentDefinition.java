/*
 * An immutable triple set by the constructor; nothing here reads the flags or checks the
 * arguments.
 */
package unnamed;

/**
 * One annotation on a record or on one of its properties: the annotation class, the flags the
 * record generator wrote for it, and its arguments by name.
 */
public final class ArgumentDefinition {
    public final Class annotationClass;
    public final int flags;
    public final NoAnnotations arguments;

    public ArgumentDefinition(Class annotationClass, int flags, NoAnnotations arguments) {
        this.annotationClass = annotationClass;
        this.flags = flags;
        this.arguments = arguments;
    }
}
