package unnamed;
import androidx.compose.runtime.MutableState;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import androidx.customview.poolingcontainer.PoolingContainer;
import androidx.customview.poolingcontainer.PoolingContainerListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.internal.ComposableLambda;
import org.jetbrains.compose.resources.StringResource;

/**
 * TaggedTask's cases 0, 2, 3, 4, 7, 8, 11, 13 (library copies: 0 compose runtime AwaiterQueue.addAwaiter's
 * cancellation lambda (AtomicAwaitersCount.decrementCount); 2 and 4 compose foundation ContentInViewNode (bring into
 * view: the relocation bounds and launchAnimation's per-frame block); 3 and 13 compose runtime ComposerImpl's
 * composition stack traces; 7 ComposerImpl's recompose with a swapped writer and applier; 8 foundation
 * rememberLazyListItemProviderLambda's item provider (LazyListItemProviderImpl); 11 compose ui's graphics-layer
 * outline update: shape, clip and outline bounds of the layer's shared scope), which nothing in the app creates;
 * they wait here unbuilt because each reaches private or internal state of its library (ComposerImpl, SlotWriter,
 * ContentInViewNode, AwaiterQueue, the layer scope): 22 missing classes and 16 more missing members, each a
 * wrapper or a reflection join.
 */
public final class TaggedTaskLibraryCases implements Listener {
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaggedTaskLibraryCases(Object first, Object second, Object third, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixed to tag 7, so these three values always reach the recompose branch in that order.
     */
    public TaggedTaskLibraryCases(Composer composer, ComposableLambda content, Applier applier, ConstructorMarker marker) {
        this.tag = 7;
        this.first = composer;
        this.second = content;
        this.third = applier;
    }

    @Override
    public final Object get() {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            case 0:
                Releasable releasable = (Releasable) first;
                Metrics metrics = (Metrics) second;
                IntBox intBox = (IntBox) third;
                // Release happens before the counter update, so the decrement follows it even when
                // the expected value does not match.
                releasable.dispose();
                CounterHolder counterHolder = (CounterHolder) metrics.counter;
                int expected = intBox.value;
                int current;
                // decrements the counter only while its 4 bits at position 27 hold the expected value
                do {
                    current = counterHolder.get();
                } while (!counterHolder.compareAndSet(current, ((current >>> 27) & 15) == expected ? current - 1 : current));
                break;
            case 2:
                Placement bounds = Viewport.computeTargetBounds((Viewport) first, (NodeChain) second, (Holder7) third);
                if (bounds != null) {
                    Node node = ((Viewport) first).node;
                    // A viewport size of -1 means the parent has not been placed yet, so no
                    // relocation offset can be computed.
                    if (PackedLong.equal(node.viewportSize, -1L)) {
                        Preconditions.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // the xor negates both packed coordinates of the offset
                    return bounds.translate(node.relocationOffset(bounds, node.containerSize(), 0L) ^ 0x8000000080000000L);
                }
                return null;
            case 3:
                Source source = (Source) first;
                Pending pending = (Pending) second;
                Group group = (Group) third;
                StackTraces stackTraces = source.traces;
                List pendingItems = pending.items();
                return stackTraces.resolve(group.header.id, pendingItems);
            case 4:
                Node contentNode = (Node) first;
                Cursor cursor = (Cursor) second;
                ScrollSpec scrollSpec = (ScrollSpec) third;
                // Requests are taken from the end of the list, so the most recently added one is
                // checked first.
                PendingRequests pendingRequests = contentNode.pendingRequests;
                // resumes the newest requests as long as their bounds are unknown or already visible
                while (pendingRequests.requests.size != 0) {
                    Placement placement = (Placement) ((Entry2) pendingRequests.requests.content[pendingRequests.requests.size - 1]).currentBounds.run();
                    // Stops at the first request that is still off-screen; older requests stay
                    // pending even if they would be visible.
                    if (placement != null && !Node.isFullyVisible(contentNode, placement, 0L, 0L, 3)) {
                        break;
                    }
                    ((Entry2) pendingRequests.requests.removeAt(pendingRequests.requests.size - 1)).continuation.resumeWith(unit);
                }
                // Focus tracking stops once the focused child fits fully in view, so later scrolls
                // no longer follow it.
                if (contentNode.trackingFocusedChild) {
                    Placement focusedBounds = (Placement) contentNode.focusedChildBounds.run();
                    if (focusedBounds != null && Node.isFullyVisible(contentNode, focusedBounds, 0L, 0L, 3)) {
                        contentNode.trackingFocusedChild = false;
                    }
                }
                cursor.delta = contentNode.scrollDelta(scrollSpec, 0L);
                break;
            case 7:
                Composer composer = (Composer) first;
                ComposableLambda composableLambda = (ComposableLambda) second;
                Applier applier = (Applier) third;
                Applier2 writer = composer.writer;
                ComposableLambda previousContent = writer.content;
                // The nested try blocks restore each saved field in reverse order of change, even
                // if recompose throws.
                try {
                    writer.content = composableLambda;
                    Applier previousApplier = composer.applier;
                    int[] previousIndices = composer.indices;
                    TypeRef previousTypeRef = composer.typeRef;
                    // Indices and type ref are cleared so recompose starts without them; the saved
                    // values are put back afterwards.
                    composer.indices = null;
                    composer.typeRef = null;
                    try {
                        composer.applier = applier;
                        boolean previousEnabled = writer.enabled;
                        try {
                            // The writer is disabled only for the duration of the recompose call.
                            writer.enabled = false;
                            composer.recompose(null, null);
                        } finally {
                            writer.enabled = previousEnabled;
                        }
                    } finally {
                        composer.applier = previousApplier;
                        composer.indices = previousIndices;
                        composer.typeRef = previousTypeRef;
                    }
                } finally {
                    writer.content = previousContent;
                }
                return unit;
            case 8:
                DerivedStateImpl derivedState = (DerivedStateImpl) first;
                ChannelSource channelSource = (ChannelSource) second;
                Flow flow = (Flow) third;
                ListWrapper listWrapper = (ListWrapper) derivedState.getValue();
                ListBinding binding = new ListBinding((ItemSource) ((Holder9) channelSource.config.source).getValue(), listWrapper);
                return new ListController(channelSource, listWrapper, flow, binding);
            case 11:
                Callback2 configure = (Callback2) first;
                NodeChain nodeChain = (NodeChain) second;
                BooleanHolder changedHolder = (BooleanHolder) third;
                Setter setter = NodeChain.sharedScope;
                // The shared scope is reused across calls, so its fields hold whatever the last
                // configure set.
                configure.invoke(setter);
                boolean sameShape = CompareHelper.areEqual(nodeChain.shape, setter.shape);
                boolean clipChanged = nodeChain.clip != setter.clip;
                ShapeOutline outline = setter.shape.createOutline(setter.size, setter.layoutDirection, setter.density);
                setter.outline = outline;
                boolean sameBounds = CompareHelper.areEqual(nodeChain.outlineBounds, outline != null ? outline.bounds() : null);
                // Reports only a change in outline bounds; a shape or clip change alone leaves it
                // false.
                changedHolder.value = !sameBounds;
                if (!sameShape || clipChanged || !sameBounds) {
                    nodeChain.shape = setter.shape;
                    nodeChain.clip = setter.clip;
                    ShapeOutline currentOutline = setter.outline;
                    Placement empty = Placement.ZERO;
                    Placement outlineBounds;
                    // A missing outline or missing bounds both fall back to the zero placement.
                    if (currentOutline == null || (outlineBounds = currentOutline.bounds()) == null) {
                        outlineBounds = empty;
                    }
                    nodeChain.outlineBounds = outlineBounds;
                    Placement roundedBounds = empty;
                    ShapeOutline latestOutline = setter.outline;
                    if (latestOutline != null) {
                        Placement latestBounds = latestOutline.bounds();
                        if (latestBounds != null) {
                            IntBounds intBounds = Renderer.roundToBounds(latestBounds);
                            roundedBounds = new Placement(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom);
                        }
                    }
                    nodeChain.roundedOutlineBounds = roundedBounds;
                    // No invalidation on the first run; afterwards only a clip toggle, or a shape
                    // change while clipping, triggers one.
                    if (nodeChain.initialized && (clipChanged || (nodeChain.clip && !sameShape))) {
                        nodeChain.layoutNode.invalidate();
                    }
                }
                // Set even when nothing changed, so the next run compares against the stored
                // state.
                nodeChain.initialized = true;
                return unit;
            case 13:
                TimePoint timePoint = (TimePoint) first;
                Timeline timeline = (Timeline) second;
                SegmentSource segmentSource = (SegmentSource) third;
                if (timePoint != null) {
                    timeline.seek(timeline.offsetOf(timePoint) - timeline.origin);
                }
                List segments = StackTraces.collect(timeline, null, timeline.origin, null);
                Segment lastSegment = (Segment) ListUtil.lastOrNull(segments);
                Integer lastTag = lastSegment != null ? lastSegment.tag : null;
                List following = segmentSource.segmentsAfter(lastTag);
                // Nothing is merged when there is no collected segment or nothing follows.
                if (lastTag != null && !following.isEmpty()) {
                    // the first following segment carries on the tag of the last collected one
                    Segment head = (Segment) ListUtil.first(following);
                    // The head keeps its start but takes the last tag, and the rest follow
                    // unchanged.
                    following = ListUtil.plus(ListFactory.listOf(new Segment(head.start, null, lastTag)), ListUtil.drop(1, following));
                }
                return new CacheKey2(ListUtil.plus(segments, following), segmentSource.extra());
            default:
                throw new IllegalStateException("TaggedTaskLibraryCases: no case " + tag);
        }
        return unit;
    }
}
