package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A PDF stream filter (pdfbox's Filter) as FilterRegistry hands it out.
 */
public abstract class Filter {
    /**
     * Encodes all of input into encoded. parameters is the stream's parameter dictionary; the
     * encoders read none of it (pdfbox's encoders take only the compression level).
     */
    public abstract void encode(InputStream input, OutputStream encoded, Object parameters) throws IOException;
}
