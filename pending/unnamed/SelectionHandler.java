/*
 * Drag callbacks for one selection handle, writing into a shared LayoutConfig. onSelectHandle
 * records the starting text offset and resets the running drag total. onDrag adds each delta to
 * that total and asks updateSelection to move this handle. onPress and onRelease clear the
 * dragging handle and drag position and call updateFloatingToolbar with true, while onDragEnd and
 * onCancel do nothing.
 */
package unnamed;

public final class SelectionHandler implements Monitor {
    public final LayoutConfig state;
    public final boolean isStart;

    @Override
    public void onPress() {
        LayoutConfig state = this.state;
        state.setDraggingHandle((SelectionMarker)null);
        state.setCurrentDragPosition((PackedOffset)null);
        state.updateFloatingToolbar(true);
    }

    @Override
    public void onRelease() {
        LayoutConfig state = this.state;
        state.setDraggingHandle((SelectionMarker)null);
        state.setCurrentDragPosition((PackedOffset)null);
        state.updateFloatingToolbar(true);
    }

    @Override
    public void onSelectHandle() {
        boolean isStart = this.isStart;
        // isStart picks which marker is dragged, and the same flag is passed on to handlePosition
        // and updateSelection.
        SelectionMarker marker = isStart ? SelectionMarker.SelectionStart : SelectionMarker.SelectionEnd;
        LayoutConfig state = this.state;
        state.setDraggingHandle(marker);
        long pointerInEditor = PackedFloatUtils.decrementY(state.handlePosition(isStart));
        PlayerViewModel viewModel = state.layoutState;
        if (viewModel != null) {
            TextLayoutSource layout = viewModel.getPosition();
            if (layout != null) {
                // When layoutState or its position is null nothing is recorded, so
                // dragBeginPosition and dragTotalDistance keep whatever values they held before.
                long beginPosition = state.dragBeginPosition = layout.offsetFor(pointerInEditor);
                state.setCurrentDragPosition(new PackedOffset(beginPosition));
                state.dragTotalDistance = 0L;
                state.previousOffset = -1;
                PlayerViewModel currentViewModel = state.layoutState;
                if (currentViewModel != null) {
                    currentViewModel.readyState.setValue(true);
                }

                state.updateFloatingToolbar(false);
            }
        }
    }

    @Override
    public void onDrag(long delta) {
        LayoutConfig state = this.state;
        // The position is rebuilt from the begin position plus the running total each time, not
        // from the last position, so every delta counts from the start of the drag.
        long totalDistance = state.dragTotalDistance = PackedOffset.plus(state.dragTotalDistance, delta);
        long newPosition = PackedOffset.plus(state.dragBeginPosition, totalDistance);
        state.setCurrentDragPosition(new PackedOffset(newPosition));
        BoxHolder boxesRef = state.getBoxes();
        PackedOffset dragPosition = state.getCurrentDragPosition();
        long editorOffset = dragPosition.packedValue;
        ThrowHelper adjustment = ActionUtil.DEFAULT;
        state.updateSelection(boxesRef, editorOffset, false, this.isStart, adjustment, true, new IndexedAction(9));
        state.updateFloatingToolbar(false);
    }

    @Override
    public void onDragEnd(long endOffsetPx, ThrowHelper cause) {
    }

    @Override
    public void onCancel() {
    }


    public SelectionHandler(LayoutConfig state, boolean isStart) {
        this.state = state;
        this.isStart = isStart;
    }
}
