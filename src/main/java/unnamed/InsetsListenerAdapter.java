package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

/**
 * The platform listener that androidx's ViewCompat sets for a compat insets listener (API 30 on):
 * wraps the platform insets, hands them to the listener and unwraps its answer.
 */
public final class InsetsListenerAdapter implements View.OnApplyWindowInsetsListener {
    public final WindowInsetsListener listener;

    public InsetsListenerAdapter(View view, WindowInsetsListener listener) {
        this.listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return listener.onApplyWindowInsets(view, WindowInsetsCompat.toWindowInsetsCompat(insets, view)).toWindowInsets();
    }
}
