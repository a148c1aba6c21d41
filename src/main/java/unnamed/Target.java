/*
 * Extends TypeBuilder with access to the built-ins' own annotations.
 */
package unnamed;

/**
 * The built-ins of the module that the JVM built-ins customiser works for, which also carry
 * annotations of their own.
 */
public interface Target extends TypeBuilder {
    Annotations getAnnotations();
}
