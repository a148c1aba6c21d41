/*
 * Wraps a Java Class and prints it as class followed by the binary name, for example class
 * java.lang.String.
 */
package unnamed;

/**
 * A Kotlin class as kotlin-reflect reflects it (KClassImpl): the Java class behind it.
 */
public final class JavaClassRef {
    public final Class javaClass;

    public JavaClassRef(Class javaClass) {
        this.javaClass = javaClass;
    }

    @Override
    public String toString() {
        return "class " + javaClass.getName();
    }
}
