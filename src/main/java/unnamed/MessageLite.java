/*
 * A message reports its serialized size, writes itself to a coded stream, and makes builders.
 */
package unnamed;

/**
 * A protobuf-lite message: its wire size, its serialisation, and builders for it.
 */
public interface MessageLite extends MessageLiteOrBuilder {
    int getSerializedSize();

    void writeTo(CodedOutputStream output);

    MessageBuilder newBuilderForType();

    MessageBuilder toBuilder();
}
