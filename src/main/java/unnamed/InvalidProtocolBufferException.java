/*
 * Checked IOException for malformed protobuf input.
 */
package unnamed;

import java.io.IOException;

/**
 * Thrown when protobuf input is malformed; carries the message read so far.
 */
public class InvalidProtocolBufferException extends IOException {
    /**
     * Stays null until a caller assigns the partly read message.
     */
    public MessageLite unfinishedMessage;

    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
