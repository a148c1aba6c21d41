/*
 * A named visibility with a flag that tells whether declarations of it belong to the public API;
 * toString gives the name.
 */
package unnamed;

/**
 * The visibility of a declaration (kotlin-reflect DescriptorVisibility); the values are in
 * Visibilities.
 */
public final class DeclarationVisibility {
    public final String name;
    /** True when the declaration is part of the public API (public or protected). */
    public final boolean isPublicAPI;

    /**
     * equals is not overridden, so two instances match only when they are the same object.
     */
    public DeclarationVisibility(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
