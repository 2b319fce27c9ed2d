/*
 * Holds remote invalidation callbacks for a MultiInstanceInvalidationService; when a registered
 * callback's process dies, its Integer cookie is removed from the service's client names.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        // The cookie must have been registered as an Integer, or this cast throws
        // ClassCastException.
        service.getClientNames$room_runtime_release().remove((Integer) cookie);
    }
}
