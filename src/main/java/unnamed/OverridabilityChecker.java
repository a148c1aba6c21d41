package unnamed;

public final class OverridabilityChecker implements OverridabilityCondition {

    @Override
    public final int getContract() {
        return 1;
    }

    // Returns 2 when the members are incompatible and 3 when no decision is made
    @Override
    public final int isOverridable(CallableElement v, CallableElement C, ClassElement subClass) {
        // Only a non-built-in function whose name is in ERASED_PARAMETER_NAMES or RENAMED_NAMES
        // gets the checks below. Everything else goes straight to the parameter comparison.
        check: {
            if (v instanceof MemberElement && C instanceof FunctionElement && !BuiltInChecks.isBuiltIn(C)) {
                FunctionElement subFunction = (FunctionElement) C;
                ElementName name = ((NamedElement) subFunction).getName();
                if (!SpecialSignatures.ERASED_PARAMETER_NAMES.contains(name)) {
                    ElementName name2 = ((NamedElement) subFunction).getName();
                    if (!SpecialSignatures.RENAMED_NAMES.contains(name2)) {
                        break check;
                    }
                }

                MemberElement p = Overrides.findOverriddenBuiltin((MemberElement) v);

                boolean superIsFunction = v instanceof FunctionElement;
                FunctionElement vF = superIsFunction ? (FunctionElement) v : null;

                // A hidden-flag mismatch, or a v that is not a function, is incompatible unless p
                // exists and the subclass function is hidden.
                if ((vF == null || subFunction.isHidden() != vF.isHidden()) && (p == null || !subFunction.isHidden())) {
                    return 2;
                }
                // A Java subclass member without an initial signature must match the JVM
                // descriptor of v's original.
                if (subClass instanceof JavaClassElement && subFunction.getInitialSignature() == null && p != null && !Overrides.hasKotlinSuperOverride(subClass, p)) {
                    if (!(p instanceof FunctionElement) || !superIsFunction || SpecialBuiltins.findErasedBuiltin((FunctionElement) p) == null) {
                        return 2;
                    }
                    String subSignature = JvmSignatures.describe(subFunction, 2);
                    FunctionElement superOriginal = ((FunctionElement) v).getOriginal();
                    if (!subSignature.equals(JvmSignatures.describe(superOriginal, 2))) {
                        return 2;
                    }
                }
            }
        }
        return JavaOverrideParameters.hasIncompatibleParameters(v, C) ? 2 : 3;
    }
}
