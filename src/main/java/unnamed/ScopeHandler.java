/*
 * Two callbacks per class descriptor: one returns a list of entries, the other appends members to
 * a list the caller supplies.
 */
package unnamed;

import java.util.List;

/**
 * Synthetic members that kotlin-reflect adds to a Java class descriptor: the names it offers and
 * the members it adds to a list.
 */
public interface ScopeHandler {
    List getEntries(ScopeSource classDescriptor);

    void populateList(ScopeSource classDescriptor, List result);
}
