/*
 * Abstract subclass of ContinuationBase that declares no members or behavior of its own.
 */
package unnamed;

public abstract class AbstractBaseContinuation extends ContinuationBase {
}
