/*
 * Keeps a message's extension values in a SortedFieldMap keyed by ExtensionField, so iteration
 * follows the field numbers. Parsing and merging go through addValue, which appends to repeated
 * lists, merges message values by serializing both again, and replaces scalars. makeImmutable then
 * freezes the set, and clone gives a new mutable copy. getSerializedSize and writeField walk the
 * same entries and must agree on each type's size and encoding.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The extension field values of one protobuf-lite message, by extension in field-number order.
 * Repeated extensions hold a List of values.
 */
public final class FieldSet implements Cloneable {
    /**
     * A shared empty set, frozen in the static block, so addValue on it always throws.
     */
    public static final FieldSet EMPTY_INSTANCE = new FieldSet();
    public final SortedFieldMap list = new SortedFieldMap();
    /**
     * Set only by makeImmutable and never cleared. clone gives a new instance in which it is
     * false.
     */
    public boolean isImmutable;

    static {
        EMPTY_INSTANCE.makeImmutable();
    }

    /**
     * Freezes the set; repeated values become unmodifiable lists.
     */
    public final void makeImmutable() {
        if (this.isImmutable) {
            return;
        }
        for (Map.Entry entry : this.list.allEntries()) {
            if (((ExtensionField) entry.getKey()).repeated) {
                // Wraps the stored list without copying it. Once the set is frozen, the flag makes
                // addValue refuse a later add before it reaches the list.
                entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
            }
        }
        this.isImmutable = true;
    }

    /**
     * A mutable copy; repeated value lists are copied too.
     */
    @Override
    public final FieldSet clone() {
        FieldSet copy = new FieldSet();
        for (Map.Entry entry : this.list.allEntries()) {
            ExtensionField field = (ExtensionField) entry.getKey();
            Object value = entry.getValue();
            // Message values are shared, not copied. Only the lists are new, so adding to the copy
            // leaves this set unchanged.
            copy.list.put(field, field.repeated ? new ArrayList((List) value) : value);
        }
        return copy;
    }

    public final Object getField(ExtensionField field) {
        return this.list.get(field);
    }

    /**
     * Merges another set's entry into this one, as when merging two messages: repeated values
     * are appended, message values merged, other values replaced.
     */
    public final void putEntry(Map.Entry entry) {
        ExtensionField field = (ExtensionField) entry.getKey();
        Object value = entry.getValue();
        // Each element of a repeated entry is added one at a time, appending to any list already
        // here. The registry passed on is null, so a message merge builds a new empty one.
        if (field.repeated) {
            for (Object element : (List) value) {
                addValue(field, element, null);
            }
        } else {
            addValue(field, value, null);
        }
    }

    /**
     * Adds one value read from the wire: appended to a repeated extension, merged into an earlier
     * message value, or replacing an earlier scalar.
     */
    public final void addValue(ExtensionField field, Object value, ExtensionRegistry extensionRegistry) {
        if (this.isImmutable) {
            throw new UnsupportedOperationException("The extension set is immutable.");
        }
        Object existing = this.list.get(field);
        if (field.repeated) {
            // The first value creates the list, and later values are appended in the order they
            // arrive.
            List values = (List) existing;
            if (values == null) {
                values = new ArrayList();
                this.list.put(field, values);
            }
            values.add(value);
        } else if (field.type == ExtensionField.TYPE_MESSAGE && existing != null) {
            // A second message for a non-repeated field is merged into the first one rather than
            // replacing it, as happens on the wire. Scalars, and the first message of a field, are
            // simply stored.
            this.list.put(field, mergeMessages(field, (MessageLite) existing, (MessageLite) value, extensionRegistry));
        } else {
            this.list.put(field, value);
        }
    }

    /**
     * Merges two message values the wire way: the bytes of both, one after the other, parsed as
     * one message.
     */
    private static MessageLite mergeMessages(ExtensionField field, MessageLite first, MessageLite second, ExtensionRegistry extensionRegistry) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // 4096 is the size of the output buffer. The flush pushes the buffered bytes into the
        // stream before toByteArray reads them.
        CodedOutputStream output = CodedOutputStream.newInstance(bytes, 4096);
        try {
            first.writeTo(output);
            // Concatenation is the merge: when the bytes are parsed, second's scalars override
            // first's and repeated fields append.
            second.writeTo(output);
            output.flush();
            // Without a registry the parse knows no extensions, so extension fields inside the
            // messages are kept as unknown fields.
            ExtensionRegistry registry = extensionRegistry != null ? extensionRegistry : new ExtensionRegistry();
            // parsePartialFrom does not require the required fields, so an incomplete merge is
            // kept, and isInitialized checks it later.
            return field.messageParser.parsePartialFrom(new CodedInputStream(bytes.toByteArray()), registry);
        } catch (IOException e) {
            // The IOException covers both the write and a failed parse. It is rethrown unchecked,
            // so addValue needs no throws clause.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * True when every message value has its required fields.
     */
    public final boolean isInitialized() {
        for (Map.Entry entry : this.list.allEntries()) {
            ExtensionField field = (ExtensionField) entry.getKey();
            // Only message values can be uninitialized, so scalars are skipped.
            if (field.type != ExtensionField.TYPE_MESSAGE) {
                continue;
            }
            if (field.repeated) {
                for (Object element : (List) entry.getValue()) {
                    if (!((MessageLite) element).isInitialized()) {
                        return false;
                    }
                }
            } else if (!((MessageLite) entry.getValue()).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    public final int getSerializedSize() {
        // Sums every entry. A repeated field counts its tag once per element, because each element
        // is written as its own field. For example, three int32 values under field 5 cost three
        // tags.
        int size = 0;
        for (Map.Entry entry : this.list.allEntries()) {
            ExtensionField field = (ExtensionField) entry.getKey();
            if (field.repeated) {
                for (Object element : (List) entry.getValue()) {
                    size += computeValueSize(field, element);
                }
            } else {
                size += computeValueSize(field, entry.getValue());
            }
        }
        return size;
    }

    private static int computeValueSize(ExtensionField field, Object value) {
        switch (field.type) {
            case ExtensionField.TYPE_INT32:
                return CodedOutputStream.computeInt32Size(field.number, (Integer) value);
            case ExtensionField.TYPE_INT64:
                return CodedOutputStream.computeInt64Size(field.number, (Long) value);
            case ExtensionField.TYPE_BOOL:
                // The value's one byte is added here, to match the tag and the one-byte value that
                // writeValue writes.
                return CodedOutputStream.computeBoolSize(field.number) + 1;
            default:
                // The default branch covers TYPE_MESSAGE: tag, length prefix and the message's
                // bytes.
                return CodedOutputStream.computeMessageSize(field.number, (MessageLite) value);
        }
    }

    /**
     * Writes one extension entry, each element of a repeated one as its own field.
     */
    public static void writeField(ExtensionField field, Object value, CodedOutputStream output) {
        if (field.repeated) {
            // Repeated values are written unpacked, each with its own tag, which matches the way
            // getSerializedSize counts them.
            for (Object element : (List) value) {
                writeValue(field, element, output);
            }
        } else {
            writeValue(field, value, output);
        }
    }

    private static void writeValue(ExtensionField field, Object value, CodedOutputStream output) {
        switch (field.type) {
            case ExtensionField.TYPE_INT32:
                output.writeInt32(field.number, (Integer) value);
                break;
            case ExtensionField.TYPE_INT64:
                output.writeInt64(field.number, (Long) value);
                break;
            case ExtensionField.TYPE_BOOL:
                // A bool is written as its tag followed by 1 or 0 as a raw varint.
                output.writeTag(field.number, CodedOutputStream.WIRETYPE_VARINT);
                output.writeBoolNoTag((Boolean) value ? 1 : 0);
                break;
            default:
                output.writeMessage(field.number, (MessageLite) value);
                break;
        }
    }
}
