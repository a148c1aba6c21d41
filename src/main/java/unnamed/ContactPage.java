/*
 * Value holder for one page of contact results: the items, whether a previous or next page exists,
 * and the overall total. Equality, hashing and toString all cover the same four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ContactPage {
   public final ArrayList data;
   public final boolean hasPreviousPage;
   public final boolean hasNextPage;
   public final int total;

   public ContactPage(ArrayList data, boolean hasPreviousPage, boolean hasNextPage, int total) {
      this.data = data;
      this.hasPreviousPage = hasPreviousPage;
      this.hasNextPage = hasNextPage;
      this.total = total;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ContactPage) {
            ContactPage page = (ContactPage)other;
            // The lists are compared with equals, so two pages with equal elements in the same
            // order match.
            if (this.data.equals(page.data) && this.hasPreviousPage == page.hasPreviousPage && this.hasNextPage == page.hasNextPage && this.total == page.total) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Starts from the list hash times 31, folds in both flags through HashBuilder with factor
      // 31, then adds the total's hash.
      int hash = HashBuilder.addBoolean(HashBuilder.addBoolean(this.data.hashCode() * 31, 31, this.hasPreviousPage), 31, this.hasNextPage);
      return Integer.hashCode(this.total) + hash;
   }

   @Override
   public String toString() {
      return "ContactPage(data=" + this.data + ", hasPreviousPage=" + this.hasPreviousPage + ", hasNextPage=" + this.hasNextPage + ", total=" + this.total + ")";
   }
}
