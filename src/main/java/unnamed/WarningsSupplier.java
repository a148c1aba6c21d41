/*
 * Lazily supplies the annotations for the owner's source target. Kind 0 builds a one-element list
 * holding a deprecation annotation with a fixed warning text at WARNING level. Any other kind
 * returns the target's own annotations unchanged.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class WarningsSupplier implements Function0 {
    public final int kind;
    public final DescriptorOwner owner;

    public WarningsSupplier(DescriptorOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Target target = this.owner.source.target;
                List warnings = CollectionsKt.listOf(DeprecatedAnnotations.buildDeprecated(target, "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", "", "WARNING"));
                // Annotations.EMPTY would be returned only for an empty list. listOf with one
                // element is never empty, so kind 0 always returns a ListAnnotations.
                return !warnings.isEmpty() ? new ListAnnotations(0, warnings) : Annotations.EMPTY;
            default:
                return this.owner.source.target.getAnnotations();
        }
    }
}
