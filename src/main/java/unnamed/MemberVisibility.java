/*
 * Subclasses pass a name and a public-API flag, both final, and may override getDisplayName and
 * normalize.
 */
package unnamed;

/**
 * A Kotlin or Java visibility (public, protected, ...): its name, whether it is part of the public
 * API, and how it is shown and normalized.
 */
public abstract class MemberVisibility {
    public final String name;
    public final boolean isPublicAPI;

    protected MemberVisibility(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    /** The text shown for the visibility; by default its name. */
    public String getDisplayName() {
        return this.name;
    }

    /** The plain Kotlin visibility this one stands for; by default itself. */
    public MemberVisibility normalize() {
        return this;
    }

    @Override
    public String toString() {
        // toString goes through getDisplayName, so overriding the display name also changes the
        // printed form.
        return getDisplayName();
    }
}
