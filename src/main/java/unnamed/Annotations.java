package unnamed;

/**
 * The annotations on a declaration or type (kotlin-reflect Annotations).
 */
public interface Annotations extends Iterable<TypeDescriptorWrapper> {
    /** No annotations. */
    Annotations EMPTY = new ListAnnotations(0, java.util.Collections.emptyList());

    boolean isEmpty();
}
