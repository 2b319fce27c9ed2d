package kr.caldavel.notavela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

/** A partner finds a MAIN device's announcement (UDP 9094), joins with its code (TCP 9093) and gets its page change. */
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
}
