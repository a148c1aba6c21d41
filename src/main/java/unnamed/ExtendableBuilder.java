/*
 * Merges another message's extension fields into this builder. The field set is copied before its
 * first write, so the shared empty set it starts from is never changed.
 */
package unnamed;

import java.util.Map;

public abstract class ExtendableBuilder extends MessageType implements MessageLiteOrBuilder {

    public boolean isMutable;
    public FieldSet extensions = FieldSet.EMPTY_INSTANCE;

    public final void mergeFrom(GeneratedMessageBase message) {
        // extensions starts as the shared EMPTY_INSTANCE. Cloning once before the first write
        // keeps this builder's changes off that shared set.
        if (!this.isMutable) {
            this.extensions = this.extensions.clone();
            this.isMutable = true;
        }
        FieldSet target = this.extensions;
        FieldSet other = message.extensions;
        target.getClass();
        // Copies both the array-held entries and the overflow entries of the other set, one
        // putEntry call at a time.
        for (int i = 0; i < other.list.entries.size(); i = i + 1) {
            target.putEntry((Map.Entry) other.list.entries.get(i));
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) other.list.overflowEntries()) {
            target.putEntry(entry);
        }
    }

}
