/*
 * Bundles thirty separate two-argument callbacks into one Function2, choosing one by the kind byte
 * given at construction and applying it to the captured target. Each branch of invoke casts the
 * target and both arguments to the types it expects, so a kind paired with the wrong target type
 * fails with ClassCastException on its first call. Many branches are composable bodies that
 * receive a composer and an int of change bits. The rest fold modifiers or coroutine context
 * elements, build sheet anchors, check saveable lists, send session messages, or react under a
 * lock to a set of changed objects and signal a channel afterwards.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import android.graphics.RectF;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction22 implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own case, and any other value,
     * negative ones included, runs the default branch.
     */
    public final byte kind;
    /**
     * Receiver of the chosen branch, cast again on every call. Case 12 never reads it.
     */
    public final Object target;

    public DispatchFunction22(Object obj, int i, byte b) {

        this.kind = b;
        this.target = obj;
    }

    public DispatchFunction22(byte b, Object obj) {

        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Declared outside the switch because case 27 assigns it inside its parent walk and
        // compares it after the loop ends.
        JobControl emittingJob;
        switch (this.kind) {
            case 0:
                Renderer renderer = (Renderer) this.target;
                ComposerImpl composer = ComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                // R receives the low bit of the change int and whether its two low bits differ
                // from 2: 3 gives 1 and true, and 2 gives 0 and false. When R returns false, U
                // runs instead of renderer.b. Unit is returned either way.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    renderer.b(composer, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 1:
                PollingSource pollingSource = (PollingSource) this.target;
                float floatValue = (Float) obj;
                float floatValue2 = (Float) obj2;
                // Both floats go into a new PollingCoroutine started through BuildersKt2.D on
                // pollingSource.F0(). TRUE is returned at once, without waiting for that
                // coroutine.
                BuildersKt2.D(pollingSource.F0(), null, null, new PollingCoroutine(pollingSource, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            case 2:
                RectRelation f = (RectRelation) this.target;
                RectF rectF = (RectF) obj;
                RectF rectF2 = (RectF) obj2;
                FloatRect fromRectF = CodecUtils.fromRectF(rectF);
                FloatRect fromRectF2 = CodecUtils.fromRectF(rectF2);
                // A RectRelation value of 8 calls g on the first rectangle with the second. Any
                // other value calls a on the second rectangle with b of the first, so the roles of
                // the two rectangles swap between the branches.
                switch (f.value) {
                    case 8:
                        return Boolean.valueOf(fromRectF.g(fromRectF2));
                    default:
                        return Boolean.valueOf(fromRectF2.a(fromRectF.b()));
                }
            case 3:
                ActivityComposeView activityComposeView = (ActivityComposeView) this.target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming int is unboxed and discarded, so a null or non-Integer second
                // argument still throws. ChangedFlags.E(1) is passed whatever that int held, and
                // cases 6, 9, 14, 19 and 25 follow the same pattern.
                activityComposeView.b(composer2, ChangedFlags.E(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer3 = (Composer) this.target;
                Modifier modifier3 = (Modifier) obj;
                Modifier modifier32 = (Visitable2) obj2;
                // Only ComposedElement entries are expanded. Their factory n is invoked with the
                // identity modifier, this composer and 0, passed through DelayUtils.z, and the
                // result takes the element's place. Other elements are chained unchanged, with the
                // accumulated modifier on the left of d.
                if (modifier32 instanceof ComposedElement) {
                    TriFunction triFunction = ((ComposedElement) modifier32).n;
                    Illuminants.g(3, triFunction);
                    modifier32 = DelayUtils.z(composer3, (Modifier) triFunction.e(IdentityModifier.INSTANCE, composer3, 0));
                }
                return modifier3.d(modifier32);
            case 5:
                Tracker tracker = (Tracker) this.target;
                ((Integer) obj).intValue();
                // The int argument is discarded. The object is matched against three types
                // independently, so one that implements several of them takes every matching
                // branch in this order.
                if (obj2 instanceof RememberEntry) {
                    RememberEntry entry = (RememberEntry) obj2;
                    ObjectSet objectSet = tracker.objectSet;
                    // The object set is created on first use and stored back in the tracker, so
                    // later entries land in the same set.
                    if (objectSet == null) {
                        objectSet = ObjectSets.a;
                        objectSet = new ObjectSet();
                        tracker.objectSet = objectSet;
                    }
                    // Each remember entry is passed to both objectSet.k and tracker.callbacks.b.
                    objectSet.k(entry);
                    tracker.callbacks.b(entry);
                }
                if (obj2 instanceof NodeCallback) {
                    tracker.e((NodeCallback) obj2);
                }
                if (obj2 instanceof ReleasableScope) {
                    ((ReleasableScope) obj2).c();
                }
                return Unit.INSTANCE;
            case 6:
                LayoutConfig layoutConfig = (LayoutConfig) this.target;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                LayoutContent.o(layoutConfig, composer4, ChangedFlags.E(1));
                return Unit.INSTANCE;
            case 7:
                LabelSource labelSource = (LabelSource) this.target;
                ComposerImpl composer5 = ComposerImpl.of(obj);
                ((Integer) obj2).intValue();
                // The label is read between the Z call and p(false). The string itself, not Unit,
                // is this branch's result.
                composer5.Z(666084174);
                String str = labelSource.b;
                composer5.p(false);
                return str;
            case 8:
                Counter counter = (Counter) this.target;
                ComposerImpl composer6 = ComposerImpl.of(obj);
                int intValue8 = (Integer) obj2;
                if (composer6.R(intValue8 & 1, (intValue8 & 3) != 2)) {
                    ArrangementSpec arrangement = ErrorHandler.b;
                    IdentityModifier identityModifier = IdentityModifier.INSTANCE;
                    // The layout policy comes from RowLayouts.a with ErrorHandler.b and
                    // DefaultShape.B. It is set on the node below, together with the local values,
                    // the composite key hash and the materialized identity modifier.
                    LayoutPolicy policy = RowLayouts.a(arrangement, DefaultShape.B, composer6, 6);
                    int hashCode = Long.hashCode(composer6.getCompositeKeyHashCode());
                    LocalValues localValues = composer6.l();
                    Modifier materializeModifier = DelayUtils.A(composer6, identityModifier);
                    Defaults5.f.getClass();
                    NodeConstructor factory = LayoutNodes.e0;
                    composer6.c0();
                    // While inserting, k receives the node constructor; otherwise l0 runs. In both
                    // cases the setters follow in the order policy, local values, hash, z,
                    // modifier.
                    if (composer6.getInserting()) {
                        composer6.k(factory);
                    } else {
                        composer6.l0();
                    }
                    UtilsKt.setModifier(composer6, NodeSetters.A, policy);
                    UtilsKt.setModifier(composer6, NodeSetters.z, localValues);
                    UtilsKt.setModifier(composer6, NodeSetters.B, Integer.valueOf(hashCode));
                    UtilsKt.z(composer6);
                    UtilsKt.setModifier(composer6, NodeSetters.y, materializeModifier);
                    // Reuse the remembered click action, creating it on first composition
                    Object remembered = composer6.O();
                    if (remembered == RememberSentinel.a) {
                        remembered = new CounterAction(counter, (byte) 0);
                        composer6.i0(remembered);
                    }
                    Buttons.g((Action) remembered, null, false, null, null, null, ErrorHandler.h, composer6, 805306374, 510);
                    // p(true) is reached only on the branch that called c0 above, so each c0 here
                    // is followed by exactly one p(true).
                    composer6.p(true);
                } else {
                    composer6.U();
                }
                return Unit.INSTANCE;
            case 9:
                SectionContent sectionContent = (SectionContent) this.target;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                sectionContent.b(composer7, ChangedFlags.E(1));
                return Unit.INSTANCE;
            case 10:
                CollaborationServer collaborationServer = (CollaborationServer) this.target;
                String str2 = (String) obj;
                String str3 = (String) obj2;
                EnsembleSession ensembleSession = EnsembleSession.INSTANCE;
                ObservableValue stateFlow = EnsembleSession.sessionStateFlow;
                // The current state is copied through SessionStateValue.a with
                // collaborationServer.c() and written back to the flow before EnsembleSession.i
                // receives the message built from both strings.
                SessionStateValue sessionStateValue = (SessionStateValue) stateFlow.getValue();
                // getClass throws NullPointerException here if the flow holds null, before
                // anything is written.
                sessionStateValue.getClass();
                stateFlow.h(SessionStateValue.a(sessionStateValue, collaborationServer.c(), false, null, false, false, 61));
                EnsembleSession.i(new SessionMessage(str2, str3));
                return Unit.INSTANCE;
            case 11:
                SessionItem sessionItem = (SessionItem) this.target;
                ComposerImpl composer8 = ComposerImpl.of(obj);
                int intValue11 = (Integer) obj2;
                if (composer8.R(intValue11 & 1, (intValue11 & 3) != 2)) {
                    // Uses the same change-bit test as case 0. The shown text is whatever
                    // sessionItem.b returns for this composer.
                    TextContent.b(sessionItem.b(composer8), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.U();
                }
                return Unit.INSTANCE;
            case 12:
                ComposerImpl composer9 = ComposerImpl.of(obj);
                int intValue12 = (Integer) obj2;
                if (composer9.R(intValue12 & 1, (intValue12 & 3) != 2)) {
                    throw null;
                }
                composer9.U();
                return Unit.INSTANCE;
            case 13:
                ByteConfigE byteConfigE = (ByteConfigE) this.target;
                ItemInfo gm = (ItemInfo) obj;
                Integer integer = (Integer) obj2;
                // A null item throws NullPointerException here, before byteConfigE is called.
                gm.getClass();
                // Negative results are raised to 0 and every result is widened to Long: -5 gives
                // 0, and 7 gives 7.
                return Long.valueOf(Math.max(((Number) byteConfigE.invoke(gm, integer)).longValue(), 0L));
            case 14:
                LazyLoadState lazyLoadState = (LazyLoadState) this.target;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                lazyLoadState.a(composer11, ChangedFlags.E(1));
                return Unit.INSTANCE;
            case 15:
                Session session = (Session) this.target;
                ComposerImpl composer12 = ComposerImpl.of(obj);
                int intValue15 = (Integer) obj2;
                if (composer12.R(intValue15 & 1, (intValue15 & 3) != 2)) {
                    // The text is the resource held by FieldTypeConstants.E, formatted with
                    // session.b() as its only argument.
                    TextContent.b(ResourceStrings.d((TextResource) FieldTypeConstants.E.getValue(), new Object[]{session.b()}, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.U();
                }
                return Unit.INSTANCE;
            case 16:
                Function2 function2 = (Function2) this.target;
                SaveScope scope = (SaveScope) obj;
                // The wrapped function produces the list. A null result makes size() throw
                // NullPointerException.
                Object obj3 = function2.invoke(scope, obj2);
                List list = (List) obj3;
                int size = list.size();
                int i = 0;
                Object result = null;
                for (i = 0; i < size; i++) {
                    Object obj4 = list.get(i);
                    // Null items pass without a check. Any other item must pass scope.q when a
                    // checker is set, and the first failing item aborts with its index, as in
                    // "item at index 2 can't be saved: …".
                    if (obj4 != null) {
                        SaveChecker checker = scope.q;
                        if (checker != null && !checker.c(obj4)) {
                            throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + obj4).toString());
                        }
                    }
                }
                // An empty list yields null rather than an empty copy. A non-empty list is
                // returned as a new ArrayList holding all of its items.
                if (!list.isEmpty()) {
                    result = new ArrayList<Object>(list);
                }
                return result;
            case 17:
                Pair keyValue = (Pair) this.target;
                InputChange change = (InputChange) obj;
                PackedOffset offset = (PackedOffset) obj2;
                // keyValue.d receives the packed value a of the offset.
                keyValue.d(offset.a);
                return Unit.INSTANCE;
            case 18:
                Menu menu = (Menu) this.target;
                ComposerImpl composer13 = ComposerImpl.of(obj);
                int intValue18 = (Integer) obj2;
                if (composer13.R(intValue18 & 1, (intValue18 & 3) != 2)) {
                    // The text comes from StringLookups.r0 applied to menu.a.
                    TextContent.b(StringLookups.r0(menu.a, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.U();
                }
                return Unit.INSTANCE;
            case 19:
                PanelContent panelContent = (PanelContent) this.target;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                panelContent.b(composer14, ChangedFlags.E(1));
                return Unit.INSTANCE;
            case 20:
                ExpandableVisibilityController expandableVisibilityController = (ExpandableVisibilityController) this.target;
                PackedSize packedSize = (PackedSize) obj;
                // g is read from the packed constraints. The size value compared against it is the
                // low 32 bits of packedSize.a, cast to int.
                float g = PackedConstraints.g(((PackedConstraints) obj2).a);
                // Hidden always sits at g. PartiallyExpanded sits at g/2 only when the size
                // exceeds g/2, and Expanded sits at g minus the size, floored at 0, only when the
                // size is not 0. For g=1000, a size of 600 gives 1000, 500 and 400; a size of 300
                // gives Hidden 1000 and Expanded 700; a size of 0 leaves only Hidden.
                Map linkedHashMap = new LinkedHashMap();
                linkedHashMap.put(SheetPosition.Hidden, Float.valueOf(g));
                if (((int) (packedSize.a & 4294967295L)) > g / 2.0f) {
                    linkedHashMap.put(SheetPosition.PartiallyExpanded, Float.valueOf(g / 2.0f));
                }
                if (((int) (packedSize.a & 4294967295L)) != 0) {
                    linkedHashMap.put(SheetPosition.Expanded, Float.valueOf(Math.max(0.0f, g - ((int) (packedSize.a & 4294967295L)))));
                }
                AnchorMap anchors = new AnchorMap(linkedHashMap);
                // The current value from c.h is mapped onto an anchor that exists.
                // PartiallyExpanded falls back to Expanded and then to Hidden, and Expanded falls
                // back to Hidden, so with a size of 300 a partially expanded sheet becomes
                // Expanded.
                SheetPosition sheetValue = (SheetPosition) expandableVisibilityController.c.h.getValue();
                switch (sheetValue) {
                    case Hidden:
                        sheetValue = SheetPosition.Hidden;
                        break;
                    case PartiallyExpanded:
                        sheetValue = SheetPosition.PartiallyExpanded;
                        if (!linkedHashMap.containsKey(sheetValue)) {
                            sheetValue = SheetPosition.Expanded;
                            if (!linkedHashMap.containsKey(sheetValue)) {
                                sheetValue = SheetPosition.Hidden;
                                break;
                            }
                        }
                        break;
                    case Expanded:
                        sheetValue = SheetPosition.Expanded;
                        if (!linkedHashMap.containsKey(sheetValue)) {
                            sheetValue = SheetPosition.Hidden;
                            break;
                        }
                        break;
                    default:
                        ThrowHelper.c();
                        return null;
                }
                return new AnchorResult(anchors, sheetValue);
            case 21:
                Set set = (Set) obj;
                SnapshotHandle snapshot = (SnapshotHandle) obj2;
                // changeList collects senders during the walk. SetChangeAction receives the
                // changed set, the target and this list.
                EffectList changeList = new EffectList();
                // The walk over r and every trySend below happen while target.q is held.
                synchronized (((Applier2) this.target).q) {
                    ObserverSet r = ((Applier2) this.target).r;
                    SetChangeAction rm1 = new SetChangeAction(set, (Applier2) this.target, changeList, (byte) 14);
                    Illuminants.g(1, rm1);
                    // Each long in a holds one marker byte for each of eight slots. The element
                    // b[(group << 3) + slot] is handed to the action only when the current low
                    // byte is below 128, and the masked test lets a whole group be passed over
                    // without visiting its slots.
                    Object[] b = r.b;
                    long[] a = r.a;
                    int length = a.length - 2;
                    if (length >= 0) {
                        int group = 0;
                        while (true) {
                            long j = a[group];
                            if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                // Every group but the last scans 8 slots. For the last one, group
                                // - length is 0, ~0 >>> 31 is 1, and only 7 slots are scanned.
                                // With a.length of 3, length is 1, so group 0 scans 8, group 1
                                // scans 7, and the loop then stops.
                                int i3 = 8 - ((~(group - length)) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    if (!((j & 255) < 128)) {

                                    } else {
                                        Object obj5 = b[(group << 3) + i4];
                                        rm1.invoke(obj5);
                                    }
                                    j >>= 8;
                                }
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (group == length) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Each sender the action added gets one Unit through trySend. A null list
                    // means none were added.
                    List p12 = (List) changeList.p;
                    if (p12 != null) {
                        int size2 = p12.size();
                        for (int i5 = 0; i5 < size2; i5++) {
                            ((ChannelSender) p12.get(i5)).trySend_JP2dKIU(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 22:
                TextEdit textEdit = (TextEdit) this.target;
                ComposerImpl composer15 = ComposerImpl.of(obj);
                int intValue22 = (Integer) obj2;
                if (composer15.R(intValue22 & 1, (intValue22 & 3) != 2)) {
                    // ConstantRegistry.B is shown when textEdit.d is non-null and
                    // ConstantRegistry.z otherwise, each formatted with no arguments.
                    TextContent.b(ResourceStrings.d(textEdit.d != null ? (TextResource) ConstantRegistry.B.getValue() : (TextResource) ConstantRegistry.z.getValue(), new Object[0], composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.U();
                }
                return Unit.INSTANCE;
            case 23:
                TextResource textResource = (TextResource) this.target;
                ComposerImpl composer16 = ComposerImpl.of(obj);
                int intValue23 = (Integer) obj2;
                if (composer16.R(intValue23 & 1, (intValue23 & 3) != 2)) {
                    // Shows the captured resource as it stands, with no format arguments.
                    TextContent.b(ResourceStrings.d(textResource, new Object[0], composer16), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.U();
                }
                return Unit.INSTANCE;
            case 24:
                SpreadFollower spreadFollower = (SpreadFollower) this.target;
                List list2 = (List) obj;
                String str4 = (String) obj2;
                // getClass on both arguments throws NullPointerException for null before anything
                // else runs.
                list2.getClass();
                str4.getClass();
                // The ItemsMessage is sent only when spreadFollower.a.s() is true, and that same
                // flag is returned, so the caller learns whether a send happened.
                boolean s = spreadFollower.a.s();
                if (s) {
                    SessionController sessionController = SessionController.INSTANCE;
                    SessionController.h(new ItemsMessage(list2, str4));
                }
                return Boolean.valueOf(s);
            case 25:
                ScreenContent screenContent = (ScreenContent) this.target;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                screenContent.b(composer17, ChangedFlags.E(1));
                return Unit.INSTANCE;
            case 26:
                CacheHolder cacheHolder = (CacheHolder) this.target;
                Set set3 = (Set) obj;
                SnapshotHandle snapshot2 = (SnapshotHandle) obj2;
                Object completeState = null;
                synchronized (cacheHolder.c) {
                    // Changes are recorded only when the worker state is Idle or any state ordered
                    // after it.
                    if (((WorkerState) cacheHolder.u.getValue()).compareTo(WorkerState.Idle) >= 0) {
                        ObjectSet h = cacheHolder.h;
                        // A WrappedObjectSet is walked through its backing table, slot by slot as
                        // in case 21; any other set uses its iterator. Either way, an element that
                        // is not a TrackedState is always added to h, and a TrackedState is added
                        // only when c(1) is true.
                        if (set3 instanceof WrappedObjectSet) {
                            ObjectSet p12 = ((WrappedObjectSet) set3).p;
                            Object[] b = p12.b;
                            long[] a = p12.a;
                            int length = a.length - 2;
                            if (length >= 0) {
                                int group = 0;
                                while (true) {
                                    long j = a[group];
                                    if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                        int i6 = 8 - ((~(group - length)) >>> 31);
                                        for (int i7 = 0; i7 < i6; i7++) {
                                            if (!((j & 255) < 128)) {

                                            } else {
                                                Object obj6 = b[(group << 3) + i7];
                                                boolean value;
                                                if (!(obj6 instanceof TrackedState)) {
                                                    value = true;
                                                } else {
                                                    value = ((TrackedState) obj6).c(1);
                                                }
                                                if (value) {
                                                    h.a(obj6);
                                                }
                                            }
                                            j >>= 8;
                                        }
                                        if (i6 != 8) {
                                            break;
                                        }
                                    }
                                    if (group == length) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            Iterator iterator = set3.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                boolean value2;
                                if (!(next instanceof TrackedState)) {
                                    value2 = true;
                                } else {
                                    value2 = ((TrackedState) next).c(1);
                                }
                                if (value2) {
                                    h.a(next);
                                }
                            }
                        }
                        // y() is called while the lock is still held. Its result is kept for use
                        // after the block.
                        completeState = cacheHolder.y();
                    }
                }
                // resumeWith runs only after the synchronized block has been left, so the
                // continuation is never resumed while cacheHolder.c is held. A null result means
                // there is nothing to resume.
                if (completeState != null) {
                    Unit a2 = Unit.INSTANCE;
                    ((ResumeHandle) completeState).resumeWith(a2);
                }
                return Unit.INSTANCE;
            case 27:
                CheckedCollector collector = (CheckedCollector) this.target;
                int intValue2 = (Integer) obj;
                ContextElement kf = (ContextElement) obj2;
                // The int counts matching elements while folding over the emitting context. Each
                // element is compared with the element under the same key in collector.q.
                ContextKey key = kf.getKey();
                ContextElement kf2 = collector.q.H(key);
                // For the key DefaultShape.X, both elements are JobControl. The emitting job
                // counts only if walking up its parents reaches the collector's job.
                if (key == DefaultShape.X) {
                    JobControl bvVar = (JobControl) kf2;
                    JobControl bv2 = (JobControl) kf;
                    // Walk up the job hierarchy until the expected job or a non-coroutine job is reached
                    while (true) {
                        emittingJob = null;
                        if (bv2 == null) {
                            break;
                        } else if (bv2 == bvVar) {
                            emittingJob = bv2;
                            break;
                        } else {
                            if (bv2 instanceof CoroutineBase) {
                                CoroutineBase coroutineBase = (CoroutineBase) bv2;
                                // The parent is read with a volatile read of the JobFields.p slot.
                                // A null there ends the walk as though no parent existed.
                                Job2 job2 = (Job2) UnsafeAccess.a.getObjectVolatile(coroutineBase, JobFields.p);
                                if (job2 != null) {
                                    bv2 = job2.getParent();
                                } else {
                                    bv2 = null;
                                }
                            } else {
                                emittingJob = bv2;
                                break;
                            }
                        }
                    }
                    // A walk that ends at a different job throws, and so does one that ends at
                    // null while a job is expected. A match adds to the count only when the
                    // collector's job is non-null.
                    if (emittingJob != bvVar) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emittingJob + ", expected child of " + bvVar + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    } else if (bvVar != null) {
                        intValue2++;
                    }
                } else if (kf != kf2) {
                    intValue2 = Integer.MIN_VALUE;
                } else {
                    intValue2++;
                }
                return Integer.valueOf(intValue2);
            case 28:
                Session2 session2 = (Session2) this.target;
                InputChange change2 = (InputChange) obj;
                PackedOffset offset2 = (PackedOffset) obj2;
                // change2.a() runs before the offset's packed value is stored in session2.p.
                change2.a();
                session2.p = offset2.a;
                return Unit.INSTANCE;
            default:
                SingleSubscriptionFlowManager singleSubscriptionFlowManager = (SingleSubscriptionFlowManager) this.target;
                Set set5 = (Set) obj;
                SnapshotHandle snapshot3 = (SnapshotHandle) obj2;
                ChannelSender channelSender2 = null;
                // Decides under lock q whether the changed set matters and takes sender v if it
                // does. The send itself happens after the lock is released.
                synchronized (singleSubscriptionFlowManager.q) {
                    ObjectSet t = singleSubscriptionFlowManager.t;
                    // Without a tracked set t, ListUtil.i0 over the changed set and r decides.
                    // With t, the first tracked element found in the changed set takes v and ends
                    // the scan through the labelled break.
                    if (t == null) {
                        boolean i0 = ListUtil.i0((Iterable) set5, singleSubscriptionFlowManager.r);
                        if (!i0) {
                            set5 = null;
                        }
                        if (set5 != null) {
                            channelSender2 = singleSubscriptionFlowManager.v;
                        }
                    } else {
                        Object[] b2 = t.b;
                        long[] a2 = t.a;
                        int length2 = a2.length - 2;
                        if (length2 >= 0) {
                            int i8 = 0;
                            scan:
                            while (true) {
                                long j2 = a2[i8];
                                if ((((~j2) << 7) & j2 & -9187201950435737472L) != -9187201950435737472L) {
                                    // Uses the same slot walk as case 21: 8 slots per group and 7
                                    // in the last group.
                                    int i9 = 8 - ((~(i8 - length2)) >>> 31);
                                    for (int i10 = 0; i10 < i9; i10++) {
                                        if ((j2 & 255) < 128 && set5.contains(b2[(i8 << 3) + i10])) {
                                            channelSender2 = singleSubscriptionFlowManager.v;
                                            break scan;

                                        } else {
                                            j2 >>= 8;
                                        }
                                    }
                                    if (i9 != 8) {
                                        break;
                                    }
                                }
                                if (i8 == length2) {
                                    break;
                                } else {
                                    i8++;
                                }
                            }
                        }
                    }
                }
                // A null sender here means no relevant change was found, so nothing is sent.
                if (channelSender2 != null) {
                    channelSender2.trySend_JP2dKIU(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
