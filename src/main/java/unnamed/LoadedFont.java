package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.IdentityHashMap;
import java.util.Map;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSFloat;
import com.tom_roush.pdfbox.cos.COSInteger;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSObject;
import com.tom_roush.pdfbox.cos.COSStream;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;

/**
 * A font read from a document's Font resources (FontCache.getFont). Encoding is done by the served
 * pdfbox font of the same subtype, built on first use from a copy of the font dictionary.
 */
public abstract class LoadedFont extends PdfFont {
    private PDFont font;

    protected LoadedFont(PdfDictionary dictionary) {
        super(dictionary);
    }

    /** The served pdfbox font of this subtype over the copied dictionary. */
    protected abstract PDFont load(COSDictionary dictionary) throws IOException;

    /** The served font, built on the first call. */
    protected final PDFont font() throws IOException {
        if (font == null) {
            font = load((COSDictionary) toCos(dictionary, new IdentityHashMap<>()));
        }
        return font;
    }

    @Override
    public final byte[] encode(String text) throws IOException {
        return font().encode(text);
    }

    /**
     * pdfbox's object for value; an object met twice (through references) is copied once. Kinds a
     * font does not read to encode (strings, booleans) are left out as null.
     */
    private static COSBase toCos(ResponseElement value, Map<ResponseElement, COSBase> done) throws IOException {
        COSBase copied = done.get(value);
        if (copied != null) {
            return copied;
        }
        if (value instanceof PdfName) {
            return COSName.getPDFName(((PdfName) value).name);
        }
        if (value instanceof PdfNumber) {
            PdfNumber number = (PdfNumber) value;
            float f = number.floatValue();
            return f == number.intValue() ? COSInteger.get(number.intValue()) : new COSFloat(f);
        }
        if (value instanceof PdfReference) {
            COSObject object = new COSObject(null);
            done.put(value, object);
            object.setObject(toCos(((PdfReference) value).object, done));
            return object;
        }
        if (value instanceof PdfArray) {
            COSArray array = new COSArray();
            done.put(value, array);
            for (ResponseElement element : ((PdfArray) value).values) {
                COSBase item = element == null ? null : toCos(element, done);
                if (item != null) {
                    array.add(item);
                }
            }
            return array;
        }
        if (value instanceof PdfStream) {
            PdfStream stream = (PdfStream) value;
            COSStream cosStream = new COSStream();
            done.put(value, cosStream);
            copyEntries(stream.dict, cosStream, done);
            try (OutputStream out = cosStream.createRawOutputStream()) {
                out.write(stream.data);
            }
            return cosStream;
        }
        if (value instanceof PdfDictionary) {
            COSDictionary dictionary = new COSDictionary();
            done.put(value, dictionary);
            copyEntries((PdfDictionary) value, dictionary, done);
            return dictionary;
        }
        return null;
    }

    private static void copyEntries(PdfDictionary from, COSDictionary to, Map<ResponseElement, COSBase> done) throws IOException {
        for (Object o : from.items.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            ResponseElement element = (ResponseElement) entry.getValue();
            COSBase item = element == null ? null : toCos(element, done);
            if (item != null) {
                to.setItem(COSName.getPDFName(((PdfName) entry.getKey()).name), item);
            }
        }
    }
}
