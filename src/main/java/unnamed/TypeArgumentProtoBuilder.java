/*
 * Mutable builder that mirrors TypeArgumentProto's fields. mergeFrom folds in another message
 * field by field, buildPartial copies everything into a new message, and build also rejects a
 * result whose present type message is uninitialized.
 */
package unnamed;

/**
 * Builder of TypeArgumentProto: the same three optional fields and presence bits.
 */
public final class TypeArgumentProtoBuilder extends MessageType {
    public int bitField;
    public Direction projection = Direction.INV;
    public ProtoMessage type = ProtoMessage.DEFAULT_INSTANCE;
    public int typeId;

    public static TypeArgumentProtoBuilder create() {
        return new TypeArgumentProtoBuilder();
    }

    /**
     * Copies the fields present in other; a present type message is merged into this one's.
     */
    public final TypeArgumentProtoBuilder mergeFrom(TypeArgumentProto other) {
        // The shared default instance has no fields set and empty unknown fields, so merging it
        // changes nothing.
        if (other == TypeArgumentProto.DEFAULT_INSTANCE) {
            return this;
        }
        if ((other.bitField & 1) == 1) {
            this.projection = other.projection;
        }
        if ((other.bitField & 2) == 2) {
            // A present, non-default type is merged into; otherwise the incoming type replaces it.
            // Projection and typeId simply take the incoming value, so a typeId of 3 becomes 9.
            if ((this.bitField & 2) == 2 && this.type != ProtoMessage.DEFAULT_INSTANCE) {
                this.type = ProtoMessage.newBuilderFrom(this.type).mergeFrom(other.type).buildPartial();
            } else {
                this.type = other.type;
            }
        }
        if ((other.bitField & 4) == 4) {
            this.typeId = other.typeId;
        }
        // Presence bits are ORed, so a field set here stays set when other lacks it.
        this.bitField |= other.bitField;
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
        return this;
    }

    @Override
    public final TypeArgumentProto buildPartial() {
        TypeArgumentProto result = new TypeArgumentProto(this);
        result.bitField = this.bitField;
        result.projection = this.projection;
        result.type = this.type;
        result.typeId = this.typeId;
        return result;
    }

    @Override
    public final TypeArgumentProto build() {
        TypeArgumentProto result = buildPartial();
        if (!result.isInitialized()) {
            throw new IllegalStateException("Message was missing required fields.");
        }
        return result;
    }
}
