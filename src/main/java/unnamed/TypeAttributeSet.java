/*
 * Wraps a list of attribute objects; EMPTY shares one empty list so callers without attributes
 * need no new instance, and isEmpty simply asks the list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The attributes attached to a type, such as its annotations (kotlin-reflect TypeAttributes).
 */
public final class TypeAttributeSet {
    /** No attributes. */
    public static final TypeAttributeSet EMPTY = new TypeAttributeSet(Collections.emptyList());

    public final List<Object> attributes;

    public TypeAttributeSet(List<Object> attributes) {
        // The list is stored as given, not copied, so later changes to it show through this set.
        this.attributes = attributes;
    }

    public boolean isEmpty() {
        return this.attributes.isEmpty();
    }
}
