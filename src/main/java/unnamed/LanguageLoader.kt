package unnamed

import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

/**
 * Pre-fetches language names and identifies the current app language
 * for display in [LanguageDialog].
 *
 * The stored tag is matched against each [UiLanguage] entry to determine the current selection.
 */
internal suspend fun CoroutineScope.loadLanguageList(vm: ScoreViewModel) {
    val languages = Language.entries
    val langNames = languages.map { language ->
        when (language) {
            Language.SYSTEM  -> Themes.systemName.value()
            Language.KOREAN  -> FieldTypeConstants.koreanName.value()
            Language.ENGLISH -> FieldTypeConstants.englishName.value()
        }
    }
    // A missing preference becomes an empty string, which matches no tag, so the selection falls
    // back to SYSTEM.
    val storedTag = PreferenceStore.open("pdf_viewer_prefs").prefs.getString("app_language", null).orEmpty()
    // The first entry whose tag appears in the stored value wins, so entry order decides ties
    // between overlapping tags.
    val savedLanguage = Language.entries.firstOrNull {
        // Entries with an empty tag are skipped because every string contains the empty string.
        it.tag.isNotEmpty() && storedTag.contains(it.tag)
    } ?: Language.SYSTEM

    vm.onRender @Composable {
        LanguageDialog(
            languages = langNames,
            selectedIdx = languages.indexOf(savedLanguage),
            languageEnum = languages,
            viewModel = vm,
        )
    }
}

/**
 * Pre-fetches [VoiceLanguage] names and identifies the current one
 * for display in [LanguageDialog].
 */
internal suspend fun CoroutineScope.loadAppLanguages(vm: ScoreViewModel) {
    val languages = AppLanguage.entries
    val names = languages.map { voice -> VoiceLanguageHelper.displayName(voice) }
    // indexOf returns -1 when the current voice is not among the entries.
    val idx = languages.indexOf(VoiceLanguageHelper.current())

    vm.onRender @Composable {
        LanguageDialog(
            languages = names,
            selectedIdx = idx,
            languageEnum = languages,
            viewModel = vm,
        )
    }
}
