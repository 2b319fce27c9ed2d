/*
 * A source that reports its size and can open an InputStream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource extends Sourced, Readable {
    public int getSize();

    public InputStream openStream() throws IOException;
}
