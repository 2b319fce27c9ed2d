/*
 * Forwards java.util.logging records to the Android Log. publish maps the level to a priority and
 * picks a tag, then drops the record if that tag is not loggable at that priority. Otherwise it
 * appends any stack trace and writes the text in chunks. close and flush do nothing, as nothing is
 * held between calls.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class LogcatHandler extends Handler {
    public static final LogcatHandler INSTANCE = new LogcatHandler();

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void publish(LogRecord record) {
        record.getClass();
        CopyOnWriteArraySet configuredLoggers = LogTags.a;
        String name = record.getLoggerName();
        name.getClass();
        int i = 4;
        // Levels above INFO map to priority 5, INFO itself to 4, and any lower level to 3.
        if (record.getLevel().intValue() > Level.INFO.intValue()) {
            i = 5;
        } else if (record.getLevel().intValue() != Level.INFO.intValue()) {
            i = 3;
        }
        String message = record.getMessage();
        message.getClass();
        Throwable thrown = record.getThrown();
        String tag = (String) LogTags.b.get(name);
        // A tag configured in LogTags.b wins; otherwise the logger name is cut to its first 23
        // characters.
        if (tag == null) {
            tag = kotlin.text.StringsKt.take(name, 23);
        }
        if (!Log.isLoggable(tag, i)) {
            return;
        }
        if (thrown != null) {
            StringBuilder sb = new StringBuilder(message);
            sb.append('\n');
            sb.append(Log.getStackTraceString(thrown));
            message = sb.toString();
        }
        // Write line by line, each line in pieces of at most 4000 characters
        int length = message.length();
        int i2 = 0;
        // Example: a 9000-character line goes out as 4000, 4000 and 1000 characters, and i2 then
        // skips past the newline. An empty message writes nothing, and a trailing newline adds no
        // empty line.
        while (i2 < length) {
            int lineEnd = StringsKt.indexOf(message, '\n', i2, 4);
            if (lineEnd == -1) {
                lineEnd = length;
            }
            while (true) {
                int min = Math.min(lineEnd, i2 + 4000);
                Log.println(i, tag, message.substring(i2, min));
                if (min >= lineEnd) {
                    i2 = min + 1;
                    break;
                }
                i2 = min;
            }
        }
    }
}
