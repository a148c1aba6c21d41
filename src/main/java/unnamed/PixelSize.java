/*
 * Holds a fixed size in pixels that ignores the bounds it is measured against, and compares by its
 * float value.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PixelSize implements RectSize {
   public final float pixels;

   public PixelSize(float pixels) {
      this.pixels = pixels;
   }

   @Override
   public final float getSize(RectF bounds) {
      // Returns the same value for any bounds, e.g. 12.0 for both a tiny rect and a full-screen
      // one.
      return this.pixels;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         boolean sameType = other instanceof PixelSize;
         result = false;
         if (sameType) {
            // The comparison uses ==, so two separate instances holding NaN are unequal.
            if (this.pixels == ((PixelSize)other).pixels) {
               return true;
            }

            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Boxes the float and hashes it through a one-element array.
      return Arrays.hashCode(new Object[]{this.pixels});
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // For example, 12.0F renders as "12.0px".
      builder.append(this.pixels);
      builder.append("px");
      return builder.toString();
   }
}
