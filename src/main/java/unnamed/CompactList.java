/*
 * Starts with capacity one and grows like any ArrayList as more types arrive.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The list of the few types a supertype search collects (kotlin-reflect SmartList).
 */
public final class CompactList extends ArrayList<Object> {
    public CompactList() {
        super(1);
    }
}
