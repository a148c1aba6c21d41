package unnamed;

/**
 * Makes a new SizedValue on every getValue call. Equality and hash depend only on size, so factories
 * with equal sizes are interchangeable as keys.
 */
public final class IntFactory extends ValueHolder {
   public final int size;

   public IntFactory(int size) {
      this.size = size;
   }

   @Override
   public Object getValue() {
      return new SizedValue(this.size);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IntFactory)) {
         return false;
      } else {
         IntFactory that = (IntFactory)other;
         return this.size == that.size;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.size);
   }
}
