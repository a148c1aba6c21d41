/*
 * Probes once, at class initialization, for the provider's entry class and keeps the answer in
 * supported.
 */
package unnamed;

/**
 * Whether the optional TLS provider (Conscrypt) is on the class path.
 */
public final class SocketConfig {
    public static final boolean supported;

    static {
        boolean found;
        try {
            // Passing false skips the class's static initialization; a LinkageError counts the
            // provider as absent, the same as a missing class.
            Class.forName("org.conscrypt.Conscrypt", false, SocketConfig.class.getClassLoader());
            found = true;
        } catch (ClassNotFoundException | LinkageError e) {
            found = false;
        }
        supported = found;
    }
}
