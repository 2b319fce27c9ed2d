package unnamed;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.filter.FilterFactory;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The Crypt filter: with no crypt filter named in its parameters it is the Identity filter and
 * copies the bytes through as they are. It hands to the served pdfbox CryptFilter.
 */
public final class PassThroughFilter extends Filter {
    @Override
    public final void encode(InputStream input, OutputStream encoded, Object parameters) throws IOException {
        FilterFactory.INSTANCE.getFilter(COSName.CRYPT).encode(input, encoded, new COSDictionary(), 0);
    }
}
