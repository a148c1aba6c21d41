/*
 * The constructor behind each error type. Its text is fixed once at construction by filling the
 * kind's pattern with the arguments, and it has no declaration and no parameters.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The constructor of an error type (kotlin-reflect ErrorTypeConstructor): no declaration, no
 * parameters, and the error's message as its name.
 */
public final class ErrorTypeConstructor implements TypeConstructorRef {
    public final ErrorTypeKind kind;
    public final String debugText;

    public ErrorTypeConstructor(ErrorTypeKind kind, String[] arguments) {
        this.kind = kind;
        // The message is formatted eagerly, so a pattern that needs more arguments than are given
        // fails here, at creation.
        this.debugText = String.format(kind.debugMessage, (Object[]) arguments);
    }

    @Override
    public ScopeOwner getDeclaration() {
        return null;
    }

    @Override
    public List getParameters() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return this.debugText;
    }
}
