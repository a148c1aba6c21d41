/*
 * Builds unmodifiable lists from arrays.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Unmodifiable lists (OkHttp immutableListOf).
 */
public final class Immutables {
    private Immutables() {
    }

    public static List listOf(Object[] elements) {
        // Cloning the array first means later writes to the caller's array do not show up in the
        // list.
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
