/*
 * Carries one annotation argument value as a tagged record: type says which of the value fields
 * holds the payload, and the other fields keep whatever the creator passed. Nested annotations and
 * arrays recurse through annotation and arrayElements.
 */
package unnamed;

import java.util.List;

/**
 * The value of a metadata annotation argument (ProtoBuf.Annotation.Argument.Value): its type, and
 * the field that type uses (integers, chars and booleans in intValue; names as NameResolver
 * indexes).
 */
public final class ProtoAnnotationValue {
    public final ValueType type;
    /**
     * Packed boolean flags read through ProtoFlags, such as IS_UNSIGNED at bit 0.
     */
    public final int flags;
    public final long intValue;
    public final float floatValue;
    public final double doubleValue;
    /**
     * A NameResolver index, like classId and enumValueId, not the text itself.
     */
    public final int stringValue;
    public final int classId;
    public final int enumValueId;
    public final ProtoAnnotation annotation;
    public final List<ProtoAnnotationValue> arrayElements;
    public final int arrayDimensionCount;

    public ProtoAnnotationValue(ValueType type, int flags, long intValue, float floatValue, double doubleValue, int stringValue, int classId, int enumValueId, ProtoAnnotation annotation, List<ProtoAnnotationValue> arrayElements, int arrayDimensionCount) {
        this.type = type;
        this.flags = flags;
        this.intValue = intValue;
        this.floatValue = floatValue;
        this.doubleValue = doubleValue;
        this.stringValue = stringValue;
        this.classId = classId;
        this.enumValueId = enumValueId;
        this.annotation = annotation;
        this.arrayElements = arrayElements;
        this.arrayDimensionCount = arrayDimensionCount;
    }
}
