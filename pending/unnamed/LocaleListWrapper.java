/*
 * Wraps a LocaleDelegate: two wrappers are equal exactly when their delegates are equal, while
 * hashCode and toString use the delegate's locale field.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {
    public final LocaleDelegate delegate;

    public LocaleListWrapper(LocaleDelegate androidxList) {
        this.delegate = androidxList;
    }

    public boolean equals(Object obj) {
        // Returns false for null or any object that is not a wrapper, because instanceof is false
        // for null.
        return obj instanceof LocaleListWrapper && this.delegate.equals(((LocaleListWrapper) obj).delegate);
    }

    static {
        Locale[] locales = new Locale[0];
        new LocaleList(locales);
    }

    public int hashCode() {
        return this.delegate.locale.hashCode();
    }

    public String toString() {
        return this.delegate.locale.toString();
    }
}
