/*
 * Stores a class, its type arguments and nullability, and prints them as the class id, then the
 * arguments joined by commas in angle brackets, then ? when nullable.
 */
package unnamed;

import java.util.List;

/**
 * The type of a class with its arguments (kotlin-reflect SimpleType).
 */
public final class SimpleTypeValue implements UnwrappedTypeValue {
    public final ClassDescApi classDesc;
    public final List arguments;
    public final boolean nullable;

    public SimpleTypeValue(ClassDescApi classDesc, List arguments, boolean nullable) {
        this.classDesc = classDesc;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    @Override
    public List getArguments() {
        return arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public String toString() {
        String name = classDesc.getClassId().asString();
        // The -1 limit joins every argument, so "..." never appears: two arguments A and B give
        // "<A, B>", and no arguments add nothing.
        String args = arguments.isEmpty() ? "" : "<" + kotlin.collections.CollectionsKt.joinToString(arguments, ", ", "", "", -1, "...", null) + ">";
        return name + args + (nullable ? "?" : "");
    }
}
