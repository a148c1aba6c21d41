/*
 * An abstract base whose values live in one mutable map that keeps insertion order. Keys and
 * values are untyped Objects.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values handed to a view model factory, by key (the application under
 * CreationExtrasKey.APPLICATION_KEY, ...).
 */
public abstract class CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
