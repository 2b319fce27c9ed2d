package kr.caldavel.notavela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppContextHolder;
import unnamed.BuildRenderRequestKt;
import unnamed.Page;
import unnamed.PageFactory;
import unnamed.PageRef;
import unnamed.RenderRequest;

/** The viewer's PDF engine opens a score file and draws a page into a bitmap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfPageRenderTest {
    @Test
    public void pageIsDrawnFittedToTheView() throws Exception {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        File file = File.createTempFile("score", ".pdf");
        try (PDDocument doc = new PDDocument()) {
            PDPage page = new PDPage(new PDRectangle(200, 400));
            doc.addPage(page);
            doc.addPage(new PDPage(new PDRectangle(200, 400)));
            try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                // black block over the left half of the lower half of the page (PDF y grows upward)
                content.setNonStrokingColor(0f, 0f, 0f);
                content.addRect(0, 0, 100, 200);
                content.fill();
            }
            doc.save(file);
        }

        Page score = PageFactory.fromPath(file.getPath());
        assertNotNull(score);
        try {
            assertEquals(2, score.getPageCount());
            // a 400 x 400 view holds the 200 x 400 page at scale 1
            RenderRequest request = BuildRenderRequestKt.buildRenderRequest(200f, 400f, 400, 400, 0f, 0f, 0f, false);
            PageRef rendered = score.render(0, request);
            Bitmap bitmap = rendered.bitmap;
            assertEquals(200, bitmap.getWidth());
            assertEquals(400, bitmap.getHeight());
            assertEquals(Color.BLACK, bitmap.getPixel(50, 300));
            assertEquals(Color.WHITE, bitmap.getPixel(150, 300));
            assertEquals(Color.WHITE, bitmap.getPixel(50, 100));
            // a quarter of the width cropped from each side: page x 50..150 fills 100 pixels
            Bitmap cropped = score.render(0, BuildRenderRequestKt.buildRenderRequest(200f, 400f, 400, 400, 0.25f, 0f, 0f, false)).bitmap;
            assertEquals(100, cropped.getWidth());
            assertEquals(Color.BLACK, cropped.getPixel(25, 300));
            assertEquals(Color.WHITE, cropped.getPixel(75, 300));
        } finally {
            score.close();
        }
        assertNull(PageFactory.fromPath(new File(file.getParent(), "missing.pdf").getPath()));
    }
}
