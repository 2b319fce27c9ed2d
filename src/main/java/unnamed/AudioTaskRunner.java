/*
 * A no-argument task whose behavior is chosen by mode, with target and payload cast to the types
 * that mode expects. Mode 0 removes a key from a clip store under its lock when flag is set, and
 * mode 1 adds or removes a staff index in a set. Mode 2 stops or starts clip playback for an entry
 * and then shows its details. Any other mode, including the 3 set by the second constructor,
 * resets a processor and, when flag is set, sends its request. Every branch returns Unit.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.compose.resources.StringResource;

public final class AudioTaskRunner implements ChannelSource {
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 falls to the default branch.
     */
    public final byte mode;
    public final boolean flag;
    public final Object target;
    public final Object payload;

    /**
     * target and payload must have the types that the chosen mode casts them to, or invoke throws
     * ClassCastException.
     */
    public AudioTaskRunner(byte b, Object obj, Object obj2, boolean z) {
        this.mode = b;
        this.flag = z;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Fixes mode to 3, which invoke handles in its default branch.
     */
    public AudioTaskRunner(ProcessorState processorState, boolean z, MutableState stateHolder3) {
        this.mode = 3;
        this.target = processorState;
        this.flag = z;
        this.payload = stateHolder3;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                boolean z = this.flag;
                ClipRegistry clipRegistry = (ClipRegistry) this.target;
                String key = (String) this.payload;
                // When flag is false nothing is removed, and the lock is held only for the removal
                // itself.
                if (z) {
                    ClipStore store = (ClipStore) clipRegistry.store;
                    synchronized (store.lock) {
                        store.entries.remove(key);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean z = this.flag;
                java.util.Set indexSet = (java.util.Set) this.target;
                Integer num = ((ScorePart) this.payload).staffIndex;
                // flag true removes the staff index and false adds it; for example, index 2 with
                // flag true leaves the set without 2.
                if (z) {
                    indexSet.remove(num);
                } else {
                    indexSet.add(num);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean z2 = this.flag;
                ScoreViewModel scoreViewModel = (ScoreViewModel) this.target;
                Function1 function1 = scoreViewModel.onUpdate;
                ClipPlayerState clipPlayerState = scoreViewModel.settings;
                Entry entry = (Entry) this.payload;
                PathFile pathFile = entry.wav;
                AudioManager manager = null;
                play: {
                    // flag true means stop: playback stops and onUpdate receives null. Otherwise a
                    // new clip is started.
                    if (z2) {
                        clipPlayerState.stop();
                        function1.invoke(null);
                    } else {
                        Context context = AppContextHolder.context;
                        // A null application context ends invoke with an exception before any
                        // playback starts.
                        if (context == null) {
                            Checks.throwUninitialized("context");
                            throw null;
                        }
                        Object systemService = context.getSystemService("audio");
                        if (systemService instanceof AudioManager) {
                            manager = (AudioManager) systemService;
                        }
                        // Stream 3 is AudioManager.STREAM_MUSIC. At volume 0 a muted notice is
                        // shown, but playback still goes ahead.
                        if (manager != null && manager.getStreamVolume(3) == 0) {
                            scoreViewModel.launchRequest((StringResource) StringResources.volumeMutedMessage.getValue(), new Object[0], true);
                        }
                        String path = pathFile.path;
                        TtsSettingsActions onComplete = new TtsSettingsActions(scoreViewModel, (byte) 6);
                        // The previous clip is stopped before the new player is created.
                        clipPlayerState.stop();
                        try {
                            MediaPlayer player = new MediaPlayer();
                            player.setDataSource(path);
                            player.setOnCompletionListener(new ClipCompletionListener(player, onComplete));
                            // prepare blocks until the file is ready. Any failure from
                            // setDataSource through start lands in the catch below.
                            player.prepare();
                            player.start();
                            // The player is stored only after start has succeeded.
                            clipPlayerState.player = player;
                        } catch (Exception e1) {
                            try {
                                Log.w("AudioClipPlayer", "\uc7ac\uc0dd \uc2e4\ud328", e1);
                            } catch (RuntimeException e2) {
                                // android.util.Log is not available, e.g. in local unit tests
                                String line = LogFormat.withThrowable(e1, " \u2014 ", "W/AudioClipPlayer: \uc7ac\uc0dd \uc2e4\ud328");
                                System.out.println((Object) line);
                            }
                            // On failure the state is stopped and a failure notice is shown, and
                            // break play skips handing the path to onUpdate.
                            clipPlayerState.stop();
                            scoreViewModel.launchRequest((StringResource) StringResources.playbackFailedMessage.getValue(), new Object[0], false);
                            break play;
                        }
                        function1.invoke(pathFile.path);
                    }
                }
                // Reached after stopping, after a successful play and after a failed play, so the
                // entry's details panel is rendered in each case.
                Function1 onShowContent = scoreViewModel.onRender;
                DetailsPanelContent content = new DetailsPanelContent(entry, scoreViewModel, (byte) 1);
                onShowContent.invoke(new ComposableLambdaImpl(1277922594, true, content));
                return Unit.INSTANCE;
            }
            default: {
                ProcessorState processorState = (ProcessorState) this.target;
                boolean z3 = this.flag;
                MutableState stateHolder3 = (MutableState) this.payload;
                // The processor is reset whether or not flag is set, and the current request is
                // sent only when it is.
                processorState.reset();
                if (z3) {
                    DeviceNames.send(((RequestHolder) stateHolder3.getValue()).getRequest());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
