package unnamed;

/**
 * Declares no members of its own beyond what CreationExtras provides.
 */
public abstract class AbstractTaskBase extends CreationExtras {
}
