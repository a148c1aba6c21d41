/*
 * Parses and writes the built-ins message with hand-written protobuf code. The reading constructor
 * keeps fields 1 to 3 as raw byte arrays, flags each in bitField, collects field 4 into classes
 * and copies any other field into unknownFields. getSerializedSize and writeTo walk the same
 * fields in field-number order and include only the flagged ones, so a parse followed by a write
 * reproduces the known fields. BuiltinsProtoBuilder carries the same fields for merging.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The message of a .kotlin_builtins file (metadata ProtoBuf.PackageFragment): the string table
 * (field 1), the qualified-name table (2), the package (3) and the classes (4, repeated). The
 * nested messages are kept as their wire bytes, to be parsed when a declaration is needed.
 */
public final class BuiltinsProto extends LiteMessage {
    public static final ParserFactory PARSER = new ParserFactory(24);
    public static final BuiltinsProto DEFAULT_INSTANCE = new BuiltinsProto();

    /** Bits 1, 2 and 4 record that strings, qualifiedNames and packageData are present. */
    public int bitField;
    public byte[] strings = new byte[0];
    public byte[] qualifiedNames = new byte[0];
    public byte[] packageData = new byte[0];
    public List<byte[]> classes = Collections.emptyList();
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;
    /**
     * -1 means the size has not been computed yet. The first getSerializedSize call stores the
     * total, and later calls return it even if the fields change afterwards.
     */
    public int memoizedSerializedSize = -1;

    public BuiltinsProto() {
    }

    public BuiltinsProto(CodedInputStream reader, ExtensionRegistry extensions) throws InvalidProtocolBufferException {
        CodedInputStreamHelper unknown = new CodedInputStreamHelper();
        // Fields the switch does not recognise are copied through this stream into unknown. The
        // copy is buffered in memory and flushed in the finally block.
        CodedOutputStream output = CodedOutputStream.newInstance(unknown, 1);
        ArrayList<byte[]> classList = new ArrayList<>();
        try {
            boolean done = false;
            while (!done) {
                // Tags 10, 18, 26 and 34 are fields 1 to 4, each length-delimited; 0 ends the input.
                int tag = reader.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // The length prefix is read first, then exactly that many bytes. If field
                        // 1 appears more than once, the last value wins.
                        this.strings = reader.readRawBytes(reader.readRawVarint32());
                        this.bitField |= 1;
                        break;
                    case 18:
                        this.qualifiedNames = reader.readRawBytes(reader.readRawVarint32());
                        this.bitField |= 2;
                        break;
                    case 26:
                        this.packageData = reader.readRawBytes(reader.readRawVarint32());
                        this.bitField |= 4;
                        break;
                    case 34:
                        // Field 4 repeats, so each occurrence is appended in input order.
                        classList.add(reader.readRawBytes(reader.readRawVarint32()));
                        break;
                    default:
                        // A false return from skipField ends parsing, just as tag 0 does.
                        if (!reader.skipField(tag, output)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The exception carries the partly filled message, so callers can see what was read
            // before the failure.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            // Other I/O errors are wrapped in the protobuf exception type and carry the same
            // partly filled message.
            InvalidProtocolBufferException invalid = new InvalidProtocolBufferException(e.getMessage());
            invalid.unfinishedMessage = this;
            throw invalid;
        } finally {
            // Runs even when parsing fails, so classes and unknownFields hold whatever was read
            // instead of their defaults.
            this.classes = Collections.unmodifiableList(classList);
            try {
                output.flush();
            } catch (IOException ignored) {
                // The bytes go to memory; a flush cannot fail there.
            }
            this.unknownFields = unknown.build();
        }
    }

    /** The nested messages are checked when they are parsed, so this one is always complete. */
    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Only flagged fields count, so an array whose bit is not set is neither sized nor
        // written.
        if ((this.bitField & 1) == 1) {
            size += bytesFieldSize(1, this.strings);
        }
        if ((this.bitField & 2) == 2) {
            size += bytesFieldSize(2, this.qualifiedNames);
        }
        if ((this.bitField & 4) == 4) {
            size += bytesFieldSize(3, this.packageData);
        }
        for (byte[] classData : this.classes) {
            size += bytesFieldSize(4, classData);
        }
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    private static int bytesFieldSize(int fieldNumber, byte[] value) {
        // Example: field 1 holding 5 bytes takes 1 tag byte, 1 length byte and 5 data bytes, 7 in
        // all. A 200-byte value needs a 2-byte length.
        return CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeRawVarint32Size(value.length) + value.length;
    }

    private static void writeBytesField(CodedOutputStream output, int fieldNumber, byte[] value) {
        output.writeTag(fieldNumber, CodedOutputStream.WIRETYPE_LENGTH_DELIMITED);
        output.writeRawVarint32(value.length);
        output.writeRawBytes(value, 0, value.length);
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        // Fills the size cache before writing; the returned value itself is not used by the write.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            writeBytesField(output, 1, this.strings);
        }
        if ((this.bitField & 2) == 2) {
            writeBytesField(output, 2, this.qualifiedNames);
        }
        if ((this.bitField & 4) == 4) {
            // Bit 4 marks packageData, which is written as field 3, matching the size count above.
            writeBytesField(output, 3, this.packageData);
        }
        for (byte[] classData : this.classes) {
            writeBytesField(output, 4, classData);
        }
        output.writeUnknownFields(this.unknownFields);
    }

    @Override
    public MessageBuilder newBuilderForType() {
        return new BuiltinsProtoBuilder();
    }

    @Override
    public MessageBuilder toBuilder() {
        return new BuiltinsProtoBuilder().mergeFrom(this);
    }
}
