/*
 * Menu item click listener that fires the RemoteAction's pending intent through
 * AppUtils2.sendPendingIntent and returns true, which marks the click as handled.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class ActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public ActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        AppUtils2.sendPendingIntent(action.getActionIntent());
        return true;
    }
}
