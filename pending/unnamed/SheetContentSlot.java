/*
 * A composable slot that builds a drag modifier from a sheet's orientation, offset and the layout
 * direction, remembering its helper objects across recompositions. It remembers a lambda keyed on
 * the sheet state and derives a mutable state from it. That state is wrapped once in a sign state,
 * and a flags object keyed on both is remembered. These objects, together with the enabled switch
 * and config, go to the modifier factory. The start and end group calls must stay paired.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class SheetContentSlot implements TriFunction {
   public final OrientedFloat sheetState;
   public final boolean enabled;
   public final SourceHolder sheetConfig;

   public SheetContentSlot(OrientedFloat sheetState, boolean enabled, SourceHolder sheetConfig) {
      this.sheetState = sheetState;
      this.enabled = enabled;
      this.sheetConfig = sheetConfig;
   }

   @Override
   public final Object apply(Object modifierArg, Object composerArg, Object changedArg) {
      OrientedFloat sheetState = this.sheetState;
      MutableLiveState orientationState = sheetState.orientation;
      Modifier modifier = (Modifier)modifierArg;
      Composer2 composer = ComposerImpl.of(composerArg);
      ((Integer)changedArg).getClass();
      ComposerImpl composerImpl = ComposerImpl.of(composer);
      composerImpl.startGroup(-2137546592);
      Object layoutDirection = composerImpl.consume(CompositionLocals.layoutDirection);
      boolean isRtl = layoutDirection == LayoutDirection.Rtl;
      // This is true for a vertical sheet or a left-to-right layout; only a horizontal sheet under
      // right-to-left layout gives false.
      boolean isVertical = (Orientation)orientationState.getValue() == Orientation.Vertical || !isRtl;
      boolean sheetChanged = composerImpl.changed(sheetState);
      Object lambda = composerImpl.rememberedValue();
      Object empty = EmptyMarker.empty;
      if (sheetChanged || lambda == empty) {
         lambda = new TaskRunner((byte)23, sheetState);
         composerImpl.updateRememberedValue(lambda);
      }

      MutableState stateHolder = AppUtils2.getOrCreateMutableState((Function1)lambda, composerImpl);
      Object sourceState = composerImpl.rememberedValue();
      // The sign state is created only on the first composition and is not rebuilt later, even
      // when the sheet state changes.
      if (sourceState == empty) {
         StateSetter setter = new StateSetter(stateHolder, (byte)10);
         SignState signState = new SignState(setter);
         composerImpl.updateRememberedValue(signState);
         sourceState = signState;
      }

      StateSource holder = (StateSource)sourceState;
      boolean holderChanged = composerImpl.changed(holder) | composerImpl.changed(sheetState);
      Object flags = composerImpl.rememberedValue();
      if (holderChanged || flags == empty) {
         flags = new DelegatingFlags(holder, sheetState);
         composerImpl.updateRememberedValue(flags);
      }

      // The modifier is enabled only when the enabled switch is set and the sheet offset is
      // nonzero.
      Modifier result = Contexts.createModifier(
         (DelegatingFlags)flags, (Orientation)orientationState.getValue(), this.enabled && sheetState.offset.getFloatValue() != 0.0F, isVertical, this.sheetConfig
      );
      composerImpl.endGroup(false);
      return result;
   }
}
