/*
 * Describes one extension so that FieldSet and ExtensionRegistry can size, write, merge and look
 * it up. Instances are ordered by field number, which keeps sorted collections in wire order.
 */
package unnamed;

/**
 * One protobuf-lite extension (GeneratedExtension): the message type it extends, its field
 * number, its value type, whether it repeats, and the parser of its message values.
 */
public final class ExtensionField implements Comparable<ExtensionField> {
    public static final int TYPE_INT32 = 0;
    public static final int TYPE_INT64 = 1;
    public static final int TYPE_BOOL = 2;
    public static final int TYPE_MESSAGE = 3;
    public final MessageLite containingDefault;
    public final int number;
    public final int type;
    public final boolean repeated;
    /**
     * Parses values of TYPE_MESSAGE; null for the other types.
     */
    public final ParserFactory messageParser;

    public ExtensionField(MessageLite containingDefault, int number, int type, boolean repeated, ParserFactory messageParser) {
        this.containingDefault = containingDefault;
        this.number = number;
        this.type = type;
        this.repeated = repeated;
        this.messageParser = messageParser;
    }

    public final int wireType() {
        // Message values are length-delimited on the wire, and every other type here (int32, int64
        // and bool) is a varint.
        return this.type == TYPE_MESSAGE ? CodedOutputStream.WIRETYPE_LENGTH_DELIMITED : CodedOutputStream.WIRETYPE_VARINT;
    }

    @Override
    public final int compareTo(ExtensionField other) {
        // The comparison uses the number alone, so two extensions of different messages that share
        // a number compare as equal.
        return Integer.compare(this.number, other.number);
    }
}
