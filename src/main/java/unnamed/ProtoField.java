/*
 * Holds one named annotation argument: a NameResolver index for the name and the value it carries.
 */
package unnamed;

/**
 * One argument of a metadata annotation (ProtoBuf.Annotation.Argument): the name index and the
 * value.
 */
public final class ProtoField {
    public final int nameId;
    public final ProtoAnnotationValue value;

    public ProtoField(int nameId, ProtoAnnotationValue value) {
        this.nameId = nameId;
        this.value = value;
    }
}
