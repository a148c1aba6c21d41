/*
 * Raw HashMap subclass that adds nothing and behaves exactly like HashMap.
 */
package unnamed;

import java.util.HashMap;

public final class SimpleHashMap extends HashMap {
}
