package unnamed

import androidx.compose.runtime.DisposableEffectResult

/*
 * The settings view model (ScoreViewModel) under the names SettingsActionHandler reads it by.
 * Pending because ScoreViewModel still is.
 */

/**
 * SettingsActionHandler's `vm.saveListener.onSaved()`: the view model's onSave (the settings rows'
 * refresh), then its onError, which closes the dialog that saved.
 */
val ScoreViewModel.saveListener: SettingsSaveListener
    get() = SettingsSaveListener(onSave, onError)

/** The save callback of the settings view model as the wake word / port / duration / server rows call it. */
class SettingsSaveListener(private val onSave: ChannelSource, private val onClose: ChannelSource) {
    fun onSaved() {
        onSave.invoke()
        onClose.invoke()
    }
}

/**
 * The onDispose of the settings screen's DisposableEffect over its view model (SettingsActionHandler's
 * last branch, kind 12): leaving the screen stops a recording that is still playing and clears the
 * playing path, as the recording dialog's stop does (AudioTaskRunner 2: settings.stop(), onUpdate(null)).
 */
class SettingsDisposeResult(private val kind: Int, private val vm: ScoreViewModel) : DisposableEffectResult {
    override fun dispose() {
        vm.settings.stop()
        vm.onUpdate.invoke(null)
    }
}
