package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A PDF dictionary object (pdfbox's COSDictionary): items maps each name to its value, in the
 * order the entries were added.
 */
public class PdfDictionary extends ResponseElement {
    public final Map items = new LinkedHashMap();

    /** The value stored under key, or null. */
    public ResponseElement getObject(PdfName key) {
        return (ResponseElement) items.get(key);
    }

    /** Stores value's base object under key; a null value removes the key. */
    public void put(PdfName key, DocumentResources value) {
        if (value == null) {
            items.remove(key);
        } else {
            items.put(key, value.getBaseObject());
        }
    }

    /**
     * The int under firstKey, or under secondKey when firstKey holds nothing, or defaultValue
     * when neither holds a number.
     */
    public int getInt(PdfName firstKey, PdfName secondKey, int defaultValue) {
        ResponseElement value = getObject(firstKey);
        if (value == null && secondKey != null) {
            value = getObject(secondKey);
        }
        return value instanceof PdfNumber ? ((PdfNumber) value).intValue() : defaultValue;
    }

    /** The boolean under key; false when it holds no boolean. */
    public boolean getBoolean(PdfName key) {
        ResponseElement value = getObject((ScoreFilterType) key);
        return value instanceof PdfBoolean && ((PdfBoolean) value).value;
    }

    /** The float under key, or defaultValue when it holds no number. */
    public float getFloat(PdfName key, float defaultValue) {
        ResponseElement value = getObject(key);
        return value instanceof PdfNumber ? ((PdfNumber) value).floatValue() : defaultValue;
    }

    /**
     * The value under key, an indirect reference resolved to its object (pdfbox's
     * getDictionaryObject).
     */
    public ResponseElement getObject(ScoreFilterType key) {
        ResponseElement value = (ResponseElement) items.get(key);
        return value instanceof PdfReference ? ((PdfReference) value).object : value;
    }

    /** The value under key as stored: an indirect reference stays a PdfReference. */
    public ResponseElement getItem(ScoreFilterType key) {
        return (ResponseElement) items.get(key);
    }

    /** The dictionary under key, or null when the entry is missing or is not a dictionary. */
    public PdfDictionary getDictionary(ScoreFilterType key) {
        ResponseElement value = getObject(key);
        return value instanceof PdfDictionary ? (PdfDictionary) value : null;
    }

    /** The name under key, or null when the entry is missing or is not a name. */
    public ScoreFilterType getName(ScoreFilterType key) {
        ResponseElement value = getObject(key);
        return value instanceof ScoreFilterType ? (ScoreFilterType) value : null;
    }

    /** Stores value under key; a null value removes the key. */
    public void setItem(ScoreFilterType key, ResponseElement value) {
        if (value == null) {
            items.remove(key);
        } else {
            items.put(key, value);
        }
    }

    /** Stores the resource's base object under key. */
    public void setResource(ScoreFilterType key, DocumentResources resource) {
        put((PdfName) key, resource);
    }
}
