package kr.caldavel.notavela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kr.caldavel.notavela.database.MusicDatabase;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import unnamed.AnnouncementUtils;
import unnamed.AppContextHolder;
import unnamed.CollaborationClient;
import unnamed.ConductorInfo;
import unnamed.DiscoveryManager;
import unnamed.EnsembleSession;
import unnamed.NetworkInfo;
import unnamed.Role;
import unnamed.SessionEvent;
import unnamed.StackTraces;

/**
 * A performer finds a conductor's announcement (UDP 9091, loopback only) and follows its page
 * change; a performer's viewer follows the conductor to another score, fetching one it lacks
 * from the conductor's file server; with no conductor the performer says so and leaves performer
 * mode.
 */
@RunWith(RobolectricTestRunner.class)
public class EnsembleDiscoveryTest {
    private DiscoveryManager performer;
    private CollaborationClient client;

    @After
    public void tearDown() throws InterruptedException {
        if (client != null) client.disconnect();
        if (performer != null) performer.stopDiscovery();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> EnsembleSession.INSTANCE.stopSession(cont));
    }

    @Test
    public void performerFindsConductorAndFollowsPageChange() throws Exception {
        NetworkInfo.loopbackOnly = true;
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        // Every announcement target stays on 127.0.0.0/8.
        for (Object target : AnnouncementUtils.expandAddresses(StackTraces.localAddress(), StackTraces.broadcastAddresses())) {
            assertTrue(target.toString(), target.toString().startsWith("127."));
        }

        // The conductor side as the app starts it: server on 9090, file server, announcement.
        assertTrue((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> EnsembleSession.INSTANCE.startConductor(cont)));

        BlockingQueue<ConductorInfo> found = new ArrayBlockingQueue<>(4);
        performer = new DiscoveryManager();
        performer.discover(info -> { found.add(info); return Unit.INSTANCE; }, () -> Unit.INSTANCE);
        ConductorInfo info = found.poll(10, TimeUnit.SECONDS);
        assertNotNull("no announcement within 10 s", info);
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL + " (지휘자)", info.name);
        assertEquals(9090, info.port);

        BlockingQueue<List<String>> performers = new ArrayBlockingQueue<>(8);
        BlockingQueue<SessionEvent.PageChange> pages = new ArrayBlockingQueue<>(4);
        client = new CollaborationClient(m -> Unit.INSTANCE, p -> { pages.add(p); return Unit.INSTANCE; },
                c -> Unit.INSTANCE, m -> Unit.INSTANCE, r -> Unit.INSTANCE, f -> Unit.INSTANCE,
                m -> Unit.INSTANCE, e -> Unit.INSTANCE, l -> { performers.add(l); return Unit.INSTANCE; },
                i -> Unit.INSTANCE);
        client.connect(info.host, info.port, "Test Phone (연주자)");
        assertEquals(List.of("Test Phone (연주자)"), performers.poll(5, TimeUnit.SECONDS));

        // The conductor turns the page.
        EnsembleSession.INSTANCE.sendPageChange(3, "bach.pdf", null, false, false);
        SessionEvent.PageChange page = pages.poll(5, TimeUnit.SECONDS);
        assertNotNull("page change not received", page);
        assertEquals(3, page.page);
        assertEquals("bach.pdf", page.file);
    }

    /** Runs the main looper for 70 ms, as the screen does in real time. */
    static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(20);
    }

    /** The last file a viewer opened (its UsageLog line), once one ends in name (10 s at most). */
    static String opened(String name) throws InterruptedException {
        String last = "";
        for (long end = System.currentTimeMillis() + 10000; !last.endsWith(name) && System.currentTimeMillis() < end; ) {
            idle();
            List<ShadowLog.LogItem> opens = ShadowLog.getLogsForTag("UsageLog");
            last = opens.isEmpty() ? "" : opens.get(opens.size() - 1).msg;
        }
        return last;
    }

    /** The app started with two 4-page scores, a.pdf and b.pdf, in dir. */
    static ActivityController<MainActivity> startWithScores(File dir) throws Exception {
        dir.mkdirs();
        for (String name : List.of("a.pdf", "b.pdf")) {
            try (PDDocument doc = new PDDocument()) {
                for (int i = 0; i < 4; i++) doc.addPage(new PDPage());
                doc.save(new File(dir, name));
            }
        }
        MusicDatabase.Companion.setInstance(null);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void performerInTheViewerFollowsTheConductorToAnotherScore() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        ActivityController<MainActivity> activity = startWithScores(dir);
        for (int i = 0; i < 100 && EnsembleSession.getEventSubscriptionCount().getValue() == 0; i++) idle();
        // The conductor opens a.pdf (the library opens it), then b.pdf (the viewer opens it).
        for (String name : List.of("a.pdf", "b.pdf")) {
            EnsembleSession.emitEvent(new SessionEvent.FileOffered(new SessionEvent.FileChange(name, 1, 0L, null, null)));
            assertTrue(opened("/" + name).endsWith(dir + "/" + name));
        }
        // Then c.pdf, which the library lacks: it comes from the conductor's file server, here on
        // an ephemeral port (above 32767).
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            doc.save(pdf);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/download/", exchange -> {
            exchange.sendResponseHeaders(200, pdf.size());
            exchange.getResponseBody().write(pdf.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort();
            EnsembleSession.emitEvent(new SessionEvent.FileOffered(new SessionEvent.FileChange("c.pdf", 1, 0L, url, null)));
            assertTrue(opened("/c.pdf").endsWith("/Notavela/c.pdf"));
        } finally {
            server.stop(0);
        }
        // The screen closes and its last work runs. A screen left open keeps working (the library
        // checks for updates every minute), and Compose work still pending when Robolectric resets
        // the looper between tests is dropped and stalls the screens of the tests after.
        activity.pause().stop().destroy();
        for (int i = 0; i < 30; i++) idle();
    }

    @Test
    public void performerWhoseSearchEndsWithoutConductorSaysSoAndLeavesPerformerMode() throws Exception {
        NetworkInfo.loopbackOnly = true;
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        // With the search port taken the search ends at once, as it does after 12 s with no conductor.
        try (DatagramSocket taken = new DatagramSocket(new InetSocketAddress("127.0.0.1", 9091))) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> EnsembleSession.INSTANCE.startPerformer(cont));
            for (int i = 0; i < 50 && EnsembleSession.INSTANCE.currentRole() != Role.NONE; i++) Thread.sleep(100);
        }
        assertEquals(Role.NONE, EnsembleSession.INSTANCE.currentRole());
        List<ShadowLog.LogItem> messages = ShadowLog.getLogsForTag("MessageBar");
        assertTrue(messages.get(messages.size() - 1).msg.startsWith("No conductor found"));
    }
}
