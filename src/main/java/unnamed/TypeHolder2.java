package unnamed;

/**
 * A package fragment as a declaration (kotlin-reflect PackageFragmentDescriptor).
 */
public interface TypeHolder2 extends DeclarationNode {
}
