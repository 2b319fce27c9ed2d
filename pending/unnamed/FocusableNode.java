/*
 * Clickable, optionally focusable node that turns pointer frames, key events and press or hover
 * calls into interaction entries emitted on an InteractionStream. It also attaches an indication
 * node and a focus delegate that share that stream. The stream comes from the caller, or
 * attachIndication creates it the first time an indication node is built. Pending entries sit in
 * pressInteraction, hoveredInteraction, focusInteraction and pressedKeys until
 * cancelActiveInteractions emits and clears them; onStop and update do this before a stream is
 * dropped or swapped. update applies new parameters in place, and onStop removes the indication
 * and press-indicator delegates.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import kotlinx.coroutines.Job;

public abstract class FocusableNode extends ParentNode implements FrameListener, FocusNode, ViewLifecycleHook, Scoped, Resettable, DrawListener, Scrollable {
    public Semantics semantics;
    /**
     * Set from the constructor's autoClick. When true, attachIndication uses primaryFactory
     * instead of fallbackFactory, and reset registers read observation.
     */
    public boolean delegatesPointer;
    /**
     * Gates the focus delegate, the press indicator and all key handling; when false, attach marks
     * the node disabled.
     */
    public boolean focusable;
    public String label;
    public ChannelSource onClick;
    public IndicationFactory primaryFactory;
    public final FocusableDelegate focusHandler;
    public InteractionStream scope;
    public IndicationFactory fallbackFactory;
    public Job pressJob;
    /**
     * Created on the first frame while focusable, and removed in onStop or when focusable turns
     * off.
     */
    public PressIndicator pressIndicatorJob;
    public PressEntry pressInteraction;
    public PressEntry hoveredInteraction;
    public FocusEntry focusInteraction;
    /**
     * Holds one entry per held click key, keyed by keyOf.
     */
    public final KeyedSet pressedKeys;
    /**
     * Packed float pair for half the last frame's size. It is 0 before any frame and is used as
     * the position of key presses.
     */
    public long lastPosition;
    /**
     * Caller-supplied stream, kept apart from scope so that a stream created internally can be
     * told apart and dropped in onStop.
     */
    public InteractionStream lastScope;
    public DelegateNode activeNode;
    public String stateName;
    /**
     * True when the caller supplied no stream. onStart then skips the eager attach, and update may
     * leave attachment deferred.
     */
    public boolean scopeMissing;

    public FocusableNode(InteractionStream scope, IndicationFactory fallbackFactory, boolean autoClick, boolean focusable, String label, Semantics semantics, ChannelSource onClick) {
        this.scope = scope;
        this.fallbackFactory = fallbackFactory;
        this.delegatesPointer = autoClick;
        this.focusable = focusable;
        this.label = label;
        this.semantics = semantics;
        this.onClick = onClick;
        this.focusHandler = new FocusableDelegate(scope, 0, new ActionDispatcher(1, this, FocusableNode.class, "onFocusChange", "onFocusChange(Z)V", 0, (byte)1));
        this.stateName = "idle";
        int defaultIndex = Defaults4.DEFAULT_INDEX;
        this.pressedKeys = new KeyedSet(6);
        this.lastPosition = 0L;
        this.lastScope = this.scope;
        this.scopeMissing = this.lastScope == null;
    }

    @Override
    public final boolean isPointerTarget() {
        return false;
    }

    @Override
    public final void onStart() {
        this.reset();
        if (!this.scopeMissing) {
            this.attachIndication();
        }

        if (this.focusable) {
            this.addDelegate(this.focusHandler);
        }

    }

    @Override
    public final void onStop() {
        // Pending entries are emitted first, while scope still points at the stream they belong
        // to.
        this.cancelActiveInteractions();
        // Only a stream created by attachIndication is dropped; a caller-supplied stream survives
        // to the next start.
        if (this.lastScope == null) {
            this.scope = null;
        }

        DelegateNode node = this.activeNode;
        if (node != null) {
            this.removeDelegate(node);
        }

        this.activeNode = null;
        PressIndicator indicator = this.pressIndicatorJob;
        if (indicator != null) {
            this.removeDelegate(indicator);
        }

        this.pressIndicatorJob = null;
    }

    @Override
    public void onFrame(PointerInput event, InputPass pass, long bounds) {
        // Half of the packed integer size, stored as a packed pair of float coordinates
        long center = bounds << 32 >> 33 & 0xffffffffL | bounds >> 33 << 32;
        // For bounds packing width 100 and height 40, center holds the ints 50 and 20, and
        // lastPosition packs the floats 50.0 and 20.0. An odd width of 101 halves down to 50.
        long centerX = Float.floatToRawIntBits((int)(center >> 32));
        this.lastPosition = Float.floatToRawIntBits((int)(center & 0xffffffffL)) & 0xffffffffL | centerX << 32;
        this.attachIndication();
        if (this.focusable) {
            if (this.pressIndicatorJob == null) {
                PressIndicator indicator = new PressIndicator(this);
                this.addDelegate(indicator);
                this.pressIndicatorJob = indicator;
            }

            if (pass == InputPass.Main) {
                int type = event.type;
                if (type == 4) {
                    BuildersKt2.launch(this.getParentScope(), null, null, new ClickAction(this, null, (byte)0), 3);
                } else if (type == 5) {
                    BuildersKt2.launch(this.getParentScope(), null, null, new ClickAction(this, null, (byte)1), 3);
                }
            }

        }
    }

    public void onReset() {
    }

    /**
     * Hook called last in attach, so a subclass can add to or overwrite the properties set there.
     */
    public void applyAdditionalSemantics(SemanticsReceiver node) {
    }

    @Override
    public final void reset() {
        if (this.delegatesPointer) {
            FocusTraversal.observeReads(this, new FocusCallback(this, (byte) 0));
        }

    }

    public boolean onKeyPress(KeyEvent event) {
        return false;
    }

    public void onKeyRelease(KeyEvent event) {
        this.invokeClick();
    }

    /**
     * True when an ancestor found under PressIndicator.traversalKey passes the filter and fills
     * ref.value, or when an enclosing ViewGroup reports shouldDelayChildPressedState. The View
     * walk ends at the first parent that is not a ViewGroup.
     */
    public final boolean shouldDelayPress() {
        DiscoveryHolder ref = new DiscoveryHolder();
        Callback3 findChildInteractiveComponent = new Callback3(ref, (byte)1);
        NodeFilter filter = new NodeFilter(findChildInteractiveComponent, (byte) 0);
        NodeTraversal.visitAncestors(this, PressIndicator.traversalKey, filter);
        if (ref.value != null) {
            return true;
        } else {
            int stopLookingForInteractions = Delays.tapDelay;
            ViewParent current = PartNameKt.requireView(this).getParent();

            while(true) {
                if (current == null || !(current instanceof ViewGroup)) {
                    return false;
                }

                if (((ViewGroup)current).shouldDelayChildPressedState()) {
                    return true;
                }

                current = ((ViewGroup)current).getParent();
            }
        }
    }

    public final void cancelActiveInteractions() {
        // Emits press, hover and focus entries first, then the held-key entries. Press entries are
        // wrapped in PressStart and focus entries in FocusStart. With no stream nothing is
        // emitted, but the state is still cleared.
        InteractionStream source = this.scope;
        KeyedSet keys = this.pressedKeys;
        PressEntry interaction;
        if (source != null) {
            interaction = this.pressInteraction;
            if (interaction != null) {
                source.emit(new PressStart(interaction));
            }

            interaction = this.hoveredInteraction;
            if (interaction != null) {
                source.emit(new PressStart(interaction));
            }

            FocusEntry focus = this.focusInteraction;
            if (focus != null) {
                source.emit(new FocusStart(focus));
            }

            // Walk every occupied slot of the key set, one metadata word (eight slots) at a time
            Object[] values = keys.values;
            long[] metadata = keys.metadata;
            // Reads words 0 to metadata.length − 2. A word that fails the mask test below is
            // skipped without visiting its slots.
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                int index = 0;

                while(true) {
                    long word = metadata[index];
                    if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                        // count is 8 before the last word and 7 at it. For index 0 and lastIndex
                        // 2, ~(−2) is 1 and shifts to 0; at index 2, ~0 is −1 and shifts to 1.
                        int count = 8 - (~(index - lastIndex) >>> 31);

                        for(int slot = 0; slot < count; ++slot) {
                            // Each byte is one slot, lowest byte first; a byte below 128 marks a
                            // slot whose entry is emitted.
                            if ((word & 255L) < 128L) {
                                PressEntry press = (PressEntry)values[(index << 3) + slot];
                                source.emit(new PressStart(press));
                            }

                            word >>= 8;
                        }

                        if (count != 8) {
                            break;
                        }
                    }

                    if (index == lastIndex) {
                        break;
                    }

                    ++index;
                }
            }
        }

        this.pressInteraction = null;
        this.hoveredInteraction = null;
        this.focusInteraction = null;
        keys.clear();
    }

    public final void invokeClick() {
        // A handler from the clickHandler local, if present, runs before onClick, which is called
        // without a null check.
        ClickHandler parentHandler = (ClickHandler) ComposeHelpers.readLocal(this, LocalKeys.clickHandler);
        if (parentHandler != null) {
            parentHandler.handle();
        }

        this.onClick.invoke();
    }

    /**
     * With a 48 by 48 pixel target and pressPosition packing the ints 40 and 30, x is (48 − 40) /
     * 2 = 4 and y is (48 − 30) / 2 = 9. A side at or above the target gives 0. Both values are
     * packed as floats, with x in the high half.
     */
    public final long computeRippleOrigin(long pressPosition) {
        long containerSize = ((TouchConfig) ComposeHelpers.readLocal(this, LocalKeys.touchConfig)).minimumTouchSize();
        long targetSize = ComposeHelpers.requireOwnerNode(this).density.toPixelSize(containerSize);
        // Half of the amount by which the target size exceeds the given size, per axis
        float x = Math.max(0.0F, Float.intBitsToFloat((int)(targetSize >> 32)) - (int)(pressPosition >> 32)) / 2.0F;
        float y = Math.max(0.0F, Float.intBitsToFloat((int)(targetSize & 0xffffffffL)) - (int)(pressPosition & 0xffffffffL)) / 2.0F;
        long packedX = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32;
    }

    /**
     * With no stream nothing happens. If shouldDelayPress holds, the entry goes to
     * DelayedPressTask mode 1, its job is kept in pressJob, and pressInteraction is left
     * untouched. Otherwise the entry is recorded and EmitInteractionTask mode 2 emits it at once.
     */
    public final void pressAt(PressEvent pressEvent) {
        InteractionStream source = this.scope;
        if (source != null) {
            PressEntry press = new PressEntry(pressEvent.position);
            if (this.shouldDelayPress()) {
                this.pressJob = BuildersKt2.launch(this.getParentScope(), null, null, new DelayedPressTask(source, press, this, null, (byte)1), 3);
            } else {
                this.pressInteraction = press;
                BuildersKt2.launch(this.getParentScope(), null, null, new EmitInteractionTask(source, press, null, (byte)2), 3);
            }
        }
    }

    public final void hoverAt(ResourceData pressEvent) {
        InteractionStream source = this.scope;
        if (source != null) {
            PressEntry press = new PressEntry(pressEvent.position);
            if (this.shouldDelayPress()) {
                this.pressJob = BuildersKt2.launch(this.getParentScope(), null, null, new DelayedPressTask(source, press, this, null, (byte)0), 3);
            } else {
                this.hoveredInteraction = press;
                BuildersKt2.launch(this.getParentScope(), null, null, new EmitInteractionTask(source, press, null, (byte)1), 3);
            }
        }
    }

    /**
     * A delayed task that is still running is cancelled, and TimedValueCoroutine gets its job and
     * the position. Otherwise the recorded press or hover entry goes to EmitInteractionTask.
     * Either way the matching field is cleared, while pressJob keeps its reference.
     */
    public final void cancelInteraction(long pressPosition, boolean hovered) {
        InteractionStream source = this.scope;
        PressEntry press;
        if (source != null) {
            Job job = this.pressJob;
            if (job != null && job.isActive()) {
                job.cancel(null);
                BuildersKt2.launch(this.getParentScope(), null, null, new TimedValueCoroutine(job, pressPosition, source, null, (byte)0), 3);
            } else {
                if (hovered) {
                    press = this.hoveredInteraction;
                } else {
                    press = this.pressInteraction;
                }

                if (press != null) {
                    BuildersKt2.launch(this.getParentScope(), null, null, new EmitInteractionTask(press, source, null), 3);
                }
            }

            if (hovered) {
                this.hoveredInteraction = null;
            } else {
                this.pressInteraction = null;
            }
        }
    }

    /**
     * A delayed task that is still running is only cancelled, and nothing is emitted here.
     * Otherwise the recorded entry is wrapped in PressStart and launched through SuspendableBlock.
     * A completion handle is registered on the parent Job, when the context holds one, and it
     * passes the same stream and PressStart to Callback2.
     */
    public final void releaseInteraction(boolean hovered) {
        InteractionStream source = this.scope;
        PressEntry press;
        if (source != null) {
            Job job = this.pressJob;
            if (job != null && job.isActive()) {
                Job current = this.pressJob;
                if (current != null) {
                    current.cancel(null);
                }
            } else {
                if (hovered) {
                    press = this.hoveredInteraction;
                } else {
                    press = this.pressInteraction;
                }

                if (press != null) {
                    PressStart interaction = new PressStart(press);
                    JobControl parentJob = (JobControl)((ScopeImpl)this.getParentScope()).context.find(JobKey.KEY);
                    Disposable2 completionHandle;
                    if (parentJob != null) {
                        completionHandle = parentJob.invokeOnCompletion(new Callback2(source, interaction, (byte)0));
                    } else {
                        completionHandle = null;
                    }

                    BuildersKt2.launch(this.getParentScope(), null, null, new SuspendableBlock(source, interaction, completionHandle, null, (byte)0), 3);
                }
            }

            if (hovered) {
                this.hoveredInteraction = null;
            } else {
                this.pressInteraction = null;
            }
        }
    }

    /**
     * Does nothing while a node is attached, or when the factory for the current mode is null; in
     * that case no stream is created either. Otherwise a missing stream is created and handed to
     * the focus delegate before the factory builds the node, so both share one stream.
     */
    public final void attachIndication() {
        if (this.activeNode == null) {
            IndicationFactory factory;
            if (this.delegatesPointer) {
                factory = this.primaryFactory;
            } else {
                factory = this.fallbackFactory;
            }

            if (factory != null) {
                InteractionStream source = this.scope;
                if (source == null) {
                    source = new InteractionStream();
                    this.scope = source;
                }

                this.focusHandler.updateSource(source);
                DelegateNode node = factory.create(this.scope);
                this.addDelegate(node);
                this.activeNode = node;
            }
        }
    }

    public final void update(InteractionStream interactionSource, IndicationFactory indication, boolean delegatesPointer, boolean focusable, String label, Semantics semantics, ChannelSource onClick) {
        boolean needsResubscription = false;
        // Pending entries are emitted on the old stream before it is replaced, because
        // cancelActiveInteractions reads this.scope.
        if (!Equality.areEqual(this.lastScope, interactionSource)) {
            this.cancelActiveInteractions();
            this.lastScope = interactionSource;
            this.scope = interactionSource;
            needsResubscription = true;
        }

        if (!Equality.areEqual(this.fallbackFactory, indication)) {
            this.fallbackFactory = indication;
            needsResubscription = true;
        }

        if (this.delegatesPointer != delegatesPointer) {
            this.delegatesPointer = delegatesPointer;
            if (delegatesPointer) {
                this.reset();
            }

            needsResubscription = true;
        }

        boolean recordCancellation = this.focusable;
        FocusableDelegate delegate = this.focusHandler;
        // Turning focusable off also emits pending entries and drops the press indicator, so the
        // next focusable frame rebuilds it.
        if (recordCancellation != focusable) {
            if (focusable) {
                this.addDelegate(delegate);
            } else {
                this.removeDelegate(delegate);
                this.cancelActiveInteractions();
            }

            CodecUtils.invalidateSemantics(this);
            if (!focusable) {
                PressIndicator indicator = this.pressIndicatorJob;
                if (indicator != null) {
                    this.removeDelegate(indicator);
                }

                this.pressIndicatorJob = null;
                this.stateName = "idle";
            }

            this.focusable = focusable;
        }

        if (!Equality.areEqual(this.label, label)) {
            this.label = label;
            CodecUtils.invalidateSemantics(this);
        }

        if (!Equality.areEqual(this.semantics, semantics)) {
            this.semantics = semantics;
            CodecUtils.invalidateSemantics(this);
        }

        this.onClick = onClick;
        boolean wasScopeMissing = this.scopeMissing;
        InteractionStream currentScope = this.lastScope;
        // A scope that newly appeared while no node is attached forces an attach
        boolean resubscribe = true;
        boolean dispatchOnCancellation = false;
        // Stream presence has flipped. If the stream is now null or a node is attached, the
        // earlier change checks decide; if a stream appeared while no node is attached, the node
        // is always reattached. In both branches, dispatchOnCancellation ends true exactly when
        // lastScope is null.
        if (wasScopeMissing != (currentScope == null)) {
            dispatchOnCancellation = currentScope == null;
            this.scopeMissing = dispatchOnCancellation;
            if (dispatchOnCancellation || this.activeNode != null) {
                resubscribe = needsResubscription;
            }
        } else {
            resubscribe = needsResubscription;
            dispatchOnCancellation = wasScopeMissing;
        }

        if (resubscribe) {
            DelegateNode node = this.activeNode;
            // With no stream and no node, attaching stays deferred to the next frame or key event.
            // Otherwise the old node is removed and attachIndication rebuilds it from the current
            // factory and stream.
            if (node != null || !dispatchOnCancellation) {
                if (node != null) {
                    this.removeDelegate(node);
                }

                this.activeNode = null;
                this.attachIndication();
            }
        }

        delegate.updateSource(this.scope);
    }

    @Override
    public final boolean isSelected() {
        return true;
    }

    @Override
    public final String getStateName() {
        return this.stateName;
    }

    @Override
    public final void attach(SemanticsReceiver receiver) {
        Semantics current = this.semantics;
        if (current != null) {
            SemanticsKeys.applyValue(receiver, current.value);
        }

        String currentLabel = this.label;
        FocusCallback callback = new FocusCallback(this, (byte) 1);
        PropertyRef[] properties = SemanticsKeys.properties;
        receiver.set(ActionKeys.click, new LabeledAction(currentLabel, callback));
        if (this.focusable) {
            this.focusHandler.attach(receiver);
        } else {
            receiver.set(StateKeys.disabled, VoidValue.INSTANCE);
        }

        this.applyAdditionalSemantics(receiver);
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        // Attaching first creates the stream when a factory exists, so the presses below can be
        // emitted. With no stream, entries are still recorded but nothing is launched.
        this.attachIndication();
        long keyId = PartNameKt.keyOf(event);
        boolean focusable = this.focusable;
        KeyedSet keys = this.pressedKeys;
        if (focusable && PartNameKt.keyEventType(event) == 2 && ColorConverter.isClickKey(event)) {
            boolean startedPress;
            // A key already held reuses its entry, so repeated type-2 events start only one press.
            // A new entry is placed at lastPosition and emitted by KeyInteractionTask mode 2.
            if (!keys.containsKey(keyId)) {
                PressEntry interaction = new PressEntry(this.lastPosition);
                keys.put(keyId, interaction);
                if (this.scope != null) {
                    BuildersKt2.launch(this.getParentScope(), null, null, new KeyInteractionTask(this, interaction, null, (byte)2), 3);
                }

                startedPress = true;
            } else {
                startedPress = false;
            }

            // Consumed when a new press started or when onKeyPress returns true.
            if (!this.onKeyPress(event) && !startedPress) {
                return false;
            }
        } else {
            // Apart from type 2, only a type-1 click key on a focusable node is handled; anything
            // else is left unconsumed.
            if (!this.focusable || PartNameKt.keyEventType(event) != 1 || !ColorConverter.isClickKey(event)) {
                return false;
            }

            // The release counts only for a key whose press was recorded: its entry is removed,
            // KeyInteractionTask mode 3 runs when a stream exists, and onKeyRelease follows. An
            // unknown key returns false.
            PressEntry interaction = (PressEntry)keys.remove(keyId);
            if (interaction != null) {
                if (this.scope != null) {
                    BuildersKt2.launch(this.getParentScope(), null, null, new KeyInteractionTask(this, interaction, null, (byte)3), 3);
                }

                this.onKeyRelease(event);
            }

            if (interaction == null) {
                return false;
            }
        }

        return true;
    }
}
