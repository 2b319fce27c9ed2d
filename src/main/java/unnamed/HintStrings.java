package unnamed;

import kotlin.Lazy;
import org.jetbrains.compose.resources.StringResource;

/** The hint PlayController shows when a start measure is to be picked (viewer_select_start_measure). */
public final class HintStrings {
    public static final Lazy<StringResource> selectMeasure = new LazyValue(new ViewerStringLoader((byte) 26));
    /**
     * The hint SuspendStateMachine.hintStep shows once hints are on and visible: this table's one
     * hint, viewer_select_start_measure (NOT PINNED: the step has no caller to say which).
     */
    public static final StringResource hint = (StringResource) selectMeasure.getValue();

    private HintStrings() {
    }
}
