package unnamed;

/** A server answer: its status, its body text (empty for a download) and any Location header. */
public final class HttpResponse {
    public final int code;
    public final String body;
    public final String location;

    public HttpResponse(int code, String body, String location) {
        this.code = code;
        this.body = body;
        this.location = location;
    }
}
