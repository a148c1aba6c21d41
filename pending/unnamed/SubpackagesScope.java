package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SubpackagesScope extends MemberScopeBase {
    public final Environment module;
    public final PackageViewKey fqName;

    /**
     * The getClass() calls throw NullPointerException at once if either argument is null.
     */
    public SubpackagesScope(Environment environment, PackageViewKey packageViewKey) {
        super();
        environment.getClass();
        packageViewKey.getClass();
        this.module = environment;
        this.fqName = packageViewKey;
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter descriptorKindFilter, Function1 function1) {
        descriptorKindFilter.getClass();
        // Only filters that accept classifiers can get results; all other filters get the empty
        // list.
        if (descriptorKindFilter.acceptsKind(DescriptorKindFilter.CLASSIFIERS_MASK)) {
            PackageViewKey packageViewKey = this.fqName;
            // For a root package, a filter that excludes Extensions also gets the empty list.
            if (!packageViewKey.packageName.isRoot() || !descriptorKindFilter.excludedKinds.contains(DescriptorKindExclude.Extensions)) {
                Environment environment = this.module;
                Collection packageViews = environment.getPackageViews(packageViewKey, function1);
                ArrayList arr = new ArrayList(packageViews.size());
                for (Object obj: packageViews) {
                    NameSegment fqName = ((PackageViewKey) obj).packageName.getSource();
                    // The name filter runs before resolution, so rejected names are never
                    // resolved.
                    if (((Boolean) function1.invoke(fqName)).booleanValue()) {
                        ClassDescriptor resolveClassOrObject = null;
                        // Hidden segments are skipped without resolving them.
                        if (!fqName.hidden) {
                            ClassDescriptor resolved = environment.resolveClass(packageViewKey.child(fqName));
                            // A resolved class whose flags include ATTRIBUTES[1] is dropped from
                            // the result.
                            if (!((Boolean) TypeChecks.hasFlag(resolved.flags, ClassDescriptor.ATTRIBUTES[1])).booleanValue()) {
                                resolveClassOrObject = resolved;
                            }
                        }
                        if (resolveClassOrObject != null) {
                            arr.add(resolveClassOrObject);
                        }
                    }
                }
                return arr;
            }
        }
        return EmptyList2.INSTANCE;
    }

    @Override
    public final Set getClassifierNames() {
        return tl0.g;
    }

    @Override
    public final String toString() {
        return "subpackages of " + this.fqName + " from " + this.module;
    }
}
