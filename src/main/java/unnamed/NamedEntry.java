/*
 * Abstract entry holding a name, a flag, an optional owner and a timestamp that starts at -1;
 * toString returns the name.
 */
package unnamed;

public abstract class NamedEntry {

   public final boolean flag;
   public final String name;
   public EntryOwner owner;
   public long timestamp;


   public NamedEntry(String name, boolean flag) {
      this.name = name;
      this.flag = flag;
      this.timestamp = -1L;
   }

   public abstract long computeValue();

   @Override
   public final String toString() {
      return this.name;
   }
}
