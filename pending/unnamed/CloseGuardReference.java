package unnamed;

import android.util.CloseGuard;

import java.lang.ref.WeakReference;

/**
 * Holds its referent weakly while keeping a strong reference to the CloseGuard, so the guard
 * outlives the collected object.
 */
public final class CloseGuardReference extends WeakReference {

    
    public final Object guard;

    public CloseGuardReference(GuardedObject referent, CloseGuard guard) {
        super(referent);
        
        this.guard = guard;
    }
}
