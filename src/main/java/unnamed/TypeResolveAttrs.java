package unnamed;

/**
 * How a Java type is to be resolved: its usage and flexibility (kotlin-reflect JavaTypeAttributes).
 */
public interface TypeResolveAttrs {
}
