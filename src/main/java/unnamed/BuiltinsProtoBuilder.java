/*
 * Accumulates BuiltinsProto contents. mergeFrom lays the other message's flagged fields over the
 * current ones and appends its classes and unknown fields. buildPartial then snapshots the
 * builder's state into a new message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of BuiltinsProto: the same fields; merging takes the present fields of the other
 * message and appends its classes.
 */
public final class BuiltinsProtoBuilder extends MessageType {
    public int bitField;
    public byte[] strings = new byte[0];
    public byte[] qualifiedNames = new byte[0];
    public byte[] packageData = new byte[0];
    public final List<byte[]> classes = new ArrayList<>();

    /**
     * Byte arrays are taken by reference, not copied. A flagged field from a later merge replaces
     * the earlier value, while classes from every merged message accumulate in order.
     */
    public BuiltinsProtoBuilder mergeFrom(BuiltinsProto other) {
        if ((other.bitField & 1) == 1) {
            this.strings = other.strings;
        }
        if ((other.bitField & 2) == 2) {
            this.qualifiedNames = other.qualifiedNames;
        }
        if ((other.bitField & 4) == 4) {
            this.packageData = other.packageData;
        }
        this.classes.addAll(other.classes);
        // The OR keeps flags from earlier merges, so a field that was present once stays present.
        this.bitField |= other.bitField;
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
        return this;
    }

    @Override
    public BuiltinsProto buildPartial() {
        BuiltinsProto result = new BuiltinsProto();
        result.bitField = this.bitField;
        result.strings = this.strings;
        result.qualifiedNames = this.qualifiedNames;
        result.packageData = this.packageData;
        // The list is copied, so later merges into this builder don't change a message that was
        // already built.
        result.classes = Collections.unmodifiableList(new ArrayList<>(this.classes));
        result.unknownFields = this.unknownFields;
        return result;
    }

    @Override
    public BuiltinsProto build() {
        // No completeness check is made; build returns the same result as buildPartial.
        return buildPartial();
    }
}
