/*
 * Three variance kinds, INVARIANT, IN and OUT, with no extra state.
 */
package unnamed;

public enum Variance {
   INVARIANT, IN, OUT;

   private Variance() {
   }
 }
