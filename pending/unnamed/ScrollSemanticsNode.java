/*
 * Modifier node publishing scroll semantics for a ScrollState. Construction stores the state,
 * orientation and reverse flag, builds a default AxisState, then calls initAxisState for the
 * ScrollRange and, when reversing, a reverse AxisState. attach puts these into the property map
 * with a scrollTo action and the current scroll value, choosing the vertical or horizontal range
 * key by orientation.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class ScrollSemanticsNode extends Modifier.Node implements ViewLifecycleHook {
    public ChannelSource block;
    public ScrollState scrollState;
    public Orientation orientation;
    public boolean reverseScrolling;
    public final AxisState defaultRange;
    public ScrollRange scrollRange;
    public AxisState reverseRange;

    public ScrollSemanticsNode(ChannelSource block, ScrollState scrollState, Orientation orientation, boolean reverseScrolling) {
        this.block = block;
        this.scrollState = scrollState;
        this.orientation = orientation;
        this.reverseScrolling = reverseScrolling;
        this.defaultRange = new AxisState(this, (byte) 0);
        // Must run after reverseScrolling is assigned, since initAxisState reads it.
        initAxisState();
    }

    @Override
    public final boolean isMeasurable() {
        return false;
    }

    /**
     * reverseRange is only assigned here, so after reverseScrolling changes this must be called
     * again for attach to see the new setting.
     */
    public final void initAxisState() {
        this.scrollRange = new ScrollRange(new AxisCallback(this, (byte) 0), new AxisCallback(this, (byte) 1));
        this.reverseRange = reverseScrolling ? new AxisState(this, (byte) 1) : null;
    }

    @Override
    public final void attach(Event props) {
        SemanticsProperties.validate(props);
        AxisState range = defaultRange;
        props.put(PropertyKey.axisState, range);
        ScrollRange scrollRange;
        // Any orientation other than Vertical, null included, publishes under the horizontal key.
        if (orientation == Orientation.Vertical) {
            scrollRange = this.scrollRange;
            if (scrollRange != null) {
                PropertyKeyType key = PropertyKey.verticalScrollAxisRange;
                PropertyDescriptor descriptor = SemanticsProperties.DESCRIPTORS[13];
                key.getClass();
                props.put(key, scrollRange);
            } else {
                // Reached only if scrollRange was set to null after construction; throw null ends
                // the branch even if failNull returns.
                ObjectUtils.failNull("scrollAxisRange");
                throw null;
            }
        } else {
            scrollRange = this.scrollRange;
            if (scrollRange != null) {
                PropertyKeyType key2 = PropertyKey.horizontalScrollAxisRange;
                PropertyDescriptor descriptor2 = SemanticsProperties.DESCRIPTORS[12];
                key2.getClass();
                props.put(key2, scrollRange);
            } else {
                ObjectUtils.failNull("scrollAxisRange");
                throw null;
            }
        }

        AxisState reverse = reverseRange;
        // Non-null only when reverseScrolling was true at the last initAxisState, so only then is
        // a scrollBy action published.
        if (reverse != null) {
            props.put(ActionKeys.scrollBy, new ActionValue(null, reverse));
        }

        AxisCallback action = new AxisCallback(this, (byte) 2);
        props.put(ActionKeys.scrollTo, new ActionValue(null, new TaskRunner((byte) 9, action)));
        ScrollState scrollStateArg = scrollState;
        scrollStateArg.getClass();
        // valueState must hold a Number; its current value is truncated to int by intValue.
        ScrollValue state = new ScrollValue(((Number) scrollStateArg.valueState.getValue()).intValue(), 1);
        PropertyKeyType key3 = PropertyKey.scrollValue;
        PropertyDescriptor descriptor3 = SemanticsProperties.DESCRIPTORS[24];
        key3.getClass();
        props.put(key3, state);
    }
}
