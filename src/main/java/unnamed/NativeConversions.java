/*
 * bundleToMap and recordToMap each build an insertion-ordered map and send every value through
 * convertValue, which recurses into nested Bundles, map records and Bundle arrays; any other value
 * passes through unchanged.
 */
package unnamed;

import android.os.Bundle;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns native containers into the maps that JS receives: a Bundle's entries (nested Bundles and
 * Bundle arrays converted too) and a map record's public fields.
 */
public final class NativeConversions {
    private NativeConversions() {
    }

    public static Map<String, Object> bundleToMap(Bundle bundle) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            // Bundle.get is untyped, so each value comes back as whatever type was stored.
            map.put(key, convertValue(bundle.get(key)));
        }
        return map;
    }

    /** The record's public instance fields by name. */
    public static Map<String, Object> recordToMap(MapRecord record) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // getFields lists public fields only, inherited ones included, so non-public record state
        // is never exported.
        for (Field field : record.getClass().getFields()) {
            // Static fields are skipped, so only per-instance values reach the map.
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                map.put(field.getName(), convertValue(field.get(record)));
            } catch (IllegalAccessException e) {
                // getFields gives only public fields, so this is not expected; it is still
                // rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    private static Object convertValue(Object value) {
        if (value instanceof Bundle) {
            return bundleToMap((Bundle) value);
        }
        if (value instanceof MapRecord) {
            return recordToMap((MapRecord) value);
        }
        // Bundle arrays become lists of maps; for example, two Bundles give a two-element list. A
        // null element fails, because bundleToMap reads its keySet.
        if (value instanceof Bundle[]) {
            List<Object> list = new ArrayList<>();
            for (Bundle each : (Bundle[]) value) {
                list.add(bundleToMap(each));
            }
            return list;
        }
        // Lists, primitive arrays, null and other values stay unconverted, so a Bundle inside an
        // ArrayList stays a Bundle.
        return value;
    }
}
