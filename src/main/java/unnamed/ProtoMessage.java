/*
 * Parses, checks, sizes and writes one protobuf message that can nest itself in three fields and
 * holds a list of TypeArgumentProto entries. The parsing constructor fills fields and presence
 * bits from a CodedInputStream, routes unrecognised tags into an UnknownFieldSet, then freezes the
 * arguments list. isInitialized and getSerializedSize cache their answers in two memo fields that
 * start at -1. writeTo calls getSerializedSize first, so the cached size is filled before any
 * bytes are written. Builders come from ProtoBuilder, merged from an existing instance when one is
 * given.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Kotlin metadata's type message, with fourteen declared fields plus extensions and unknown
 * fields. Each singular field has a presence bit in bitField0, and only fields whose bit is set
 * are written or counted in the size.
 */
public final class ProtoMessage extends GeneratedMessageBase {
    /**
     * Parser for this type, also used for the three nested self-typed fields while parsing.
     */
    public static final ParserFactory PARSER = new ParserFactory(22);
    /**
     * Shared default whose fields are set by initFields in the static block; nested fields of
     * other instances start out pointing at it.
     */
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    /**
     * Presence bits do not follow field numbers. For example, flags (field 1) uses 4096, className
     * (field 6) uses 16 and flexibleUpperBoundId (field 8) uses 8. Reading, writing and sizing must
     * agree on the same bit.
     */
    public int bitField0;
    public int flexibleTypeCapabilitiesId;
    public boolean nullable;
    public int abbreviatedTypeId;
    public int flags;
    public int typeAliasName;
    public int typeParameterName;
    public int className;
    public int typeParameter;
    public int flexibleUpperBoundId;
    public int outerTypeId;
    /**
     * Field 2 is repeated and has no presence bit, so every entry is written and sized. It starts
     * as the shared empty list and is replaced with an unmodifiable view once parsing has added
     * entries.
     */
    public List arguments;
    /**
     * Nested fields default to DEFAULT_INSTANCE, not null; bit 4 marks flexibleUpperBound as
     * present, 256 marks outerType and 1024 marks abbreviatedType.
     */
    public ProtoMessage flexibleUpperBound;
    public ProtoMessage outerType;
    public ProtoMessage abbreviatedType;
    /**
     * Holds unrecognised fields captured while parsing, or EMPTY for the no-argument constructor;
     * they are written and counted after everything else.
     */
    public final UnknownFieldSet unknownFields;
    /**
     * -1 means not yet computed, 1 means initialized and 0 means not initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; otherwise it holds the cached byte count. Nothing resets it, so
     * fields must not change after the size is first read.
     */
    public int memoizedSerializedSize = -1;

    /**
     * Leaves fields at Java defaults; the static block runs initFields on the default instance
     * made here.
     */
    public ProtoMessage() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    /**
     * Each tag is the field number times 8 plus the wire type, so 8 is field 1 as a varint, 18 is
     * field 2 length-delimited and 42 is field 5 length-delimited.
     */
    public ProtoMessage(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults are set before reading, so absent fields read as 0, false, the empty list or
        // DEFAULT_INSTANCE.
        initFields();
        CodedInputStreamHelper fieldSetBuilder = new CodedInputStreamHelper();
        // Unrecognised fields are copied through this stream into fieldSetBuilder, which becomes
        // unknownFields at the end.
        CodedOutputStream output = CodedOutputStream.newInstance(fieldSetBuilder, 1);
        // The arguments list is allocated only when the first field-2 entry arrives, so a message
        // without arguments keeps the shared empty list.
        boolean mutable_bitField0_ = false;
        boolean done = false;
        try {
            // Reads tagged fields until the end tag or an unknown field that cannot be kept.
            while (!done) {
                try {
                    int tag = input.readTag();
                    ParserFactory parser = PARSER;
                    ProtoBuilder subBuilder = null;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0 |= 4096;
                            this.flags = input.readInt32();
                            break;
                        case 18:
                            if (!mutable_bitField0_) {
                                this.arguments = new ArrayList();
                                mutable_bitField0_ = true;
                            }
                            this.arguments.add(input.readMessage(TypeArgumentProto.PARSER, extensionRegistry));
                            break;
                        case 24:
                            this.bitField0 |= 1;
                            // Read as a 64-bit varint, where any non-zero value counts as true.
                            this.nullable = input.readInt64() != 0L;
                            break;
                        case 32:
                            this.bitField0 |= 2;
                            this.flexibleTypeCapabilitiesId = input.readInt32();
                            break;
                        case 42:
                            // A second occurrence of a nested field is merged into the earlier
                            // value instead of replacing it, as protobuf does for embedded
                            // messages; the first occurrence is kept as read.
                            if ((this.bitField0 & 4) == 4) {
                                subBuilder = newBuilderFrom(this.flexibleUpperBound);
                            }
                            ProtoMessage protoMessage2 = (ProtoMessage) input.readMessage(parser, extensionRegistry);
                            this.flexibleUpperBound = protoMessage2;
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(protoMessage2);
                                this.flexibleUpperBound = subBuilder.buildPartial();
                            }
                            // The bit is set after the read, so the check above sees only earlier
                            // occurrences.
                            this.bitField0 |= 4;
                            break;
                        case 48:
                            this.bitField0 |= 16;
                            this.className = input.readInt32();
                            break;
                        case 56:
                            this.bitField0 |= 32;
                            this.typeParameter = input.readInt32();
                            break;
                        case 64:
                            this.bitField0 |= 8;
                            this.flexibleUpperBoundId = input.readInt32();
                            break;
                        case 72:
                            this.bitField0 |= 64;
                            this.typeParameterName = input.readInt32();
                            break;
                        case 82:
                            if ((this.bitField0 & 256) == 256) {
                                subBuilder = newBuilderFrom(this.outerType);
                            }
                            ProtoMessage protoMessage4 = (ProtoMessage) input.readMessage(parser, extensionRegistry);
                            this.outerType = protoMessage4;
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(protoMessage4);
                                this.outerType = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 256;
                            break;
                        case 88:
                            this.bitField0 |= 512;
                            this.outerTypeId = input.readInt32();
                            break;
                        case 96:
                            this.bitField0 |= 128;
                            this.typeAliasName = input.readInt32();
                            break;
                        case 106:
                            if ((this.bitField0 & 1024) == 1024) {
                                subBuilder = newBuilderFrom(this.abbreviatedType);
                            }
                            ProtoMessage protoMessage6 = (ProtoMessage) input.readMessage(parser, extensionRegistry);
                            this.abbreviatedType = protoMessage6;
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(protoMessage6);
                                this.abbreviatedType = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 1024;
                            break;
                        case 112:
                            this.bitField0 |= 2048;
                            this.abbreviatedTypeId = input.readInt32();
                            break;
                        default:
                            // A false return ends parsing, just like tag 0.
                            if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                } catch (InvalidProtocolBufferException e4) {
                    // The exception carries the partly filled message.
                    e4.unfinishedMessage = this;
                    throw e4;
                } catch (IOException e2) {
                    // Other I/O errors are rewrapped with the same text and the partial message
                    // attached.
                    InvalidProtocolBufferException e3 = new InvalidProtocolBufferException(e2.getMessage());
                    e3.unfinishedMessage = this;
                    throw e3;
                }
            }
        } finally {
            // Runs even when parsing throws, so a partial message also gets its frozen list, its
            // unknown fields and the immutable step.
            if (mutable_bitField0_) {
                this.arguments = Collections.unmodifiableList(this.arguments);
            }
            try {
                // A flush failure is ignored, and whatever reached fieldSetBuilder still becomes
                // unknownFields.
                output.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = fieldSetBuilder.build();
            }
            // Runs last, after every field has been assigned.
            makeImmutable();
        }
    }

    /**
     * Returns a fresh builder with baseInstance merged in; parsing uses it to combine repeated
     * nested fields, and toBuilder uses it to edit a copy.
     */
    public static ProtoBuilder newBuilderFrom(ProtoMessage baseInstance) {
        ProtoBuilder builder = ProtoBuilder.newBuilder();
        builder.mergeFrom(baseInstance);
        return builder;
    }

    /**
     * className is 0 both when absent and when explicitly 0, so only bit 16 tells the two apart.
     */
    public final boolean hasClassName() {
        return (this.bitField0 & 16) == 16;
    }

    /**
     * Resets every data field but leaves bitField0, unknownFields and the memo fields untouched.
     */
    public final void initFields() {
        this.arguments = Collections.EMPTY_LIST;
        this.nullable = false;
        this.flexibleTypeCapabilitiesId = 0;
        // When the static block runs this on DEFAULT_INSTANCE, its three nested fields point back
        // at that same instance.
        ProtoMessage protoMessage = DEFAULT_INSTANCE;
        this.flexibleUpperBound = protoMessage;
        this.flexibleUpperBoundId = 0;
        this.className = 0;
        this.typeParameter = 0;
        this.typeParameterName = 0;
        this.typeAliasName = 0;
        this.outerType = protoMessage;
        this.outerTypeId = 0;
        this.abbreviatedType = protoMessage;
        this.abbreviatedTypeId = 0;
        this.flags = 0;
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

    /**
     * Takes unknownFields from the builder after the superclass constructor has run.
     */
    public ProtoMessage(ProtoBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        // 1 and 0 return at once; -1 falls through, computes the answer and stores it.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Every argument must be initialized, and so must each nested message whose bit is set;
        // absent nested fields are not checked.
        for (int i = 0; i < this.arguments.size(); i++) {
            if (!((TypeArgumentProto) this.arguments.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if ((this.bitField0 & 4) == 4 && !this.flexibleUpperBound.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if ((this.bitField0 & 256) == 256 && !this.outerType.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if ((this.bitField0 & 1024) == 1024 && !this.abbreviatedType.isInitialized()) {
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
        // Called for its side effect, which fills memoizedSerializedSize before writing.
        getSerializedSize();
        SerializationCache fieldSet = new SerializationCache(this);
        // Declared fields go out in field-number order, 1 to 14, which is not the order of their
        // presence bits.
        if ((this.bitField0 & 4096) == 4096) {
            output.writeInt32(1, this.flags);
        }
        for (int i = 0; i < this.arguments.size(); i++) {
            output.writeMessage(2, (MessageLite) this.arguments.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            // Written as a tag followed by a one-byte 0 or 1. getSerializedSize counts this field
            // as computeBoolSize(3) plus 1, so the two must change together.
            int nullable = this.nullable ? 1 : 0;
            output.writeTag(3, 0);
            output.writeBoolNoTag(nullable);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(4, this.flexibleTypeCapabilitiesId);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeMessage(5, this.flexibleUpperBound);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeInt32(6, this.className);
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeInt32(7, this.typeParameter);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeInt32(8, this.flexibleUpperBoundId);
        }
        if ((this.bitField0 & 64) == 64) {
            output.writeInt32(9, this.typeParameterName);
        }
        if ((this.bitField0 & 256) == 256) {
            output.writeMessage(10, this.outerType);
        }
        if ((this.bitField0 & 512) == 512) {
            output.writeInt32(11, this.outerTypeId);
        }
        if ((this.bitField0 & 128) == 128) {
            output.writeInt32(12, this.typeAliasName);
        }
        if ((this.bitField0 & 1024) == 1024) {
            output.writeMessage(13, this.abbreviatedType);
        }
        if ((this.bitField0 & 2048) == 2048) {
            output.writeInt32(14, this.abbreviatedTypeId);
        }
        // Whatever fieldSet holds is written after field 14 and before the unknown fields.
        fieldSet.flush(200, output);
        output.writeUnknownFields(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int result;
        // A cached size is returned as is; a real size is never negative, so -1 reliably means
        // uncomputed.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: flags = 150 takes 3 bytes, one tag byte and two varint bytes. A negative int32
        // takes a 10-byte varint.
        if ((this.bitField0 & 4096) == 4096) {
            result = CodedOutputStream.computeInt32Size(1, this.flags);
        } else {
            result = 0;
        }
        for (int i = 0; i < this.arguments.size(); i++) {
            result += CodedOutputStream.computeMessageSize(2, (MessageLite) this.arguments.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            result += CodedOutputStream.computeBoolSize(3) + 1;
        }
        if ((this.bitField0 & 2) == 2) {
            result += CodedOutputStream.computeInt32Size(4, this.flexibleTypeCapabilitiesId);
        }
        if ((this.bitField0 & 4) == 4) {
            result += CodedOutputStream.computeMessageSize(5, this.flexibleUpperBound);
        }
        if ((this.bitField0 & 16) == 16) {
            result += CodedOutputStream.computeInt32Size(6, this.className);
        }
        if ((this.bitField0 & 32) == 32) {
            result += CodedOutputStream.computeInt32Size(7, this.typeParameter);
        }
        if ((this.bitField0 & 8) == 8) {
            result += CodedOutputStream.computeInt32Size(8, this.flexibleUpperBoundId);
        }
        if ((this.bitField0 & 64) == 64) {
            result += CodedOutputStream.computeInt32Size(9, this.typeParameterName);
        }
        if ((this.bitField0 & 256) == 256) {
            result += CodedOutputStream.computeMessageSize(10, this.outerType);
        }
        if ((this.bitField0 & 512) == 512) {
            result += CodedOutputStream.computeInt32Size(11, this.outerTypeId);
        }
        if ((this.bitField0 & 128) == 128) {
            result += CodedOutputStream.computeInt32Size(12, this.typeAliasName);
        }
        if ((this.bitField0 & 1024) == 1024) {
            result += CodedOutputStream.computeMessageSize(13, this.abbreviatedType);
        }
        if ((this.bitField0 & 2048) == 2048) {
            result += CodedOutputStream.computeInt32Size(14, this.abbreviatedTypeId);
        }
        // Extensions and unknown fields are added last, and the total is cached before returning.
        int extensionsSerializedSize = extensionsSerializedSize() + result;
        this.memoizedSerializedSize = this.unknownFields.size() + extensionsSerializedSize;
        return this.memoizedSerializedSize;
    }

    static {
        // Must run after DEFAULT_INSTANCE is assigned. Without it the default's arguments and inner
        // fields would stay null.
        DEFAULT_INSTANCE.initFields();
    }
}
