/*
 * Holds a RealCall weakly but its CloseGuard strongly, so the guard stays reachable after the call
 * is collected.
 */
package unnamed;

import android.util.CloseGuard;
import okhttp3.internal.connection.RealCall;

import java.lang.ref.WeakReference;

public final class CloseGuardReference extends WeakReference {

    
    public final Object guard;

    public CloseGuardReference(RealCall referent, CloseGuard guard) {
        super(referent);
        
        this.guard = guard;
    }
}
