/*
 * Base for one rule that an operator or infix function is tested against. Subclasses implement
 * check, and the fields set at construction stay fixed.
 */
package unnamed;

/**
 * One condition that an operator or infix function must meet, with the text that tells what it
 * requires. The kind tells the checks apart.
 */
public abstract class DeclarationCheck {
    public final String description;
    public final int kind;

    protected DeclarationCheck(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    public abstract boolean check(FunctionDeclaration function);
}
