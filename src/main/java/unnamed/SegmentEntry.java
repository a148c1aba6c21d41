/*
 * Wraps an annotation descriptor as a constant whose type is the annotation's type, whatever
 * environment is passed.
 */
package unnamed;

/**
 * An annotation argument that is itself an annotation (kotlin-reflect AnnotationValue constant).
 */
public final class SegmentEntry extends BaseWrapper {
    public SegmentEntry(TypeDescriptorWrapper annotation) {
        super(annotation);
    }

    /** The type of the annotation class. */
    @Override
    public ResolvedType resolveType(Environment environment) {
        return ((TypeDescriptorWrapper) this.value).getType();
    }
}
