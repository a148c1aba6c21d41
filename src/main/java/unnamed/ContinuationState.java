package unnamed;

/**
 * A local that ResumeContinuation keeps for ContactFieldMapper.resume across a suspension.
 */
public interface ContinuationState {
}
