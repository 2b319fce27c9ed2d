package unnamed.voice;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The viewer's voice-command controller as the first commit's follow files name it ({@code Dispatcher} in
 * ProcessorState, VoiceCommandHandler's {@code recognizer}, VoiceRecognitionListener's {@code dispatcher}); in package
 * {@code unnamed} that name is the coroutine dispatcher copy, so this type lives here and those files import it.
 * Only what ProcessorState sets is written: its two listeners for recognised commands that go to the pair's main
 * device, {@link #primaryListener} (a command alone: a SelectMode) and {@link #secondaryListener} (a command with a
 * measure number: SelectMode, Integer). The controller that calls them is lost with the first commit's viewer; the
 * viewer's voice commands are now {@code VoiceCommandRunner}, which is this controller and does the two calls
 * VoiceCommandHandler makes: {@link #announce} and {@link #startRecognition}.
 */
public abstract class Dispatcher {
    /** Told a recognised command that takes no argument (the SelectMode). */
    public Function1 primaryListener;
    /** Told a recognised command with a measure number (the SelectMode and the number). */
    public Function2 secondaryListener;

    /** Shows a line (a chat line from the pair's MAIN device) on the viewer; ms is how long the first commit kept it. */
    public abstract void announce(long ms, String text);

    /**
     * Carries out recognised transcripts (best first; all is the full list, fromWake whether a wake word preceded
     * them) as voice commands in language (null: the voice language setting); callback, when given, is told the line
     * shown for the outcome. The language is a VoiceLanguage (internal to Kotlin, so an Object here).
     */
    public abstract void startRecognition(List best, List all, boolean fromWake, Object language, Function1 callback);
}
