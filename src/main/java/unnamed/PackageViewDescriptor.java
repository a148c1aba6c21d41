/*
 * Pairs a package name with an emptiness flag that is computed lazily. The function passed in runs
 * only on the first read of the lazy value, and its result is kept for later reads. ATTRIBUTES
 * describes the delegated properties by name and getter signature for Kotlin reflection.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * A package of a module as one view over its fragments (kotlin-reflect PackageViewDescriptor).
 * Whether it is empty is computed once, on first read.
 */
public final class PackageViewDescriptor {
    /** The delegated properties of the view: its fragments and whether it is empty. */
    public static final KProperty[] ATTRIBUTES = {
        Reflection.property1(new PropertyReference1Impl(PackageViewDescriptor.class, "fragments", "getFragments()Ljava/util/List;", 0)),
        Reflection.property1(new PropertyReference1Impl(PackageViewDescriptor.class, "empty", "getEmpty()Z", 0))
    };

    public final PackageViewKey fqName;
    /** The lazy "empty" flag, read through ATTRIBUTES[1]. */
    public final Lazy flags;

    public PackageViewDescriptor(PackageViewKey fqName, Function0 isEmpty) {
        this.fqName = fqName;
        // LazyKt.lazy without a mode is synchronized, so even concurrent first reads run isEmpty
        // only once.
        this.flags = LazyKt.lazy(isEmpty);
    }

    @Override
    public String toString() {
        return "package " + this.fqName;
    }
}
