package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message with fourteen declared fields plus extensions and unknown fields. Each singular field
 * has a presence bit in bitField0, and only fields whose bit is set are written or counted in the
 * size.
 */
public final class ProtoMessage extends GeneratedMessageBase {
    public static final ParserFactory PARSER = new ParserFactory(22);
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    /**
     * Presence bits do not follow field numbers. For example, kind (field 1) uses 4096, offset
     * (field 6) uses 16 and depth (field 8) uses 8. Reading, writing and sizing must agree on the
     * same bit.
     */
    public int bitField0;
    public int count;
    public boolean enabled;
    public int extra;
    public int kind;
    public int level;
    public int mode;
    public int offset;
    public int limit;
    public int depth;
    public int scale;
    public List items;
    public ProtoMessage innerA;
    public ProtoMessage innerB;
    public ProtoMessage innerC;
    public final UnknownFieldSet unknownFields;
    /**
     * -1 means not yet checked, 0 means known incomplete, 1 means known complete.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. The value is never reset, so the fields must not change after the
     * size is first taken.
     */
    public int memoizedSerializedSize = -1;

    /**
     * Fields stay unset here; DEFAULT_INSTANCE gets them from initFields in the static block.
     */
    public ProtoMessage() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public ProtoMessage(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        CodedInputStreamHelper fieldSetBuilder = new CodedInputStreamHelper();
        CodedOutputStream output = CodedOutputStream.newInstance(fieldSetBuilder, 1);
        // The items list is allocated only when the first field-2 entry arrives, so a message
        // without items keeps the shared empty list.
        boolean mutable_bitField0_ = false;
        boolean done = false;
        try {
            // Reads tagged fields until the end tag or an unknown field that cannot be kept.
            while (!done) {
                try {
                    int tag = input.readTag();
                    ParserFactory parser = PARSER;
                    ProtoBuilder subBuilder = null;
                    // A tag is the field number shifted left by 3, OR the wire type. For example,
                    // 8 = 1<<3|0 (field 1, varint) and 42 = 5<<3|2 (field 5, length-delimited).
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0 |= 4096;
                            this.kind = input.readInt32();
                            break;
                        case 18:
                            if (!mutable_bitField0_) {
                                this.items = new ArrayList();
                                mutable_bitField0_ = true;
                            }
                            this.items.add(input.readMessage(ItemRequest.PARSER, extensionRegistry));
                            break;
                        case 24:
                            this.bitField0 |= 1;
                            // Read as a 64-bit varint; any nonzero value counts as true.
                            this.enabled = input.readInt64() != 0L;
                            break;
                        case 32:
                            this.bitField0 |= 2;
                            this.count = input.readInt32();
                            break;
                        case 42:
                            // If field 5 appears again, the new message is merged into the earlier
                            // one rather than replacing it. Fields 10 and 13 below work the same
                            // way.
                            if ((this.bitField0 & 4) == 4) {
                                subBuilder = newBuilderFrom(this.innerA);
                            }
                            ProtoMessage protoMessage2 = (ProtoMessage) input.readMessage(parser, extensionRegistry);
                            this.innerA = protoMessage2;
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(protoMessage2);
                                this.innerA = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 4;
                            break;
                        case 48:
                            this.bitField0 |= 16;
                            this.offset = input.readInt32();
                            break;
                        case 56:
                            this.bitField0 |= 32;
                            this.limit = input.readInt32();
                            break;
                        case 64:
                            this.bitField0 |= 8;
                            this.depth = input.readInt32();
                            break;
                        case 72:
                            this.bitField0 |= 64;
                            this.mode = input.readInt32();
                            break;
                        case 82:
                            if ((this.bitField0 & 256) == 256) {
                                subBuilder = newBuilderFrom(this.innerB);
                            }
                            ProtoMessage protoMessage4 = (ProtoMessage) input.readMessage(parser, extensionRegistry);
                            this.innerB = protoMessage4;
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(protoMessage4);
                                this.innerB = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 256;
                            break;
                        case 88:
                            this.bitField0 |= 512;
                            this.scale = input.readInt32();
                            break;
                        case 96:
                            this.bitField0 |= 128;
                            this.level = input.readInt32();
                            break;
                        case 106:
                            if ((this.bitField0 & 1024) == 1024) {
                                subBuilder = newBuilderFrom(this.innerC);
                            }
                            ProtoMessage protoMessage6 = (ProtoMessage) input.readMessage(parser, extensionRegistry);
                            this.innerC = protoMessage6;
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(protoMessage6);
                                this.innerC = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 1024;
                            break;
                        case 112:
                            this.bitField0 |= 2048;
                            this.extra = input.readInt32();
                            break;
                        default:
                            if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                } catch (InvalidProtocolBufferException e4) {
                    // The partly filled message travels with the exception so callers can inspect
                    // what was read.
                    e4.unfinishedMessage = this;
                    throw e4;
                } catch (IOException e2) {
                    // Plain I/O failures are rethrown as the protocol exception type, with the
                    // partial message attached.
                    InvalidProtocolBufferException e3 = new InvalidProtocolBufferException(e2.getMessage());
                    e3.unfinishedMessage = this;
                    throw e3;
                }
            }
        } finally {
            // This also runs on failure, so any list this constructor created is frozen even when
            // parsing stops early.
            if (mutable_bitField0_) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                output.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = fieldSetBuilder.build();
            }
            // Runs after a failure too, so the unfinished message attached to the exception has
            // gone through the same finishing steps.
            makeImmutable();
        }
    }

    /**
     * Returns a fresh builder already holding a copy of the given message's state.
     */
    public static ProtoBuilder newBuilderFrom(ProtoMessage baseInstance) {
        ProtoBuilder builder = ProtoBuilder.newBuilder();
        builder.mergeFrom(baseInstance);
        return builder;
    }

    public final boolean hasOffset() {
        return (this.bitField0 & 16) == 16;
    }

    /**
     * Inner messages point at DEFAULT_INSTANCE instead of null, so reading an absent submessage
     * never yields null.
     */
    public final void initFields() {
        this.items = Collections.EMPTY_LIST;
        this.enabled = false;
        this.count = 0;
        // For DEFAULT_INSTANCE itself this already refers to the instance, so its three inner
        // fields point back to it.
        ProtoMessage protoMessage = DEFAULT_INSTANCE;
        this.innerA = protoMessage;
        this.depth = 0;
        this.offset = 0;
        this.limit = 0;
        this.mode = 0;
        this.level = 0;
        this.innerB = protoMessage;
        this.scale = 0;
        this.innerC = protoMessage;
        this.extra = 0;
        this.kind = 0;
    }

    @Override
    public final ProtoBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return ProtoBuilder.newBuilder();
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public ProtoMessage(ProtoBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Every list entry is checked, but the three submessages are checked only when their
        // presence bit is set.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ItemRequest) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if ((this.bitField0 & 4) == 4 && !this.innerA.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if ((this.bitField0 & 256) == 256 && !this.innerB.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if ((this.bitField0 & 1024) == 1024 && !this.innerC.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (extensionsInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Computes and caches sizes before any bytes go out; the length prefixes of nested
        // messages depend on those sizes.
        getSerializedSize();
        SerializationCache fieldSet = new SerializationCache(this);
        // Fields are written in field-number order, 1 through 14, not in presence-bit order.
        if ((this.bitField0 & 4096) == 4096) {
            output.writeInt32(1, this.kind);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(2, (MessageLite) this.items.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            int enabled = this.enabled ? 1 : 0;
            output.writeTag(3, 0);
            output.writeBoolNoTag(enabled);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(4, this.count);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeMessage(5, this.innerA);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeInt32(6, this.offset);
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeInt32(7, this.limit);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeInt32(8, this.depth);
        }
        if ((this.bitField0 & 64) == 64) {
            output.writeInt32(9, this.mode);
        }
        if ((this.bitField0 & 256) == 256) {
            output.writeMessage(10, this.innerB);
        }
        if ((this.bitField0 & 512) == 512) {
            output.writeInt32(11, this.scale);
        }
        if ((this.bitField0 & 128) == 128) {
            output.writeInt32(12, this.level);
        }
        if ((this.bitField0 & 1024) == 1024) {
            output.writeMessage(13, this.innerC);
        }
        if ((this.bitField0 & 2048) == 2048) {
            output.writeInt32(14, this.extra);
        }
        // Extensions go after the declared fields and unknown fields go last, the same parts
        // summed in getSerializedSize.
        fieldSet.flush(200, output);
        output.writeUnknownFields(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int result;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: kind = 150 takes 3 bytes, one tag byte and two varint bytes. A negative int32
        // takes a 10-byte varint.
        if ((this.bitField0 & 4096) == 4096) {
            result = CodedOutputStream.computeInt32Size(1, this.kind);
        } else {
            result = 0;
        }
        for (int i = 0; i < this.items.size(); i++) {
            result += CodedOutputStream.computeMessageSize(2, (MessageLite) this.items.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            // The added 1 is the single byte of the bool value that follows the tag.
            result += CodedOutputStream.computeBoolSize(3) + 1;
        }
        if ((this.bitField0 & 2) == 2) {
            result += CodedOutputStream.computeInt32Size(4, this.count);
        }
        if ((this.bitField0 & 4) == 4) {
            result += CodedOutputStream.computeMessageSize(5, this.innerA);
        }
        if ((this.bitField0 & 16) == 16) {
            result += CodedOutputStream.computeInt32Size(6, this.offset);
        }
        if ((this.bitField0 & 32) == 32) {
            result += CodedOutputStream.computeInt32Size(7, this.limit);
        }
        if ((this.bitField0 & 8) == 8) {
            result += CodedOutputStream.computeInt32Size(8, this.depth);
        }
        if ((this.bitField0 & 64) == 64) {
            result += CodedOutputStream.computeInt32Size(9, this.mode);
        }
        if ((this.bitField0 & 256) == 256) {
            result += CodedOutputStream.computeMessageSize(10, this.innerB);
        }
        if ((this.bitField0 & 512) == 512) {
            result += CodedOutputStream.computeInt32Size(11, this.scale);
        }
        if ((this.bitField0 & 128) == 128) {
            result += CodedOutputStream.computeInt32Size(12, this.level);
        }
        if ((this.bitField0 & 1024) == 1024) {
            result += CodedOutputStream.computeMessageSize(13, this.innerC);
        }
        if ((this.bitField0 & 2048) == 2048) {
            result += CodedOutputStream.computeInt32Size(14, this.extra);
        }
        int extensionsSerializedSize = extensionsSerializedSize() + result;
        // Total = declared fields + extensions + unknown fields.
        this.memoizedSerializedSize = this.unknownFields.size() + extensionsSerializedSize;
        return this.memoizedSerializedSize;
    }

    static {
        // Must run after DEFAULT_INSTANCE is assigned. Without it the default's items and inner
        // fields would stay null.
        DEFAULT_INSTANCE.initFields();
    }
}
