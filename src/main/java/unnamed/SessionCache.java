/*
 * Wraps the map it is given without copying it, so lookups also see any later changes the caller
 * makes to that map.
 */
package unnamed;

import java.util.Map;

/**
 * Values of a session looked up by their string key.
 */
public final class SessionCache {
    public final Map<String, Object> entries;

    public SessionCache(Map<String, Object> entries) {
        this.entries = entries;
    }

    /** The value stored under key, or null when there is none. */
    public Object lookup(String key) {
        return entries.get(key);
    }
}
