/*
 * Holds the captured projection as a type constructor with nothing behind it: no declaration and
 * no type parameters.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The constructor of a type captured from one type argument (kotlin-reflect
 * CapturedTypeConstructorImpl); it has no declaration and no parameters.
 */
public final class CapturedTypeConstructorImpl implements CapturedTypeConstructor {
    public final TypeArgumentRef projection;

    public CapturedTypeConstructorImpl(TypeArgumentRef projection) {
        this.projection = projection;
    }

    @Override
    public TypeArgumentRef getProjection() {
        return this.projection;
    }

    @Override
    public ScopeOwner getDeclaration() {
        // Null declaration: no classifier introduces a captured type.
        return null;
    }

    @Override
    public List getParameters() {
        // No parameters, matching CapturedType returning no arguments.
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return "CapturedTypeConstructor(" + this.projection + ")";
    }
}
