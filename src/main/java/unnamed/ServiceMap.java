/*
 * Exposes disk caches through a read-only view that still reflects later changes to the map passed
 * in; get returns null for unknown keys.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * A read-only map of disk caches by key.
 */
public final class ServiceMap {
    public final Map<Object, ServiceInstance> map;

    public ServiceMap(Map<Object, ServiceInstance> map) {
        this.map = Collections.unmodifiableMap(map);
    }

    public ServiceInstance get(Object key) {
        return map.get(key);
    }
}
