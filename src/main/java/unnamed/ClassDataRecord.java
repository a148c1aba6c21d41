/*
 * Bundles a class id with its serialized metadata and its origin, both kept as plain Object; all
 * three are final and set only by the constructor.
 */
package unnamed;

/**
 * What a ClassDataFinder finds for a class id (kotlin-reflect ClassData): the class's serialized
 * metadata and where it comes from.
 */
public final class ClassDataRecord {
    public final ClassId classId;
    public final Object classProto;
    public final Object source;

    public ClassDataRecord(ClassId classId, Object classProto, Object source) {
        this.classId = classId;
        this.classProto = classProto;
        this.source = source;
    }
}
