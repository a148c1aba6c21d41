/*
 * Implementations fill their own fields from the given map when load is called.
 */
package unnamed;

import java.util.Map;

/**
 * A model that fills itself from a JS map (expo-contacts BaseModel.fromMap).
 */
public interface MapRecord {
    void load(Map map);
}
