package unnamed;

/**
 * An HTTP request method (ktor's HttpMethod), compared by its name. DEFAULT is the method a new
 * request has (GET); FIRST and BASE are the GET and POST methods the route builders use.
 */
public final class RequestMethod {
    public static final RequestMethod GET = new RequestMethod("GET");
    public static final RequestMethod POST = new RequestMethod("POST");
    public static final RequestMethod DEFAULT = GET;
    public static final RequestMethod FIRST = GET;
    public static final RequestMethod BASE = POST;

    public final String value;

    public RequestMethod(String value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RequestMethod && this.value.equals(((RequestMethod) other).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "HttpMethod(value=" + this.value + ')';
    }
}
