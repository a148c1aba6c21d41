package unnamed;

/**
 * Is told of every Java class that lazy resolution builds (kotlin-reflect JavaClassesTracker).
 */
public interface ClassesTracker {
}
