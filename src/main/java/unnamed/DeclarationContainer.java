package unnamed;

/**
 * A declaration that holds classes: a package fragment, a module or an outer class (kotlin-reflect
 * DeclarationDescriptor as a containing declaration).
 */
public interface DeclarationContainer {
    /** The id of a class named name declared directly in this container. */
    ClassIdValue childClassId(DeclarationSource name);
}
