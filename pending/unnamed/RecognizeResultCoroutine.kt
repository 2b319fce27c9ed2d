/*
 * Matches spoken phrases against the dispatcher's recent commands and acts on the best parse. If
 * nothing parses, it reports no match. A phrase accepted by CandidateFilter opens that target. A
 * phrase the dispatcher already handled only gets a status message. Otherwise the command is
 * executed and its outcome is shown. Every path except the already-handled one ends in
 * dispatcher.finish with the pending phrases and the continuous flag.
 */
package unnamed

class RecognizeResultCoroutine {
    suspend fun recognize(
        dispatcher: Dispatcher,
        preferredLanguage: VoiceLanguage?,
        phrases: List<String>,
        continuous: Boolean,
        pendingPhrases: List<String>,
        bypassShortcuts: Boolean,
        prefix: String,
        onMessage: Function1<String, Unit>?
    ) {
        val candidates = dispatcher.recentCommands()
        // With no preferred language, the resolved language is used for both parsing and the
        // recognizer tag.
        val language = preferredLanguage ?: VoiceLanguage.resolveLanguage()

        // Recent entries only count when they belong to the current viewer
        val history = dispatcher.session.history
        var entries = history.entries as List<*>?
        val key = history.key as String?
        if (key == null || key != (history.viewer as ViewerController).getId()) {
            entries = null
        }
        val size = (entries ?: emptyList<Any>()).size
        // The limit is null when there are no entries, including entries dropped for a viewer
        // mismatch; with 3 matching entries the limit is 3.
        val limit = if (size <= 0) null else size

        // A null result means no phrase matched a candidate, and the first element of the pair is
        // the matched text.
        val best = language.parseBest(phrases, candidates, limit)
        if (best == null) {
            val template = if (continuous) Strings.noMatchContinuous.value else Strings.noMatch.value
            val message = TextResources.awaitText(template)
            dispatcher.showStatus(5000L, message)
            onMessage?.invoke(message)
            dispatcher.finish(pendingPhrases, null, null, continuous)
            return
        }

        val text = best.first
        val command = best.second

        // The first phrase wins if it matches; otherwise the first matching phrase, unless the command is a target command
        val target = phrases.firstOrNull()?.takeIf { CandidateFilter.matches(it) }
            ?: phrases.firstOrNull { CandidateFilter.matches(it) }?.takeIf { command !is TargetCommand }

        // When bypassShortcuts is set, both the target shortcut and the already-handled check are
        // skipped, and the command always runs.
        if (target != null && !bypassShortcuts) {
            dispatcher.showStatus(0L, null)
            // The launching flag is raised before finish is given the target and a successful
            // outcome.
            dispatcher.launching.setValue(true)
            val openingText = ExtraStrings.openingTarget.value
            val outcome = ActionOutcome(true, ResourceText(openingText, emptyArray<Any>().toList()))
            dispatcher.finish(pendingPhrases, target, outcome, continuous)
            return
        }

        if (!bypassShortcuts) {
            val isHandled = dispatcher.isHandled
            if (isHandled != null && isHandled(phrases, language.getRecognizerTag())) {
                val template = Strings.alreadyHandled.value
                val message = TextResources.awaitText(template, prefix, text)
                dispatcher.showStatus(5000L, message)
                return
            }
        }

        val status = StringBuilder(prefix).append(" \u201c").append(text).append("\u201d").toString()
        dispatcher.showStatus(0L, status)

        val actionState = dispatcher.actionState
        // Clearing pending first keeps a leftover value from an earlier command out of this
        // execution.
        actionState.pending = null

        val outcome = ActionUtil.execute(command, actionState, dispatcher.strictMode)
        // The hint is only added outside continuous mode and only for an ActionCommand of type
        // NOTHING.
        val unmatched = !continuous && command is ActionCommand && command.type == ActionType.NOTHING
        val mark = if (outcome.success) "\u2713 " else "\u2717 "
        val detail = outcome.detail.resolve()
        val hint = if (!unmatched) "" else "\n" + Dispatcher.loadHint()

        // For prefix "Heard", text "open", success and detail "done", the message is Heard “open”,
        // then a new line with ✓ done.
        val message = prefix + " \u201c" + text + "\u201d\n" + mark + detail + hint
        dispatcher.showStatus(5000L, message)
        onMessage?.invoke(message)
        dispatcher.finish(pendingPhrases, text, outcome, continuous)
    }
}
