/*
 * A three-float vector addressed by index 0 to 2. It supports reading, writing and zeroing, can
 * produce a fresh zeroed instance of the same size, and has value-based equality, hashing and
 * text.
 */
package unnamed;

public final class AnimationVector3D extends Job3 {
   public float v1;
   public float v2;
   public float v3;

   public AnimationVector3D(float v1, float v2, float v3) {
      this.v1 = v1;
      this.v2 = v2;
      this.v3 = v3;
   }

   @Override
   public final float getComponent(int index) {
      if (index != 0) {
         if (index != 1) {
            // Any index other than 0, 1 or 2, including a negative one, reads as 0.0 instead of
            // failing.
            return index != 2 ? 0.0F : this.v3;
         } else {
            return this.v2;
         }
      } else {
         return this.v1;
      }
   }

   @Override
   public final int size() {
      return 3;
   }

   @Override
   public final Job3 copy() {
      // Returns a new vector with every component zero; the current values are not carried over.
      return new AnimationVector3D(0.0F, 0.0F, 0.0F);
   }

   @Override
   public final void reset() {
      this.v1 = 0.0F;
      this.v2 = 0.0F;
      this.v3 = 0.0F;
   }

   @Override
   public final void setComponent(float value, int index) {
      if (index != 0) {
         if (index != 1) {
            if (index != 2) {
               // An out-of-range index is ignored, so a write to index 3 leaves all three fields
               // unchanged.
               return;
            }

            this.v3 = value;
         } else {
            this.v2 = value;
         }
      } else {
         this.v1 = value;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof AnimationVector3D) {
         AnimationVector3D that = (AnimationVector3D)other;
         if (that.v1 == this.v1 && that.v2 == this.v2 && that.v3 == this.v3) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // The hash starts from v1, folds in v2 through DbUtils.hashFloat with multiplier 31, then
      // adds v3, so it depends only on the three values.
      int result = Float.hashCode(this.v1);
      result = result * 31;
      result = DbUtils.hashFloat(this.v2, result, 31);
      return result + Float.hashCode(this.v3);
   }

   @Override
   public final String toString() {
      return DbUtils.newBuilder("AnimationVector3D: v1 = ", this.v1, ", v2 = ", this.v2, ", v3 = ").append(this.v3).toString();
   }
}
