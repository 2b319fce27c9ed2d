package kr.caldavel.notavela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.room.Room;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import java.io.File;
import java.util.Collections;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kr.caldavel.notavela.database.MusicDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.EdgeState;
import unnamed.PairState;
import unnamed.PartRole;
import unnamed.PageFactory;
import unnamed.PageRepository;
import unnamed.SessionController;
import unnamed.Side;
import unnamed.Spread;
import unnamed.ViewerController;

/** Page turning in the viewer: it stops at both ends, and the two-page view pairs pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerPageTurnTest {
    private static ViewerController open(int pages, boolean doublePage) throws Exception {
        File file = File.createTempFile("score", ".pdf");
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < pages; i++) doc.addPage(new PDPage(new PDRectangle(200, 400)));
            doc.save(file);
        }
        MusicDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MusicDatabase.class).allowMainThreadQueries().build();
        ViewerController viewer = new ViewerController(Collections.singletonList(file.getPath()), 0,
                new PageRepository(db), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), index -> kotlin.Unit.INSTANCE, null, false);
        viewer.setPageSource(PageFactory.fromPath(file.getPath()));
        viewer.setPageCount(viewer.getPageSource().getPageCount());
        viewer.setViewWidth(800);
        viewer.setViewHeight(400);
        viewer.setDoublePage(doublePage);
        viewer.seekTo(0);
        return viewer;
    }

    @Test
    public void turningStopsAtBothEnds() throws Exception {
        ViewerController viewer = open(3, false);
        viewer.previousPage();
        assertEquals(EdgeState.START, viewer.getEdgeState());
        assertEquals(0, viewer.getSpreadIndex());
        viewer.clearEdge();
        viewer.nextPage();
        viewer.nextPage();
        assertEquals(2, viewer.getSpreadIndex());
        assertEquals("3 / 3", viewer.getPageLabel());
        viewer.nextPage();
        assertEquals(EdgeState.END, viewer.getEdgeState());
        assertEquals(2, viewer.getSpreadIndex());
    }

    @Test
    public void twoPageViewPairsEvenPageWithTheNext() throws Exception {
        ViewerController viewer = open(5, true);
        Spread first = viewer.getPageLayout();
        assertNotNull(first.right);
        // each page fills half of the 800 x 400 view: 200 x 400 points at scale 1
        assertEquals(200, first.left.bitmap.getWidth());
        assertEquals("1-2 / 5", viewer.getPageLabel());
        viewer.nextPage();
        assertEquals(2, viewer.getSpreadIndex());
        assertEquals("3-4 / 5", viewer.getPageLabel());
        viewer.nextPage();
        assertEquals(4, viewer.getSpreadIndex());
        assertNull(viewer.getPageLayout().right);
        assertEquals(4, viewer.alignToSpread(5));
        viewer.nextPage();
        assertEquals(EdgeState.END, viewer.getEdgeState());
    }

    @Test
    public void pairedScreensEachShowTheirSideOfTheSpread() throws Exception {
        try {
            SessionController.INSTANCE.getState().setValue(new PairState(PartRole.MAIN, Side.RIGHT, true, null));
            ViewerController viewer = open(5, false);
            // the right-hand screen of spread 1|2 shows page 2
            assertEquals(1, viewer.getSpreadIndex());
            viewer.nextPage();
            assertEquals(3, viewer.getSpreadIndex());
            assertEquals(2, viewer.getCurrentRange().left);
            // spread 5 has no right page: the range is taken at once and nothing is loaded
            viewer.nextPage();
            assertEquals(4, viewer.getSpreadIndex());
            assertNull(viewer.getCurrentRange().right);
            assertEquals("\u2013 / 5", viewer.getPageLabel());
            viewer.nextPage();
            assertEquals(EdgeState.END, viewer.getEdgeState());
        } finally {
            SessionController.INSTANCE.getState().setValue(new PairState());
        }
    }
}
