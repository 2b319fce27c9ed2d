/*
 * A one-argument callback whose three captured objects are cast according to kind. Kind 0 takes an
 * index, stores the matching entry in a MutableState, saves that entry's key under
 * "phone_orientation" and requests its orientation from DeviceNames. Any other kind takes a
 * PlaybackEvent, marks DeviceNames active, finishes the active run if one exists and returns a new
 * PlaybackBinding over the event and the captured objects.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

public final class ScopedFunction implements Callback1 {
    public final byte kind;
    public final Object state;
    public final Object callback;
    public final Object scope;

    public ScopedFunction(Object state, Object callback, Object scope, byte b) {
        kind = b;
        this.state = state;
        this.callback = callback;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        Object scope = this.scope;
        Object callback = this.callback;
        Object state = this.state;
        switch (kind) {
            case 0: {
                LanguageList entries = (LanguageList) state;
                PreferenceStore editor = (PreferenceStore)callback;
                MutableState selected = (MutableState)scope;
                // A null index fails on unboxing. The saved key and the orientation request both
                // come from the value just set in the state.
                Integer value3 = (Integer) p1;
                selected.setValue((RequestHolder) entries.get((int) value3));
                PhoneOrientationPrefs companion = RequestHolder.Companion;
                RequestHolder value2 = (RequestHolder)selected.getValue();
                    companion.getClass();
                    editor.getClass();
                    value2.getClass();
                    editor.putString("phone_orientation", value2.getKey());
                    DeviceNames.requestOrientation(((RequestHolder) selected.getValue()).getRequest());
                return UnitValue.INSTANCE;
            }
            default: {
                FilterOptions options = (FilterOptions) state;
                ScoreViewModel viewModel = (ScoreViewModel) callback;
                PlayController controller = (PlayController) scope;
                PlaybackEvent event = (PlaybackEvent)p1;
                event.getClass();
                DeviceNames.setActive(true);
                MetronomeRun run = options.activeRun;
                // Any active run is finished with true before the binding is built.
                if (run != null) {
                    options.finishRun(run, true);
                }

                return new PlaybackBinding(event, viewModel, options, controller);
            }
        }
    }
}
