package unnamed;

import java.util.Set;

/** The qualifier set of a resource entry read for one language, as the settings tables name it. */
public final class Qualifiers {
    private Qualifiers() {
    }

    public static Set forLanguage(String language) {
        return QualifierSets.language(language);
    }

    public static Set language(String language) {
        return QualifierSets.language(language);
    }
}
