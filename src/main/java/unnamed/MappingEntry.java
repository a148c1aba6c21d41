/*
 * Stores three class ids for one Java collection: the Java class, its read-only Kotlin class and
 * its mutable Kotlin class, all fixed at construction.
 */
package unnamed;

/**
 * A Java collection class with its read-only and mutable Kotlin classes (kotlin-reflect
 * JavaToKotlinClassMap.PlatformMutabilityMapping).
 */
public final class MappingEntry {
    public final ClassId javaClass;
    public final ClassId kotlinReadOnly;
    public final ClassId kotlinMutable;

    public MappingEntry(ClassId javaClass, ClassId kotlinReadOnly, ClassId kotlinMutable) {
        this.javaClass = javaClass;
        this.kotlinReadOnly = kotlinReadOnly;
        this.kotlinMutable = kotlinMutable;
    }
}
