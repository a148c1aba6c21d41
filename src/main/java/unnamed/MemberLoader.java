/*
 * Holds one untyped state object, fixed at construction; the class has no behaviour of its own.
 */
package unnamed;

/**
 * Turns the members of one container into descriptors (kotlin-reflect MemberDeserializer); state
 * is its LoaderState.
 */
public final class MemberLoader {
    public final Object state;

    public MemberLoader(Object state) {
        this.state = state;
    }
}
