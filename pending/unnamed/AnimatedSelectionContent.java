/*
 * Composable body that reads the current value of stateHolder, compares it with targetValue and
 * turns the match into a float. It then feeds that float and a second one, derived from a
 * remembered state, into CursorUtil.e to get a layout object. A DispatchFunction over that layout
 * becomes the callback of a modifier chain. A node is then emitted with provider, resolve input,
 * hash and modifier written through Updater2.B, and content is called with targetValue. Each slot
 * value read from comp.O is reused unless comp.f reports stateHolder or the layout as changed, or
 * the slot still holds EmptyMarker.a.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import androidx.room.util.CursorUtil;

public final class AnimatedSelectionContent extends AbstractFunction implements kc1 {
    public final PropertyHolder stateHolder;
    public final i61 modifier;
    public final Object targetValue;
    public final l90 content;

    public AnimatedSelectionContent(PropertyHolder stateHolder, i61 modifier, Object targetValue, l90 content) {
        // The 2 matches the two arguments invoke takes: the composer and the changed flags.
        super(2);
        this.stateHolder = stateHolder;
        this.modifier = modifier;
        this.targetValue = targetValue;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ma0 composer = (ma0) o;
        int changed = ((Number) o1).intValue();
        Integer zero = 0;
        // Bits 0 and 1 of changed decide whether the body runs: changed = 2 gives isValid false
        // and groupKey 0, while changed = 3 gives true and 1; comp.U() runs instead when comp.R
        // returns false.
        boolean isValid = (changed & 3) != 2;
        int groupKey = changed & 1;
        be1 comp = (be1) composer;
        if (comp.R(groupKey, isValid)) {
            Source source = PartNameKt.k;
            PropertyHolder stateHolder = this.stateHolder;
            boolean isReady = stateHolder.g();
            Object marker = EmptyMarker.a;
            Object value;
            // When stateHolder.g() is false, c() is read inside the scope set up by DeviceNames.p
            // and the result is stored; the finally block hands scope, previousScope and observer
            // to DeviceNames.t even if c() throws.
            if (!isReady) {
                comp.Z(1666573488);
                boolean stateChanged = comp.f(stateHolder);
                value = comp.O();
                if (stateChanged || value == marker) {
                    SnapshotScope scope = DeviceNames.m();
                    hc1 observer;
                    if (scope != null) {
                        observer = scope.e();
                    } else {
                        observer = null;
                    }
                    SnapshotScope previousScope = DeviceNames.p(scope);
                    try {
                        value = stateHolder.c();
                    } finally {
                        DeviceNames.t(scope, previousScope, observer);
                    }
                    comp.i0(value);
                }
                comp.p(false);
            } else {
                comp.Z(1666827533);
                comp.p(false);
                value = stateHolder.c();
            }
            comp.Z(1378811975);
            Object target = this.targetValue;
            boolean selected = CompareHelper.h(value, target);
            float unselected = 0.0F;
            // 1 when the read value matches targetValue by CompareHelper.h, else 0; the second
            // float below applies the same test to the remembered state's value.
            float selectedValue = selected ? 1.0F : 0.0F;
            comp.p(false);
            Float selectedBoxed = selectedValue;
            boolean recompute = comp.f(stateHolder);
            Object selectedState = comp.O();
            // Both StateProducer states, tagged 0 and 1, are rebuilt only when comp.f reports
            // stateHolder changed or the slot holds EmptyMarker.a; otherwise the stored object is
            // reused.
            if (recompute || selectedState == marker) {
                selectedState = StateUtils.b(new StateProducer(stateHolder, (byte) 0));
                comp.i0(selectedState);
            }
            Object currentValue = ((ValueHolder2) selectedState).getValue();
            comp.Z(1378811975);
            float unselectedValue = CompareHelper.h(currentValue, target) ? 1.0F : unselected;
            comp.p(false);
            Float unselectedBoxed = unselectedValue;
            boolean recomputeSecond = comp.f(stateHolder);
            Object pointerState = comp.O();
            if (recomputeSecond || pointerState == marker) {
                pointerState = StateUtils.b(new StateProducer(stateHolder, (byte) 1));
                comp.i0(pointerState);
            }
            PointerEventData pointer = (PointerEventData) ((ValueHolder2) pointerState).getValue();
            comp.Z(955869654);
            comp.p(false);
            v15 layout = CursorUtil.e(stateHolder, selectedBoxed, unselectedBoxed, modifier, source, comp, 0);
            boolean layoutChanged = comp.f(layout);
            Object dispatch = comp.O();
            // The callback is recreated only for a new layout object, so an unchanged layout keeps
            // the same callback object in the modifier chain.
            if (layoutChanged || dispatch == marker) {
                dispatch = new DispatchFunction((byte) 4, layout);
                comp.i0(dispatch);
            }
            hc1 onLayout = (hc1) dispatch;
            Modifier modifierChain = ErrorHandler.N(IdentityModifier.a, onLayout);
            Provider provider = LayoutHelpers.c(DefaultShape.s, false);
            int hashCode = Long.hashCode(comp.T);
            ResolveInput resolveInput = comp.l();
            Modifier modifierWithComposer = ComposedModifierHelper.A(comp, modifierChain);
            Empty.f.getClass();
            comp.c0();
            if (comp.S) {
                comp.k(i72.e0);
            } else {
                comp.l0();
            }
            // Updater2.B writes provider, resolveInput, the Long.hashCode of comp.T and the
            // composed modifier under their ContextKey entries, with Updater2.z between the hash
            // and the modifier, all before content is called.
            Updater2.B(comp, ContextKey.A, provider);
            Updater2.B(comp, ContextKey.z, resolveInput);
            Updater2.B(comp, ContextKey.B, hashCode);
            Updater2.z(comp);
            Updater2.B(comp, ContextKey.y, modifierWithComposer);
            content.e(target, comp, zero);
            comp.p(true);
        } else {
            comp.U();
        }
        return h75.a;
    }
}
