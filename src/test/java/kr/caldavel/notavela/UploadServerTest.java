package kr.caldavel.notavela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppContextHolder;
import unnamed.DeviceUtils;
import unnamed.WebServerManager;

/** The upload web server as WebServerManager starts it, reached on localhost: an upload, the page, a refused name. */
@RunWith(RobolectricTestRunner.class)
public class UploadServerTest {

    @Test
    public void uploadLandsInLibraryAndSlashNameIsRefused() throws Exception {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        File library = new File(DeviceUtils.storageDir());
        int[] listed = {0};
        WebServerManager.INSTANCE.setListener(() -> listed[0]++);
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Object started = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> WebServerManager.INSTANCE.start(port, cont));
        assertEquals(Boolean.TRUE, started);
        try {
            String base = "http://127.0.0.1:" + port;
            HttpClient client = HttpClient.newHttpClient();

            byte[] pdf = "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
            String head = "--b0\r\nContent-Disposition: form-data; name=\"files\"; filename=\"Etude.pdf\"\r\n"
                    + "Content-Type: application/pdf\r\n\r\n";
            byte[] body = concat(head.getBytes(StandardCharsets.US_ASCII), pdf, "\r\n--b0--\r\n".getBytes(StandardCharsets.US_ASCII));
            HttpResponse<String> upload = client.send(HttpRequest.newBuilder(URI.create(base + "/upload"))
                    .header("Content-Type", "multipart/form-data; boundary=b0")
                    .header("Accept-Language", "en-US,en;q=0.9,ko;q=0.8")
                    .POST(HttpRequest.BodyPublishers.ofByteArray(body)).build(), HttpResponse.BodyHandlers.ofString());
            assertEquals(200, upload.statusCode());
            assertEquals("Uploaded: Etude.pdf", upload.body());
            assertTrue(java.util.Arrays.equals(pdf, Files.readAllBytes(new File(library, "Etude.pdf").toPath())));
            assertEquals(1, listed[0]);
            assertTrue(String.join("\n", WebServerManager.INSTANCE.getLogs().getValue()).contains("Etude.pdf"));

            // The page lists the PDFs here, each with its delete form, and posts chosen files to /upload.
            HttpResponse<String> page = client.send(HttpRequest.newBuilder(URI.create(base + "/?sort=time"))
                    .header("Accept-Language", "en").build(), HttpResponse.BodyHandlers.ofString());
            assertTrue(page.headers().firstValue("Content-Type").get().startsWith("text/html"));
            assertTrue(page.body(), page.body().contains("<h2>Files on this device</h2>")
                    && page.body().contains("<li>Etude.pdf (15.00 B) <form method=\"post\" action=\"/deleteFile/Etude.pdf\"")
                    && page.body().contains("action=\"/upload\" enctype=\"multipart/form-data\""));
            List<String> opened = WebServerManager.INSTANCE.getLogs().getValue();
            assertTrue(opened.get(opened.size() - 1), opened.get(opened.size() - 1).endsWith("The upload page opened."));

            // A name reaching out of the library directory is refused and the file outside stays.
            File outside = new File(library.getParentFile(), "outside.pdf");
            Files.write(outside.toPath(), pdf);
            HttpResponse<String> delete = client.send(HttpRequest.newBuilder(URI.create(base + "/deleteFile/..%2Foutside.pdf"))
                    .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString());
            assertEquals(404, delete.statusCode());
            List<String> log = WebServerManager.INSTANCE.getLogs().getValue();
            assertTrue(log.get(log.size() - 1), log.get(log.size() - 1).contains("../outside.pdf"));
            assertTrue(outside.exists());
            assertTrue(new File(library, "Etude.pdf").exists());
        } finally {
            WebServerManager.stop();
        }
    }

    private static byte[] concat(byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
