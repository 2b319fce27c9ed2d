package unnamed;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;

/** pdfbox's COSDictionary.getString, inlined where the caller already looked the value up. */
public final class kx2 {
    private kx2() {
    }

    /** The text of key's value in the dictionary, or null when that value is not a string. */
    public static String t(COSDictionary dictionary, COSName key, COSBase value) {
        return dictionary.getString(key);
    }
}
