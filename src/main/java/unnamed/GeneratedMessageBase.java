/*
 * Gives protobuf-lite messages a set of extension fields. A builder hands its set over frozen, and
 * parsing routes registered extensions into that set and everything else to unknown fields.
 * Initialization, presence, size and freezing all delegate to the same set.
 */
package unnamed;

import java.io.IOException;

/**
 * Base of the protobuf-lite messages that take extensions (ExtendableMessage): parsing, checking,
 * sizing and freezing of the extension fields.
 */
public abstract class GeneratedMessageBase extends LiteMessage {
    public final FieldSet extensions;

    public GeneratedMessageBase() {
        this.extensions = new FieldSet();
    }

    /**
     * Takes over the builder's extensions, frozen; the builder copies them before its next change.
     */
    public GeneratedMessageBase(ExtendableBuilder builder) {
        // The set is shared with the builder, not copied, so it is frozen before the message holds
        // it.
        builder.extensions.makeImmutable();
        builder.isMutable = false;
        this.extensions = builder.extensions;
    }

    public abstract MessageLite getDefaultInstanceForType();

    /**
     * Reads a field that is not declared: a registered extension of this message goes into
     * extensions, anything else is copied to unknownFields. Returns false at an end-group tag.
     */
    public boolean parseUnknownField(CodedInputStream input, CodedOutputStream unknownFields, ExtensionRegistry extensionRegistry, int tag) throws IOException {
        // The low three bits of a tag are the wire type and the rest is the field number: tag 42
        // is field 5 with wire type 2.
        ExtensionField field = extensionRegistry == null ? null : extensionRegistry.find(getDefaultInstanceForType(), tag >>> 3);
        // A field whose wire type does not match its registered extension is skipped as unknown
        // rather than read with the wrong type.
        if (field == null || (tag & 7) != field.wireType()) {
            return input.skipField(tag, unknownFields);
        }
        Object value;
        switch (field.type) {
            case ExtensionField.TYPE_INT32:
                value = input.readInt32();
                break;
            case ExtensionField.TYPE_INT64:
                value = input.readInt64();
                break;
            case ExtensionField.TYPE_BOOL:
                // Booleans are read as a varint, and any nonzero value counts as true.
                value = input.readInt64() != 0L;
                break;
            default:
                value = input.readMessage(field.messageParser, extensionRegistry);
                break;
        }
        this.extensions.addValue(field, value, extensionRegistry);
        return true;
    }

    public void makeImmutable() {
        this.extensions.makeImmutable();
    }

    public boolean extensionsInitialized() {
        return this.extensions.isInitialized();
    }

    /** Whether the message holds a value of the extension. */
    public boolean hasExtension(ExtensionField extension) {
        return this.extensions.getField(extension) != null;
    }

    public int extensionsSerializedSize() {
        return this.extensions.getSerializedSize();
    }
}
