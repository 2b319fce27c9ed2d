/*
 * Maps the stored phone_orientation preference to the RequestHolder entry with a matching key,
 * falling back to AUTO.
 */
package unnamed;

import java.util.Iterator;

public final class PhoneOrientationPrefs {
    public static RequestHolder readPhoneOrientation(PreferenceStore editor) {
        editor.getClass();
        String orientation = editor.prefs.getString("phone_orientation", null);
        Iterator iterator = RequestHolder.getEntries().iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // The first match in iteration order wins.
            if (LangUtils.areEqual(((RequestHolder) element).getKey(), orientation))
                return (RequestHolder) element;
        }

        // Also reached when the stored value matches no entry.
        return RequestHolder.AUTO;
    }
}
