package unnamed;

/**
 * Receives the elements of one array argument of an annotation read from a class file
 * (kotlin-reflect AnnotationArrayArgumentVisitor).
 */
public interface Segment {
}
