package unnamed;

/**
 * A property read from Kotlin metadata (kotlin-reflect ProtoBuf.Property).
 */
public interface PropertyProto {
}
