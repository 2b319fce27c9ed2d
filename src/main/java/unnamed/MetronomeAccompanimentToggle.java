/*
 * Handles a boolean toggle for metronome accompaniment, with the setting chosen by mode. Both
 * modes store the new value in the shared state and in preferences under their own key. They then
 * refresh the metronome's notes from the controller's plan when it is playing.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MetronomeAccompanimentToggle implements Function1 {
    public final byte mode;
    public final PlayController $viewModel;
    public final MutableState $_metronomeAccompaniment;

    public MetronomeAccompanimentToggle(PlayController playController, MutableState stateHolder3, byte b) {
        this.mode = b;
        this.$viewModel = playController;
        this.$_metronomeAccompaniment = stateHolder3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                this.$_metronomeAccompaniment.setValue(Boolean.valueOf(zBooleanValue));
                this.$viewModel.preferences.c("metronome_accompaniment", zBooleanValue);
                PlayController playController = this.$viewModel;
                BeatTimeline2 beatTimeline2 = playController.plan;
                // Turning the setting off, having no plan, or not playing sets notes to null. Only
                // an enabled setting with a plan while playing builds the accompaniment track.
                playController.metronome.notes = (zBooleanValue && beatTimeline2 != null && playController.getPlayState() == PlaybackState.PLAYING) ? playController.buildAccompanimentTrack(beatTimeline2, null) : null;
                PlayController playController2 = this.$viewModel;
                BeatClock clickTrack = playController2.conductorClock;
                // Restarts the metronome on the conductor clock only when all hold: the role is
                // FOLLOWING, the metronome is running, a clock exists, and
                // ensemble_metronome_sound is false or unset.
                if (playController2.getConductorRole() == FollowMode.FOLLOWING && playController2.metronome.running && clickTrack != null && !playController2.preferences.a.getBoolean("ensemble_metronome_sound", false)) {
                    PlayControllerCallsKt.startWithClock(playController2.metronome, clickTrack, false);
                }
                break;
            default:
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                this.$_metronomeAccompaniment.setValue(Boolean.valueOf(zBooleanValue2));
                // This key is a separate preference from the one written in mode 0.
                this.$viewModel.preferences.c("metronome_accompaniment_dynamics", zBooleanValue2);
                PlayController playController3 = this.$viewModel;
                BeatTimeline2 beatTimeline22 = playController3.plan;
                // Unlike mode 0, this branch does not check the new value; isAccompanimentEnabled
                // decides. Notes are never cleared here, so when the check fails the previous
                // notes stay.
                if (playController3.isAccompanimentEnabled() && beatTimeline22 != null && playController3.getPlayState() == PlaybackState.PLAYING) {
                    playController3.metronome.notes = playController3.buildAccompanimentTrack(beatTimeline22, null);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
