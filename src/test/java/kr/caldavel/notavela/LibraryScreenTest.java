package kr.caldavel.notavela;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import kr.caldavel.notavela.database.MusicDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import unnamed.PdfFileInfo;

/** The library screen, shown at start, lists the PDFs of the storage directory (kept in pdf_files). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class LibraryScreenTest {
    private static void writePdf(File file, int pages) throws Exception {
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < pages; i++) doc.addPage(new PDPage());
            doc.save(file);
        }
    }

    private static <T> T offMain(Callable<T> call) throws Exception {
        // Room refuses queries on the main thread.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    @Test
    public void startListsThePdfsOfTheStorageDirectory() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        writePdf(new File(dir, "Sonata.pdf"), 3);
        writePdf(new File(dir, "Etude.pdf"), 2);
        MusicDatabase.Companion.setInstance(null);
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        List<PdfFileInfo> rows = null;
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            rows = offMain(() -> MusicDatabase.Companion.getInstance().getPdfFileDao().getAll());
            if (rows.size() == 2) break;
        }
        assertEquals(2, rows.size());
        assertEquals("Etude.pdf", rows.get(0).filename);
        assertEquals(2, rows.get(0).totalPages);
        assertEquals("Sonata.pdf", rows.get(1).filename);
        assertEquals(3, rows.get(1).totalPages);
        activity.pause().stop().destroy();
        for (int i = 0; i < 30; i++) EnsembleDiscoveryTest.idle(); // as EnsembleDiscoveryTest's screens end
    }
}
