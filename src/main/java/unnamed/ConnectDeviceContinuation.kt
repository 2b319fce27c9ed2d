/*
 * Drives a device-code pairing flow for a UI. It requests a code from ApiClient, shows the code,
 * link and countdown through four MutableState holders, and polls the token endpoint at the
 * interval the server gives. The outer loop starts over with a fresh code when the countdown runs
 * out or polling reports Timeout or Expired, while the inner loop does the polling. On success it
 * saves the device name in sessionStore prefs and calls both navigators. A request error or Denied
 * ends the flow and leaves messages on screen.
 */
package unnamed
import androidx.compose.runtime.MutableState

import android.os.Build
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Requests a pairing code and polls it until it is approved, ended or the scope is cancelled;
// a new code is requested whenever the current one runs out.
suspend fun connectDevice(
    sessionStore: SessionStore,
    apiClient: ApiClient,
    papyrusNavigator: PapyrusNavigator,
    goScan: PapyrusNavigator,
    progress: MutableState<String?>,
    status2: MutableState<String?>,
    hint: MutableState<String?>,
    title: MutableState<String?>,
    scope: CoroutineScope
) {
    // Checked each round, so cancelling scope stops new code requests; the function then falls
    // through to the final return.
    pairing@ while (scope.isActive) {
        progress.value = null
        status2.value = "…"
        hint.value = Res.string.pairingConnecting.format()
        title.value = sessionStore.getServer()

        var codeInfo: DeviceCodeInfo
        // An ApiException here ends pairing outright instead of retrying, while other exception
        // types propagate to the caller.
        try {
            val defaultName: String = DeviceNames.defaultName()
            DeviceNames.prepare()
            val deviceModel: String = Build.MODEL
            codeInfo = apiClient.requestDeviceCode(defaultName, deviceModel, DeviceUtils.deviceId())
        } catch (error: ApiException) {
            hint.value = error.uiText.resolve()
            title.value = Res.string.pairingServerLabel.format(sessionStore.getServer())
            return
        }

        progress.value = codeInfo.verificationUrlComplete
        hint.value = Res.string.pairingOpenPage.format(displayUrl("https://", codeInfo.verificationUrl))
        status2.value = codeInfo.userCode
        // Monotonic milliseconds, so changes to the wall clock cannot move the deadline; for
        // example, expiresIn 600 puts the deadline 600000 ms ahead.
        val now = System.nanoTime() / 1000000L
        val deadline = codeInfo.expiresIn * 1000L + now
        var interval = codeInfo.interval
        var extra = ""

        polling@ while (scope.isActive) {
            // Whole seconds left, truncated, so 125 shows on the next line as 2 minutes and 5
            // seconds.
            val remaining = (deadline - System.nanoTime() / 1000000L) / 1000L
            if (remaining <= 0L) {
                break@polling
            }
            title.value = Res.string.pairingCountdown.format(remaining / 60L, remaining % 60L, extra)
            // The wait also comes before the first poll, so no request goes out sooner than
            // interval seconds after the code is shown.
            delay(interval * 1000L)

            val current: PollResult = apiClient.pollToken(codeInfo.deviceCode)
            // Each WaitingState result backs off by 5 seconds and the increase is never undone, so
            // interval 5 becomes 10, then 15.
            if (current == WaitingState) {
                interval += 5
            }

            when {
                current == ConnectionStatus.Pending || current == WaitingState -> extra = ""
                // the code can no longer be used: request a new one
                current == ConnectionStatus.Timeout || current == ConnectionStatus.Expired -> break@polling
                current == ConnectionStatus.Denied -> {
                    hint.value = Res.string.pairingEndedHint.format()
                    title.value = Res.string.pairingEndedTitle.format()
                    progress.value = null
                    status2.value = ""
                    return
                }
                // Polling goes on after FailedState; its resolved text stays as the countdown
                // suffix until a Pending or Waiting result clears it.
                current is FailedState -> extra = Res.string.pairingWaitingApprove.format(current.uiText.resolve())
                current is ConnectedState -> {
                    title.value = Res.string.pairingDenied.format()

                    // A failed heartbeat is only logged; pairing still completes, with heartbeat
                    // null.
                    val heartbeat = try {
                        val deviceId: String = DeviceUtils.deviceId()
                        DeviceNames.prepare()
                        val deviceModel: String = Build.MODEL
                        apiClient.sendHeartbeat(deviceId, deviceModel)
                    } catch (error: ApiException) {
                        val warning = "\uc5f0\uacb0 \uc9c1\ud6c4 heartbeat \uc2e4\ud328 (\ubb34\uc2dc): " + error.message
                        // android.util.Log is unavailable off-device; fall back to stdout
                        try {
                            Log.w("Notavela", warning, null)
                        } catch (logError: RuntimeException) {
                            println("W/Notavela: $warning")
                        }
                        null
                    }

                    // A missing or blank name from the server falls back to the default name.
                    val deviceName = heartbeat?.deviceName?.takeUnless { it.isBlank() } ?: DeviceNames.defaultName()
                    sessionStore.prefs.putString("device_name", deviceName)
                    val connection = sessionStore.getTokens()
                    val connectedMessage = "Notavela \uc5f0\uacb0\ub428: device=" + connection?.deviceId + " name=" +
                        sessionStore.prefs.prefs.getString("device_name", null)
                    try {
                        Log.i("Notavela", connectedMessage)
                    } catch (logError: RuntimeException) {
                        println("I/Notavela: $connectedMessage")
                    }

                    // papyrusNavigator runs first, then goScan, and only then does the function
                    // return.
                    papyrusNavigator.navigate()
                    goScan.navigate()
                    return
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
    return
}
