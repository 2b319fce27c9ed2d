/*
 * Coroutine body that polls playback. With mode 0 it refreshes the current run every five seconds.
 * Any other mode loops about every 16 ms while the engine runs: it finds the latest playback event
 * at the current position from the engine clock, elapsed time or the AudioTrack head, and when
 * playing maps its tick through the measure map to update target, layout and scroll or finish
 * playback. Each pass then publishes the event to loading.
 */
package unnamed

import android.media.AudioTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class PlaybackPositionPoller(private val playController: PlayController, private val mode: Byte) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        poll(scope)
    }

    suspend fun poll(scope: CoroutineScope) {
        if (mode.toInt() == 0) {
            // Refreshes the current run every five seconds for as long as one exists.
            while (scope.isActive) {
                // The loop ends as soon as there is no current run.
                val run = playController.currentRun ?: break
                FilterOptions.refresh(run)

                delay(
                    5000L,
                )
            }
            return
        }

        while (scope.isActive && playController.detachedFileId.isRunning) {
            val engine = playController.detachedFileId
            val playback: PlaybackEvent? = run {
                if (!engine.isRunning)
                    return@run null

                val clock = engine.clock
                // A clock takes precedence; a negative position yields no event.
                if (clock != null) {
                    val position = clock.positionAt(System.nanoTime())
                    return@run if (position >= 0L) clock.eventAt(position) else null
                }

                val tick = if (engine.usesTimer) {
                    (System.nanoTime() - engine.startNanos) * 44100L / 1_000_000_000L
                } else {
                    val track = engine.track
                        ?: return@run null
                    try {
                        (track.player as AudioTrack).getPlaybackHeadPosition()
                            .toLong() and 0xFFFFFFFFL
                    } catch (_: IllegalStateException) {
                        0L
                    }
                }

                // Latest event that does not lie after the current position.
                synchronized(engine.lock) {
                    engine.events
                        .lastOrNull { it.position <= tick }
                }
            }

            // The lookup only acts while playing, but loading is updated on every pass.
            if (playController.currentPlaybackState() == PlaybackState.PLAYING) {
                val measures = playController.measureMap
                if (measures != null && playback != null) {
                    when (val lookup = measures.lookup(playback.tick)) {
                        is ScoreMeasure -> {
                            playController.setTarget(lookup.target)
                            val layout = playController.currentLayout()
                            if (layout != null)
                                playController.showLayout(layout)
                        }

                        is MeasureTransition -> {
                            playController.setTarget(null)
                            val count = lookup.count
                            val layout = lookup.layout
                            playController.detachedFileId.currentSegment = lookup.segment
                            playController.showLayout(layout)
                            if (playController.forceJump.value ||
                                playController.currentLayout().let { it == null || it.line != layout.line }
                            ) {
                                playController.setFollowing(false)
                                playController.jumpTo(layout)
                            }
                            // Close to the end of the segment, scroll ahead to the following layout.
                            val nearEnd = lookup.index >= count - Math.min(2, count - 1)
                            // With count 5, min(2, 4) = 2 so indexes 3 and 4 count as near the
                            // end; with count 1 the bound is 1, so index 0 never does.
                            val next = lookup.nextLayout
                            playController.scroller.scrollTo((if (nearEnd && next != null) next else layout).offset)
                        }

                        // Remembers the follow run's id if following, then finishes playback and
                        // shows the end message.
                        LookupResults.end -> {
                            playController.setTarget(null)
                            if (playController.followMode() == FollowMode.FOLLOWING) {
                                playController.followRunId = playController.followRun?.id
                            }
                            playController.finishPlayback()
                            playController.showMessage(Texts.endReached, MessageDuration.DEFAULT)
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            // Checked again after handling, so a stop during this pass exits before publishing.
            if (!playController.detachedFileId.isRunning)
                break

            playController.loading.value = playback
            delay(16L)
        }
    }
}
