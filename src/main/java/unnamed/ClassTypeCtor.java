/*
 * Carries the storage manager and owning class descriptor that the scope needs. Its toString
 * labels the scope by that owner.
 */
package unnamed;

/**
 * The member scope of the built-in Cloneable interface (kotlin-reflect CloneableClassScope), whose
 * one function is clone.
 */
public final class ClassTypeCtor implements MemberScopeRef {
    public final StorageManager storage;
    public final ClassDescImpl owner;

    public ClassTypeCtor(StorageManager storage, ClassDescImpl owner) {
        this.storage = storage;
        this.owner = owner;
    }

    @Override
    public String toString() {
        return "Scope of " + owner;
    }
}
