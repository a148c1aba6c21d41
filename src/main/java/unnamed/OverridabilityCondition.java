/*
 * Lets a rule declare its possible outcomes through getContract, then judge each triple of super
 * member, sub member and subclass through isOverridable.
 */
package unnamed;

/**
 * An extra rule of override resolution. getContract tells which outcomes the rule may give
 * (0 conflicts only, 1 success only, 2 both); isOverridable gives 0 overridable, 1 conflict,
 * 2 incompatible or 3 unknown.
 */
public interface OverridabilityCondition {
    int getContract();

    int isOverridable(CallableElement superMember, CallableElement subMember, ClassElement subClass);
}
