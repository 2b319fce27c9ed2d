/*
 * Decides what a finished drag does, reading shared float, boolean and player state each time run
 * is called. A drag counts only if it is large enough in absolute terms and relative to
 * lastDragState. A counted positive drag, with the config flag on and an idle player, triggers
 * onSwipe; every other counted drag turns a page through PageSwipe. Returns Unit either way.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.FloatState;

public final class SwipeDismissAction implements Listener {
    public final FloatState dragState;
    public final FloatState lastDragState;
    public final NotesEditorController settings;
    public final BooleanState config;
    public final ScreenModel density;
    public final Listener onSwipe;
    public final FilterOptions playerState;
    public final AudioPlayer navigator;
    public final EdgeSpec scope;
    public final MutableState sink;
    public final Counter logger;

    public SwipeDismissAction(FloatState dragState, ScreenModel density, FloatState lastDragState, FilterOptions playerState, NotesEditorController settings, BooleanState config, Listener onSwipe, AudioPlayer navigator, EdgeSpec scope, MutableState sink, Counter logger) {
        super();
        this.dragState = dragState;
        this.density = density;
        this.lastDragState = lastDragState;
        this.playerState = playerState;
        this.settings = settings;
        this.config = config;
        this.onSwipe = onSwipe;
        this.navigator = navigator;
        this.scope = scope;
        this.sink = sink;
        this.logger = logger;
    }

    @Override
    public final Object run() {
        // Both limits must hold. Example: with density 2.0 the floor is 120, so a drag of -130
        // against a last value of 80 passes, since 130 >= 120 and 130 >= 1.5 * 80 = 120.
        if (Math.abs(this.dragState.value) >= ((DensityModel)this.density).density() * 60.0F && Math.abs(this.dragState.value) >= Math.abs(this.lastDragState.value) * 1.5F) {
            // onSwipe is blocked while following, playing, paused or selecting, or while the pen
            // is active.
            boolean canSwipe = !this.playerState.isFollowing() && this.playerState.getPlayState() != PlayState.PLAYING && this.playerState.getPlayState() != PlayState.PAUSED && this.playerState.getPlayState() != PlayState.SELECTING && !this.settings.isPenActive();
            if (this.config.value && this.dragState.value > 0.0F && canSwipe) {
                this.onSwipe.run();
            } else {
                // A negative drag turns to the next page. A positive drag that fails the onSwipe
                // conditions turns with isNext false.
                boolean isNext = this.dragState.value < 0.0F;
                PageSwipe.turn(this.navigator, this.scope, this.sink, this.logger, isNext);
            }
        }

        return UnitValue.INSTANCE;
    }
}
