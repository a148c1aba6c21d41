package unnamed;

import java.util.List;

public final class WarningsSupplier implements Producer {
    public final int kind;
    public final DescriptorOwner owner;

    public WarningsSupplier(DescriptorOwner descriptorOwner, int i) {
        this.kind = i;
        this.owner = descriptorOwner;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds a WARNING annotation for the target. Any other kind returns the target's
        // own annotations.
        switch (this.kind) {
            case 0:
                Target target = this.owner.source.target;
                List warnings = CollectionHelpers.toList(DeprecatedAnnotations.buildDeprecated(target, "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", "", "WARNING"));
                // An empty list yields the shared sentinel instead of an empty ListAnnotations.
                return !warnings.isEmpty() ? new ListAnnotations(0, warnings) : ModuleConverters.sentinel;
            default:
                return this.owner.source.target.getAnnotations();
        }
    }
}
