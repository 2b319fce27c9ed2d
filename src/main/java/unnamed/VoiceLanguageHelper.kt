package unnamed

import android.content.SharedPreferences
import unnamed.PreferenceStore as PreferenceStores

/**
 * 음성 언어 설정 헬퍼
 *
 * 저장된 음성 언어 설정(AppLanguage)에 따라 사용할 언어(VoiceLanguage)
 * 결정 및 해당 언어의 표시 문자열 로드 담당.
 */
object VoiceLanguageHelper {

    /**
     * 사용자 언어 설정 읽기 (SharedPreferences)
     * 저장된 값과 일치하는 항목이 없으면 FOLLOW_APP.
     */
    fun loadSavedLanguage(): AppLanguage {
        val prefs: SharedPreferences = PreferenceStores.open("pdf_viewer_prefs").preferences
        val code = prefs.getString("voice_language", null)
        // A missing or unrecognised stored code maps to FOLLOW_APP.
        return AppLanguage.entries.firstOrNull { it.value == code } ?: AppLanguage.FOLLOW_APP
    }

    /**
     * 저장된 언어 설정에 따라 음성 언어 자동 결정
     * FOLLOW_APP이면 StringsHelper의 현재 앱 언어 코드 기반으로 판단.
     * KOREAN/ENGLISH이면 해당 언어 반환.
     */
    internal fun resolveLanguage(): VoiceLanguage {
        val savedLanguage = loadSavedLanguage()
        val appLanguageCode = StringsHelper.currentLanguageCode()
        return when (savedLanguage) {
            AppLanguage.KOREAN -> VoiceLanguage.KOREAN
            AppLanguage.ENGLISH -> VoiceLanguage.ENGLISH
            AppLanguage.FOLLOW_APP -> {
                // Any app language code starting with "en" (such as "en-US") selects English;
                // every other code selects Korean.
                val effectiveLang = appLanguageCode.lowercase()
                if (effectiveLang.startsWith("en")) VoiceLanguage.ENGLISH
                else VoiceLanguage.KOREAN
            }
        }
    }

    /**
     * AppLanguage에 해당하는 표시 문자열 로드
     */
    suspend fun loadStrings(language: AppLanguage): String {
        return when (language) {
            AppLanguage.KOREAN -> ResourceStrings.load(FieldTypeConstants.KOREAN_LABEL.value, arrayOfNulls<Any?>(0))
            AppLanguage.ENGLISH -> ResourceStrings.load(FieldTypeConstants.ENGLISH_LABEL.value, arrayOfNulls<Any?>(0))
            AppLanguage.FOLLOW_APP -> ResourceStrings.load(AppStrings.FOLLOW_APP_LABEL.value, arrayOfNulls<Any?>(0))
        }
    }

    /**
     * 저장된 언어 설정에 따라 해당 표시 문자열 자동 로드
     * FOLLOW_APP인 경우 실제 적용 언어의 이름을 FOLLOW_APP 형식 문자열에 넣어 반환.
     */
    suspend fun loadLocalizedText(): String {
        val selectedLanguage = loadSavedLanguage()
        
        // For FOLLOW_APP the text names the language actually in use, such as the English label
        // inserted into the follow-app format, instead of only the follow-app label.
        if (selectedLanguage == AppLanguage.FOLLOW_APP) {
            val effectiveLang = resolveLanguage()
            // Maps the resolved voice language back to the matching AppLanguage so its label can
            // be loaded.
            val targetLang = if (effectiveLang == VoiceLanguage.ENGLISH) {
                AppLanguage.ENGLISH
            } else {
                AppLanguage.KOREAN
            }
            val languageName = loadStrings(targetLang)
            return ResourceStrings.load(AppStrings.FOLLOW_APP_FORMAT.value, arrayOf<Any?>(languageName))
        }
        
        return loadStrings(selectedLanguage)
    }
}
