package unnamed;

import androidx.compose.ui.Alignment;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * Marker type whose constants are the Compose alignments the layouts use, and the coroutine
 * context key of the Job.
 */
public interface DefaultShape {

    Alignment TOP_START = Alignment.Companion.getTopStart();
    Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
    Alignment TOP_END = Alignment.Companion.getTopEnd();
    Alignment CENTER_START = Alignment.Companion.getCenterStart();
    Alignment CENTER = Alignment.Companion.getCenter();
    Alignment CENTER_END = Alignment.Companion.getCenterEnd();
    Alignment BOTTOM_START = Alignment.Companion.getBottomStart();
    Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
    Alignment BOTTOM_END = Alignment.Companion.getBottomEnd();

    /** The default content alignment of a Box (and of a Surface's content): top start. */
    Alignment DEFAULT = TOP_START;

    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    Alignment.Horizontal start = Alignment.Companion.getStart();

    /** Key of the Job element of a coroutine context. */
    CoroutineContext.Key JOB_KEY = Job.Key;
}
