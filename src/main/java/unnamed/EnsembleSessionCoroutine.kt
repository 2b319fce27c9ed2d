/*
 * Runs one of several session-related suspend actions chosen by type. Types 0 to 2 stop the
 * EnsembleSession or start it in a role, and type 3 logs and stops it. Types 4 to 6 return the
 * result of a service connect or a repository sync. Type 7 does startup wiring guarded by flags
 * that are set before the work, and it launches types 8, 1 or 2 back into this same function. Type
 * 8 collects mapped session states, and every unlisted type runs a database store task.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.launch

// Coroutine bodies for the ensemble session and related services, selected by type.
suspend fun EnsembleSessionCoroutine(type: Byte, value: Boolean = false): Any? {
    when (type.toInt()) {
        0 -> {
            EnsembleSession.stopSession()
        }
        1 -> {
            EnsembleSession.startConductor()
        }
        2 -> {
            EnsembleSession.startPerformer()
        }
        3 -> {
            // android.util.Log throws RuntimeException when run outside a device runtime, such as
            // in plain JVM unit tests, so the message falls back to stdout.
            try {
                Log.d("EnsembleSession", "Conductor ended the ensemble \u2014 deactivating performer mode")
            } catch (e: RuntimeException) {
                println("D/EnsembleSession: Conductor ended the ensemble \u2014 deactivating performer mode")
            }
            // The session is stopped before its state is switched to InactiveState.
            EnsembleSession.stopSession()
            EnsembleSession.updateState(InactiveState)
        }
        4 -> {
            return AppServices.serviceHandle.value.connect()
        }
        5 -> {
            return AppServices.serviceHandle.value.connect()
        }
        6 -> {
            return AppServices.createRepository().runSync()
        }
        7 -> {
            // Setting the flag before launching means repeated type 7 calls start only one
            // collector.
            if (!StateWatcher.watching) {
                StateWatcher.watching = true
                StateWatcher.scope.launch { EnsembleSessionCoroutine(8) }
            }

            val scope = EnsembleSession.scope
            // The saved collaboration_mode is restored once: conductor launches type 1, performer
            // launches type 2, and none or any other value launches nothing.
            if (!EnsembleSession.restored) {
                EnsembleSession.restored = true
                val prefs = EnsembleSession.preferences.value
                val mode = prefs.sharedPreferences.getString("collaboration_mode", "none")
                if (mode == "conductor") {
                    scope.launch { EnsembleSessionCoroutine(1) }
                } else if (mode == "performer") {
                    scope.launch { EnsembleSessionCoroutine(2) }
                }
            }

            // Pairing restore runs only when value is false and PairingSession has not started
            // yet.
            if (!value) {
                if (!PairingSession.started) {
                    PairingSession.started = true
                    val stored = PreferenceStore.side(PairingSession.prefs(), "side")
                    val parsedSide = DeviceSide.parse(stored)

                    // An unparsable stored side skips both the role restore and the log line.
                    if (parsedSide != null) {
                        when (PreferenceStore.side(PairingSession.prefs(), "role")) {
                            "MAIN" -> PairingSession.scope.launch { SessionTaskCoroutine(17, parsedSide) }
                            "PARTNER" -> {
                                // A PARTNER without a saved host_address ends type 7 here and
                                // skips the log. A missing name becomes empty and a missing port
                                // becomes 9093.
                                val address = PreferenceStore.side(PairingSession.prefs(), "host_address") ?: return Unit
                                val name = PreferenceStore.side(PairingSession.prefs(), "host_name") ?: ""
                                val port = PairingSession.prefs().sharedPreferences.getInt("host_port", 9093)
                                // The partner connects toward the other side of its own saved
                                // side.
                                PairingSession.connectAsPartner(
                                    HostInfo(name, address, port, parsedSide.getOther(), 3, null)
                                )
                            }
                        }
                        PairingSession.logger.invoke("restored: ${PreferenceStore.side(PairingSession.prefs(), "role")} $parsedSide")
                    }
                }
            }
        }
        8 -> {
            // This collect suspends for as long as the flow emits, which is why type 7 launches it
            // on StateWatcher's scope instead of awaiting it.
            FlowOps.distinct(MappedFlow(17, EnsembleSession.state))
                .collect(StateCollectors.ensembleState)
        }
        else -> {
            val databaseHolder = AppServices.databaseHolder()
            Transactions.execute(StoreTask(29), databaseHolder.store.engine, false, true)
        }
    }
    return Unit
}
