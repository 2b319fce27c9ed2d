package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Collectors of app-wide state flows. */
object StateCollectors {
    @Volatile private var multicastLock: MulticastLockHandle? = null

    /**
     * Gets the ensemble role (see [MappedFlow] 17): while this device is conductor or performer it
     * holds the Wi-Fi multicast lock, so the UDP announcements (9091) reach it; with no role it
     * lets the lock go.
     */
    val ensembleState = FlowCollector<Any?> { role ->
        if (role != null && role != Role.NONE) {
            if (multicastLock == null) multicastLock = CommonUtils.acquireMulticastLock()
        } else {
            multicastLock?.lock?.release()
            multicastLock = null
        }
    }
}
