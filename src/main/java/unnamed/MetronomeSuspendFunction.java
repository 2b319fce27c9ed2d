/*
 * Runs one of three background jobs chosen by stateId. The first is a real-time metronome and
 * accompaniment render loop feeding an AudioTrack, the second a file transfer under a shared lock,
 * and the third a batch delete that counts successes and failures. create copies the three
 * arguments into a fresh instance with the same stateId. invoke builds that copy and runs
 * invokeSuspend on it with Unit, and invokeSuspend holds the bodies. The render loop mixes
 * 512-frame blocks at 44100 Hz, maps frames to nanoseconds through an anchor taken from the track,
 * and schedules clicks and notes beat by beat.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;
import android.util.Log;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class MetronomeSuspendFunction extends SuspendLambda2 implements Function2 {

    /**
     * Selects the body: 1 is the render loop, 2 the transfer, and any other value the delete
     * batch; create keeps it.
     */
    public final byte stateId;

    /**
     * For stateId 1 these are the engine, its track holder and its beat clock. For 2 they are two
     * paths and a FileTask. Otherwise they are a path list and the success and failure counters.
     */
    public Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    public MetronomeSuspendFunction(Object receiver, Object firstArg, Object secondArg, Continuation completion, byte stateId) {
        super(2, completion);
        this.stateId = stateId;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return switch (stateId) {
            case 1 -> {
                yield new MetronomeSuspendFunction(((MetronomeEngine) receiver), ((AudioTrackHolder) firstArg), ((BeatClock) secondArg), completion, ((byte) 1));
            }
            case 2 -> {
                yield new MetronomeSuspendFunction(((PathFile) receiver), ((PathFile) firstArg), ((FileTask) secondArg), completion, ((byte) 2));
            }
            default -> {
                yield new MetronomeSuspendFunction(((List) receiver), ((IntBox) firstArg), ((IntBox) secondArg), completion, ((byte) 3));
            }
        };
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        byte stateId = this.stateId;
        Unit unit = Unit.INSTANCE;
        kotlinx.coroutines.CoroutineScope o = (kotlinx.coroutines.CoroutineScope) scope;
        Continuation c = (Continuation) completion;
        return switch (stateId) {
            case 1 -> {
                ((MetronomeSuspendFunction) create(o, c)).invokeSuspend(unit);
                yield unit;
            }
            case 2 -> {
                ((MetronomeSuspendFunction) create(o, c)).invokeSuspend(unit);
                yield unit;
            }
            default -> {
                ((MetronomeSuspendFunction) create(o, c)).invokeSuspend(unit);
                yield unit;
            }
        };
    }

    @Override
    public final Object invokeSuspend(Object value) {
        return switch (stateId) {
            case 1 -> {
                // Rethrows if the coroutine was resumed with a failure, before any work starts.
                ResultKt.throwOnFailure(value);
                Locale locale = DeviceUtils.LOCALE;
                // -19 is Android's urgent-audio thread priority, which helps the mixing thread
                // keep up with steady writes.
                android.os.Process.setThreadPriority(-19);
                MetronomeEngine theSelf = (MetronomeEngine) receiver;
                AudioTrackHolder track = (AudioTrackHolder) this.firstArg;
                BeatClock ctx = (BeatClock) this.secondArg;
                EngineCompanion companion = MetronomeEngine.COMPANION;
                theSelf.getClass();
                // Pre-renders one click buffer per accent strength at 44100 Hz, so the loop only
                // looks them up.
                Map mapOf = MapHelpersKt.mapOf(new Pair[]{new Pair(Strength.STRONG, ClickSounds.generateClick(44100, Strength.STRONG)), new Pair(Strength.MEDIUM, ClickSounds.generateClick(44100, Strength.MEDIUM)), new Pair(Strength.WEAK, ClickSounds.generateClick(44100, Strength.WEAK))});
                short[] shortsOut = new short[512];
                // The mix is summed in ints so clicks and notes can exceed 16 bits before being
                // clamped into shortsOut.
                int[] intMix = new int[512];
                NoteMixer pool = new NoteMixer();
                TimeAnchor anchor = new TimeAnchor(0L, 0L);
                // Start time for the one-second grace period before falling back to the playback
                // head.
                long t0 = System.nanoTime();
                // sent counts frames written so far and is the absolute frame of the next block's
                // first sample. A nextBeat of -1 means the beat must be recomputed from time.
                // voice and voiceIndex track the click that is currently sounding.
                long sent = 0L;
                long lastAnchorNano = 0L;
                long nextBeat = -1L;
                long lastScheduledBeat = -1L;
                boolean anchorValid = false;
                AccompanimentTrack lastMetrics = null;
                short[] voice = null;
                int voiceIndex = 0;
                int nextEventIdx = 0;

                // Loops until the engine clears running or a write fails; each pass renders and
                // writes one 512-frame block, about 11.6 ms.
                while (theSelf.running) {
                    long nowNano = System.nanoTime();
                    // Re-anchor the frame/time mapping at most every 250 ms
                    if (anchorValid && nowNano - lastAnchorNano <= 250000000L) {
                        // Within the window nowNano is pinned to the last anchor time, so
                        // lastAnchorNano stays put after a write and the window is measured from
                        // the last real re-anchor attempt.
                        nowNano = lastAnchorNano;
                    } else {
                        AudioTrack audioTrack = (AudioTrack) track.track;
                        AudioTimestamp tss = (AudioTimestamp) track.timestamp;
                        TimeAnchor maybe;
                        // getTimestamp returns false when the track has no timestamp to report,
                        // and tss is then not used.
                        if (audioTrack.getTimestamp(tss)) {
                            maybe = new TimeAnchor(tss.framePosition, tss.nanoTime);
                        } else {
                            maybe = null;
                        }
                        if (maybe != null) {
                            anchor = maybe;
                            anchorValid = true;
                        } else if (nowNano - t0 > 1000000000L) {
                            long head = 0L;
                            try {
                                head = ((AudioTrack) track.track).getPlaybackHeadPosition() & 0xffffffffL;
                            } catch (IllegalStateException ignored) {
                            }
                            anchor = new TimeAnchor(head, nowNano);
                            anchorValid = true;
                        }
                    }

                    long nextBeatFrame;
                    if (anchorValid) {
                        if (nextBeat < 0L) {
                            long anchorNano = anchor.nanoTime;
                            // Converts frame sent to its time through the anchor and picks the
                            // beat after the one sounding then, never below 0. Example: anchor (0
                            // frames, 0 ns) and sent 44100 give 1e9 ns; if beatAt returns 1,
                            // nextBeat is 2.
                            nextBeat = Math.max(0L, ctx.beatAt((sent - anchor.framePosition) * 1000000000L / 44100L + anchorNano) + 1L);
                        }
                        TempoMap tempoMap = (TempoMap) ctx.tempoMap;
                        // Target time of the beat from the warped timeline, moved earlier by the
                        // offset source's value in nanoseconds.
                        long tgtBeatNano = ((BeatTimeline) tempoMap.beatTimeline).beatToTimeWarped(nextBeat, (TempoFunction) tempoMap.tempoFunction) - ((Number) ((ChannelSource) ctx.offsetSource).get()).longValue();
                        long anchorFrame = anchor.framePosition;
                        // Turns time back into frames: 0.5e9 ns after the anchor gives 22050
                        // frames past anchorFrame.
                        nextBeatFrame = FloatUtils.roundToLong((tgtBeatNano - anchor.nanoTime) * 44100L / 1E09) + anchorFrame;
                        // A beat that is already too far behind is skipped and recomputed
                        if (nextBeatFrame < sent - 882L) {
                            // 882 frames is 20 ms at 44100 Hz. Resetting to -1 makes the next pass
                            // derive the beat from time again, and MAX_VALUE keeps this block free
                            // of clicks.
                            nextBeat = -1L;
                            nextBeatFrame = Long.MAX_VALUE;
                        }
                    } else {
                        // With no anchor yet, no beat falls in this block.
                        nextBeatFrame = Long.MAX_VALUE;
                    }

                    // When the click is disabled the beat schedule still advances, only silently.
                    float usedC = theSelf.enabled && theSelf.clickEnabled ? MathClamp.clamp(theSelf.clickVolume, 0.0F, 1.0F) : 0.0F;

                    for (int j = 0; j < 512; j++) {
                        // j + sent is the absolute frame. Each beat due on or before it triggers
                        // here, and scheduling then moves on to the next beat.
                        if (j + sent >= nextBeatFrame) {
                            BeatAccent accent = ctx.accentAt(nextBeat);
                            // The meter decides the accent strength for the beat's position in the
                            // bar, and that strength selects the pre-rendered click.
                            voice = (short[]) MapHelpersKt.getValue(accent.meter.accentAt(accent.beatInBar, accent.grouped), mapOf);
                            long followingBeat = nextBeat + 1L;
                            TempoMap tempoMap = (TempoMap) ctx.tempoMap;
                            long nextTgtNano = ((BeatTimeline) tempoMap.beatTimeline).beatToTimeWarped(followingBeat, (TempoFunction) tempoMap.tempoFunction) - ((Number) ((ChannelSource) ctx.offsetSource).get()).longValue();
                            long anchorFrame = anchor.framePosition;
                            // Computed the same way as nextBeatFrame; the gap between the two is
                            // the beat length in frames, which is used to place notes.
                            long followingBeatFrame = FloatUtils.roundToLong((nextTgtNano - anchor.nanoTime) * 44100L / 1E09) + anchorFrame;
                            AccompanimentTrack localMetrics = (AccompanimentTrack) theSelf.notes;
                            if (localMetrics != null) {
                                // Binary search for the first event at or after the current beat
                                if (localMetrics != lastMetrics || nextBeat != lastScheduledBeat) {
                                    // The search runs again only when the track object changed or
                                    // the beats were not consecutive. Otherwise nextEventIdx
                                    // carries on from where the previous beat stopped, because
                                    // lastScheduledBeat equals the beat just advanced to.
                                    double beat = nextBeat;
                                    double[] offs = (double[]) localMetrics.onsets;
                                    int hi = offs.length;
                                    nextEventIdx = 0;
                                    while (nextEventIdx < hi) {
                                        // Lower bound: the search ends at the first onset not
                                        // below beat, or at the array length if all onsets are
                                        // earlier.
                                        int mid = nextEventIdx + hi >>> 1;
                                        if (offs[mid] < beat) {
                                            nextEventIdx = mid + 1;
                                            continue;
                                        }
                                        hi = mid;
                                    }
                                    lastMetrics = localMetrics;
                                }
                                // Example: with 22050 frames per beat, an onset at 3.5 and
                                // nextBeat 3 give deltaBeats 0.5, so the note starts at
                                // nextBeatFrame + 11025, and a duration of 0.5 beats lasts 11025
                                // frames.
                                double beatFrames = followingBeatFrame - nextBeatFrame;
                                double beatStart = nextBeat;
                                double beatEnd = beatStart + 1.0;
                                // Consumes every onset in [nextBeat, nextBeat + 1); an onset
                                // earlier than the beat is passed over without being queued.
                                while (true) {
                                    double[] off = (double[]) localMetrics.onsets;
                                    if (nextEventIdx >= off.length) {
                                        break;
                                    }
                                    double offBeat = off[nextEventIdx];
                                    if (!(offBeat < beatEnd)) {
                                        break;
                                    }
                                    double deltaBeats = offBeat - beatStart;
                                    if (deltaBeats >= 0.0) {
                                        long eventStart = FloatUtils.roundToLong(deltaBeats * beatFrames) + nextBeatFrame;
                                        pool.addNote(eventStart, FloatUtils.roundToLong(((double[]) localMetrics.durations)[nextEventIdx] * beatFrames) + eventStart,
                                                ((int[]) localMetrics.pitches)[nextEventIdx], ((int[]) localMetrics.parts)[nextEventIdx], ((float[]) localMetrics.velocities)[nextEventIdx]);
                                    }
                                    nextEventIdx++;
                                }
                                nextBeatFrame = followingBeatFrame;
                                nextBeat = followingBeat;
                                // Set after advancing, so the next beat continues the index
                                // without a new search.
                                lastScheduledBeat = nextBeat;
                            } else {
                                nextBeatFrame = followingBeatFrame;
                                nextBeat = followingBeat;
                            }
                            // Restarts the click from its first sample; a click that is still
                            // sounding is cut off.
                            voiceIndex = 0;
                        }

                        int s;
                        if (voice != null) {
                            // Click sample scaled by the click volume; a null voice contributes
                            // silence.
                            s = (int) (voice[voiceIndex] * usedC);
                            voiceIndex++;
                            if (voiceIndex >= voice.length) {
                                voice = null;
                            }
                        } else {
                            s = 0;
                        }

                        intMix[j] = s;
                    }

                    // Mixes the queued notes into this block, passing its start frame sent and the
                    // clamped note volume.
                    pool.mixInto(intMix, sent, MathClamp.clamp(theSelf.noteVolume, 0.0F, 1.0F));

                    for (int j = 0; j < 512; j++) {
                        // Clamps the summed mix to the 16-bit range, so loud overlaps clip instead
                        // of wrapping.
                        shortsOut[j] = (short) MathClamp.clampInt(intMix[j], -32768, 32767);
                    }

                    int written = -1;
                    try {
                        // An IllegalStateException, for example from a track already released on
                        // shutdown, leaves written at -1.
                        written = ((AudioTrack) track.track).write(shortsOut, 0, 512);
                    } catch (IllegalStateException ignoreOnShutdown) {
                    }

                    if (written >= 0) {
                        // sent advances by the block size, and lastAnchorNano takes nowNano, which
                        // restarts the 250 ms window only after a real re-anchor.
                        sent += 512L;
                        lastAnchorNano = nowNano;
                        continue;
                    }
                    // A failure after running was cleared goes unlogged; either way the loop ends.
                    if (theSelf.running) {
                        String msg = Formatter.withPrefix(written, "소리 쓰기 실패: ");
                        try {
                            Log.w("MetronomeEngine", msg, (Throwable) null);
                        } catch (RuntimeException logUnavailable) {
                            String line = Formatter.concat("W/MetronomeEngine: ", msg, "");
                            System.out.println((Object) line);
                        }
                    }
                    break;
                }

                yield Unit.INSTANCE;
            }
            case 2 -> {
                ResultKt.throwOnFailure(value);
                // Runs the transfer while holding NoteStore.lock, so it cannot interleave with
                // other code synchronized on the same lock.
                Object lock = NoteStore.lock;
                synchronized (lock) {
                    NoteStore.transfer((PathFile) receiver, (PathFile) firstArg, ((FileTask) secondArg));
                }
                yield Unit.INSTANCE;
            }
            default -> {
                ResultKt.throwOnFailure(value);
                // Deletes each path in order. On success its FileIndex entry is cleared and the
                // first counter rises; otherwise the second counter rises, so the two increments
                // sum to the list size.
                for (PathFile path : (List<PathFile>) receiver) {
                    if (path.deleteFile()) {
                        FileIndex.entryFor(path).clear();
                        ((IntBox) firstArg).value++;
                    } else {
                        ((IntBox) secondArg).value++;
                    }
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
