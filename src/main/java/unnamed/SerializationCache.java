/*
 * Walks a message's extension entries once with a single iterator, holding the next entry not yet
 * written. Each flush writes the entries below a field number and stops, leaving the rest for
 * later calls.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Writes a message's extensions in field-number order (ExtendableMessage.ExtensionWriter), up to
 * a given field number at a time, so they interleave with the declared fields.
 */
public final class SerializationCache {
    private final Iterator<Map.Entry> iterator;
    private Map.Entry next;

    public SerializationCache(GeneratedMessageBase message) {
        List<Map.Entry> entries = message.extensions.list.allEntries();
        this.iterator = entries.iterator();
        this.next = this.iterator.hasNext() ? this.iterator.next() : null;
    }

    /**
     * Writes the extensions whose field number is below end.
     */
    public final void flush(int end, CodedOutputStream output) {
        // With extensions 5, 10 and 20, flush(12) writes 5 and 10 and keeps 20 as next, and a
        // repeated flush(12) writes nothing; written entries are never revisited.
        while (this.next != null && ((ExtensionField) this.next.getKey()).number < end) {
            FieldSet.writeField((ExtensionField) this.next.getKey(), this.next.getValue(), output);
            this.next = this.iterator.hasNext() ? this.iterator.next() : null;
        }
    }
}
