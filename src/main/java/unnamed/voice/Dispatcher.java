package unnamed.voice;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The viewer's voice-command controller as the first commit's follow files name it ({@code Dispatcher} in
 * ProcessorState, VoiceCommandHandler's {@code recognizer}, VoiceRecognitionListener's {@code dispatcher}); in package
 * {@code unnamed} that name is the coroutine dispatcher copy, so this type lives here and those files import it.
 * Only what ProcessorState sets is written: its two listeners for recognised commands that go to the pair's main
 * device, {@link #primaryListener} (a command alone: a SelectMode) and {@link #secondaryListener} (a command with a
 * measure number: SelectMode, Integer). The controller that calls them is lost with the first commit's viewer.
 */
public class Dispatcher {
    /** Told a recognised command that takes no argument (the SelectMode). */
    public Function1 primaryListener;
    /** Told a recognised command with a measure number (the SelectMode and the number). */
    public Function2 secondaryListener;
}
