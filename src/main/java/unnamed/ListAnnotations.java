/*
 * Exposes a list of annotations through the Annotations interface and answers emptiness, iteration
 * and printing directly from that list.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Annotations held in a list (kotlin-reflect AnnotationsImpl); kind 0 is the plain list.
 */
public final class ListAnnotations implements Annotations {
    public final int kind;
    public final List annotations;

    public ListAnnotations(int kind, List annotations) {
        this.kind = kind;
        this.annotations = annotations;
    }

    @Override
    public boolean isEmpty() {
        return this.annotations.isEmpty();
    }

    @Override
    public Iterator<TypeDescriptorWrapper> iterator() {
        // The list's own iterator is returned, so its elements must be TypeDescriptorWrapper
        // values.
        return this.annotations.iterator();
    }

    @Override
    public String toString() {
        return this.annotations.toString();
    }
}
