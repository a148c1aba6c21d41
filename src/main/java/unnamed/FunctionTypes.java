/*
 * Reads and builds Kotlin function types whose type arguments are laid out in order: context
 * receivers, an optional receiver, the parameters, then the return type. functionTypeKindOf
 * recognizes the class family by name, and the readers find each part by index. createFunctionType
 * builds the same layout and picks FunctionN from the argument count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Function types such as (A, B) -> R and A.(B) -> R (kotlin-reflect functionTypes.kt): the
 * family of a function class, the parts of a function type, and making one. The arguments of a
 * function type are the context receivers, the receiver, the parameters and the return type.
 */
public final class FunctionTypes {
    public static final PackageViewKey EXTENSION_FUNCTION_TYPE = new PackageViewKey("kotlin.ExtensionFunctionType");
    public static final PackageViewKey CONTEXT_FUNCTION_TYPE_PARAMS = new PackageViewKey("kotlin.ContextFunctionTypeParams");

    private FunctionTypes() {
    }

    /** FUNCTION for kotlin.Function2, the suspend kind for kotlin.coroutines.SuspendFunction1; else null. */
    public static FunctionTypeKind functionTypeKindOf(Classifier classifier) {
        // Only classifiers that are also ScopeSource have a qualified name to check; all others
        // are never treated as function classes.
        if (!(classifier instanceof ScopeSource)) {
            return null;
        }
        PackagePath fqName = DescriptorNames.getFqNameUnsafe((ScopeSource) classifier);
        // The root name has no parent package, so it cannot match any kind.
        if (fqName.isRoot()) {
            return null;
        }
        String packageName = fqName.parent().asString();
        String shortName = fqName.getSource().asString();
        FunctionTypeKind[] kinds = {FunctionTypeKind.FUNCTION, SuspendFunctionKind.INSTANCE};
        for (FunctionTypeKind kind : kinds) {
            // Example: kotlin.Function2 splits into package kotlin and short name Function2.
            // Removing the prefix Function leaves arity 2, which is all digits, so FUNCTION is
            // returned. A bare Function or FunctionReference fails the digit test and is not
            // matched.
            if (kind.packageFqName.asString().equals(packageName) && shortName.startsWith(kind.classNamePrefix)) {
                String arity = shortName.substring(kind.classNamePrefix.length());
                if (!arity.isEmpty() && arity.chars().allMatch(Character::isDigit)) {
                    return kind;
                }
            }
        }
        return null;
    }

    private static boolean hasAnnotation(ResolvedType type, PackageViewKey fqName) {
        AnnotationSet annotations = type.getAnnotations();
        // Annotation sets of any other implementation count as not annotated.
        return annotations instanceof Annotations && ((Annotations) annotations).hasAnnotation(fqName);
    }

    /** How many context receivers lead the arguments; their count is read from the annotation. */
    private static int contextReceiverCount(ResolvedType type) {
        // A type with the context annotation throws here, so every reader below that calls this
        // method throws for it; without the annotation the count is 0.
        if (hasAnnotation(type, CONTEXT_FUNCTION_TYPE_PARAMS)) {
            throw new UnsupportedOperationException("Function types with context receivers are not read here: " + type);
        }
        return 0;
    }

    /** The receiver of an extension function type, else null. */
    public static ResolvedType receiverTypeOf(ResolvedType type) {
        if (!hasAnnotation(type, EXTENSION_FUNCTION_TYPE)) {
            return null;
        }
        // The receiver sits right after the context receivers, which is index 0 when there are
        // none.
        return ((TypeArgumentRef) type.getArguments().get(contextReceiverCount(type))).getType();
    }

    public static List contextReceiverTypesOf(ResolvedType type) {
        int count = contextReceiverCount(type);
        ArrayList types = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            types.add(((TypeArgumentRef) type.getArguments().get(i)).getType());
        }
        return types;
    }

    /** The arguments that stand for the value parameters. */
    public static List parameterTypesOf(ResolvedType type) {
        List arguments = type.getArguments();
        int first = contextReceiverCount(type) + (receiverTypeOf(type) != null ? 1 : 0);
        // Skips the context receivers and the receiver and drops the last argument, the return
        // type. For A.(B, C) -> R the arguments are A, B, C, R, first is 1, and the result is B,
        // C, copied into a new list.
        return new ArrayList(arguments.subList(first, arguments.size() - 1));
    }

    public static ResolvedType returnTypeOf(ResolvedType type) {
        List arguments = type.getArguments();
        // An empty argument list throws IndexOutOfBoundsException here.
        return ((TypeArgumentRef) arguments.get(arguments.size() - 1)).getType();
    }

    /**
     * The type kotlin.FunctionN<...> (N counting the receiver and the parameters) with the given
     * annotations; a suspend function type is not made here, so it must be false.
     */
    public static SimpleType createFunctionType(TypeBuilder builtIns, AnnotationSet annotations, ResolvedType receiverType,
            List contextReceiverTypes, List parameterTypes, ResolvedType returnType, boolean suspendFunction) {
        if (suspendFunction) {
            throw new IllegalArgumentException("Suspend function types are mapped as plain function types with a continuation parameter");
        }
        ArrayList arguments = new ArrayList();
        for (Object contextReceiver : contextReceiverTypes) {
            arguments.add(new InvariantProjection((ResolvedType) contextReceiver));
        }
        if (receiverType != null) {
            arguments.add(new InvariantProjection(receiverType));
        }
        for (Object parameter : parameterTypes) {
            arguments.add(new InvariantProjection((ResolvedType) parameter));
        }
        arguments.add(new InvariantProjection(returnType));
        // Arity counts every argument except the return type: receiver A, parameters B and C and
        // return R make 4 arguments, so arity is 3 and the class is Function3.
        int arity = arguments.size() - 1;
        SimpleTypeRef functionClass = builtIns.classByName("Function" + arity).defaultType();
        // Null or empty annotations give the shared empty attribute set; otherwise one attribute
        // wraps the whole set.
        TypeAttributeSet attributes = annotations == null || annotations.isEmpty() ? TypeAttributeSet.EMPTY
                : new TypeAttributeSet(Collections.singletonList(annotations));
        return TypeFactory.simpleType(attributes, functionClass.getConstructor(), arguments, false);
    }
}
