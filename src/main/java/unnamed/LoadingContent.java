/*
 * Composes a loading section: a centered layout node holding a SectionHeader, whose title shows
 * the localized loading string and whose body is the given content lambda. The body runs inside a
 * restart group and is skipped when the changed flags allow it. A ScopeUpdater is then registered
 * so Compose can rerun the call with the same content and flags.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import kr.caldavel.notavela.R;

public abstract class LoadingContent {
    public static final Curve defaultAnimationSpec = AnimationUtils.tween(300, 2, EasingTokens.fastOutSlowIn);

    public static final void LoadingContent(ComposableLambda content, Composer composer, int changed) {
        ComposerImpl impl = ComposerImpl.of(composer);
        impl.startRestartGroup(1033612924);
        // The second argument is false only for the skippable pattern; for example, changed = 18
        // gives (18 & 0x13) == 18, and together with bit 0 that decides whether the body runs.
        if (impl.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            String text = MathClamp.stringResource(impl, R.string.loading);
            Alignment.Horizontal alignment = Alignments.centerHorizontally;
            ShapeHolder holder = new ShapeHolder(alignment);
            MeasurePolicy policy = LayoutHelpers.lookupOrCreate(Alignments.center, false);
            int keyHash = StateFlowConverter.currentKeyHash(impl);
            CompositionLocalMap localMap = impl.getCompositionLocalMap();
            Modifier modifier = DelayUtils.materializeModifier(impl, holder);
            impl.skipCurrentGroup();
            // The node is created on the first composition; on later compositions the existing
            // node is reused.
            if (impl.getInserting()) {
                impl.createNode(ContextKey.e0);
            } else {
                impl.useNode();
            }
            Updater2.B(impl, ContextKey.SET_PROVIDER, policy);
            Updater2.B(impl, ContextKey.SET_LOCAL_MAP, localMap);
            Function2 setHash = ContextKey.SET_HASH;
            // The composite key hash is written only when inserting or when the stored slot holds
            // a different hash, which avoids redundant node updates.
            if (impl.getInserting() || !ObjectUtils.equal(impl.nextSlot(), keyHash)) {
                DbUtils.updateKeyHash(keyHash, impl, keyHash, setHash);
            }
            Updater2.B(impl, ContextKey.SET_MODIFIER, modifier);
            float defaultHeight = LayoutDefaults2.DEFAULT_HEIGHT;
            SectionColors defaultColors = SectionLayout.DEFAULT_COLORS;
            // Converts 4 dp to pixels with the current density; the remembered PaddingState is
            // rebuilt only when this pixel value changes.
            int padding = Canvas2.roundToPx((Density) impl.consume(CompositionLocals.LOCAL_DENSITY), 4.0F);
            boolean paddingChanged = impl.changed(padding);
            Object remembered = impl.nextSlot();
            Object empty = EmptyMarker.EMPTY;
            // EMPTY in the slot means nothing has been remembered yet, so a PaddingState is
            // created on the first composition.
            if (paddingChanged || remembered == empty) {
                remembered = new PaddingState(padding);
                impl.updateRememberedValue(remembered);
            }
            PaddingState paddingState = (PaddingState) remembered;
            ComposableLambda title = FloatUtils.composableLambda(2059851063, new TitleContent((byte) 1, text), impl);
            SlotValue slotDefault = SlotDefaults.DEFAULT;
            // The TooltipSlot is rebuilt only when one of its inputs changed or the slot still
            // holds EMPTY.
            boolean slotChanged = impl.changed(false) | impl.changed(slotDefault);
            Object slot = impl.nextSlot();
            if (slotChanged || slot == empty) {
                slot = new TooltipSlot(slotDefault);
                impl.updateRememberedValue(slot);
            }
            SectionLayout.SectionHeader(paddingState, title, (TooltipSlot) slot, null, false, content, impl, 100663344);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group cannot be invalidated; otherwise the
        // ScopeUpdater lets Compose restart only this call.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeUpdater(content, changed, (byte) 3));
        }
    }
}
