/*
 * Parses protobuf-lite messages for whichever of three generated types kind selects.
 * parsePartialFrom builds the message straight from a CodedInputStream. The InputStream form of
 * parse wraps the stream, parses, and then checks that input ended cleanly and that required
 * fields are set. The ByteArrayInputStream form delegates to it and rethrows its checked exception
 * unchecked.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Parser of one generated protobuf-lite message type, chosen by kind: 22 parses ProtoMessage, 23
 * parses TypeArgumentProto, 24 parses BuiltinsProto.
 */
public final class ParserFactory {
    public final int kind;

    public ParserFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Parses a message without checking that its required fields are set.
     */
    public final MessageLite parsePartialFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        // Each generated message's constructor reads its own fields from input.
        switch (this.kind) {
            case 22:
                return new ProtoMessage(input, extensionRegistry);
            case 23:
                return new TypeArgumentProto(input, extensionRegistry);
            case 24:
                return new BuiltinsProto(input, extensionRegistry);
            default:
                // Any other kind is a programming error, not bad input.
                throw new IllegalStateException("No protobuf message type for parser kind " + this.kind);
        }
    }

    /**
     * Parses one whole message from the stream and checks that it is complete.
     */
    public final MessageLite parse(InputStream stream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        CodedInputStream input = new CodedInputStream(stream);
        MessageLite message = parsePartialFrom(input, extensionRegistry);
        try {
            // A last tag of 0 means the stream ended at a message boundary; an end-group tag or
            // other stop fails here.
            input.checkLastTagWas(0);
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached so that callers can see what was decoded.
            e.unfinishedMessage = message;
            throw e;
        }
        // Lite messages do not record which required field is missing, hence the generic text.
        if (!message.isInitialized()) {
            InvalidProtocolBufferException e = new InvalidProtocolBufferException("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
            e.unfinishedMessage = message;
            throw e;
        }
        return message;
    }

    /**
     * Parses one whole message from bytes in memory, for callers compiled from Kotlin, which
     * declare no exceptions: a malformed message throws InvalidProtocolBufferException undeclared.
     */
    public final MessageLite parse(ByteArrayInputStream stream, ExtensionRegistry extensionRegistry) {
        try {
            return parse((InputStream) stream, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The call always throws; the throw keyword only satisfies the compiler's return
            // checks.
            throw ParserFactory.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
