package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * The members of a declaration or package that reflection can list (kotlin-reflect
 * MemberScopeImpl).
 */
public abstract class MemberScopeBase {
    /** The descriptors whose kind the filter accepts and whose names pass nameFilter. */
    public abstract Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter);

    /** The names of the classifiers in this scope. */
    public abstract Set getClassifierNames();
}
