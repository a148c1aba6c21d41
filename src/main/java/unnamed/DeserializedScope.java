/*
 * Holds a loader context and an untyped owner object, both fixed at construction, for member
 * lookups to read.
 */
package unnamed;

/**
 * The members of a deserialized class or package, read on demand (kotlin-reflect
 * DeserializedMemberScope): its context and the declaration that owns it.
 */
public final class DeserializedScope {
    public final LoaderState context;
    public final Object owner;

    public DeserializedScope(LoaderState context, Object owner) {
        this.context = context;
        this.owner = owner;
    }
}
