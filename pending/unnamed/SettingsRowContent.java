/*
 * Renders a settings row as two cooperating composable bodies, selected by kind. Kind 0 emits the
 * row's layout node, using a ContentStates measure policy when selected and a LayoutFactory one
 * otherwise. Inside that node it places a ReturnLambda for the selected flag and title, and a kind
 * 1 instance built from the same flags and states. Kind 1 emits a padded column of title, subtitle
 * and badge texts whose sizes, padding and alignment depend on selected. It adds an action button
 * when the row is not collapsed and has a caption. Both kinds read the state holders through
 * getValue during composition.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import org.jetbrains.compose.resources.StringResource;

public final class SettingsRowContent implements Function2 {
   // 0 lays out the row, 1 draws its texts and the optional action button
   public final byte kind;
   public final boolean selected;
   public final StateHolder title;
   public final boolean collapsed;
   public final StateHolder subtitle;
   public final StateHolder badge;
   public final StateHolder caption;

   /**
    * The two constructors differ only in argument order: this one, with both booleans first,
    * produces kind 1, and the other, with title between the booleans, produces kind 0.
    */
   public SettingsRowContent(boolean selected, boolean collapsed, StateHolder title, StateHolder subtitle, StateHolder badge, StateHolder caption) {
      this.kind = 1;
      this.selected = selected;
      this.collapsed = collapsed;
      this.title = title;
      this.subtitle = subtitle;
      this.badge = badge;
      this.caption = caption;
   }

   public SettingsRowContent(boolean selected, StateHolder title, boolean collapsed, StateHolder subtitle, StateHolder badge, StateHolder caption) {
      this.kind = 0;
      this.selected = selected;
      this.title = title;
      this.collapsed = collapsed;
      this.subtitle = subtitle;
      this.badge = badge;
      this.caption = caption;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      // In every layout branch below, nodeFactory is handed to k whenever the composer reports it
      // is inserting; otherwise l0 runs.
      Function0 nodeFactory = DelegatableNode.e0;
      switch (kind) {
         case 0: {
            Function2 setModifier = ContextKey.y;
            Function2 setKeyHash = ContextKey.B;
            Function2 setLocalMap = ContextKey.z;
            Function2 setMeasurePolicy = ContextKey.A;
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            // Passed to both child lambdas. 6 has low bits 2, so a body of this shape that
            // receives it computes shouldRun false and forceFlag 0.
            Integer childChanged = 6;
            boolean shouldRun = (changed & 3) != 2;
            int forceFlag = changed & 1;
            ComposerImpl composerImpl = ComposerImpl.of(composer);
            if (composerImpl.R(forceFlag, shouldRun)) {
               boolean selected = this.selected;
               StateHolder title = this.title;
               ComposableLambda buttonContent = FloatUtils.D(-57665752, new ReturnLambda(selected, title), composerImpl);
               // Built with the kind 1 constructor, so it renders the texts for the same selected,
               // collapsed and state values as this row.
               ComposableLambda column = FloatUtils.D(1424796670, new SettingsRowContent(selected, this.collapsed, title, this.subtitle, badge, caption), composerImpl);
               IdentityModifier modifierCompanion = IdentityModifier.INSTANCE;
               // Both branches make the same sequence of calls; they differ only in the constant
               // passed to Z, the measure policy factory and the value taken from DefaultShape.
               if (selected) {
                  composerImpl.Z(492398466);
                  Modifier scrollModifier = ObjectUtils.N(modifierCompanion, ObjectUtils.K(composerImpl), true);
                  Shape horizontalAlignment = DefaultShape.E;
                  ButtonColors measurePolicy = ContentStates.a(ErrorHandler.c, horizontalAlignment, composerImpl, 48);
                  int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                  ResolveInput localMap = composerImpl.l();
                  Modifier materialized = DelayUtils.A(composerImpl, scrollModifier);
                  TupleList.f.getClass();
                  // The key hash, locals and materialized modifier are all computed before c0; the
                  // four Updater.B calls and Updater.z follow, and the children are invoked only
                  // after the modifier is set.
                  composerImpl.c0();
                  if (composerImpl.getInserting()) {
                     composerImpl.k(nodeFactory);
                  } else {
                     composerImpl.l0();
                  }

                  Updater.B(composerImpl, setMeasurePolicy, measurePolicy);
                  Updater.B(composerImpl, setLocalMap, localMap);
                  Updater.B(composerImpl, setKeyHash, keyHash);
                  Updater.z(composerImpl);
                  Updater.B(composerImpl, setModifier, materialized);
                  buttonContent.invoke(composerImpl, childChanged);
                  column.invoke(composerImpl, childChanged);
                  // Each branch ends with p(true) and then p(false), matching the c0 and Z calls
                  // made earlier in the same branch.
                  composerImpl.p(true);
                  composerImpl.p(false);
               } else {
                  composerImpl.Z(492613513);
                  Modifier scrollModifier = ObjectUtils.N(modifierCompanion, ObjectUtils.K(composerImpl), true);
                  Alignment verticalAlignment = DefaultShape.C;
                  ContentState measurePolicy = LayoutFactory.a(ErrorHandler.a, verticalAlignment, composerImpl, 48);
                  int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                  ResolveInput localMap = composerImpl.l();
                  Modifier materialized = DelayUtils.A(composerImpl, scrollModifier);
                  TupleList.f.getClass();
                  composerImpl.c0();
                  if (composerImpl.getInserting()) {
                     composerImpl.k(nodeFactory);
                  } else {
                     composerImpl.l0();
                  }

                  Updater.B(composerImpl, setMeasurePolicy, measurePolicy);
                  Updater.B(composerImpl, setLocalMap, localMap);
                  Updater.B(composerImpl, setKeyHash, keyHash);
                  Updater.z(composerImpl);
                  Updater.B(composerImpl, setModifier, materialized);
                  buttonContent.invoke(composerImpl, childChanged);
                  column.invoke(composerImpl, childChanged);
                  composerImpl.p(true);
                  composerImpl.p(false);
               }
            } else {
               composerImpl.U();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            boolean shouldRun = (changed & 3) != 2;
            int forceFlag = changed & 1;
            ComposerImpl composerImpl = ComposerImpl.of(composer);
            if (composerImpl.R(forceFlag, shouldRun)) {
               boolean selected = this.selected;
               // Selected rows get a start padding of 0 and a top padding of 16; other rows get 24
               // and 0. End and bottom are 0 in both cases.
               float startPadding = selected ? 0.0F : 24.0F;
               float topPadding = selected ? 16.0F : 0.0F;
               IdentityModifier modifierCompanion = IdentityModifier.INSTANCE;
               Modifier paddedModifier = Paddings.T(modifierCompanion, startPadding, topPadding, 0.0F, 0.0F, 12);
               ButtonColors measurePolicy = ContentStates.a(ErrorHandler.c, DefaultShape.D, composerImpl, 0);
               int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               ResolveInput localMap = composerImpl.l();
               Modifier materialized = DelayUtils.A(composerImpl, paddedModifier);
               TupleList.f.getClass();
               composerImpl.c0();
               if (composerImpl.getInserting()) {
                  composerImpl.k(nodeFactory);
               } else {
                  composerImpl.l0();
               }

               Updater.B(composerImpl, ContextKey.A, measurePolicy);
               Updater.B(composerImpl, ContextKey.z, localMap);
               Integer boxedKeyHash = keyHash;
               Updater.B(composerImpl, ContextKey.B, boxedKeyHash);
               Updater.z(composerImpl);
               Updater.B(composerImpl, ContextKey.y, materialized);
               // The title uses size 15 and a second TextUnits value of 20 when selected, and 17
               // and 22 otherwise.
               TextComposables.b((String) this.title.getValue(), null, 0L, selected ? TextUnits.k(15) : TextUnits.k(17), null, null, 0L, null,
                     TextUnits.k(selected ? 20 : 22), 0, false, 0, 0, null, composerImpl, 0, 0, 260078);
               String subtitleText = (String) this.subtitle.getValue();
               long subtitleSize = TextUnits.k(selected ? 34 : 44);
               FontWeights fontWeight = FontWeights.t;
               long letterSpacing = TextUnits.k(3);
               long subtitleColor = CommonUtils.d(4287679225L);
               // The alignment value is 3 for a selected row and 5 otherwise.
               int alignValue = !selected ? 5 : 3;
               Modifier verticalPadding = Paddings.S(modifierCompanion, 0.0F, 12.0F, 1);
               // Only a selected row passes the padded modifier through SizeModifiers.d with 1.0F;
               // an unselected row uses the vertical padding alone.
               Modifier subtitleModifier = selected ? SizeModifiers.d(verticalPadding, 1.0F) : verticalPadding;
               TextAlignment textAlign = new TextAlignment(alignValue);
               TextComposables.b(subtitleText, subtitleModifier, subtitleColor, subtitleSize, fontWeight, FontFamilies.c, letterSpacing, textAlign, 0L, 0, false, 1, 0, null,
                     composerImpl, 102236544, 24576, 244264);
               String badgeText = (String) this.badge.getValue();
               // The badge uses ColorValues.d with size 13 when selected and 15 otherwise.
               long badgeSize = selected ? TextUnits.k(13) : TextUnits.k(15);
               TextComposables.b(badgeText, null, ColorValues.d, badgeSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0,
                     262122);
               String captionText = (String) this.caption.getValue();
               // The label is resolved on every run, whether or not the button is shown.
               String label = StringResources.d((StringResource) ResourceStrings.E.getValue(), new Object[0], composerImpl);
               // The action button is only shown when expanded and a caption exists
               if (!this.collapsed && captionText != null) {
                  composerImpl.Z(-1257430644);
                  // The non-short-circuit | makes f run for both captionText and label on every
                  // pass; with || a true first result would skip the second call.
                  boolean inputsChanged = composerImpl.f(captionText) | composerImpl.f(label);
                  Object remembered = composerImpl.O();
                  // A new StringPairAction is built and passed to i0 only when an input changed or
                  // O returned EmptyMarker.a; otherwise the object returned by O is reused.
                  if (inputsChanged || remembered == EmptyMarker.a) {
                     remembered = new StringPairAction(captionText, label, (byte) 14);
                     composerImpl.i0(remembered);
                  }

                  FloatUtils.d((ChannelSource) remembered, Paddings.T(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13), false, null, null, null, null, null,
                        ErrorHandler.buttonContent, composerImpl, 805306416, 508);
                  composerImpl.p(false);
               } else {
                  // Calls Z with its own constant and then p(false), so both outcomes of the
                  // condition make the same pair of calls.
                  composerImpl.Z(-1257182706);
                  composerImpl.p(false);
               }

               // Pairs with the c0 call made before the node's updaters.
               composerImpl.p(true);
            } else {
               // Taken when R returns false, in which case none of the texts or the button are
               // emitted.
               composerImpl.U();
            }

            return unit;
         }
      }
   }
}
