package unnamed

/**
 * What a voice command came to (CommandHandler's commands; the Kotlin callers name it
 * CommandResult): carried out, or a text to tell the user why not
 * (SuspendStateMachine.commandResultStep shows a TextResult's text).
 */
sealed class VoiceCommandResult

/** The command was carried out; nothing to tell. */
object CommandSuccess : VoiceCommandResult()

/** A result told to the user as a text. */
abstract class TextResult(@JvmField val text: NodeTemplate) : VoiceCommandResult()

/** The command could not be carried out; text says why. */
class CommandError(text: NodeTemplate) : TextResult(text)

/** The open score's measures as a command needs them (CommandHandler.loadMeasures), or why they are not there. */
sealed class MeasureLookup

/** No measures: result is the error to return from the command. */
class MeasureLookupFailed(@JvmField val result: CommandError) : MeasureLookup()

/** The open score's id and its measures. */
class MeasuresLoaded(@JvmField val scoreId: String, @JvmField val measures: List<ScoreMeasure>) : MeasureLookup()

/** The text in the current locale (NodeTemplate.evaluate). */
suspend fun NodeTemplate.resolve(): String = evaluate()
