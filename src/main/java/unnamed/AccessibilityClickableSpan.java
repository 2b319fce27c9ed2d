/*
 * Clickable text span that asks an accessibility node to perform a stored action when clicked. The
 * span's id goes in a Bundle under ACCESSIBILITY_CLICKABLE_SPAN_ID, so the receiving action gets
 * the id along with the action.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int actionId;
    public final AccessibilityNodeInfoCompat provider;
    public final int spanId;

    public AccessibilityClickableSpan(int spanId, AccessibilityNodeInfoCompat provider, int actionId) {
        this.spanId = spanId;
        this.provider = provider;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View widget) {
        final Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        final int actionId = this.actionId;
        // The boolean result of performAction is not checked, and the clicked widget plays no
        // part.
        this.provider.performAction(actionId, arguments);
    }
}
