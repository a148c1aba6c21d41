/*
 * Holds one shared extension descriptor that is read when a Type message may carry the raw-type
 * flag; the class has no instances.
 */
package unnamed;

/**
 * The JVM extensions of the metadata Type message that the deserializer reads (kotlin-reflect
 * JvmProtoBuf): isRaw, field 101, a bool.
 */
public final class JvmExtensions {
    public static final ExtensionField isRawType = new ExtensionField(ProtoMessage.DEFAULT_INSTANCE, 101, ExtensionField.TYPE_BOOL, false, null);

    private JvmExtensions() {
    }
}
