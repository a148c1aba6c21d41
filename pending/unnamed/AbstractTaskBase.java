package unnamed;

/**
 * Declares no members of its own beyond what BaseTask provides.
 */
public abstract class AbstractTaskBase extends BaseTask {
}
