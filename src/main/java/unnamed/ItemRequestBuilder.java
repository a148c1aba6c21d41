package unnamed;

/**
 * Builder of ItemRequest: the same three optional fields and presence bits.
 */
public final class ItemRequestBuilder extends MessageType {
    public int bitField;
    public Direction direction = Direction.INV;
    public ProtoMessage parameters = ProtoMessage.DEFAULT_INSTANCE;
    public int count;

    public static ItemRequestBuilder create() {
        return new ItemRequestBuilder();
    }

    /**
     * Copies the fields present in other; a present parameters message is merged into this one's.
     */
    public final ItemRequestBuilder mergeFrom(ItemRequest other) {
        if (other == ItemRequest.DEFAULT_INSTANCE) {
            return this;
        }
        if ((other.bitField & 1) == 1) {
            this.direction = other.direction;
        }
        if ((other.bitField & 2) == 2) {
            if ((this.bitField & 2) == 2 && this.parameters != ProtoMessage.DEFAULT_INSTANCE) {
                this.parameters = ProtoMessage.newBuilderFrom(this.parameters).mergeFrom(other.parameters).buildPartial();
            } else {
                this.parameters = other.parameters;
            }
        }
        if ((other.bitField & 4) == 4) {
            this.count = other.count;
        }
        this.bitField |= other.bitField;
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
        return this;
    }

    @Override
    public final ItemRequest buildPartial() {
        ItemRequest result = new ItemRequest(this);
        result.bitField = this.bitField;
        result.direction = this.direction;
        result.parameters = this.parameters;
        result.count = this.count;
        return result;
    }

    @Override
    public final ItemRequest build() {
        ItemRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw new IllegalStateException("Message was missing required fields.");
        }
        return result;
    }
}
