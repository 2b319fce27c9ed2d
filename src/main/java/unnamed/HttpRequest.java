package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * One call to the sync server: a path is taken at the stored server address
 * (SessionStore.getServer), a full http(s) address (a redirect's Location) as it is; a JSON body
 * when given, the access token as a Bearer header when given. Redirects are not followed (the
 * caller reads Location). A transport failure is an ApiException ("server unreachable").
 */
public final class HttpRequest {
    public final String method;
    public final String path;
    public final String body;
    public final String token;

    public HttpRequest(String method, String path, String body, String token) {
        this.method = method;
        this.path = path;
        this.body = body;
        this.token = token;
    }

    public HttpRequest(String method, String path, String body) {
        this(method, path, body, null);
    }

    public final HttpResponse execute() throws ApiException {
        try {
            HttpURLConnection connection = open();
            try {
                int code = connection.getResponseCode();
                InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                String text = "";
                if (in != null) {
                    try (InputStream stream = in) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        stream.transferTo(out);
                        text = out.toString(StandardCharsets.UTF_8);
                    }
                }
                return new HttpResponse(text, code, connection.getHeaderField("Location"));
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new ApiException(new UiText(Res.string.unreachable, new Object[]{String.valueOf(e.getMessage())}));
        }
    }

    /**
     * Fetches into destination (its folder made first) when the answer is 2xx; otherwise nothing
     * is written and the answer (status, Location) is returned with an empty body.
     */
    public final HttpResponse download(PathFile destination) throws ApiException {
        try {
            HttpURLConnection connection = open();
            try {
                int code = connection.getResponseCode();
                if (code >= 200 && code < 300) {
                    PathFile parent = destination.parent();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    try (BufferedSink sink = Okio.buffer(destination.getFileHandle()); Source source = Okio.source(connection.getInputStream())) {
                        sink.writeAll(source);
                    }
                }
                return new HttpResponse("", code, connection.getHeaderField("Location"));
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new ApiException(new UiText(Res.string.unreachable, new Object[]{String.valueOf(e.getMessage())}));
        }
    }

    private HttpURLConnection open() throws IOException {
        String address = this.path;
        if (!address.startsWith("http://") && !address.startsWith("https://")) {
            String server = new SessionStore().getServer();
            while (server.endsWith("/")) {
                server = server.substring(0, server.length() - 1);
            }
            address = server + address;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setInstanceFollowRedirects(false);
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        connection.setRequestMethod(this.method);
        connection.setRequestProperty("Accept", "application/json");
        if (this.token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + this.token);
        }
        if (this.body != null) {
            byte[] bytes = this.body.getBytes(StandardCharsets.UTF_8);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
        }
        return connection;
    }
}
