/*
 * Wraps the Java class that holds the reflected members; toString gives "container " plus the
 * class's binary name, for example "container java.lang.String".
 */
package unnamed;

/**
 * The class or package whose reflected members kotlin-reflect builds (KDeclarationContainerImpl):
 * the Java class that holds them.
 */
public final class PropertyOwner {
    public final Class jClass;

    public PropertyOwner(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public String toString() {
        return "container " + this.jClass.getName();
    }
}
