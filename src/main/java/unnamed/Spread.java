/*
 * A value record of a page spread holding the index, a required left page, an optional right page
 * and x/y positions for each page; equality, hash and string are built from all seven fields.
 */
package unnamed;

public final class Spread {
   public final int pageIndex;
   public final PageRef left;
   public final PageRef right;
   public final int leftX;
   public final int leftY;
   public final int rightX;
   public final int rightY;

   public Spread(int pageIndex, PageRef left, PageRef right, int leftX, int leftY, int rightX, int rightY) {
      this.pageIndex = pageIndex;
      this.left = left;
      this.right = right;
      this.leftX = leftX;
      this.leftY = leftY;
      this.rightX = rightX;
      this.rightY = rightY;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once; left is compared with equals directly, so it must
      // be non-null, while right goes through ObjectUtils.areEqual and may be null.
      if (this != other) {
         if (other instanceof Spread) {
            Spread spread = (Spread)other;
            if (this.pageIndex == spread.pageIndex
               && this.left.equals(spread.left)
               && ObjectUtils.areEqual(this.right, spread.right)
               && this.leftX == spread.leftX
               && this.leftY == spread.leftY
               && this.rightX == spread.rightX
               && this.rightY == spread.rightY) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // A 31-multiplier chain: each step adds the next field's hash and then multiplies by 31, and
      // a null right adds 0.
      int hash = java.lang.Integer.hashCode(this.pageIndex) * 31;
      hash = (this.left.hashCode() + hash) * 31;
      PageRef right = this.right;
      hash = (hash + (right == null ? 0 : right.hashCode())) * 31;
      // leftX, leftY and rightX each pass through DbUtils.combineHash with the running hash and
      // 31; rightY is added last with no further multiply.
      hash = DbUtils.combineHash(this.leftX, hash, 31);
      hash = DbUtils.combineHash(this.leftY, hash, 31);
      hash = DbUtils.combineHash(this.rightX, hash, 31);
      return java.lang.Integer.hashCode(this.rightY) + hash;
   }

   @Override
   public String toString() {
      return "Spread(pageIndex="
         + this.pageIndex
         + ", left="
         + this.left
         + ", right="
         + this.right
         + ", leftX="
         + this.leftX
         + ", leftY="
         + this.leftY
         + ", rightX="
         + this.rightX
         + ", rightY="
         + this.rightY
         + ")";
   }
}
