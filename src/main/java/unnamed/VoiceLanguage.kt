/*
 * Ties each recognition language to its recognizer tag and chooses that language's parser,
 * instrument hint list and best-match scorer.
 */
package unnamed

internal enum class VoiceLanguage(val recognizerTag: String) {
    KOREAN("ko-KR"),
    ENGLISH("en-US");

    fun instrumentHints(): List<String> = when (this) {
        KOREAN -> Vocabulary.instrumentAliases.values.toList()
        // The cast fails at runtime unless INSTRUMENT_NAMES is really a List of String.
        ENGLISH -> MusicCommandParser.INSTRUMENT_NAMES as List<String>
    }

    fun parse(s: String, active: List<String> = emptyList(), draggingIdx: Int? = null): ParseResult = when (this) {
        KOREAN -> CommandParser.INSTANCE.parse(s, active, draggingIdx)
        // The English parser never receives the active list.
        ENGLISH -> MusicCommandParser.parse(s, draggingIdx)
    }

    fun parseBest(
        alteredTranscript: List<String>,
        active: List<String> = emptyList(),
        draggingIdx: Int? = null,
    ): Pair? = when (this) {
        // Both languages go through the same selectBestMatch, and only the matcher built for each
        // language differs.
        KOREAN -> CommandParser.selectBestMatch(alteredTranscript, SwitchLambda3(active, draggingIdx, 11))
        ENGLISH -> CommandParser.selectBestMatch(alteredTranscript, ClickHandler(28, draggingIdx))
    }

    companion object {
        const val PREF_VOICE_LANGUAGE = "voice_language"
    }
}
