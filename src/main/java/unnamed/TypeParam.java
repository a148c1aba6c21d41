package unnamed;

/**
 * Where a declaration comes from (kotlin-reflect SourceElement); two declarations from one source
 * element are copies of one declaration.
 */
public interface TypeParam {
}
