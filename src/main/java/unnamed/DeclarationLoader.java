package unnamed;

/**
 * Loads what deserialized declarations need from compiled classes (kotlin-reflect
 * AnnotationAndConstantLoader).
 */
public interface DeclarationLoader {
    /** The members named name of owner. */
    Iterable loadMembers(Object owner, DeclarationSource name);

    /** The compile-time constant of the property proto in container, or null. */
    Object loadProperty(PropertyProto proto, ContainerRef container);
}
