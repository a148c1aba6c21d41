package unnamed;

/**
 * How Java nullability annotations are read (kotlin-reflect JavaTypeEnhancementState).
 */
public interface EnhancementSettings {
}
