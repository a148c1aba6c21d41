package unnamed;

/**
 * A Java package as kotlin-reflect's Java model sees it (JavaPackage).
 */
public interface PackageModel {
}
