package unnamed;

import java.util.Set;

/** The qualifier set of a resource entry read for one language, as ResourceEntryFactory names it. */
public final class LocaleQualifiers {
    private LocaleQualifiers() {
    }

    public static Set forLanguage(String language) {
        return QualifierSets.language(language);
    }
}
