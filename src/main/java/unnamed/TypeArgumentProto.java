/*
 * Parses, sizes and writes one type-argument message. The parsing constructor reads tagged fields
 * into the object and collects anything it doesn't recognise into unknownFields. getSerializedSize
 * and writeTo then emit the present fields in field order, followed by those unknown bytes, so the
 * two methods must agree. Messages are also made through TypeArgumentProtoBuilder, which sets the
 * fields after the builder constructor copies the unknown fields. isInitialized and
 * getSerializedSize cache their answers on the first call, so a message is treated as frozen once
 * it has been read.
 */
package unnamed;

import java.io.IOException;

/**
 * Protobuf-lite message of a type argument in Kotlin metadata, with three optional fields:
 * projection (field 1, enum), type (field 2, message) and typeId (field 3, int32). Bits 1, 2 and 4
 * of bitField record which fields are present.
 */
public final class TypeArgumentProto extends LiteMessage {
    public static final ParserFactory PARSER;
    /**
     * A field is read, sized or written only when its bit is set; absent fields keep the defaults
     * set at construction.
     */
    public int bitField;
    public int typeId;
    /**
     * Null in a message made by the no-argument constructor until it is assigned; nothing reads it
     * while bit 1 is clear.
     */
    public Direction projection;

    public ProtoMessage type;
    /**
     * Shared instance whose fields hold the absent-field defaults; its bitField stays 0, so it
     * reports no fields present.
     */
    public static final TypeArgumentProto DEFAULT_INSTANCE;
    /**
     * -1 means not yet computed; 1 and 0 cache true and false.
     */
    public byte memoizedIsInitialized = (byte) -1;
    public int memoizedSerializedSize = -1;
    /**
     * Holds the raw bytes of fields this class doesn't recognise, including out-of-range
     * projection numbers.
     */
    public UnknownFieldSet unknownFields;

    /**
     * The first call decides and caches the answer; later calls return the cached byte even if
     * fields change afterward.
     */
    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        // Only a present type message can make this message uninitialized.
        if ((this.bitField & 2) == 2 && !this.type.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int b;
        int b2;
        // The cached size is never reset, so the fields must not change after the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        if ((this.bitField & 1) == 1) {
            // A small enum value costs one tag byte plus one value byte, so INV (2) adds 2 bytes.
            b = CodedOutputStream.computeEnumSize(1, this.projection.number);
        } else {
            b = 0;
        }
        if ((this.bitField & 2) == 2) {
            b += CodedOutputStream.computeMessageSize(2, this.type);
        }
        // For projection OUT and typeId 5, with no type and no unknown fields, field 1 costs 2
        // bytes and field 3 costs a tag byte plus a value byte, 4 in total. A negative typeId
        // costs ten value bytes as an int32 varint.
        if ((this.bitField & 4) == 4) {
            b2 = b + CodedOutputStream.computeInt32Size(3, this.typeId);
        } else {
            b2 = b;
        }
        // Unknown fields kept from parsing are counted here and written back, so a parse and
        // re-serialize round trip keeps them.
        int size2 = b2 + this.unknownFields.size();
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        // Returns an empty builder; nothing from this message is copied into it.
        return TypeArgumentProtoBuilder.create();
    }

    @Override
    public final MessageBuilder toBuilder() {
        // The builder starts from the defaults and takes this message's present fields and unknown
        // fields.
        TypeArgumentProtoBuilder builder = TypeArgumentProtoBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Computing the size first fills the memoized sizes before any bytes are written.
        getSerializedSize();
        // Fields are written in number order, 1, 2, 3, then the unknown fields, matching the sum
        // that getSerializedSize computes.
        if ((this.bitField & 1) == 1) {
            codedOutputStream.writeEnum(1, this.projection.number);
        }
        if ((this.bitField & 2) == 2) {
            codedOutputStream.writeMessage(2, this.type);
        }
        if ((this.bitField & 4) == 4) {
            codedOutputStream.writeInt32(3, this.typeId);
        }
        codedOutputStream.writeUnknownFields(this.unknownFields);
    }

    static {
        ParserFactory parserFactory = new ParserFactory(23);
        PARSER = parserFactory;
        TypeArgumentProto defaultInstance = new TypeArgumentProto();
        DEFAULT_INSTANCE = defaultInstance;
        // These are the values a reader sees when a field is absent.
        defaultInstance.projection = Direction.INV;
        defaultInstance.type = ProtoMessage.DEFAULT_INSTANCE;
        defaultInstance.typeId = 0;
    }

    /**
     * Sets only unknownFields; projection and type stay null and typeId stays 0 until assigned, as
     * the static block and buildPartial do.
     */
    public TypeArgumentProto() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public TypeArgumentProto(CodedInputStream reader, ExtensionRegistry extensions) {
        // The absent-field defaults are set first, so a parse that never sees a field leaves its
        // value here with its bit clear.
        this.projection = Direction.INV;
        this.type = ProtoMessage.DEFAULT_INSTANCE;
        this.typeId = 0;
        // Unknown fields are written through output into this helper, and its built result becomes
        // unknownFields.
        CodedInputStreamHelper codedInputStreamHelper = new CodedInputStreamHelper();
        CodedOutputStream output = CodedOutputStream.newInstance(codedInputStreamHelper, 1);
        boolean done = false;
        while (!done) {
            try {
                try {
                    // A tag is (field << 3) | wire type: 8 is field 1 varint, 18 is field 2
                    // length-delimited, 24 is field 3 varint, and 0 ends the input.
                    int tag = reader.readTag();
                    if (tag != 0) {
                        if (tag == 8) {
                            // The value is read as int32, so a negative enum number is also
                            // treated as unknown.
                            int value = reader.readInt32();
                            Direction forNumber;
                            // Numbers 0 to 3 map to IN, OUT, INV and STAR. Any other number is
                            // written out as an unknown field instead of being dropped.
                            if (value == 0) {
                                forNumber = Direction.IN;
                            } else if (value == 1) {
                                forNumber = Direction.OUT;
                            } else if (value == 2) {
                                forNumber = Direction.INV;
                            } else if (value != 3) {
                                forNumber = null;
                            } else {
                                forNumber = Direction.STAR;
                            }
                            // For example, a value of 7 is written back as tag 8 followed by
                            // varint 7; bit 1 stays clear and projection stays INV.
                            if (forNumber == null) {
                                output.writeRawVarint32(tag);
                                output.writeRawVarint32(value);
                            } else {
                                this.bitField |= 1;
                                this.projection = forNumber;
                            }
                        } else {
                            ProtoBuilder builder;
                            if (tag == 18) {
                                builder = null;
                                // A second occurrence of field 2 is merged into the earlier value
                                // instead of replacing it.
                                if ((this.bitField & 2) == 2) {
                                    ProtoMessage protoMessage = this.type;
                                    // getClass throws NullPointerException if type is null, before
                                    // any builder is made.
                                    protoMessage.getClass();
                                    builder = ProtoMessage.newBuilderFrom(protoMessage);
                                }
                                ProtoMessage protoMessage2 = (ProtoMessage) reader.readMessage(ProtoMessage.PARSER, extensions);
                                this.type = protoMessage2;
                                if (builder != null) {
                                    builder.mergeFrom(protoMessage2);
                                    this.type = builder.build();
                                }
                                this.bitField |= 2;
                            } else if (tag == 24) {
                                // A repeated field 1 or 3 simply overwrites the earlier value, so
                                // the last one wins, unlike the merge done for field 2.
                                this.bitField |= 4;
                                this.typeId = reader.readInt32();
                            } else if (!reader.skipField(tag, output)) {
                                done = true;
                            }
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    // The partly parsed message is attached to the exception before rethrowing.
                    invalidProtocolBufferException.unfinishedMessage = this;
                    throw invalidProtocolBufferException;
                } catch (IOException e) {
                    // Any other IOException becomes an InvalidProtocolBufferException with the
                    // same message, carrying this partial message.
                    InvalidProtocolBufferException invalidProtocolBufferException2 = new InvalidProtocolBufferException(e.getMessage());
                    invalidProtocolBufferException2.unfinishedMessage = this;
                    throw invalidProtocolBufferException2;
                }
            } catch (Throwable th) {
                // On any failure, the unknown fields gathered so far are still stored. A flush
                // error is ignored so the original throwable wins.
                try {
                    output.flush();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = codedInputStreamHelper.build();
                }
                // The throwable is rethrown unchanged, including checked exceptions.
                throw sneakyThrow(th);
            }
        }
        // On a normal end, the collected unknown bytes are flushed and stored just as on the
        // failure path.
        try {
            output.flush();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = codedInputStreamHelper.build();
        }
    }

    /**
     * buildPartial sets every other field right after this constructor returns.
     */
    public TypeArgumentProto(TypeArgumentProtoBuilder builder) {
        // Only the unknown fields are copied from the builder here.
        this.unknownFields = builder.unknownFields;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable propagates as itself; the declared
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
