package unnamed;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.filter.FilterFactory;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The standard PDF stream filters, one kind each, as FilterRegistry registers them by kind:
 * 0 ASCIIHexDecode, 1 ASCII85Decode, 2 CCITTFaxDecode, 3 JPXDecode, 4 DCTDecode, 5 FlateDecode,
 * 6 LZWDecode, 7 RunLengthDecode. Each hands to the served pdfbox filter of that name.
 */
public final class FilterKind extends Filter {
    public final byte kind;

    public FilterKind(byte kind) {
        this.kind = kind;
    }

    /** The pdfbox name of this kind's filter. */
    public final COSName filterName() {
        switch (kind) {
            case 0:
                return COSName.ASCII_HEX_DECODE;
            case 1:
                return COSName.ASCII85_DECODE;
            case 2:
                return COSName.CCITTFAX_DECODE;
            case 3:
                return COSName.JPX_DECODE;
            case 4:
                return COSName.DCT_DECODE;
            case 5:
                return COSName.FLATE_DECODE;
            case 6:
                return COSName.LZW_DECODE;
            default:
                return COSName.RUN_LENGTH_DECODE;
        }
    }

    @Override
    public final void encode(InputStream input, OutputStream encoded, Object parameters) throws IOException {
        FilterFactory.INSTANCE.getFilter(filterName()).encode(input, encoded, new COSDictionary(), 0);
    }
}
