package unnamed;

/**
 * An annotation argument as Kotlin metadata stores it (kotlinx-metadata KmAnnotationArgument).
 */
public abstract class ArgumentValue {
}
