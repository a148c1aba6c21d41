/*
 * Exposes only the type of the annotation class; nothing else of the annotation is reachable here.
 */
package unnamed;

/**
 * An annotation as kotlin-reflect describes it (AnnotationDescriptor): it has the type of its
 * annotation class.
 */
public interface TypeDescriptorWrapper {
    ResolvedType getType();
}
