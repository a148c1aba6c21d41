/*
 * Represents a declaration holding only its name, printed as "fun " followed by that name.
 */
package unnamed;

/**
 * A function declaration that a ChainBuilder hands back unchanged from build() (kotlin-reflect's
 * error function descriptor, whose copies are itself).
 */
public final class TemplateSourceImpl implements TemplateSource {
    public final DeclarationSource name;

    public TemplateSourceImpl(DeclarationSource name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Relies on the name's toString; a null name prints "fun null".
        return "fun " + this.name;
    }
}
