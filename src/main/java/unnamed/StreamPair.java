package unnamed;

import java.io.IOException;
import okio.Sink;
import okio.Source;

/** A two-way byte stream, such as a connection's socket: where to write, where to read, cancel. */
public interface StreamPair {

    Sink sink();

    Source source();

    void cancel() throws IOException;
}
