package unnamed;

/**
 * What is known about a Java class beyond its model, handed on to its descriptor (kotlin-reflect LazyJavaClassDescriptor's additional info).
 */
public interface ExtraClassInfo {
}
