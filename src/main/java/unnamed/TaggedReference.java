package unnamed;

import java.lang.ref.WeakReference;
import java.util.EventListener;

// kind 0 holds a weak reference to an EventListener, kind 1 holds a String
public final class TaggedReference {
  public final int kind;
  public final Object value;

  public TaggedReference(String name) {
    this.kind = 1;
    this.value = name;
  }

  /**
   * Only a weak reference is kept, so the listener can be collected while this tag lives. get()
   * may then return null.
   */
  public TaggedReference(EventListener eventListener) {
    this.kind = 0;
    this.value = new WeakReference<>(eventListener);
  }
}
