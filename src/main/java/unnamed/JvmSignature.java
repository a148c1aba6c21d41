package unnamed;

/**
 * The JVM signature of a reflected function or constructor (kotlin-reflect's JvmFunctionSignature).
 */
public abstract class JvmSignature {
    /** The signature as name and descriptor, e.g. "getName()Ljava/lang/String;". */
    public abstract String describe();
}
