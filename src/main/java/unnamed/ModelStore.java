/*
 * Models are kept in insertion order; put with an existing key replaces the earlier model, and get
 * gives null for an unknown key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The view models of one StoreOwner, by key.
 */
public final class ModelStore {
    private final Map<String, ViewModel> models = new LinkedHashMap<>();

    public ViewModel get(String key) {
        return models.get(key);
    }

    public void put(String key, ViewModel model) {
        models.put(key, model);
    }
}
