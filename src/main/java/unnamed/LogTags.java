package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * okhttp's AndroidLog state that LogcatHandler reads: a holds the loggers it has configured, b
 * maps a logger name to the Android log tag it writes under (others use their first 23
 * characters).
 */
public final class LogTags {
    public static final CopyOnWriteArraySet a = new CopyOnWriteArraySet();
    public static final Map b = new LinkedHashMap();
}
