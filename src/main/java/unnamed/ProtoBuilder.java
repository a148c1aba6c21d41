/*
 * Collects the fields of a ProtoMessage type node and produces messages from them. bitField0
 * records which fields are present, one bit per field; mergeFrom copies each field whose bit is
 * set in the other message, and buildPartial copies everything, bits included, into a new
 * ProtoMessage. build and isInitialized both go through buildPartial, so a builder can be checked
 * and built more than once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ProtoMessage: the same fields and presence bits, merged message by message.
 */
public final class ProtoBuilder extends ExtendableBuilder {
    /**
     * Presence bits, as mergeFrom reads them: 1 nullable, 2 flexibleTypeCapabilitiesId, 4
     * flexibleUpperBound, 8 flexibleUpperBoundId, 16 className, 32 typeParameter, 64
     * typeParameterName, 128 typeAliasName, 256 outerType, 512 outerTypeId, 1024 abbreviatedType,
     * 2048 abbreviatedTypeId, 4096 flags.
     */
    public int bitField0;
    public int flexibleTypeCapabilitiesId;
    public boolean nullable;
    public int abbreviatedTypeId;
    public int flags;
    public int typeAliasName;
    public int typeParameterName;
    public int className;
    public int typeParameter;
    public int flexibleUpperBoundId;
    public int outerTypeId;
    /**
     * Starts as the shared empty list, which must not be added to; mergeFrom replaces it with a
     * fresh ArrayList rather than appending in place.
     */
    public List arguments = Collections.EMPTY_LIST;
    public ProtoMessage flexibleUpperBound = ProtoMessage.DEFAULT_INSTANCE;
    public ProtoMessage outerType = ProtoMessage.DEFAULT_INSTANCE;
    public ProtoMessage abbreviatedType = ProtoMessage.DEFAULT_INSTANCE;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder();
    }

    /**
     * Merges a submessage: into the present one when its bit is set, else it is taken as is.
     */
    private static ProtoMessage mergeInner(boolean present, ProtoMessage current, ProtoMessage other) {
        // A submessage is merged field by field only when this builder already holds a non-default
        // one; otherwise other replaces it outright, so a first merge of an outer type just takes
        // the incoming message.
        if (present && current != ProtoMessage.DEFAULT_INSTANCE) {
            return ProtoMessage.newBuilderFrom(current).mergeFrom(other).buildPartial();
        }
        return other;
    }

    /**
     * Copies the fields present in other; arguments are appended, submessages, extensions and unknown
     * fields merged.
     */
    public final ProtoBuilder mergeFrom(ProtoMessage other) {
        // Merging the default instance changes nothing, so it returns before touching bits or
        // unknown fields.
        if (other == ProtoMessage.DEFAULT_INSTANCE) {
            return this;
        }
        int bits = other.bitField0;
        if ((bits & 4096) == 4096) {
            this.flags = other.flags;
        }
        // Repeated arguments accumulate: a builder holding [a] merged with a message holding [b]
        // ends with [a, b].
        if (!other.arguments.isEmpty()) {
            List merged = new ArrayList(this.arguments);
            merged.addAll(other.arguments);
            this.arguments = merged;
        }
        if ((bits & 1) == 1) {
            this.nullable = other.nullable;
        }
        if ((bits & 2) == 2) {
            this.flexibleTypeCapabilitiesId = other.flexibleTypeCapabilitiesId;
        }
        if ((bits & 4) == 4) {
            // The presence test reads this builder's bits before they are or-ed with other's
            // further down, so it reflects only what was here before this merge.
            this.flexibleUpperBound = mergeInner((this.bitField0 & 4) == 4, this.flexibleUpperBound, other.flexibleUpperBound);
        }
        if ((bits & 16) == 16) {
            this.className = other.className;
        }
        if ((bits & 32) == 32) {
            this.typeParameter = other.typeParameter;
        }
        if ((bits & 8) == 8) {
            this.flexibleUpperBoundId = other.flexibleUpperBoundId;
        }
        if ((bits & 64) == 64) {
            this.typeParameterName = other.typeParameterName;
        }
        if ((bits & 256) == 256) {
            this.outerType = mergeInner((this.bitField0 & 256) == 256, this.outerType, other.outerType);
        }
        if ((bits & 512) == 512) {
            this.outerTypeId = other.outerTypeId;
        }
        if ((bits & 128) == 128) {
            this.typeAliasName = other.typeAliasName;
        }
        if ((bits & 1024) == 1024) {
            this.abbreviatedType = mergeInner((this.bitField0 & 1024) == 1024, this.abbreviatedType, other.abbreviatedType);
        }
        if ((bits & 2048) == 2048) {
            this.abbreviatedTypeId = other.abbreviatedTypeId;
        }
        // Bits are only ever set here, never cleared, so a field once present stays present across
        // later merges.
        this.bitField0 |= bits;
        mergeFrom((GeneratedMessageBase) other);
        // Other's unknown fields are appended after the ones already held.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
        return this;
    }

    @Override
    public final ProtoMessage buildPartial() {
        ProtoMessage result = new ProtoMessage(this);
        result.bitField0 = this.bitField0;
        result.flexibleTypeCapabilitiesId = this.flexibleTypeCapabilitiesId;
        result.nullable = this.nullable;
        result.abbreviatedTypeId = this.abbreviatedTypeId;
        result.flags = this.flags;
        result.typeAliasName = this.typeAliasName;
        result.typeParameterName = this.typeParameterName;
        result.className = this.className;
        result.typeParameter = this.typeParameter;
        result.flexibleUpperBoundId = this.flexibleUpperBoundId;
        result.outerTypeId = this.outerTypeId;
        // The list is copied and wrapped, so later merges into this builder do not change messages
        // already built; an empty list becomes the shared empty constant.
        result.arguments = this.arguments.isEmpty() ? Collections.EMPTY_LIST : Collections.unmodifiableList(new ArrayList(this.arguments));
        result.flexibleUpperBound = this.flexibleUpperBound;
        result.outerType = this.outerType;
        result.abbreviatedType = this.abbreviatedType;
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
        // Builds a whole partial message just to ask it, copying the argument list on every call.
        return buildPartial().isInitialized();
    }
}
