/*
 * Keeps headers as one flat list that alternates name and value, so each header takes two slots
 * and the list's size is always even. add checks a header before storing it, addUnchecked stores
 * it directly, and removeAll deletes pairs in place. build walks the pairs once and groups the
 * values under their names, keeping the order in which each name first appeared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects an HTTP request's headers as name/value pairs in order (OkHttp Headers.Builder); build
 * groups them by name for HttpRequest.
 */
public final class HeaderListBuilder {
    /**
     * Even indexes hold names and odd indexes hold values; build reads two items per step and
     * depends on this pairing.
     */
    private final List<String> namesAndValues = new ArrayList<>();

    /** Adds a header after checking the name and value. */
    public HeaderListBuilder add(String name, String value) {
        CommonUtils.checkName(name);
        CommonUtils.checkValue(value, name);
        return addUnchecked(name, value);
    }

    /** Adds a header without checks; the value is trimmed. */
    public HeaderListBuilder addUnchecked(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
        return this;
    }

    /** Removes every header with this name, compared without regard to case. */
    public HeaderListBuilder removeAll(String name) {
        // The loop steps over names only, moving two slots at a time.
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                // Removing at i twice drops the name and then the value, which has shifted down
                // into slot i.
                namesAndValues.remove(i);
                namesAndValues.remove(i);
                // Moving back by 2 cancels the loop's += 2, so the pair that slid into slot i is
                // checked too; for [a,1,a,2], removeAll("a") empties the list.
                i -= 2;
            }
        }
        return this;
    }

    /** The headers by name, each name with its values in the order they were added. */
    public Map<String, List<String>> build() {
        Map<String, List<String>> headers = new LinkedHashMap<>();
        Iterator<String> iterator = namesAndValues.iterator();
        while (iterator.hasNext()) {
            String name = iterator.next();
            String value = iterator.next();
            // Grouping matches names exactly, so "Accept" and "accept" end up under two keys,
            // although removeAll ignores case.
            List<String> values = headers.get(name);
            if (values == null) {
                values = new ArrayList<>();
                headers.put(name, values);
            }
            values.add(value);
        }
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            // Replacing an entry's value while iterating is allowed and does not change the map's
            // structure, so no ConcurrentModificationException is thrown.
            entry.setValue(Collections.unmodifiableList(entry.getValue()));
        }
        return Collections.unmodifiableMap(headers);
    }
}
