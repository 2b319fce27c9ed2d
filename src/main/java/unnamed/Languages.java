package unnamed;

import java.util.Set;

/** The qualifier set of a resource entry read for one language, as StringResourceEntry names it. */
public final class Languages {
    private Languages() {
    }

    public static Set of(String language) {
        return QualifierSets.language(language);
    }
}
