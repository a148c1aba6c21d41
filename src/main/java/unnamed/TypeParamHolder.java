/*
 * Member view exposing a numeric kind code and the raw collection of members it overrides.
 */
package unnamed;

import java.util.Collection;

/**
 * A function or property member (kotlin-reflect CallableMemberDescriptor): its kind (0 declared,
 * 1 delegated, 2 fake override, 3 synthesized) and the members it overrides.
 */
public interface TypeParamHolder extends Declaration {
    int kind();

    Collection overridden();
}
