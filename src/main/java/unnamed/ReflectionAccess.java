/*
 * Holds one shared ReflectionFactoryImpl, created when the class loads; the private constructor
 * blocks instances.
 */
package unnamed;

/**
 * The reflection factory that Kotlin's Reflection uses when kotlin-reflect is there
 * (Reflection.factory), for the Kotlin class of a Java class.
 */
public final class ReflectionAccess {
    public static final ReflectionFactoryImpl factory = new ReflectionFactoryImpl();

    private ReflectionAccess() {
    }
}
