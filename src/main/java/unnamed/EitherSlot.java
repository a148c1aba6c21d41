package unnamed;

/**
 * What an Either holds for one of its types (expo DeferredValue): converted, not matching, or
 * converted later.
 */
public interface EitherSlot {
}
