/*
 * Fails fast with ConcurrentModificationException when the TypeSet's modification count differs
 * from the one captured at construction.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

// Yields the collection's single element once.
public final class ModCountIterator implements Iterator {
   public final TypeSet collection;
   public final int expectedModCount;
   public boolean exhausted;

   public ModCountIterator(TypeSet collection) {
      this.collection = collection;
      this.expectedModCount = TypeSet.initialModCount(collection);
   }

   public final void checkForComodification() {
      TypeSet collection = this.collection;
      if (TypeSet.currentModCount(collection) != this.expectedModCount) {
         // The message uses reportedModCount while the comparison uses currentModCount.
         throw new ConcurrentModificationException("ModCount: " + TypeSet.reportedModCount(collection) + "; expected: " + this.expectedModCount);
      }
   }

   @Override
   public final boolean hasNext() {
      return !this.exhausted;
   }

   @Override
   public final Object next() {
      if (!this.exhausted) {
         // exhausted is set before the check, so a failed check still leaves the iterator spent.
         this.exhausted = true;
         this.checkForComodification();
         return this.collection.singleElement;
      } else {
         // A second call goes to Errors.noSuchElement; null is returned only if that call comes
         // back.
         Errors.noSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      this.checkForComodification();
      // remove clears the whole set after the same modification check.
      this.collection.clear();
   }
}
