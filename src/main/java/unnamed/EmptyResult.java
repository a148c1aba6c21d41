/*
 * One shared instance marks a picker result that carries no data.
 */
package unnamed;

/**
 * The picker was cancelled or returned nothing.
 */
public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }
}
