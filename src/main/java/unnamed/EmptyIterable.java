/*
 * Iterable whose every iterator call returns the shared TypeChecks.EMPTY_ITERATOR.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
  @Override
  public final Iterator iterator() {
    return TypeChecks.EMPTY_ITERATOR;
  }
}
