/*
 * Sizes and places a switch thumb from its selected and expanded state, and animates both the size
 * and the offset. Each measure pass works out a target diameter and offset from that state. It
 * measures the child at the diameter the size animation has reached so far. It launches coroutines
 * that retarget the size or offset animation whenever its stored target differs from the new one.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class AnimatedSizeNode extends Modifier.Node implements Measurer {
    public InteractionHub interactionSource;
    public float lastSize;
    public float lastOffset;
    public boolean isExpanded;
    public boolean isSelected;
    public FloatAnimatable offsetAnimation;
    public MotionSpec animationSpec;
    public FloatAnimatable sizeAnimation;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        BuildersKt2.launch(getCoroutineScope(), null, null, new ResumableTask(this, null, (byte) 22), 3);
    }

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
        // The child counts as having content only when both its intrinsic width and its intrinsic
        // height are non-zero.
        boolean hasContent = measurable.intrinsicWidth(ConstraintBits.maxHeight(constraints)) != 0 && measurable.intrinsicHeight(ConstraintBits.maxWidth(constraints)) != 0;
        // Selected takes priority over everything else. An empty child that is not expanded gets
        // the unchecked diameter, and every other case gets the regular thumb diameter.
        float thumbSize = scope.toPx(this.isSelected ? PressedDimens.pressedSize : (!hasContent && !this.isExpanded ? SwitchDimens.uncheckedThumbDiameter : SwitchDimens.thumbDiameter));
        FloatAnimatable sizeAnim = this.sizeAnimation;
        // While an animation exists, its current value, truncated to int, sets the size, so the
        // child moves gradually toward thumbSize.
        int size = (int) (sizeAnim != null ? ((Number) sizeAnim.currentValue()).floatValue() : thumbSize);
        if (!((size >= 0 ? true : false) & (size >= 0 ? true : false))) {
            ArgChecks.fail("width and height must be >= 0");
        }

        // Fixed constraints force the child to be exactly size by size.
        Drawable2 placeable = measurable.measure(ConstraintBuilder.create(size, size, size, size));
        // This default applies when the thumb is neither selected nor expanded and centres it in
        // the track height. For example, a 32 dp track and a 24 dp thumb give 4 dp, which is then
        // converted to px.
        float offset = scope.toPx((SwitchDimens.trackHeight - scope.toDp(thumbSize)) / 2.0F);
        float maxOffset = scope.toPx(SwitchDimens.trackWidth - SwitchDimens.thumbDiameter - SwitchDimens.thumbPadding);
        boolean selected = this.isSelected;
        if (selected && this.isExpanded) {
            offset = maxOffset - scope.toPx(PressedDimens.pressedOffset);
        } else if (selected && !this.isExpanded) {
            offset = scope.toPx(PressedDimens.pressedOffset);
        } else if (this.isExpanded) {
            offset = maxOffset;
        }

        FloatAnimatable sizeTarget = this.sizeAnimation;
        Float currentSize;
        if (sizeTarget != null) {
            currentSize = (Float) sizeTarget.targetValue.getValue();
        } else {
            currentSize = null;
        }

        // The comparison is exact, so a new animation launches only when none exists yet or its
        // target changes. Repeated measure passes in the same state leave it running.
        if (currentSize == null || currentSize.floatValue() != thumbSize) {
            BuildersKt2.launch(getCoroutineScope(), null, null, new AnimationLaunch(this, thumbSize, null, (byte) 0), 3);
        }

        FloatAnimatable offsetTarget = this.offsetAnimation;
        Float currentOffset;
        if (offsetTarget != null) {
            currentOffset = (Float) offsetTarget.targetValue.getValue();
        } else {
            currentOffset = null;
        }

        if (currentOffset == null || currentOffset.floatValue() != offset) {
            BuildersKt2.launch(getCoroutineScope(), null, null, new AnimationLaunch(this, offset, null, (byte) 1), 3);
        }

        // Both values are seeded from the first computed ones, and only while both are still NaN.
        if (Float.isNaN(this.lastSize) && Float.isNaN(this.lastOffset)) {
            this.lastSize = thumbSize;
            this.lastOffset = offset;
        }

        PlacementBlock placement = new PlacementBlock(placeable, this, offset);
        return scope.layout(size, size, EmptyMapping.INSTANCE, placement);
    }
}
