package unnamed;

/**
 * The per-view holder kept under the pooling_container_listener_holder_tag (as
 * androidx.customview.poolingcontainer keeps its listener holder there; that class is not
 * visible outside its package). TypedBase.getViewState creates one per view on first use; no
 * caller adds listeners to it yet.
 */
public final class ViewTagState {
}
