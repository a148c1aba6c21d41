/*
 * Walks a member's overridden members to find a built-in member with a special Java name or with
 * erased parameters. It also checks a subclass's superclass chain for an override that is not a
 * built-in. findOverriddenBuiltin searches the renamed set before the erased-parameter set, and
 * both searches use the recursive firstBuiltIn.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

/**
 * Lookups over the members a member overrides, for the built-ins that Java sees differently.
 */
public final class Overrides {
    private Overrides() {
    }

    /**
     * The built-in member with a special Java name or erased Java parameters that the member is or
     * overrides, or null.
     */
    public static MemberElement findOverriddenBuiltin(MemberElement member) {
        ElementName name = member.getName();
        // A name in both sets is searched as renamed first; the erased-parameter search runs only
        // if that search finds nothing.
        if (SpecialSignatures.RENAMED_NAMES.contains(name)) {
            MemberElement renamed = firstBuiltIn(member, SpecialSignatures.RENAMED_NAMES);
            if (renamed != null) {
                return renamed;
            }
        }
        if (!SpecialSignatures.ERASED_PARAMETER_NAMES.contains(name)) {
            return null;
        }
        return firstBuiltIn(member, SpecialSignatures.ERASED_PARAMETER_NAMES);
    }

    /**
     * Whether a superclass of the class that is not a Java class, and that has the built-in's
     * class among its supertypes, is not itself a built-in: the first such superclass decides.
     */
    public static boolean hasKotlinSuperOverride(ClassElement subClass, MemberElement builtin) {
        ClassElement builtinClass = builtin.getContainingClass();
        for (ClassElement superClass = subClass.getSuperClass(); superClass != null;
                superClass = superClass.getSuperClass()) {
            // Java classes are skipped. The first non-Java superclass that is a subclass of the
            // built-in's class ends the walk, giving true when it is not itself a built-in.
            if (!(superClass instanceof JavaClassElement) && superClass.isSubclassOf(builtinClass)) {
                return !BuiltInChecks.isBuiltIn(superClass);
            }
        }
        return false;
    }

    /**
     * The member itself or the first member it overrides, depth first, that is a built-in with one
     * of the names; null when there is none.
     */
    static MemberElement firstBuiltIn(MemberElement member, Set names) {
        if (BuiltInChecks.isBuiltIn(member) && names.contains(member.getName())) {
            return member;
        }
        // Depth first: everything under the first overridden member is searched before the second.
        // No visited set is kept, so a member reachable by two paths is searched on each.
        for (Iterator iterator = member.getOverridden().iterator(); iterator.hasNext();) {
            MemberElement found = firstBuiltIn((MemberElement) iterator.next(), names);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
