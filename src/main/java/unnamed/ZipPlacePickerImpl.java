package unnamed;

import java.util.Set;

/** The qualifier set of a resource entry read for one language, as ViewerStringLoader names it. */
public final class ZipPlacePickerImpl {
    private ZipPlacePickerImpl() {
    }

    public static Set toLocale(String language) {
        return QualifierSets.language(language);
    }
}
