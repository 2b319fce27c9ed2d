/*
 * A Listener whose byte kind picks one action on the text-to-speech settings screen, run against
 * the host view model. Some kinds call the host's callbacks directly, two launch a TtsSetupTask
 * that differs only in its boolean, one launches a SuspendTask, one clears the wake-word
 * preference, one opens the store page for a speech engine, and the default reports a confirmation
 * and then saves and closes.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import org.jetbrains.compose.resources.StringResource;

public final class TtsSettingsActions implements Listener {
    public final byte kind;
    public final ScoreViewModel host;

    public TtsSettingsActions(ScoreViewModel host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    /** The recording dialog's dismiss button reads it as a Listener. */
    @Override
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScoreViewModel scoreViewModel = this.host;
                // Kind 0 runs cancel, then clears the update callback with null, then runs the
                // error callback, in that order.
                scoreViewModel.onCancel.run();
                scoreViewModel.onUpdate.invoke(null);
                scoreViewModel.onError.run();
                return Unit.INSTANCE;
            case 1:
                ScoreViewModel scoreViewModel2 = this.host;
                BuildersKt2.launch(scoreViewModel2.scope, null, null, new TtsSetupTask(scoreViewModel2, false, null), 3);
                return Unit.INSTANCE;
            case 2:
                ScoreViewModel scoreViewModel3 = this.host;
                BuildersKt2.launch(scoreViewModel3.scope, null, null, new TtsSetupTask(scoreViewModel3, true, null), 3);
                return Unit.INSTANCE;
            case 3:
                // apply writes the preference removal asynchronously, and the save callback runs
                // right after it.
                this.host.lifecycle.settings.preferences.edit().remove("voice_wake_words").apply();
                this.host.onSave.run();
                return Unit.INSTANCE;
            case 4:
                ScoreViewModel scoreViewModel4 = this.host;
                BuildersKt2.launch(scoreViewModel4.scope, null, null, new SuspendTask(scoreViewModel4, null, (byte) 6), 3);
                return Unit.INSTANCE;
            case 5:
                // The https store page is tried only when the market link cannot start; when both
                // fail, an unavailable message goes out with the engine's package id as its
                // argument.
                if (!DeviceNames.tryStartActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.google.android.tts"))) && !DeviceNames.tryStartActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.tts")))) {
                    this.host.launchRequest((StringResource) Settings2.ttsUnavailable.getValue(), new Object[]{"com.google.android.tts"}, true);
                }
                return Unit.INSTANCE;
            case 6:
                this.host.onUpdate.invoke(null);
                return Unit.INSTANCE;
            default:
                // The confirmation request goes out first, and saving happens before the close
                // callback runs.
                this.host.launchRequest((StringResource) Themes.confirmation.getValue(), new Object[0], true);
                this.host.onSave.run();
                this.host.onClose.run();
                return Unit.INSTANCE;
        }
    }
}
