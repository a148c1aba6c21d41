package unnamed;

/**
 * The JVM signature of a reflected property (kotlin-reflect's sealed JvmPropertySignature).
 */
public abstract class PropertySignature {
    /** The getter's signature as name and descriptor, e.g. "getName()Ljava/lang/String;". */
    public abstract String describe();
}
