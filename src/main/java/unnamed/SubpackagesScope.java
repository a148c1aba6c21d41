/*
 * Lists the direct subpackages of one package, fqName, as found in an Environment.
 * getContributedDescriptors asks the environment for package views under fqName and keeps those
 * whose short name passes the name predicate and is not hidden. It resolves each one to a
 * PackageViewDescriptor and drops the empty ones. The scope offers no classifiers, so
 * getClassifierNames is always empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

public final class SubpackagesScope extends MemberScopeBase {
    public final Environment module;
    public final PackageViewKey fqName;

    public SubpackagesScope(Environment environment, PackageViewKey packageViewKey) {
        super();
        // These getClass calls throw NullPointerException on a null environment or key, so both
        // fields are non-null.
        environment.getClass();
        packageViewKey.getClass();
        this.module = environment;
        this.fqName = packageViewKey;
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter descriptorKindFilter, Function1 function1) {
        descriptorKindFilter.getClass();
        // Only filters that accept packages can get results; all other filters get the empty list.
        if (descriptorKindFilter.acceptsKind(DescriptorKindFilter.FOURTH_KIND_MASK)) {
            PackageViewKey packageViewKey = this.fqName;
            // For a root package, a filter that excludes top-level packages also gets the empty list.
            if (!packageViewKey.packageName.isRoot() || !descriptorKindFilter.excludedKinds.contains(DescriptorKindExclude.TopLevelPackages)) {
                Environment environment = this.module;
                // The predicate goes to the environment and is also applied again below to each
                // returned name.
                Collection packageViews = environment.getPackageViews(packageViewKey, function1);
                // Sized to the candidate count, which is an upper bound since some candidates are
                // filtered out.
                ArrayList arr = new ArrayList(packageViews.size());
                for (Object obj: packageViews) {
                    DeclarationSource shortName = ((PackageViewKey) obj).packageName.getSource();
                    if (((Boolean) function1.invoke(shortName)).booleanValue()) {
                        PackageViewDescriptor packageView = null;
                        // Hidden names are skipped before any resolveClass call.
                        if (!shortName.hidden) {
                            // Each view is resolved from fqName's child key for the short name,
                            // not from the key the environment returned.
                            PackageViewDescriptor resolved = environment.resolveClass(packageViewKey.child(shortName));
                            // An empty package view (its lazy "empty" flag, ATTRIBUTES[1]) is
                            // dropped from the result.
                            if (!((Boolean) TypeChecks.hasFlag(resolved.flags, PackageViewDescriptor.ATTRIBUTES[1])).booleanValue()) {
                                packageView = resolved;
                            }
                        }
                        if (packageView != null) {
                            arr.add(packageView);
                        }
                    }
                }
                return arr;
            }
        }
        return EmptyListHolder.INSTANCE;
    }

    @Override
    public final Set getClassifierNames() {
        return SetsKt.emptySet();
    }

    @Override
    public final String toString() {
        return "subpackages of " + this.fqName + " from " + this.module;
    }
}
