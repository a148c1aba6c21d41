/*
 * Declares an abstract indexed, iterable container: subclasses supply its size, reads by index,
 * TreeNode writes by index and iteration.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class IndexedIterable implements Iterable, KMappedMarker {

  public abstract int size();

  public abstract Object get(int index);

  public abstract void set(int index, TreeNode node);

  @Override
  public abstract Iterator iterator();
}
