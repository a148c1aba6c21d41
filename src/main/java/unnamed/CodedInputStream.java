/*
 * Pulls bytes through a buffer that refill loads from the stream, or that holds a whole byte array
 * at once. It tracks an absolute position as the bytes before the buffer plus bufferPos. Every
 * read checks that position against currentLimit, which pushLimit narrows for a nested message and
 * popLimit restores. readTag records lastTag so checkLastTagWas can confirm how a message or group
 * ended.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads protobuf wire format (tags, varints, length-delimited messages) from an InputStream or a
 * byte array, with a limit stack for nested messages.
 */
public final class CodedInputStream {
    private final InputStream input;
    /**
     * For an array source this is the caller's array itself, and refill never replaces it.
     */
    private byte[] buffer;
    private int bufferSize;
    private int bufferPos;
    /**
     * Bytes consumed before the current buffer; with bufferPos it gives the read position.
     */
    private int bytesBeforeBuffer;
    private int currentLimit = Integer.MAX_VALUE;
    private int lastTag;

    public CodedInputStream(InputStream input) {
        this.input = input;
        this.buffer = new byte[4096];
    }

    public CodedInputStream(byte[] bytes) {
        this.input = null;
        this.buffer = bytes;
        this.bufferSize = bytes.length;
    }

    private int position() {
        return this.bytesBeforeBuffer + this.bufferPos;
    }

    /**
     * Loads more bytes into the buffer; false at the end of the input.
     */
    private boolean refill() throws IOException {
        if (this.input == null) {
            return false;
        }
        // The finished buffer is counted before being reused, so after a first read of 4096 bytes
        // the position restarts from 4096.
        this.bytesBeforeBuffer += this.bufferSize;
        this.bufferPos = 0;
        int read = this.input.read(this.buffer, 0, this.buffer.length);
        // End of stream returns -1, which is clamped to 0 so bufferSize never goes negative.
        this.bufferSize = Math.max(read, 0);
        return read > 0;
    }

    private static InvalidProtocolBufferException truncated() {
        return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    /**
     * True at the current limit or at the end of the input.
     */
    public final boolean isAtEnd() throws IOException {
        if (position() >= this.currentLimit) {
            return true;
        }
        return this.bufferPos == this.bufferSize && !refill();
    }

    public final byte readRawByte() throws IOException {
        // The limit is checked first, so reading past the end of a nested message fails even when
        // the stream has more bytes.
        if (position() >= this.currentLimit) {
            throw truncated();
        }
        if (this.bufferPos == this.bufferSize && !refill()) {
            throw truncated();
        }
        return this.buffer[this.bufferPos++];
    }

    public final byte[] readRawBytes(int size) throws IOException {
        if (size < 0) {
            throw new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = readRawByte();
        }
        return bytes;
    }

    public final long readRawVarint64() throws IOException {
        long result = 0;
        // Each byte carries seven payload bits, low group first, so 0xAC 0x02 decodes as 0x2C | (2
        // << 7) = 300. If the tenth byte still has its high bit set, the varint is malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    public final int readRawVarint32() throws IOException {
        return (int) readRawVarint64();
    }

    /**
     * Returns the next tag, or 0 at the end of the input or of the current message.
     */
    public final int readTag() throws IOException {
        if (isAtEnd()) {
            // Resetting lastTag to 0 is what lets readMessage's checkLastTagWas(0) pass when a
            // message body runs to its limit.
            this.lastTag = 0;
            return 0;
        }
        this.lastTag = readRawVarint32();
        if ((this.lastTag >>> 3) == 0) {
            throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
        }
        return this.lastTag;
    }

    public final void checkLastTagWas(int value) throws InvalidProtocolBufferException {
        if (this.lastTag != value) {
            throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
        }
    }

    public final int readInt32() throws IOException {
        return readRawVarint32();
    }

    public final long readInt64() throws IOException {
        return readRawVarint64();
    }

    public final int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
        if (byteLimit < 0) {
            throw new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        // Limits are absolute: at position 10 a 5-byte message sets the limit to 15, and a message
        // reaching past the enclosing limit is rejected as truncated.
        int newLimit = position() + byteLimit;
        if (newLimit > this.currentLimit) {
            throw truncated();
        }
        int oldLimit = this.currentLimit;
        this.currentLimit = newLimit;
        return oldLimit;
    }

    public final void popLimit(int oldLimit) {
        this.currentLimit = oldLimit;
    }

    /**
     * Reads a length-delimited message with the given parser.
     */
    public final MessageLite readMessage(ParserFactory parser, ExtensionRegistry extensionRegistry) throws IOException {
        int length = readRawVarint32();
        int oldLimit = pushLimit(length);
        // While the limit is pushed, the parser's readTag returns 0 at the message's end. If the
        // parser stopped on an end-group tag instead, lastTag is nonzero and the check throws.
        MessageLite message = parser.parsePartialFrom(this, extensionRegistry);
        checkLastTagWas(0);
        popLimit(oldLimit);
        return message;
    }

    /**
     * Reads the field of the given tag and copies it, tag included, to output. Returns false for
     * an end-group tag, which ends the enclosing group.
     */
    public final boolean skipField(int tag, CodedOutputStream output) throws IOException {
        int fieldNumber = tag >>> 3;
        // The low three bits are the wire type: 0 varint, 1 eight bytes, 2 length-delimited, 3
        // group start, 4 group end, 5 four bytes.
        switch (tag & 7) {
            case 0:
                long value = readRawVarint64();
                output.writeRawVarint32(tag);
                output.writeRawVarint64(value);
                return true;
            case 1:
                output.writeRawVarint32(tag);
                output.writeRawBytes(readRawBytes(8), 0, 8);
                return true;
            case 2:
                int length = readRawVarint32();
                byte[] bytes = readRawBytes(length);
                output.writeRawVarint32(tag);
                output.writeRawVarint32(length);
                output.writeRawBytes(bytes, 0, length);
                return true;
            case 3:
                output.writeRawVarint32(tag);
                // Copies inner fields until an end-group tag or the end of input. lastTag must
                // then be this field's own end tag, so field 2 opens with tag 19 and must close
                // with 20.
                while (true) {
                    int inner = readTag();
                    if (inner == 0 || !skipField(inner, output)) {
                        break;
                    }
                }
                int endTag = (fieldNumber << 3) | 4;
                checkLastTagWas(endTag);
                output.writeRawVarint32(endTag);
                return true;
            case 4:
                // The end-group tag is not copied here; the enclosing group case writes it after
                // checking it.
                return false;
            case 5:
                output.writeRawVarint32(tag);
                output.writeRawBytes(readRawBytes(4), 0, 4);
                return true;
            default:
                throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
        }
    }
}
