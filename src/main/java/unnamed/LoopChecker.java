package unnamed;

/**
 * Checks supertypes for cycles while classes are resolved (kotlin-reflect SupertypeLoopChecker).
 */
public interface LoopChecker {
}
