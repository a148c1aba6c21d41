package unnamed;

/**
 * A Java class as kotlin-reflect's Java model sees it (JavaClass).
 */
public interface JavaClassModel {
}
