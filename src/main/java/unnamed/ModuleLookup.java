/*
 * ensureResolved rejects a null module with NullPointerException and otherwise always returns
 * TypeRefiner.DEFAULT, whatever the module.
 */
package unnamed;

import java.util.Objects;

/**
 * How member scopes of a module's declarations are looked up (kotlin-reflect's
 * getKotlinTypeRefiner on a ModuleDescriptor): only the default refiner is used.
 */
public final class ModuleLookup {
    private ModuleLookup() {
    }

    /** The type refiner of module, which must be there before its member scopes are read. */
    public static TypeRefiner ensureResolved(Environment module) {
        Objects.requireNonNull(module, "module");
        return TypeRefiner.DEFAULT;
    }
}
