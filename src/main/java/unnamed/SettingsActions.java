package unnamed;

/**
 * The settings screen's button actions as SettingsContent names them: each kind is the
 * TtsSettingsActions case of that kind over the same view model (1/2 unlink keeping/deleting the
 * files, 3 reset the wake words, 4 reset the display modes, 5 open the store for a speech
 * recognizer, 7 link the device), which does the work.
 */
public final class SettingsActions implements ChannelSource {
    public final TtsSettingsActions action;

    public SettingsActions(ScoreViewModel viewModel, byte kind) {
        this.action = new TtsSettingsActions(viewModel, kind);
    }

    @Override
    public final Object invoke() {
        return this.action.invoke();
    }
}
