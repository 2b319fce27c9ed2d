/*
 * Reads and writes three boolean entries, Marked, Suspects and UserProperties, in a PDF
 * dictionary, which it also exposes as its base object.
 */
package unnamed;

public class PropertyFlags implements DocumentResources {
    private final PdfDictionary store;

    public PropertyFlags(PdfDictionary dictionary) {
        // The given dictionary is stored as is, so changes made here show in it and the reverse.
        this.store = dictionary;
    }

    public PropertyFlags() {
        // Starts from a new empty dictionary.
        this.store = new PdfDictionary();
    }

    @Override
    public PdfDictionary getBaseObject() {
        return this.store;
    }

    public boolean isMarked() {
        PdfDictionary dictionary = this.store;
        // Throws NullPointerException if the stored dictionary is null.
        dictionary.getClass();
        return dictionary.getBoolean(PdfName.of("Marked"));
    }

    public boolean isSuspects() {
        PdfDictionary dictionary = this.store;
        dictionary.getClass();
        return dictionary.getBoolean(PdfName.of("Suspects"));
    }

    public void setMarked(boolean marked) {
        PdfDictionary dictionary = this.store;
        dictionary.getClass();
        // An explicit true or false is written in each case; the entry is never removed.
        dictionary.setItem(PdfName.of("Marked"), marked ? PdfBoolean.TRUE : PdfBoolean.FALSE);
    }

    public void setSuspects(boolean suspects) {
        PdfDictionary dictionary = this.store;
        dictionary.getClass();
        // Same pattern as setMarked, for the Suspects entry.
        dictionary.setItem(PdfName.of("Suspects"), suspects ? PdfBoolean.TRUE : PdfBoolean.FALSE);
    }

    public void setUserProperties(boolean userProperties) {
        PdfDictionary dictionary = this.store;
        dictionary.getClass();
        // Same pattern, for the UserProperties entry.
        dictionary.setItem(PdfName.of("UserProperties"), userProperties ? PdfBoolean.TRUE : PdfBoolean.FALSE);
    }

    public boolean isUserProperties() {
        PdfDictionary dictionary = this.store;
        dictionary.getClass();
        // Reads the same name that setUserProperties writes.
        return dictionary.getBoolean(PdfName.of("UserProperties"));
    }
}
