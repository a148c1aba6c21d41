package unnamed;

public final class OverridabilityChecker implements OverridabilityCondition {

    @Override
    public final int getContract() {
        return 1;
    }

    // Returns 2 when the members are incompatible and 3 when no decision is made
    @Override
    public final int isOverridable(CallableElement superMember, CallableElement subMember, ClassElement subClass) {
        // Only a non-built-in function whose name is in ERASED_PARAMETER_NAMES or RENAMED_NAMES
        // gets the checks below. Everything else goes straight to the parameter comparison.
        check: {
            if (superMember instanceof MemberElement && subMember instanceof FunctionElement && !BuiltInChecks.isBuiltIn(subMember)) {
                FunctionElement subFunction = (FunctionElement) subMember;
                ElementName name = ((NamedElement) subFunction).getName();
                if (!SpecialSignatures.ERASED_PARAMETER_NAMES.contains(name)) {
                    ElementName name2 = ((NamedElement) subFunction).getName();
                    if (!SpecialSignatures.RENAMED_NAMES.contains(name2)) {
                        break check;
                    }
                }

                MemberElement overriddenBuiltin = Overrides.findOverriddenBuiltin((MemberElement) superMember);

                boolean superIsFunction = superMember instanceof FunctionElement;
                FunctionElement superFunction = superIsFunction ? (FunctionElement) superMember : null;

                // A hidden-flag mismatch, or a superMember that is not a function, is incompatible
                // unless overriddenBuiltin exists and the subclass function is hidden.
                if ((superFunction == null || subFunction.isHidden() != superFunction.isHidden()) && (overriddenBuiltin == null || !subFunction.isHidden())) {
                    return 2;
                }
                // A Java subclass member without an initial signature must match the JVM
                // descriptor of superMember's original.
                if (subClass instanceof JavaClassElement && subFunction.getInitialSignature() == null && overriddenBuiltin != null && !Overrides.hasKotlinSuperOverride(subClass, overriddenBuiltin)) {
                    if (!(overriddenBuiltin instanceof FunctionElement) || !superIsFunction || SpecialBuiltins.findErasedBuiltin((FunctionElement) overriddenBuiltin) == null) {
                        return 2;
                    }
                    String subSignature = JvmSignatures.describe(subFunction, 2);
                    FunctionElement superOriginal = ((FunctionElement) superMember).getOriginal();
                    if (!subSignature.equals(JvmSignatures.describe(superOriginal, 2))) {
                        return 2;
                    }
                }
            }
        }
        return JavaOverrideParameters.hasIncompatibleParameters(superMember, subMember) ? 2 : 3;
    }
}
