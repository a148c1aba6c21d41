package unnamed;

/**
 * The kotlin.reflect types of a module (kotlin-reflect ReflectionTypes).
 */
public interface ReflectionTypesHolder {
}
