package unnamed;

/**
 * Body with a text value, a timestamp and an origin; the text is parsed as a content type on each
 * call.
 */
public final class TimedValue extends HttpBody {
    public final String text;
    public final long millis;
    public final BodySource origin;

    public TimedValue(String text, long millis, BodySource origin) {
        this.text = text;
        this.millis = millis;
        this.origin = origin;
    }

    @Override
    public final long getTimeMillis() {
        return this.millis;
    }

    @Override
    public final ContentType getLocation() {
        String value = this.text;
        if (value != null) {
            CompiledPattern companion = ContentType.COMPANION;
            // Text that is not a valid content type gives null instead of an exception.
            try {
                return ContentTypeParser.parse(value);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final CoroutineContextElement getSource() {
        return (CoroutineContextElement)this.origin;
    }
}
