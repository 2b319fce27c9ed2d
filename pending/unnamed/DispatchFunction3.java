/*
 * A two-argument function whose behaviour is chosen by the kind byte fixed at construction, acting
 * on the receiver held by Accessor. Kind 0 reacts to a change between two focus snapshots of a
 * focusable node: it runs the callback, pins or releases a handle, refreshes focused bounds,
 * invalidates the node and emits focus interactions. Kinds 1 and 2 both run withTransaction on the
 * receiver, kind 3 tests for a strict subtype, kind 4 tests type equality, and every other kind
 * forwards a command to logCommand.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchFunction3 extends Accessor implements Function2 {
    public final byte kind;

    public DispatchFunction3(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        boolean isTrue = true;
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                FocusSnapshot before = (FocusSnapshot) first;
                FocusSnapshot after = (FocusSnapshot) second;
                FocusableElementNode target = (FocusableElementNode) this.receiver;
                // Nothing happens for a detached node or when the focused state did not change;
                // Unit is still returned.
                if (target.isAttached) {
                    boolean focused = after.isFocused();
                    if (focused != before.isFocused()) {
                        Function1 onFocusChanged = target.onFocusChange;
                        if (onFocusChanged != null) {
                            onFocusChanged.invoke(focused);
                        }
                        if (focused) {
                            // On gaining focus a task starts undispatched, then observe fills the
                            // holder with the pin handle, which is pinned and stored; bounds are
                            // refreshed only if the bounds node is attached.
                            BuildersKt2.launch(target.getCoroutineScope(), null, CoroutineStart.UNDISPATCHED, new ResumableTask(target, null, (byte) 7), 1);
                            DiscoveryHolder holder = new DiscoveryHolder();
                            ClosableState.observe(target, new ObserverBlock(holder, target, (byte) 19));
                            PinHandle handle = (PinHandle) holder.value;
                            if (handle != null) {
                                handle.pin();
                            } else {
                                handle = null;
                            }
                            target.pinnedHandle = handle;
                            NodeChain chain = target.boundsNode;
                            if (chain != null && chain.getNode().isAttached) {
                                target.updateFocusedBounds();
                            }
                        } else {
                            // On losing focus any stored pin is released and cleared, and bounds
                            // are refreshed unconditionally.
                            PinHandle previous = target.pinnedHandle;
                            if (previous != null) {
                                previous.release();
                            }
                            target.pinnedHandle = null;
                            target.updateFocusedBounds();
                        }
                        JsonArrayFactory.invalidate(target);
                        SourceHolder source = target.interactionSource;
                        if (source != null) {
                            Source existing = target.focusInteraction;
                            // An existing interaction is first closed by emitting a Delegate
                            // around it, so at most one focus interaction stays open; losing focus
                            // only closes it.
                            if (focused) {
                                if (existing != null) {
                                    target.emit(source, new Delegate(existing));
                                    target.focusInteraction = null;
                                }
                                Source created = new Source();
                                target.emit(source, created);
                                target.focusInteraction = created;
                            } else if (existing != null) {
                                target.emit(source, new Delegate(existing));
                                target.focusInteraction = null;
                            }
                        }
                    }
                }
                return unit;
            case 1:
                return ComposeHelpers.withTransaction((ThreadScope) this.receiver, (Function1) first, (Continuation) second);
            case 2:
                return ComposeHelpers.withTransaction((ThreadScope) this.receiver, (Function1) first, (Continuation) second);
            case 3: {
                Annotations left = (Annotations) first;
                Annotations right = (Annotations) second;
                // The getClass calls fail fast with a NullPointerException if an argument or the
                // receiver is null.
                left.getClass();
                right.getClass();
                ((SubtypeRelation) this.receiver).getClass();
                TypeChecker checker = TypeCheckers.DEFAULT;
                // True only for a strict subtype: left must be a subtype of right while right is
                // not a subtype of left, so two mutually subtyped types give false.
                return !checker.isSubtypeOf(left, right) || checker.isSubtypeOf(right, left) ? false : isTrue;
            }
            case 4: {
                Annotations left = (Annotations) first;
                Annotations right = (Annotations) second;
                left.getClass();
                right.getClass();
                return ((TypeChecker) this.receiver).equalTypes(left, right);
            }
            default:
                Object result = ((WebServerManager) this.receiver).logCommand((ServerCommand) first, (Continuation) second);
                // A suspended call returns the suspension marker; any completed result is replaced
                // by Unit.
                return result == CoroutineMarker.COROUTINE_SUSPENDED ? result : unit;
        }
    }
}
