/*
 * OkHttp response body built from a content type string, a length value and an existing source;
 * source returns that source as given, contentLength returns the millis field, and contentType
 * parses the text.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class TimedValue extends ResponseBody {
    public final String text;
    public final long millis;
    public final BufferedSource origin;

    public TimedValue(String text, long millis, BufferedSource origin) {
        this.text = text;
        this.millis = millis;
        this.origin = origin;
    }

    @Override
    public final long contentLength() {
        return this.millis;
    }

    @Override
    public final MediaType contentType() {
        String value = this.text;
        // A null text, or one that MediaType.get rejects with IllegalArgumentException, yields no
        // content type instead of an error.
        if (value != null) {
            MediaType.Companion companion = MediaType.Companion;
            try {
                return MediaType.get(value);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final BufferedSource source() {
        return this.origin;
    }
}
