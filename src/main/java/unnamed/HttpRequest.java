package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One call to the sync server at the stored server address (SessionStore.getServer): a JSON body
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
                return new HttpResponse(code, text, connection.getHeaderField("Location"));
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new ApiException(new UiText(Res.string.unreachable, new Object[]{String.valueOf(e.getMessage())}));
        }
    }

    private HttpURLConnection open() throws IOException {
        String server = new SessionStore().getServer();
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server + this.path).openConnection();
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
