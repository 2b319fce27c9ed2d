/*
 * Packs thirteen branches into one Function2, chosen by the mode byte, so a caller builds one
 * object with up to three captured values and invokes it later. The fields state, contentOwner and
 * content carry different types per mode, and each branch casts them to what it needs, so a wrong
 * pairing only fails with a ClassCastException at invoke time. Two constructors fix the mode (6
 * and 4) and the others take it from the caller. Every branch except 9 reads arg2 as an Integer;
 * mode 9 reads two Floats.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentRenderer implements Function2 {
    public final byte mode;
    public final Object contentOwner;
    public final Object content;
    public final Object state;

    /**
     * The arguments land in the fields that case 6 reads: repo in contentOwner, controller in
     * content and setter in state.
     */
    public ContentRenderer(SetlistSyncRepository repo, UpdateController controller, ChannelSource setter, int unused) {
        this.mode = (byte) 6;
        this.contentOwner = repo;
        this.content = controller;
        this.state = setter;
    }

    public ContentRenderer(Object state, Object contentOwner, Object content, byte mode) {
        this.mode = mode;
        this.state = state;
        this.contentOwner = contentOwner;
        this.content = content;
    }

    public ContentRenderer(Object state, Object contentOwner, Object content, int unused, byte mode) {
        this.mode = mode;
        this.state = state;
        this.contentOwner = contentOwner;
        this.content = content;
    }

    /**
     * Sets up case 4: the first button goes in contentOwner and may be null, and the second goes
     * in content.
     */
    public ContentRenderer(DialogButton contentLambda, ChannelSource state, DialogButton windowLambda) {
        this.mode = (byte) 4;
        this.contentOwner = contentLambda;
        this.state = state;
        this.content = windowLambda;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int changed;
        // Modes 0, 2, 3, 6, 10 and 11 only forward the fields with a fixed constant run through
        // ResultKt.E. Modes 1, 4, 5, 7, 8 and the default read bits from the Integer argument, and
        // mode 9 works on floats. Any mode value outside 0 to 11 lands in the default branch.
        switch (this.mode) {
            case 0:
                // arg2 must be a non-null Integer or this cast throws; its value is not otherwise
                // used here.
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int safeChanged = ResultKt.E(385);
                AndroidTextToolbar.d((ChannelSource) this.state, (ToolbarOptions) this.contentOwner, (ComposableLambda) this.content, composer, safeChanged);
                return Unit.a;
            case 1:
                changed = ((Integer) arg2).intValue();
                // Only the low two bits decide: changed 2 gives false, while 0, 1 or 3 give true,
                // and mergeOnly is 1 for odd values such as 3. Both go to R, and a false result
                // sends control to U instead of the body.
                boolean notSkipped = (changed & 3) != 2;
                int mergeOnly = changed & 1;
                ComposerImpl c1 = ComposerImpl.of(arg1);
                if (c1.R(mergeOnly, notSkipped)) {
                    Object sc = c1.O();
                    // The StateSetter over the contentOwner state is built only when O returns the
                    // Empty.a marker, then handed to i0. Later passes reuse the object O returns,
                    // so the modifier keeps the same setter.
                    if (sc == Empty.a) {
                        sc = new StateSetter((MutableState) this.contentOwner, (byte) 0);
                        c1.i0(sc);
                    }
                    Modifier mod = BuildersKt2.H((Modifier) this.state, (Function1) sc);
                    Provider inbox = LayoutHelpers.c(DefaultShape.s, true);
                    // Long.hashCode folds the 64-bit key hash into the int that is stored under
                    // ContextKey.B below.
                    int hash = Long.hashCode(c1.getCompositeKeyHashCode());
                    ResolveInput diff = c1.l();
                    Modifier mod2 = DelayUtils.A(c1, mod);
                    // The order is c0, then k with NodeConstructors.e0 when inserting or l0
                    // otherwise, then the Updater2 calls, the child content and p(true). Case 4
                    // repeats it exactly. The four ContextKey writes come after the branch, so
                    // both paths get them.
                    c1.c0();
                    if (c1.getInserting()) {
                        c1.k(NodeConstructors.e0);
                    } else {
                        c1.l0();
                    }
                    Updater2.B(c1, ContextKey.A, inbox);
                    Updater2.B(c1, ContextKey.z, diff);
                    Updater2.B(c1, ContextKey.B, Integer.valueOf(hash));
                    Updater2.z(c1);
                    Updater2.B(c1, ContextKey.y, mod2);
                    ((ComposableLambda) this.content).invoke(c1, 0);
                    c1.p(true);
                } else {
                    c1.U();
                }
                return Unit.a;
            case 2:
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int correct = ResultKt.E(1);
                WrapperContent.a((Wrapper) this.state, (ContextHolder3) this.contentOwner, (ComposableLambda) this.content, composer2, correct);
                return Unit.a;
            case 3:
                Composer composer3 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int opts = ResultKt.E(385);
                SelectionUpdater.e((Modifier) this.state, (LayoutConfig) this.contentOwner, (ComposableLambda) this.content, composer3, opts);
                return Unit.a;
            case 4:
                changed = ((Integer) arg2).intValue();
                boolean notSkipped2 = (changed & 3) != 2;
                int mergeOnly2 = changed & 1;
                ComposerImpl composer4 = ComposerImpl.of(arg1);
                if (composer4.R(mergeOnly2, notSkipped2)) {
                    Object empty = Empty.a;
                    boolean defaultValue = false;
                    // Uses the same node sequence as case 1, but the policy comes from
                    // RowPolicies.a and the modifier starts from IdentityModifier.INSTANCE, with
                    // no state setter attached.
                    RowPolicy inputs = RowPolicies.a(AndroidTextToolbar.a, DefaultShape.B, composer4, 0);
                    int validSetlist = Long.hashCode(composer4.getCompositeKeyHashCode());
                    ResolveInput amount = composer4.l();
                    Modifier target = DelayUtils.A(composer4, IdentityModifier.INSTANCE);
                    composer4.c0();
                    if (composer4.getInserting()) {
                        composer4.k(NodeConstructors.e0);
                    } else {
                        composer4.l0();
                    }
                    Updater2.B(composer4, ContextKey.A, inputs);
                    Updater2.B(composer4, ContextKey.z, amount);
                    Updater2.B(composer4, ContextKey.B, Integer.valueOf(validSetlist));
                    Updater2.z(composer4);
                    Updater2.B(composer4, ContextKey.y, target);
                    ChannelSource setter = (ChannelSource) this.state;
                    // The first button is optional. Each path calls Z with its own key, and both
                    // end at the same p(false) after the if.
                    if (((DialogButton) this.contentOwner) == null) {
                        composer4.Z(1335844014);
                    } else {
                        composer4.Z(1335844015);
                        // Both f checks run before the test below, so each runs on every pass even
                        // when the first is already true.
                        boolean i = composer4.f(setter);
                        boolean j = composer4.f((DialogButton) this.contentOwner);
                        Object adjusted = composer4.O();
                        Object k = adjusted;
                        // A new DialogButtonClick with mode 2 is cached when either f check is
                        // true or O returned the Empty.a marker; otherwise the earlier one is
                        // reused.
                        if (i || j || k == empty) {
                            k = new DialogButtonClick(setter, (DialogButton) this.contentOwner, (byte) 2);
                            composer4.i0((ChannelSource) k);
                        }
                        DialogButton progress = (DialogButton) this.contentOwner;
                        FloatUtils.g((ChannelSource) k, null, defaultValue, null, null, null, FloatUtils.D(2095180055, new DialogButtonLabel(progress, (byte) 2), composer4), composer4, 805306368, 510);
                    }
                    // The second button in content has no null check and always reaches
                    // FloatUtils.g. Its click object is cached the same way, but with mode 3
                    // instead of 2.
                    composer4.p(false);
                    boolean l = composer4.f(setter);
                    boolean m = composer4.f((DialogButton) this.content);
                    Object adjusted2 = composer4.O();
                    Object n = adjusted2;
                    if (l || m || n == empty) {
                        n = new DialogButtonClick(setter, (DialogButton) this.content, (byte) 3);
                        composer4.i0((ChannelSource) n);
                    }
                    FloatUtils.g((ChannelSource) n, null, defaultValue, null, null, null, FloatUtils.D(-1207118744, new DialogButtonLabel((DialogButton) this.content, (byte) 3), composer4), composer4, 805306368, 510);
                    composer4.p(true);
                } else {
                    composer4.U();
                }
                return Unit.a;
            case 5:
                changed = ((Integer) arg2).intValue();
                boolean notSkipped3 = (changed & 3) != 2;
                int mergeOnly3 = changed & 1;
                ComposerImpl composer5 = ComposerImpl.of(arg1);
                if (composer5.R(mergeOnly3, notSkipped3)) {
                    Object ref = this.state;
                    // Both h checks run before they are combined, since | does not short-circuit.
                    // The LaunchAction is rebuilt when either check is true or the slot held
                    // Empty.a.
                    boolean val = composer5.h((PageLoader) ref);
                    boolean url = composer5.h((CoroutineScopeOwner) this.contentOwner);
                    boolean ver = val | url;
                    Object count = composer5.O();
                    Object version = count;
                    if (ver || version == Empty.a) {
                        version = new LaunchAction((PageLoader) ref, (CoroutineScopeOwner) this.contentOwner, (MutableState) this.content);
                        composer5.i0((ChannelSource) version);
                    }
                    // The content argument is the fixed ComposeHelpers.i, so only the action
                    // object can change between passes.
                    FloatUtils.g((ChannelSource) version, null, false, null, null, null, ComposeHelpers.i, composer5, 805306368, 510);
                } else {
                    composer5.U();
                }
                return Unit.a;
            case 6:
                Composer composer6 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int result = ResultKt.E(73);
                SelectionUpdater.k((SetlistSyncRepository) this.contentOwner, (UpdateController) this.content, (ChannelSource) this.state, composer6, result);
                return Unit.a;
            case 7:
                changed = ((Integer) arg2).intValue();
                boolean notSkipped4 = (changed & 3) != 2;
                int mergeOnly4 = changed & 1;
                ComposerImpl composer7 = ComposerImpl.of(arg1);
                if (composer7.R(mergeOnly4, notSkipped4)) {
                    Object prev = this.state;
                    // Follows the same caching pattern as case 5. It builds a TaggedTask with mode
                    // 12 from the controller, the TextEdit and the content state, and hands it to
                    // FloatUtils.g with MathUtils.g.
                    boolean item = composer7.h((NotesEditorController) prev);
                    boolean slot = composer7.h((TextEdit) this.contentOwner);
                    boolean padded = item | slot;
                    Object items = composer7.O();
                    Object bounds = items;
                    if (padded || bounds == Empty.a) {
                        bounds = new TaggedTask((NotesEditorController) prev, (TextEdit) this.contentOwner, (MutableState) this.content, (byte) 12);
                        composer7.i0((ChannelSource) bounds);
                    }
                    FloatUtils.g((ChannelSource) bounds, null, false, null, null, null, MathUtils.g, composer7, 805306368, 510);
                } else {
                    composer7.U();
                }
                return Unit.a;
            case 8:
                changed = ((Integer) arg2).intValue();
                boolean notSkipped5 = (changed & 3) != 2;
                int mergeOnly5 = changed & 1;
                ComposerImpl composer8 = ComposerImpl.of(arg1);
                if (composer8.R(mergeOnly5, notSkipped5)) {
                    Object arr = this.state;
                    boolean data = ((Boolean) ((ValueHolder2) this.contentOwner).getValue()).booleanValue();
                    boolean bytes = data;
                    // The action is passed on only while the ValueHolder2 flag is false and the
                    // StateMap in state is empty. Each path calls Z with its own key, and both end
                    // at p(false).
                    if (!bytes && ((StateMap) arr).isEmpty()) {
                        composer8.Z(-1873162513);
                        Object key = composer8.O();
                        Object cs = key;
                        // There is no h check here: the PrefStateAction is built once, when the
                        // slot holds Empty.a, and reused after that.
                        if (key == Empty.a) {
                            cs = new PrefStateAction((MutableState) this.content, (byte) 17);
                            composer8.i0((ChannelSource) cs);
                        }
                        FloatUtils.g((ChannelSource) cs, null, false, null, null, null, BuildersKt2.k, composer8, 805306374, 510);
                    } else {
                        composer8.Z(2061584006);
                    }
                    composer8.p(false);
                } else {
                    composer8.U();
                }
                return Unit.a;
            case 9:
                FloatRef drag = (FloatRef) this.state;
                float current = ((Float) arg1).floatValue();
                ((Float) arg2).getClass();
                RetryPolicy interval = (RetryPolicy) this.contentOwner;
                // arg1 is the new position and drag.p the last one accounted for; with drag.p at
                // 10 and current at 25, e receives 15. The result goes through i, then d on the
                // ScaleState's RetryPolicy, then h and e. That final value, not delta itself, is
                // added to drag.p, so the next call measures from the updated p.
                float delta = current - drag.p;
                long intervalNanos = interval.e(delta);
                long launchDelay = interval.i(intervalNanos);
                ScaleState state = (ScaleState) this.content;
                RetryPolicy timeout = state.a;
                long velocity = interval.h(timeout.d(timeout.k, launchDelay, 1));
                float scrollDelta = interval.e(velocity);
                drag.p += scrollDelta;
                return Unit.a;
            case 10:
                Composer composer9 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int panelVersion = ResultKt.E(9);
                AnimationUtils.k((PanelHost) this.state, (Modifier) this.contentOwner, (Function2) this.content, composer9, panelVersion);
                return Unit.a;
            case 11:
                Composer view = (Composer) arg1;
                ((Integer) arg2).getClass();
                int bytes2 = ResultKt.E(449);
                Coroutines.h((ViewerPage) this.state, (ViewerController) this.contentOwner, (Modifier) this.content, view, bytes2);
                return Unit.a;
            default:
                changed = ((Integer) arg2).intValue();
                boolean notSkipped6 = (changed & 3) != 2;
                int mergeOnly6 = changed & 1;
                ComposerImpl composer10 = ComposerImpl.of(arg1);
                if (composer10.R(mergeOnly6, notSkipped6)) {
                    ViewHost oldId = (ViewHost) this.state;
                    // Both effects use the view taken from ViewHost.p and are cached in separate
                    // slots, ViewHostEffect mode 0 and then mode 1. Each is rebuilt when h(oldId)
                    // is true or its slot holds Empty.a, and both go to BuildersKt2.j before
                    // ViewHostContent.a receives the view and content.
                    AndroidComposeView view2 = oldId.p;
                    boolean described = composer10.h(oldId);
                    Object selector = composer10.O();
                    Object node2 = selector;
                    if (described || node2 == Empty.a) {
                        node2 = new ViewHostEffect(oldId, null, (byte) 0);
                        composer10.i0((Function2) node2);
                    }
                    BuildersKt2.j(composer10, (Function2) node2, view2);
                    boolean expanded = composer10.h(oldId);
                    Object ext = composer10.O();
                    Object version2 = ext;
                    if (expanded || version2 == Empty.a) {
                        version2 = new ViewHostEffect(oldId, null, (byte) 1);
                        composer10.i0((Function2) version2);
                    }
                    BuildersKt2.j(composer10, (Function2) version2, view2);
                    ((ViewHostContent) this.contentOwner).a(view2, (ComposableLambda) this.content, composer10, 0);
                } else {
                    composer10.U();
                }
                return Unit.a;
        }
    }
}
