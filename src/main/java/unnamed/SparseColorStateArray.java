/*
 * Sorted sparse map from int keys to values, filled with ColorStateList entries through append.
 * Lookups binary-search keys within size; put reuses slots holding Helpers.deletedEntry, and when
 * gcPending is set Helpers.compactEntries runs before size counts, positional reads and growth.
 * Array lengths come from (2^shift - 12) / 4.
 */
package unnamed;

import android.content.res.ColorStateList;

import java.util.Arrays;

/**
 * Int keys stay sorted ascending in keys[0..size), with values at the same positions. A slot
 * holding Helpers.deletedEntry counts as empty.
 */
public final class SparseColorStateArray implements Cloneable {
   public boolean gcPending;
   public int[] keys;
   public int size;
   public Object[] values;

   // The starting length is fixed and does not depend on the argument.
   public SparseColorStateArray(int initialCapacity) {
      int shift = 4;
      int capacity;
      while (true) {
         capacity = 40;
         if (shift >= 32) {
            break;
         }

         // Worked: shift 4 gives 4, shift 5 gives 20, shift 6 gives 52, the first at least 40, so
         // each array starts with 52 / 4 = 13 slots.
         capacity = (1 << shift) - 12;
         if (40 <= capacity) {
            break;
         }

         shift++;
      }

      int length = capacity / 4;
      this.keys = new int[length];
      this.values = new Object[length];
   }

   public final void append(int key, ColorStateList value) {
      int size = this.size;
      // A key not above the current last key cannot go at the end, so put does the sorted insert
      // instead.
      if (size != 0 && key <= this.keys[size - 1]) {
         this.put(key, value);
      } else {
         if (this.gcPending && size >= this.keys.length) {
            Helpers.compactEntries(this);
         }

         size = this.size;
         if (size >= this.keys.length) {
            // Growth example: with size 13, (13 + 1) * 4 = 56; shift 6 gives 52, too small, shift
            // 7 gives 116, so the new length is 29. If no shift fits, the raw capacity is kept.
            int capacity = (size + 1) * 4;
            for (int shift = 4; shift < 32; shift++) {
               int ideal = (1 << shift) - 12;
               if (capacity <= ideal) {
                  capacity = ideal;
                  break;
               }
            }

            int newLength = capacity / 4;
            this.keys = Arrays.copyOf(this.keys, newLength);
            this.values = Arrays.copyOf(this.values, newLength);
         }

         this.keys[size] = key;
         this.values[size] = value;
         this.size = size + 1;
      }
   }

   public final boolean containsKey(int key) {
      if (this.gcPending) {
         Helpers.compactEntries(this);
      }

      // binarySearch returns a non-negative index only on an exact match within keys[0..size).
      return Arrays.binarySearch(this.keys, 0, this.size, key) >= 0;
   }

   public final Object get(int key) {
      // There is no compaction here, so a hit on a Helpers.deletedEntry slot returns null as if the
      // key were absent.
      int index = Arrays.binarySearch(this.keys, 0, this.size, key);
      if (index >= 0) {
         Object value = this.values[index];
         if (value != Helpers.deletedEntry) {
            return value;
         }
      }

      return null;
   }

   @Override
   public final Object clone() throws CloneNotSupportedException {
      SparseColorStateArray copy = (SparseColorStateArray)super.clone();
      // The arrays are cloned so the copy and the original can change independently; the stored
      // values themselves are shared.
      copy.keys = this.keys.clone();
      copy.values = this.values.clone();
      return copy;
   }

   public final void put(int key, Object value) {
      int index = Arrays.binarySearch(this.keys, 0, this.size, key);
      if (index >= 0) {
         this.values[index] = value;
      } else {
         // A miss returns -(insertion point) - 1, so ~index is where key belongs; e.g. keys {2, 5}
         // and key 3 give -2, and ~(-2) = 1.
         index = ~index;
         int size = this.size;
         if (index < size) {
            Object[] values = this.values;
            // A deleted marker at the insertion point is reused in place; order still holds
            // because key sorts between that slot's neighbours.
            if (values[index] == Helpers.deletedEntry) {
               this.keys[index] = key;
               values[index] = value;
               return;
            }
         }

         if (this.gcPending && size >= this.keys.length) {
            Helpers.compactEntries(this);
            // Compaction moves entries, so the insertion point is searched again.
            index = ~Arrays.binarySearch(this.keys, 0, this.size, key);
         }

         int currentSize = this.size;
         if (currentSize >= this.keys.length) {
            int capacity = (currentSize + 1) * 4;
            for (int shift = 4; shift < 32; shift++) {
               int ideal = (1 << shift) - 12;
               if (capacity <= ideal) {
                  capacity = ideal;
                  break;
               }
            }

            int newLength = capacity / 4;
            this.keys = Arrays.copyOf(this.keys, newLength);
            this.values = Arrays.copyOf(this.values, newLength);
         }

         currentSize = this.size;
         // Entries from index onward shift right by one to open the slot; no copy is needed when
         // inserting at the end.
         if (currentSize - index != 0) {
            int[] keys = this.keys;
            System.arraycopy(keys, index, keys, index + 1, currentSize - index);
            Object[] values = this.values;
            System.arraycopy(values, index, values, index + 1, this.size - index);
         }

         this.keys[index] = key;
         this.values[index] = value;
         ++this.size;
      }

   }

   public final int size() {
      if (this.gcPending) {
         Helpers.compactEntries(this);
      }

      return this.size;
   }

   @Override
   public final String toString() {
      if (this.size() <= 0) {
         return "{}";
      } else {
         // Starts with room for about 28 characters per entry.
         StringBuilder builder = new StringBuilder(this.size * 28);
         builder.append('{');

         for(int i = 0; i < this.size; ++i) {
            if (i > 0) {
               builder.append(", ");
            }

            if (this.gcPending) {
               Helpers.compactEntries(this);
            }

            builder.append(this.keys[i]);
            builder.append('=');
            Object value = this.valueAt(i);
            // A value that is this map itself prints as (this Map), avoiding endless recursion.
            if (value != this) {
               builder.append(value);
            } else {
               builder.append("(this Map)");
            }
         }

         builder.append('}');
         return builder.toString();
      }
   }

   public final Object valueAt(int index) {
      if (this.gcPending) {
         Helpers.compactEntries(this);
      }

      return this.values[index];
   }
}
