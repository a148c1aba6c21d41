/*
 * Holds the owning class reference; toString gives "data of " and then the owner's own text, for
 * use in messages.
 */
package unnamed;

/**
 * The lazily read data of a reflected class (KClassImpl.Data), named in kotlin-reflect's error
 * messages by the class it belongs to.
 */
public final class ReflectedClass {
    public final JavaClassRef owner;

    public ReflectedClass(JavaClassRef owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        return "data of " + owner;
    }
}
