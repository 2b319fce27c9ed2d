package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import java.lang.reflect.Constructor;
import kotlin.jvm.functions.Function3;

/**
 * The Crossfade content of material3's PullToRefreshDefaults.Indicator (refreshing: the spinner;
 * otherwise the arrow drawn at the state's distance fraction), holding its colour and state. The
 * library keeps that lambda class package-private, so each call is handed to an instance of it.
 */
public final class PullToRefreshIndicatorContent implements Function3 {
    private static final String LAMBDA = "androidx.compose.material3.pulltorefresh.PullToRefreshDefaults$Indicator$1$1";

    public final Function3 content;

    public PullToRefreshIndicatorContent(long color, Object state) {
        try {
            Constructor<?> constructor = Class.forName(LAMBDA).getDeclaredConstructor(long.class, PullToRefreshState.class);
            constructor.setAccessible(true);
            this.content = (Function3) constructor.newInstance(color, (PullToRefreshState) state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("material3 " + LAMBDA + " is not available", e);
        }
    }

    @Override
    public Object invoke(Object refreshing, Object composer, Object changed) {
        return this.content.invoke(refreshing, composer, changed);
    }
}
