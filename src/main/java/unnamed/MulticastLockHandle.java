package unnamed;

import android.net.wifi.WifiManager;

/**
 * The Wi-Fi multicast lock held while the ensemble listens for broadcast announcements.
 */
public final class MulticastLockHandle {
    public final WifiManager.MulticastLock lock;

    public MulticastLockHandle(WifiManager.MulticastLock lock) {
        this.lock = lock;
    }
}
