package unnamed;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.Headers;

/**
 * ktor's HttpResponse under the member names the download code calls: call(), status(), headers().
 * Each hands to the response's own getter.
 */
public final class HttpCall {
    public final HttpResponse response;

    public HttpCall(HttpResponse response) {
        this.response = response;
    }

    public final Call call() {
        return new Call(response.getCall());
    }

    public final Status status() {
        return new Status(response.getStatus().getValue());
    }

    public final Headers headers() {
        return response.getHeaders();
    }

    /** The response's HttpClientCall; request() is its request. */
    public static final class Call {
        public final HttpClientCall call;

        public Call(HttpClientCall call) {
            this.call = call;
        }

        public final HttpRequest request() {
            return call.getRequest();
        }
    }

    /** The response's status code; value is the number, e.g. 200. */
    public static final class Status {
        public final int value;

        public Status(int value) {
            this.value = value;
        }
    }
}
