/*
 * ArrayList subtype marked as an argument list; initialSize sets only the capacity, so a new list
 * is empty.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A list of type arguments built by the type checker (kotlin-reflect ArgumentList).
 */
public final class TypeArgumentList extends ArrayList implements TypeArgumentListMarker {
    public TypeArgumentList(int initialSize) {
        super(initialSize);
    }
}
