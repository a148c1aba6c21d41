/*
 * Declares four lookups that each take a class descriptor (getSubtypes also a name) and return raw
 * collections; element types are not fixed here, so callers must cast.
 */
package unnamed;

import java.util.Collection;

/**
 * Extra members that kotlin-reflect adds to a class descriptor (AdditionalClassPartsProvider):
 * supertypes, functions by name, function names and constructors.
 */
public interface TypeChecker {
    Collection getSupertypes(ScopeSource classDescriptor);

    Collection getSubtypes(DeclarationSource name, ScopeSource classDescriptor);

    Collection getSiblings(ScopeSource classDescriptor);

    Collection getPages(ScopeSource classDescriptor);
}
