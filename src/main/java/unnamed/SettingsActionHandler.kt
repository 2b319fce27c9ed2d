/*
 * Applies a settings edit for a ScoreViewModel, with actionType choosing the setting. Each string
 * branch validates its input, saves it to preferences, calls saveListener.onSaved only on success,
 * and reports problems through launchRequest or a notice. String branches return true whether or
 * not the input was accepted. The volume branch returns Unit, and any other type returns a
 * SettingsDisposeResult.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope as ClickEvent
import unnamed.SettingsDisposeResult as ClickAction
import unnamed.UnrecognizedResult as NoMatch
import unnamed.VoiceLanguage as VoiceCommand

class SettingsActionHandler(
    private val viewModel: ScoreViewModel,
    private val actionType: Byte,
) : Callback2 {
    override fun invoke(input: Any?): Any? {
        val vm = viewModel
        when (actionType.toInt()) {
            0 -> { // turn lead time
                // An input of the wrong type throws ClassCastException, and a null parse result
                // means the text was rejected and nothing is saved.
                val input = input as String
                val ms = DurationParser.parse(input, PdfViewerPrefs.LONG_BACKOFF)
                if (ms != null) {
                    vm.lifecycle.prefs.sharedPreferences.edit().putLong("sync_turn_lead_ms", ms).apply()
                    vm.launchRequest(Settings2.turnLeadSaved.value, arrayOf(ms), false)
                    vm.saveListener.onSaved()
                } else {
                    vm.launchRequest(Settings2.turnLeadInvalid.value, emptyArray<Any?>(), false)
                }
                return true
            }
            1 -> { // voice wake words
                val newWords = input as String
                val words = VoiceCommandParser.splitWakeWords(newWords)
                // First word that is too short or collides with a voice command
                var error: WakeWordError? = null
                // Stops at the first bad word, so only that word is reported. For the words "ok
                // go" and "x", "ok go" has four non-space characters and passes unless a voice
                // command parses it; "x" has one character and is reported as too short.
                for (word in words) {
                    error = if (word.filterNot { CharClass.isSpace(it) }.length < 2) {
                        WakeWordError(ResourceIds.wakeWordTooShort.value, SetFactory.asList(arrayOf<Any?>(word)))
                    } else if (VoiceCommand.entries.any { it.parse(word) !is NoMatch }) {
                        WakeWordError(ResourceIds.wakeWordConflict.value, SetFactory.asList(arrayOf<Any?>(word)))
                    } else {
                        null
                    }
                    if (error != null) break
                }
                if (error != null) {
                    AppCoroutines.launch(vm.scope, null, null, NoticeTask(error, null, 2), 3)
                } else {
                    val prefs = vm.lifecycle.prefs
                    // Blank input removes the key instead of storing an empty list; otherwise the
                    // split words are saved, joined by a comma and a space.
                    if (newWords.isBlank()) {
                        prefs.sharedPreferences.edit().remove("voice_wake_words").apply()
                    } else {
                        prefs.putString("voice_wake_words", words.joinToString(", "))
                    }
                    vm.saveListener.onSaved()
                }
                return true
            }
            2 -> { // page turn volume
                val volume = input as Int
                // The percentage becomes a 0..1 fraction, so 45 gives 0.45 and 150 is clamped to
                // 1.0; the message shows the raw integer.
                vm.lifecycle.prefs.putFloat("page_turn_volume", ExpScaleTable.clamp(volume / 100f, 0f, 1f))
                vm.launchRequest(Settings2.pageTurnVolumeSaved.value, arrayOf(volume), false)
                vm.saveListener.onSaved()
                return Unit
            }
            3 -> { // input block duration
                val input = input as String
                // Follows the same flow as the turn lead time, but passes SHORT_BACKOFF to the
                // parser and saves under the input_block_duration key.
                val ms = DurationParser.parse(input, PdfViewerPrefs.SHORT_BACKOFF)
                if (ms != null) {
                    vm.lifecycle.prefs.sharedPreferences.edit().putLong("input_block_duration", ms).apply()
                    vm.launchRequest(ControlStrings.inputBlockSaved.value, arrayOf(ms), false)
                    vm.saveListener.onSaved()
                } else {
                    vm.launchRequest(ControlStrings.inputBlockInvalid.value, emptyArray<Any?>(), false)
                }
                return true
            }
            4 -> { // server URL
                val newUrl = input as String
                var validatedUrl: String? = null
                // Blank input falls back to a fixed default server.
                if (newUrl.isBlank()) {
                    validatedUrl = "https://sync.example"
                } else {
                    var url = newUrl.trim()
                    if (url.isNotEmpty()) {
                        if (!url.contains("://")) {
                            url = "https://$url"
                        }
                        val scheme = url.substringBefore("://").lowercase()
                        // Only http and https are accepted; the scheme is lowercased, but the rest
                        // keeps the case it was typed in.
                        if (scheme == "http" || scheme == "https") {
                            val rest = url.substringAfter("://", url).trimEnd('/')
                            val host = rest.substringBefore('/')
                            if (host.isNotEmpty() && !host.startsWith(':') && !host.contains(' ')) {
                                validatedUrl = "$scheme://$rest"
                            }
                        }
                    }
                }
                if (validatedUrl == null) {
                    vm.launchRequest(ControlStrings.serverUrlInvalid.value, emptyArray<Any?>(), false)
                } else {
                    // The value is written through a new SessionStore's prefs, not through the
                    // view model's prefs.
                    SessionStore().prefs.putString("server", validatedUrl)
                    vm.saveListener.onSaved()
                }
                return true
            }
            5 -> { // web server port
                val newPort = input as String
                val trimmed = newPort.trim()
                // Sorts the trimmed text into four cases: empty, not a base-10 integer, outside
                // PORT_RANGE, or a valid port.
                val portResult: Any = if (trimmed.isEmpty()) {
                    PortEmpty
                } else {
                    val number = NumberText.parseIntOrNull(10, trimmed)
                    if (number != null) {
                        if (number in PdfViewerPrefs.PORT_RANGE) PortResult.Value(number) else PortOutOfRange
                    } else {
                        PortParseFailed
                    }
                }
                when (portResult) {
                    is PortResult.Value -> {
                        val port = portResult.value
                        vm.lifecycle.prefs.putInt(port, "web_server_port")
                        vm.launchRequest(PortStrings.portSaved.value, arrayOf(port), false)
                        vm.saveListener.onSaved()
                    }
                    is PortParseFailed -> vm.launchRequest(PortStrings.portNotNumber.value, emptyArray<Any?>(), false)
                    is PortOutOfRange -> vm.launchRequest(PortStrings.portOutOfRange.value, emptyArray<Any?>(), false)
                    is PortEmpty -> vm.launchRequest(PortStrings.portEmpty.value, emptyArray<Any?>(), false)
                    else -> {
                        Errors.noBranchMatched()
                        return null
                    }
                }
                return true
            }
            else -> {
                // Any other action type expects a DisposableEffectScope and returns a new
                // SettingsDisposeResult bound to the view model.
                input as ClickEvent
                return ClickAction(12, vm)
            }
        }
    }
}
