/*
 * A singleton token: the private constructor leaves INSTANCE as the only value.
 */
package unnamed;

/**
 * The argument that picks ModuleConverters' kind 24 constructor.
 */
public final class InitMarker {
    public static final InitMarker INSTANCE = new InitMarker();

    private InitMarker() {
    }
}
