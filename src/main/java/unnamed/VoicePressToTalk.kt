package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The viewer's press-to-talk control (SpeechRecognitionJob kind 2), shown while voice commands are
 * on (voice_commands): a press starts the host's SpeechRecognizer with the RECOGNIZE_SPEECH intent
 * kind 2 builds (free form, ko-KR or en-US by voice_language, 5 results, partial results, the
 * command phrases as biasing strings from API 33); a release after less than 400 ms stops
 * listening at once, a longer hold keeps it open until the recognizer ends. Without a recognition
 * service on the device the press only says so. The recognizer's partial results show as
 * "🎙 text" and its final results go to [VoiceCommandRunner] (VoiceRecognitionListener's explicit
 * path). With voice_always_listen on, a second recognizer listens all the time ([VoiceListening],
 * the listener's wake-word path).
 */
@Composable
fun VoicePressToTalk(viewer: ViewerController, play: PlayController, modifier: Modifier = Modifier) {
    if (!PreferenceStore.open("pdf_viewer_prefs").prefs.getBoolean("voice_commands", false)) return
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var status by remember { mutableStateOf<String?>(null) }
    var listening by remember { mutableStateOf(false) }
    val runner = remember(viewer, play) { VoiceCommandRunner(viewer, play, scope) { status = it } }
    val holder = remember { arrayOfNulls<SpeechRecognizer>(1) }
    DisposableEffect(holder) { onDispose { holder[0]?.destroy() } }
    // Always listening (voice_always_listen): a recognizer of its own, started again each time it ends.
    if (PreferenceStore.open("pdf_viewer_prefs").prefs.getBoolean("voice_always_listen", false)) {
        DisposableEffect(runner) {
            val always = if (SpeechRecognizer.isRecognitionAvailable(context)) SpeechRecognizer.createSpeechRecognizer(context) else null
            always?.setRecognitionListener(VoiceListening(runner, scope) { always.startListening(recognizeIntent(context)) })
            always?.startListening(recognizeIntent(context))
            onDispose { always?.destroy() }
        }
    }
    Column(modifier.padding(8.dp), horizontalAlignment = Alignment.End) {
        status?.let { Text(it, Modifier.background(Color(0xEEFFFFFF)).padding(4.dp), color = Color.DarkGray) }
        Text("\ud83c\udf99", color = if (listening) Color.Red else Color.DarkGray,
            modifier = Modifier.background(Color(0xFFEEEEEE)).padding(12.dp).pointerInput(runner) {
                awaitEachGesture {
                    awaitFirstDown().consume()
                    val startedAt = System.nanoTime() / 1000000L
                    if (!SpeechRecognizer.isRecognitionAvailable(context)) {
                        scope.launch { status = "\ud83c\udf99 " + ResourceStrings.load(StringResourceProvider4(11).get(), arrayOfNulls<Any?>(0)) }
                    } else {
                        val recognizer = holder[0] ?: SpeechRecognizer.createSpeechRecognizer(context).also { created ->
                            holder[0] = created
                            created.setRecognitionListener(object : RecognitionListener {
                                override fun onReadyForSpeech(params: Bundle?) {}
                                override fun onBeginningOfSpeech() {}
                                override fun onRmsChanged(rmsdB: Float) {}
                                override fun onBufferReceived(buffer: ByteArray?) {}
                                override fun onEndOfSpeech() {}
                                override fun onEvent(eventType: Int, params: Bundle?) {}
                                override fun onError(error: Int) {
                                    listening = false
                                    scope.launch { status = "\ud83c\udf99 " + runner.errorText(error) }
                                }
                                override fun onPartialResults(partialResults: Bundle?) {
                                    val text = partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
                                    if (!text.isNullOrBlank()) status = "\ud83c\udf99 $text"
                                }
                                override fun onResults(results: Bundle?) {
                                    listening = false
                                    val list = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) ?: emptyList<String>()
                                    scope.launch { runner.run(list) }
                                }
                            })
                        }
                        if (listening) recognizer.stopListening()
                        listening = true
                        status = null
                        recognizer.startListening(recognizeIntent(context))
                    }
                    waitForUpOrCancellation()
                    // A tap (under 400 ms) stops listening at once; the recognizer still answers with what it heard.
                    if (listening && System.nanoTime() / 1000000L - startedAt < 400L) holder[0]?.stopListening()
                }
            })
    }
}

/** SpeechRecognitionJob kind 2's intent: the language by voice_language, the phrases the parsers know as biasing strings. */
internal fun recognizeIntent(context: Context): Intent {
    val language = VoiceLanguageHelper.resolveLanguage()
    val hints = language.instrumentHints() +
        if (language == VoiceLanguage.ENGLISH) listOf("help", "how to use") else listOf("\ub3c4\uc6c0\ub9d0", "\uc0ac\uc6a9\ubc95")
    val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
    intent.putExtra("android.speech.extra.LANGUAGE", language.recognizerTag)
    intent.putExtra("android.speech.extra.MAX_RESULTS", 5)
    intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true)
    if (Build.VERSION.SDK_INT >= 33) {
        intent.putExtra("android.speech.extra.BIASING_STRINGS", ArrayList(hints.toSet()))
    }
    return intent
}

/**
 * What the recognized transcripts do (RecognizeResultCoroutine with ActionUtil's execution): the
 * best transcript is picked and parsed in the voice language (CommandParser for Korean,
 * MusicCommandParser for English) and each of its instructions is carried out on the viewer or
 * through [CommandHandler]; [show] is told "🎙 “text”" with ✓, or ✗ and why.
 */
class VoiceCommandRunner(
    val viewer: ViewerController,
    val play: PlayController,
    private val scope: CoroutineScope,
    val show: (String) -> Unit,
) : unnamed.voice.Dispatcher() {
    val handler = CommandHandler(viewer, play, PracticeSession(play, scope, null, null, null), play,
        ViewerContext(viewer, play), {}, object : Listener { override fun get(): Any = false })

    /** Carries the transcripts out in the voice language setting; the line shown. */
    suspend fun run(transcripts: List<String>): String = run(transcripts, null)

    /** Carries the transcripts out in language (the voice language setting when null); the line shown. */
    private suspend fun run(transcripts: List<String>, language: VoiceLanguage?): String {
        val best = (language ?: VoiceLanguageHelper.resolveLanguage()).parseBest(transcripts)
        if (best == null) {
            return ("\ud83c\udf99 " + ResourceStrings.load(FieldDescriptors.descriptorBeta17.value, arrayOfNulls<Any?>(0))).also(show)
        }
        val text = best.first as String
        val failure = when (val parsed = best.second) {
            is ParsedSuccess -> execute(parsed.instructions.map { it as ShapeType })
            is UnrecognizedResult -> reasonText(parsed.reason)
            else -> reasonText(ParseKind.STRAY_NUMBER)
        }
        return ("\ud83c\udf99 \u201c" + text + "\u201d\n" + if (failure == null) "\u2713" else "\u2717 $failure").also(show)
    }

    override fun announce(ms: Long, text: String) = show(text)

    override fun startRecognition(best: List<*>, all: List<*>, fromWake: Boolean, language: Any?, callback: Function1<Any?, Any?>?) {
        scope.launch {
            val shown = run(best.map { it.toString() }, language as VoiceLanguage?)
            callback?.invoke(shown)
        }
    }

    /** Carries the instructions out in order; the text of the first that fails (a number out of range: ActionUtil.lookup), or null. */
    suspend fun execute(instructions: List<ShapeType>): String? {
        for (instruction in instructions) {
            ActionUtil.lookup(instruction)?.let { return ResourceStrings.load(it, arrayOfNulls<Any?>(0)) }
            val result: VoiceCommandResult = when {
                instruction === SlotKind.nextPage -> { viewer.nextPage(); CommandSuccess }
                instruction === SlotKind.previousPage -> { viewer.previousPage(); CommandSuccess }
                instruction === SlotKind.lastPage -> handler.jumpTo(handler.countItems())
                instruction === SlotKind.stop -> handler.stopSelection()
                instruction is GotoPageAction -> handler.jumpTo(instruction.page)
                instruction is GotoMeasure -> handler.playMeasure(CommandHandler.measureLabel(instruction.measure)) { measures ->
                    measures.firstOrNull { it.measureNumber == instruction.measure }
                }
                instruction is SelectInstruction -> handler.prepareItem(instruction.measure)
                instruction is TempoInstruction -> { play.setTempo(instruction.bpm); CommandSuccess }
                instruction is PartsInstruction -> handler.selectParts(instruction.parts.map { part ->
                    part as Name
                    PartQuery(part.staffNumber, part.staffName, part.instrument.takeIf { it.isNotEmpty() }, part.number)
                })
                else -> return instruction.toString()
            }
            if (result is TextResult) return result.text.resolve()
        }
        return null
    }

    /** Why a transcript gave no command (strings_voice voice_reason_*, voice_part_not_heard). */
    suspend fun reasonText(reason: ParseKind): String {
        val case = when (reason) {
            ParseKind.NOTHING -> 7
            ParseKind.STRAY_NUMBER -> 10
            ParseKind.UNKNOWN_PART -> 2
            ParseKind.CHATTER -> 4
            ParseKind.NEGATION -> 6
            ParseKind.RELATIVE -> 8
            ParseKind.CONFLICT -> 5
        }
        return ResourceStrings.load(ResourceStringProvider(case.toByte()).invoke(), arrayOfNulls<Any?>(0))
    }

    /** VoiceRecognitionListener's texts for a recognizer error: nothing heard (6, 7), or the code (voice_error_other). */
    suspend fun errorText(error: Int): String =
        if (error == 6 || error == 7) ResourceStrings.load(FieldDescriptors.descriptorBeta17.value, arrayOfNulls<Any?>(0))
        else ResourceStrings.load(FieldDescriptors.descriptorBeta19.value, arrayOf<Any?>(error))
}

/**
 * Continuous listening (VoiceRecognitionListener's wake-word path, voice_always_listen): a
 * transcript counts only when it holds a wake word (voice_wake_words, WakeWordMatcher), and the
 * command is what follows the word; a wake word alone shows viewer_voice_wake_heard and opens a
 * 6 s window in which the next transcript counts without one. Silence (errors 6, 7) restarts the
 * recognizer at once, other errors after a back-off from 250 ms up to 10 s; [listen] starts it.
 */
class VoiceListening(val runner: VoiceCommandRunner, val scope: CoroutineScope, val listen: () -> Unit) : RecognitionListener {
    var wakeTime = 0L
    var retryCount = 0

    private fun wakeWords(): List<*> =
        WakeWordMatcher.parseWords(PreferenceStore.open("pdf_viewer_prefs").prefs.getString("voice_wake_words", null))

    private fun inWakeWindow(): Boolean = wakeTime > 0L && System.nanoTime() / 1000000L - wakeTime < 6000L

    override fun onReadyForSpeech(params: Bundle?) {}
    override fun onBeginningOfSpeech() {}
    override fun onRmsChanged(rmsdB: Float) {}
    override fun onBufferReceived(buffer: ByteArray?) {}
    override fun onEndOfSpeech() {}
    override fun onEvent(eventType: Int, params: Bundle?) {}

    override fun onPartialResults(partialResults: Bundle?) {
        val text = partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
        if (text.isNullOrBlank()) return
        val heard = WakeWordMatcher.matchWord(text, wakeWords()) ?: text.takeIf { inWakeWindow() } ?: return
        runner.show("\ud83d\udc42 $heard")
    }

    override fun onError(error: Int) {
        val silence = error == 6 || error == 7
        retryCount = if (silence) 0 else retryCount + 1
        val backoff = if (silence) 0L else minOf(250L shl minOf(retryCount, 6), 10000L)
        scope.launch { delay(backoff); listen() }
    }

    override fun onResults(results: Bundle?) {
        val list = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) ?: emptyList<String>()
        retryCount = 0
        val window = inWakeWindow()
        val words = wakeWords()
        val matches = list.mapNotNull { WakeWordMatcher.matchWord(it, words) ?: it.takeIf { window } }
        val commands = matches.filter { it.isNotBlank() }
        if (commands.isNotEmpty()) {
            wakeTime = 0L
            scope.launch { runner.run(commands) }
        } else if (matches.isNotEmpty()) {
            // Only the wake word was heard: the window for the command opens.
            wakeTime = System.nanoTime() / 1000000L
            scope.launch { runner.show("\ud83d\udc42 " + ResourceStrings.load(FieldDescriptors.descriptorDelta12.value, arrayOfNulls<Any?>(0))) }
        }
        listen()
    }
}
