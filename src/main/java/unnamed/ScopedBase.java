/*
 * Stores the given app context in a public final field for subclasses.
 */
package unnamed;

/**
 * Something that belongs to one app context.
 */
public abstract class ScopedBase {
    public final RuntimeHolder appContext;

    protected ScopedBase(RuntimeHolder appContext) {
        this.appContext = appContext;
    }
}
