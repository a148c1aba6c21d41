/*
 * Holds only a queue's name, fixed at construction.
 */
package unnamed;

/**
 * The named queue that a task belongs to (OkHttp TaskQueue).
 */
public final class EntryOwner {
    public final String name;

    public EntryOwner(String name) {
        this.name = name;
    }
}
