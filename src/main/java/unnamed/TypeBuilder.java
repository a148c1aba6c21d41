/*
 * Resolves built-in classes by simple name through the scope of package kotlin and returns their
 * default types. Every primitive, array and string lookup goes through classByName, so a missing
 * class ends in an AssertionError rather than a null result reaching the caller.
 */
package unnamed;

/**
 * The Kotlin built-ins (kotlin-reflect KotlinBuiltIns): looks up the built-in classes and builds
 * their types.
 */
public interface TypeBuilder {
    /** The scope of the package "kotlin". */
    BuiltinScope scope();

    /** Array&lt;elementType&gt; with the given projection of the element type. */
    ResolvedType getArrayType(TypeVariance projection, ResolvedType elementType);

    /** The built-in class kotlin.&lt;name&gt;; a missing one is an error. */
    default BuiltinClassInfo classByName(String name) {
        // The plain name is turned into an identifier before the scope lookup; a null result means
        // the scope has no such class.
        BuiltinClassInfo found = scope().findClass(DeclarationSource.identifier(name));
        if (found == null) {
            throw new AssertionError("Built-in class kotlin." + name + " is not found");
        }
        return found;
    }

    /** The type of a primitive, e.g. kotlin.Byte for BYTE. */
    default ResolvedType getPrimitiveType(PrimitiveKind kind) {
        // Uses the kind's sourceName, while primitiveArrayType below uses its targetName, so one
        // kind leads to two different built-in classes.
        return classByName(kind.sourceName.asString()).defaultType();
    }

    /** Same as getPrimitiveType. */
    default ResolvedType primitive(PrimitiveKind kind) {
        return getPrimitiveType(kind);
    }

    default ResolvedType getStringType() {
        return classByName("String").defaultType();
    }

    /** A @NotNull value (argument i of the generated checks) was null. */
    static void reportNull(int i) {
        // Always throws, so a call never returns normally and callers may treat it as the end of
        // that path.
        throw new IllegalStateException("@NotNull method kotlin/reflect/jvm/internal/impl/builtins/KotlinBuiltIns must not return null (check " + i + ")");
    }

    /** The array type of a primitive, e.g. kotlin.ByteArray for BYTE. */
    default ResolvedType primitiveArrayType(PrimitiveKind kind) {
        return classByName(kind.targetName.asString()).defaultType();
    }
}
