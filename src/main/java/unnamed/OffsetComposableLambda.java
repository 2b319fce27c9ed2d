/*
 * Composable two-argument lambda that lays out an IdentityModifier sized by the two stored floats,
 * or skips its group when the composer allows it.
 */
package unnamed;

public final class OffsetComposableLambda implements TwoArgFunction {
   public final float xMapped;
   public final float yMapped;

   public OffsetComposableLambda(float xMapped, float yMapped) {
      this.xMapped = xMapped;
      this.yMapped = yMapped;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Object composer = p1;
      int changed = ((Number)p2).intValue();
      // changed=2 gives (2&3)=2, so the flag is false; changed=3 gives true and forceBit 1.
      boolean changedSinceLast = (changed & 3) != 2;
      int forceBit = changed & 1;
      ComposerImpl activeComposer = ComposerImpl.of(composer);
      // Emits the sized layout unless the composer lets this group be skipped.
      if (activeComposer.shouldRun(forceBit, changedSinceLast)) {
         LayoutHelpers.composeLayout(Sizing.size(IdentityModifier.INSTANCE, this.xMapped, this.yMapped), activeComposer.composer, 0);
      } else {
         activeComposer.skipGroup();
      }

      // Always returns the Unit singleton, whether the group ran or was skipped.
      return UnitValue.INSTANCE;
   }
}
