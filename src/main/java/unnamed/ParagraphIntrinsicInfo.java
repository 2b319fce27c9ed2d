/*
 * Value object that pairs ParagraphIntrinsics with a start and end index, giving equality, hashing
 * and a text form over all three fields.
 */
package unnamed;

import androidx.compose.ui.text.ParagraphIntrinsics;

public final class ParagraphIntrinsicInfo {

   public final ParagraphIntrinsics intrinsics;
   public final int startIndex;
   public final int endIndex;

   public ParagraphIntrinsicInfo(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
      this.intrinsics = intrinsics;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ParagraphIntrinsicInfo) {
            ParagraphIntrinsicInfo info = (ParagraphIntrinsicInfo)other;
            // intrinsics is compared by reference, not with equals, so two distinct intrinsics
            // objects make the infos unequal even when the indexes match.
            if(this.intrinsics == info.intrinsics && this.startIndex == info.startIndex && this.endIndex == info.endIndex) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // intrinsics must be non-null here. endIndex is added last, with no further multiply by 31.
      int result = 31 * this.intrinsics.hashCode();
      result = HashBuilder.combine(this.startIndex, result, 31);
      return result + Integer.hashCode(this.endIndex);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ParagraphIntrinsicInfo(intrinsics=");
      builder.append(this.intrinsics);
      builder.append(", startIndex=");
      builder.append(this.startIndex);
      builder.append(", endIndex=");
      // Formatter.appendInt finishes the text with endIndex and the closing parenthesis, and
      // returns the String.
      return Formatter.appendInt(builder, this.endIndex, ")");
   }
}
