package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Compose's MeasureResult under the member names ScopedState gives it: start and end index are the
 * width and height, attributes the alignment lines, context the rulers, flush places the children.
 */
public interface ScopeResult extends MeasureResult {
    int getStartIndex();

    int getEndIndex();

    Map getAttributes();

    void flush();

    Function1 getContext();

    @Override
    default int getWidth() {
        return getStartIndex();
    }

    @Override
    default int getHeight() {
        return getEndIndex();
    }

    @Override
    default Map getAlignmentLines() {
        return getAttributes();
    }

    @Override
    default Function1 getRulers() {
        return getContext();
    }

    @Override
    default void placeChildren() {
        flush();
    }
}
