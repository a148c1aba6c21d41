/*
 * The map is a LinkedHashMap, so iteration runs in the order keys were first put.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The view model that keeps an owner's SavedHandles, by key (String to SavedHandle).
 */
public final class StateHandles extends ViewModel {
    public final Map handles = new LinkedHashMap();
}
