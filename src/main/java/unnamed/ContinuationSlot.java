package unnamed;

/**
 * A local that SuspendContinuationB keeps for SuspendOwner.execute across a suspension.
 */
public interface ContinuationSlot {
}
