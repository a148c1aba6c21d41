/*
 * A declaration name paired with whether it is special. The factories enforce the '<' rule:
 * identifier rejects a leading '<', and special requires one. Equality and hashing use both the
 * text and the flag, so a name's kind matters wherever names are compared.
 */
package unnamed;

/**
 * A simple name of a declaration (kotlin-reflect Name): an identifier, or a special name such as
 * "<init>" that is written in angle brackets.
 */
public final class DeclarationSource {
    public final String name;
    /** True for a special name (in angle brackets), which no source identifier can spell. */
    public final boolean hidden;

    /** The identifier that stands for a declaration without a usable name (SpecialNames.safeIdentifier). */
    public static final DeclarationSource SAFE_IDENTIFIER_FOR_NO_NAME = new DeclarationSource("no_name_in_PSI_3d19d79d_1ba9_4cd0_b7f5_b46aa3cd5d40", false);

    private DeclarationSource(String name, boolean hidden) {
        this.name = name;
        this.hidden = hidden;
    }

    /** An ordinary identifier; it must not start with '<'. */
    public static DeclarationSource identifier(String name) {
        // Only the first character is checked, so "a<b" is accepted as an identifier.
        if (name.startsWith("<")) {
            throw new IllegalArgumentException("Identifier must not be special: " + name);
        }
        return new DeclarationSource(name, false);
    }

    /** The name of an annotation argument or enum entry: an identifier. */
    public static DeclarationSource of(String name) {
        return identifier(name);
    }

    /** A special name; it must start with '<'. */
    public static DeclarationSource special(String name) {
        if (!name.startsWith("<")) {
            // special("<init>") passes, while special("init") throws IllegalArgumentException.
            throw new IllegalArgumentException("Special name must start with '<': " + name);
        }
        return new DeclarationSource(name, true);
    }

    /** A special name when it starts with '<', else an identifier. */
    public static DeclarationSource fromString(String name) {
        // "<init>" gives a special name and "foo" an identifier; neither branch can throw, because
        // each test matches the factory's own check.
        return name.startsWith("<") ? special(name) : identifier(name);
    }

    public String asString() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeclarationSource)) return false;
        DeclarationSource that = (DeclarationSource) other;
        // The flag is compared as well as the text, so an identifier never equals a special name.
        return this.hidden == that.hidden && this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // The flag is mixed into the hash to keep it consistent with equals.
        return this.name.hashCode() * 31 + (this.hidden ? 1 : 0);
    }

    @Override
    public String toString() {
        // Gives the bare text, so special names keep their angle brackets.
        return this.name;
    }
}
