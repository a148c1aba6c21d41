/*
 * Answers questions about built-in classes from their qualified names. The primitive and
 * primitive-array lookups compare a descriptor's name with "kotlin." followed by each
 * PrimitiveKind name. The membership check compares a classifier's direct package with a fixed
 * list. All methods are static and keep no state.
 */
package unnamed;

/**
 * Questions about built-in classes (kotlin-reflect KotlinBuiltIns statics): primitives and their
 * arrays, kotlin.Array, and whether a class is one of the built-ins.
 */
public final class BuiltInTypes {
    /** The packages whose classes are built in (StandardNames.BUILT_INS_PACKAGE_FQ_NAMES). */
    private static final String[] BUILT_IN_PACKAGES = {
            "kotlin", "kotlin.collections", "kotlin.ranges", "kotlin.annotation", "kotlin.reflect", "kotlin.internal", "kotlin.coroutines"};

    private BuiltInTypes() {
    }

    /** BOOLEAN for kotlin.Boolean and so on; null for any other class. */
    public static PrimitiveKind primitiveTypeOf(ScopeSource descriptor) {
        String fqName = DescriptorNames.getFqNameUnsafe(descriptor).asString();
        // A linear search over the enum. kotlin.Int matches INT, while a name such as
        // kotlin.collections.Int matches nothing and gives null.
        for (PrimitiveKind kind : PrimitiveKind.values()) {
            if (fqName.equals("kotlin." + kind.sourceName.asString())) {
                return kind;
            }
        }
        return null;
    }

    /** INT for kotlin.IntArray and so on; null for any other class. */
    public static PrimitiveKind primitiveArrayTypeOf(ScopeSource descriptor) {
        String fqName = DescriptorNames.getFqNameUnsafe(descriptor).asString();
        for (PrimitiveKind kind : PrimitiveKind.values()) {
            // targetName is used here, so kotlin.IntArray matches INT in this method but not in
            // primitiveTypeOf.
            if (fqName.equals("kotlin." + kind.targetName.asString())) {
                return kind;
            }
        }
        return null;
    }

    /** A class declared directly in one of the built-in packages. */
    public static boolean isBuiltInClassifier(Classifier classifier) {
        if (!(classifier instanceof ScopeSource)) {
            return false;
        }
        DeclarationNode container = ((ScopeSource) classifier).containingDeclaration();
        // Only a class sitting directly in a package counts. A nested class has a class as its
        // container, so it returns false.
        if (!(container instanceof PackageFragmentContainer)) {
            return false;
        }
        String packageName = ((PackageFragmentContainer) container).getFqName().asString();
        // The match is exact, so a package below a listed one, such as
        // kotlin.collections.builders, is not built in.
        for (String builtInPackage : BUILT_IN_PACKAGES) {
            if (builtInPackage.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /** A type of kotlin.Array. */
    public static boolean isArray(ResolvedType type) {
        // Type parameters and other classifiers that are not ScopeSource fail the instanceof check
        // and give false.
        Classifier classifier = type.getConstructor().classifier();
        return classifier instanceof ScopeSource && isConstructedFrom((ScopeSource) classifier, new PackageViewKey("kotlin.Array"));
    }

    public static boolean isConstructedFrom(ScopeSource descriptor, PackageViewKey fqName) {
        return DescriptorNames.getFqNameUnsafe(descriptor).equals(fqName.packageName);
    }
}
