package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ProtoMessage: the same fields and presence bits, merged message by message.
 */
public final class ProtoBuilder extends ExtendableBuilder {
    public int bitField0;
    public int count;
    public boolean enabled;
    public int extra;
    public int kind;
    public int level;
    public int mode;
    public int offset;
    public int limit;
    public int depth;
    public int scale;
    public List items = Collections.EMPTY_LIST;
    public ProtoMessage innerA = ProtoMessage.DEFAULT_INSTANCE;
    public ProtoMessage innerB = ProtoMessage.DEFAULT_INSTANCE;
    public ProtoMessage innerC = ProtoMessage.DEFAULT_INSTANCE;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder();
    }

    /**
     * Merges a submessage: into the present one when its bit is set, else it is taken as is.
     */
    private static ProtoMessage mergeInner(boolean present, ProtoMessage current, ProtoMessage other) {
        if (present && current != ProtoMessage.DEFAULT_INSTANCE) {
            return ProtoMessage.newBuilderFrom(current).mergeFrom(other).buildPartial();
        }
        return other;
    }

    /**
     * Copies the fields present in other; items are appended, submessages, extensions and unknown
     * fields merged.
     */
    public final ProtoBuilder mergeFrom(ProtoMessage other) {
        if (other == ProtoMessage.DEFAULT_INSTANCE) {
            return this;
        }
        int bits = other.bitField0;
        if ((bits & 4096) == 4096) {
            this.kind = other.kind;
        }
        if (!other.items.isEmpty()) {
            List merged = new ArrayList(this.items);
            merged.addAll(other.items);
            this.items = merged;
        }
        if ((bits & 1) == 1) {
            this.enabled = other.enabled;
        }
        if ((bits & 2) == 2) {
            this.count = other.count;
        }
        if ((bits & 4) == 4) {
            this.innerA = mergeInner((this.bitField0 & 4) == 4, this.innerA, other.innerA);
        }
        if ((bits & 16) == 16) {
            this.offset = other.offset;
        }
        if ((bits & 32) == 32) {
            this.limit = other.limit;
        }
        if ((bits & 8) == 8) {
            this.depth = other.depth;
        }
        if ((bits & 64) == 64) {
            this.mode = other.mode;
        }
        if ((bits & 256) == 256) {
            this.innerB = mergeInner((this.bitField0 & 256) == 256, this.innerB, other.innerB);
        }
        if ((bits & 512) == 512) {
            this.scale = other.scale;
        }
        if ((bits & 128) == 128) {
            this.level = other.level;
        }
        if ((bits & 1024) == 1024) {
            this.innerC = mergeInner((this.bitField0 & 1024) == 1024, this.innerC, other.innerC);
        }
        if ((bits & 2048) == 2048) {
            this.extra = other.extra;
        }
        this.bitField0 |= bits;
        mergeFrom((GeneratedMessageBase) other);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
        return this;
    }

    @Override
    public final ProtoMessage buildPartial() {
        ProtoMessage result = new ProtoMessage(this);
        result.bitField0 = this.bitField0;
        result.count = this.count;
        result.enabled = this.enabled;
        result.extra = this.extra;
        result.kind = this.kind;
        result.level = this.level;
        result.mode = this.mode;
        result.offset = this.offset;
        result.limit = this.limit;
        result.depth = this.depth;
        result.scale = this.scale;
        result.items = this.items.isEmpty() ? Collections.EMPTY_LIST : Collections.unmodifiableList(new ArrayList(this.items));
        result.innerA = this.innerA;
        result.innerB = this.innerB;
        result.innerC = this.innerC;
        return result;
    }

    @Override
    public final ProtoMessage build() {
        ProtoMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw new IllegalStateException("Message was missing required fields.");
        }
        return result;
    }

    @Override
    public final boolean isInitialized() {
        return buildPartial().isInitialized();
    }
}
