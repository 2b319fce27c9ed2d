/*
 * Wraps a Locale and compares, hashes and prints it by its BCP 47 language tag. Two distinct
 * Locale objects that produce the same tag are therefore equal and hash alike.
 */
package unnamed;

import java.util.Locale;

public final class LanguageTag {
    public final Locale locale;

    public LanguageTag(Locale locale) {
        super();
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object other) {
        // The null check comes first, so equals(null) returns false without reading locale.
        if (other == null) {
            return false;
        } else if (!(other instanceof LanguageTag)) {
            return false;
        } else if (this == other) {
            return true;
        } else {
            LanguageTag that = (LanguageTag)other;
            return CompareHelper.equal(this.locale.toLanguageTag(), that.locale.toLanguageTag());
        }
    }

    @Override
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
