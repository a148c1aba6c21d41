/*
 * Treats a list of annotation sets as one set, and toString prints the delegates in their list
 * form.
 */
package unnamed;

import java.util.List;

/**
 * Several annotation sets seen as one (kotlin-reflect CompositeAnnotations); kind 1 is the list
 * form.
 */
public final class AnnotationsGroup implements AnnotationSet {
    public final int kind;
    public final List<AnnotationSet> delegates;

    public AnnotationsGroup(int kind, List<AnnotationSet> delegates) {
        this.kind = kind;
        this.delegates = delegates;
    }

    @Override
    public boolean isEmpty() {
        // The group is empty only when every delegate is empty, so an empty delegate list also
        // counts as empty; the first non-empty delegate ends the loop.
        for (AnnotationSet delegate : this.delegates) {
            if (!delegate.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return this.delegates.toString();
    }
}
