package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The settings' language picker, shown by LanguageLoader through the view model's dialog slot. It
 * is the settings' choice dialog (choiceSetting, the same one the orientation setting uses) over
 * [languages], with [selectedIdx] checked, and it dismisses through onError as the other settings
 * dialogs do, after a choice too.
 * - App languages ([Language] entries): titled settings_language_dialog_title. A choice goes to
 *   DispatchAction's kind 2, which stores app_language, applies the locale and recreates the activity.
 * - Voice languages ([AppLanguage] entries): titled voice_language_title. A choice goes to
 *   SwitchLambda's kind 17, which stores voice_language (nothing for FOLLOW_APP) and saves.
 */
@Composable
fun LanguageDialog(languages: List<String>, selectedIdx: Int, languageEnum: List<*>, viewModel: ScoreViewModel) {
    val voice = languageEnum.firstOrNull() is AppLanguage
    val title = stringResource((if (voice) AppStrings.voiceLanguageTitle else Themes.languageDialogTitle).value as StringResource)
    val onSelect = remember(languageEnum, selectedIdx, viewModel) {
        if (voice) SwitchLambda(languageEnum, viewModel, 17)
        else DispatchAction(selectedIdx, languageEnum as LanguageList<*>, viewModel)
    }
    choiceSetting(title, languages, selectedIdx, { index: Int -> onSelect(index); viewModel.onError() }, viewModel.onError)
}

/** An entry name of the voice language dialog: the setting's display string ([VoiceLanguageHelper.loadStrings]). */
suspend fun VoiceLanguageHelper.displayName(language: AppLanguage): String = loadStrings(language)

/** The voice language setting as stored: the entry the dialog checks ([VoiceLanguageHelper.loadSavedLanguage]). */
fun VoiceLanguageHelper.current(): AppLanguage = loadSavedLanguage()
