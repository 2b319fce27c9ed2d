package kr.caldavel.notavela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ConnectException;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppContextHolder;
import unnamed.ClientMessage;
import unnamed.HostInfo;
import unnamed.NetworkInfo;
import unnamed.PageSource;
import unnamed.PairAnnouncer;
import unnamed.PairedMessage;
import unnamed.SelectEvent;
import unnamed.SelectMode;
import unnamed.SessionChannel;
import unnamed.SessionController;
import unnamed.Side;

/**
 * A partner finds a MAIN device's announcement (UDP 9094), joins with its code (TCP 9093) and gets
 * its page change; a partner's viewer follows the MAIN to another score; a stopped MAIN is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class PairSessionTest {
    private PairAnnouncer finder;
    private SessionChannel partner;

    @After
    public void tearDown() {
        if (partner != null) partner.close();
        if (finder != null && finder.getDiscoveryJob() != null) finder.getDiscoveryJob().cancel(null);
        SessionController.INSTANCE.reset();
    }

    @Test
    public void partnerJoinsWithCodeAndReceivesPageChange() throws Exception {
        NetworkInfo.loopbackOnly = true;
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        SessionController main = SessionController.INSTANCE;
        assertTrue((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> main.startAsMain(Side.LEFT, cont)));
        String code = main.getState().getValue().getCode();

        BlockingQueue<HostInfo> hosts = new LinkedBlockingQueue<>();
        finder = new PairAnnouncer(m -> Unit.INSTANCE);
        finder.discover(h -> { hosts.add(h); return Unit.INSTANCE; });
        HostInfo host = hosts.poll(5, TimeUnit.SECONDS);
        assertNotNull("no announcement within 5 s", host);
        assertEquals(code, host.code);
        assertEquals(Side.LEFT, host.side);
        assertTrue(host.address, host.address.startsWith("127."));

        BlockingQueue<ClientMessage> received = new LinkedBlockingQueue<>();
        partner = new SessionChannel(m -> Unit.INSTANCE);
        partner.setOnMessage(m -> { received.add(m); return Unit.INSTANCE; });
        SessionChannel p = partner;
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> p.connect(host, cont));
        PairedMessage paired = (PairedMessage) received.poll(5, TimeUnit.SECONDS);
        assertNotNull("not paired", paired);
        assertEquals(code, paired.code);
        assertEquals(Side.LEFT, paired.side);
        assertTrue(main.isActive());

        // The main device turns to pages 5 and 6; the partner (right side) shows page 6.
        main.onScreenChanged(new PageSource(1L, "bach.pdf", "Bach", 12, 4, 5));
        PageSource page = (PageSource) received.poll(5, TimeUnit.SECONDS);
        assertNotNull("page change not received", page);
        assertEquals("bach.pdf", page.id);
        assertEquals(Integer.valueOf(5), page.pageFor(Side.RIGHT));

        // The partner asks for a SYNC; with no screen listening there, the main device resends its page.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> p.send(new SelectEvent(SelectMode.SYNC, null), cont));
        PageSource again = (PageSource) received.poll(5, TimeUnit.SECONDS);
        assertNotNull("sync not answered", again);
        assertEquals("bach.pdf", again.id);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void partnerInTheViewerFollowsTheMainToAnotherScore() throws Exception {
        // Both scores were fetched from the MAIN before (PageLoadCoroutine fetches only a missing one).
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Notavela");
        ActivityController<MainActivity> activity = EnsembleDiscoveryTest.startWithScores(dir);
        EnsembleDiscoveryTest.idle();
        SessionController.INSTANCE.connectAsPartner(new HostInfo("Main", "127.0.0.1", 9093, Side.LEFT, 3, "1234"));
        // The MAIN shows a.pdf (the library opens it), then b.pdf (the viewer opens it), handed on
        // as the channel hands its messages on.
        SessionChannel channel = SessionController.session;
        channel.getOnMessage().invoke(new PageSource(1L, "a.pdf", "a.pdf", 4, 0, 1));
        assertTrue(EnsembleDiscoveryTest.opened("/a.pdf").endsWith(dir + "/a.pdf"));
        channel.getOnMessage().invoke(new PageSource(2L, "b.pdf", "b.pdf", 4, 2, 3));
        assertTrue(EnsembleDiscoveryTest.opened("/b.pdf").endsWith(dir + "/b.pdf"));
        activity.pause().stop().destroy(); // and its last work runs, as in EnsembleDiscoveryTest
        for (int i = 0; i < 30; i++) EnsembleDiscoveryTest.idle();
    }

    @Test
    public void stoppedMainIsNoLongerFoundNorServesItsScores() throws Exception {
        NetworkInfo.loopbackOnly = true;
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        SessionController main = SessionController.INSTANCE;
        assertTrue((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> main.startAsMain(Side.RIGHT, cont)));
        SessionController.stopSession();

        BlockingQueue<HostInfo> hosts = new LinkedBlockingQueue<>();
        finder = new PairAnnouncer(m -> Unit.INSTANCE);
        finder.discover(h -> { hosts.add(h); return Unit.INSTANCE; });
        assertNull("a stopped MAIN still announces its code", hosts.poll(4, TimeUnit.SECONDS));
        try (Socket files = new Socket("127.0.0.1", 9095)) {
            throw new AssertionError("the file server still runs on 9095");
        } catch (ConnectException expected) {
        }
    }
}
