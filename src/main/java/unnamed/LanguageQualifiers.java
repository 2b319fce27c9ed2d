package unnamed;

import java.util.Set;

/** The qualifier set of a resource entry read for one language, as the settings and update tables name it. */
public final class LanguageQualifiers {
    private LanguageQualifiers() {
    }

    public static Set forTag(String language) {
        return QualifierSets.language(language);
    }

    public static Set languageTag(String language) {
        return QualifierSets.language(language);
    }
}
