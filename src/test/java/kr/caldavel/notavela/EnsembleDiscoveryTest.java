package kr.caldavel.notavela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AnnouncementUtils;
import unnamed.AppContextHolder;
import unnamed.CollaborationClient;
import unnamed.ConductorInfo;
import unnamed.DiscoveryManager;
import unnamed.EnsembleSession;
import unnamed.NetworkInfo;
import unnamed.SessionEvent;
import unnamed.StackTraces;

/** A performer finds a conductor's announcement (UDP 9091, loopback only) and follows its page change. */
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
}
