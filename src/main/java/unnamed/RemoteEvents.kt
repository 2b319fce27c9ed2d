package unnamed

import kotlinx.coroutines.launch

/**
 * What a pair device does with each message from the other one ([SessionChannel.onMessage]):
 * pairing by code (protocol version 3), screens for the partner, the end or loss of the pair.
 */
object RemoteEvents {
    /**
     * The device's screen: a PARTNER's gets the MAIN device's screens ([PageSource], [PartnerPage],
     * [PageClosed], [Ping]); the MAIN's gets the partner's [SelectEvent]s.
     */
    @Volatile var listener: ((ClientMessage) -> Unit)? = null

    fun handle(channel: SessionChannel, message: ClientMessage) {
        // Messages from an older session are ignored.
        if (SessionController.session !== channel) return
        val logger = SessionController.logger
        when (message) {
            is PairedMessage -> paired(channel, message)
            is PageSource, is PartnerPage, is PageClosed, is Ping -> {
                if (SessionController.role == SessionRole.PARTNER) {
                    listener?.invoke(message)
                    // The screen's pair listener (the library's VoiceCommandRelay, the viewer's
                    // follower) gets them as MultiTaskCoroutine 7 hands them on.
                    val screen = SessionController.listener
                    when (message) {
                        is PageSource -> screen?.onResult(message)
                        is PartnerPage -> screen?.onSessionEvent(message)
                        is Ping -> screen?.onReset()
                        else -> {}
                    }
                }
            }
            is SelectEvent -> if (SessionController.role == SessionRole.MAIN) selected(channel, message)
            is PartnerEnded -> {
                logger("partner ended the pair")
                SessionController.stopSession()
            }
            is PairLost -> lost()
            else -> logger("unhandled: $message")
        }
    }

    private fun paired(channel: SessionChannel, message: PairedMessage) {
        val logger = SessionController.logger
        val state = SessionController.state
        val current = state.value
        // Only protocol version 3 is accepted; any other version ends the pairing.
        if (message.version != 3) {
            logger("version mismatch: ${message.version} \u2260 3")
            SessionController.stopSession()
            return
        }
        val main = current.role == SessionRole.MAIN
        if (main && message.code != current.code) {
            logger("wrong code: ${message.code}")
            channel.dropPeer()
            return
        }
        // Active is read before the state changes, so the first-pairing steps run only on the
        // change from inactive to active.
        val wasActive = current.active
        state.value = current.copy(
            side = if (current.role == SessionRole.PARTNER) message.side.other else current.side,
            active = true,
            code = message.code,
        )
        // The MAIN device answers with its side; the partner then catches up with the current
        // screens, or gets a Ping while a reopen is pending. Sent in order from one job.
        val replies = mutableListOf<ClientMessage>()
        if (main) {
            // Once paired, the main device stops announcing itself.
            val announcer = SessionController.announcer
            announcer.registrationJob?.cancel()
            announcer.registrationJob = null
            replies.add(PairedMessage(message.code, current.side ?: message.side.other, 3))
            if (!wasActive) {
                if (SessionController.reopenPending) {
                    replies.add(Ping.INSTANCE)
                } else {
                    SessionController.mainScreen?.let { replies.add(it) }
                    SessionController.partnerScreen?.let { replies.add(it) }
                }
            }
        }
        logger("paired: ${message.code} (${SessionController.role}, ${SessionController.side})")
        if (replies.isNotEmpty()) {
            SessionController.partnerScope.launch { for (reply in replies) channel.send(reply) }
        }
    }

    /**
     * A partner's request on the MAIN device: the MAIN screen, when one listens, acts on it; without
     * one, SYNC still resends the current screens so the partner catches up.
     */
    private fun selected(channel: SessionChannel, message: SelectEvent) {
        val screen = listener
        if (screen != null) {
            screen.invoke(message)
        } else if (message.mode == SelectMode.SYNC) {
            val replies = listOfNotNull<ClientMessage>(SessionController.mainScreen, SessionController.partnerScreen)
            if (replies.isNotEmpty()) {
                SessionController.partnerScope.launch { for (reply in replies) channel.send(reply) }
            }
        }
    }

    /** The link dropped: the pair is inactive, and the MAIN device announces itself again. */
    private fun lost() {
        val state = SessionController.state
        val current = state.value
        if (!current.active) return
        state.value = current.copy(active = false)
        SessionController.logger("disconnected")
        val side = current.side
        val code = current.code
        if (current.role == SessionRole.MAIN && side != null && code != null) {
            DeviceInfo.ensureLoaded()
            val model = android.os.Build.MODEL
            SessionController.announcer.announce(if (model.isBlank()) "Notavela" else model, side, code)
        }
    }
}
