/*
 * Encodes protobuf fields into a fixed byte buffer and pushes the buffer to the wrapped stream
 * whenever it fills. The owner must call flush() when done, or the last bytes stay in the buffer.
 * Every write goes through writeRawByte, and tags, varints and messages are built on it. The
 * static compute*Size methods mirror the writers, so a message can state its length before its
 * body is written.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Writes protobuf wire format (tags, varints, length-delimited messages) into an OutputStream
 * through a buffer. Buffered bytes reach the stream when the buffer fills or on flush().
 */
public final class CodedOutputStream {
    public static final int WIRETYPE_VARINT = 0;
    public static final int WIRETYPE_LENGTH_DELIMITED = 2;
    private final OutputStream output;
    private final byte[] buffer;
    private int position;

    private CodedOutputStream(OutputStream output, byte[] buffer) {
        this.output = output;
        this.buffer = buffer;
    }

    /**
     * bufferSize must be at least 1. With a zero-length buffer, writeRawByte has no slot to store
     * into, even after flushing.
     */
    public static CodedOutputStream newInstance(OutputStream output, int bufferSize) {
        return new CodedOutputStream(output, new byte[bufferSize]);
    }

    /**
     * Writes the buffered bytes to the stream.
     */
    public final void flush() throws IOException {
        if (this.position > 0) {
            this.output.write(this.buffer, 0, this.position);
            this.position = 0;
        }
    }

    private void writeRawByte(int value) {
        // A full buffer is flushed first. The IOException is rethrown unchecked because the write
        // methods declare no checked exception.
        if (this.position == this.buffer.length) {
            try {
                flush();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        this.buffer[this.position++] = (byte) value;
    }

    public final void writeRawBytes(byte[] value, int offset, int length) {
        for (int i = 0; i < length; i++) {
            writeRawByte(value[offset + i]);
        }
    }

    public final void writeRawVarint32(int value) {
        // Emits seven bits per byte, low bits first, and sets 0x80 while more bits remain. For
        // example, 300 becomes 0xAC then 0x02. The unsigned shift also ends the loop for negative
        // values, after five bytes.
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public final void writeRawVarint64(long value) {
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public final void writeTag(int fieldNumber, int wireType) {
        // The wire type sits in the low three bits: field 1 with wire type 2 gives the tag byte
        // 10.
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    /**
     * Negative values take ten bytes, as they are sign-extended to 64 bits.
     */
    public final void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            // The int widens to a long with its sign, so -1 writes nine 0xFF bytes and then a
            // final 0x01.
            writeRawVarint64(value);
        }
    }

    public final void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeInt32NoTag(value);
    }

    public final void writeInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeRawVarint64(value);
    }

    public final void writeEnum(int fieldNumber, int value) {
        writeInt32(fieldNumber, value);
    }

    /**
     * Writes a bool value given as 0 or 1, without its tag.
     */
    public final void writeBoolNoTag(int value) {
        writeRawByte(value);
    }

    public final void writeMessage(int fieldNumber, MessageLite value) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        // The length prefix comes from getSerializedSize, so writeTo must emit exactly that many
        // bytes or the fields that follow are misread.
        writeRawVarint32(value.getSerializedSize());
        value.writeTo(this);
    }

    public final void writeUnknownFields(UnknownFieldSet fields) {
        // The bytes are already in wire format and are copied as they stand, with no tag or length
        // added.
        writeRawBytes(fields.bytes, 0, fields.bytes.length);
    }

    public static int computeRawVarint32Size(int value) {
        // Each check asks whether any bit above the lowest 7, 14, 21 or 28 is set. For example,
        // 300 passes the second mask and takes 2 bytes, while any negative value reaches 5.
        if ((value & (-1 << 7)) == 0) {
            return 1;
        }
        if ((value & (-1 << 14)) == 0) {
            return 2;
        }
        if ((value & (-1 << 21)) == 0) {
            return 3;
        }
        if ((value & (-1 << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    public static int computeRawVarint64Size(long value) {
        int size = 1;
        // Counts the same loop that writeRawVarint64 runs; a negative long needs 10 bytes.
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int computeTagSize(int fieldNumber) {
        // The wire type is left out because its three low bits never change the varint's length.
        return computeRawVarint32Size(fieldNumber << 3);
    }

    public static int computeInt32SizeNoTag(int value) {
        // The 10 matches writeInt32NoTag, which writes negative values in sign-extended 64-bit
        // form.
        return value >= 0 ? computeRawVarint32Size(value) : 10;
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return computeInt32Size(fieldNumber, value);
    }

    /**
     * The size of a bool field's tag only; the caller adds the one byte of the value.
     */
    public static int computeBoolSize(int fieldNumber) {
        return computeTagSize(fieldNumber);
    }

    public static int computeMessageSize(int fieldNumber, MessageLite value) {
        int size = value.getSerializedSize();
        // Adds the tag, the varint length prefix and the body, as writeMessage writes them. A
        // 200-byte body in field 1 totals 1 + 2 + 200 = 203.
        return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
    }
}
