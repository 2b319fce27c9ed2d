package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Lays out the pages on screen the way ViewerController.loadSpread places their renders, for the
 * notes editor: one page centred in the view, or in a two-page view the start page centred in the
 * left half and the right page (rightPage, when there is one) in the right half. Each page is
 * fitted into its slot (buildRenderRequest without margins); viewHeight 100000 is the viewer's
 * "no height limit" of scroll mode, where the page starts at the top.
 */
public final class PageLayoutBuilder {
    private PageLayoutBuilder() {
    }

    public static List build(int startPage, Integer rightPage, boolean doublePage, Function1 pageSizeOf, int viewWidth, int viewHeight,
                             FloatState scale, FloatState offsetX, FloatState offsetY) {
        ArrayList frames = new ArrayList();
        float zoom = scale.get();
        float dx = offsetX.get();
        float dy = offsetY.get();
        if (!doublePage) {
            addFrame(frames, startPage, 0, viewWidth, viewWidth, viewHeight, pageSizeOf, zoom, dx, dy);
        } else {
            int half = viewWidth / 2;
            addFrame(frames, startPage, 0, half, viewWidth, viewHeight, pageSizeOf, zoom, dx, dy);
            if (rightPage != null) {
                addFrame(frames, rightPage, half, half, viewWidth, viewHeight, pageSizeOf, zoom, dx, dy);
            }
        }
        return frames;
    }

    private static void addFrame(List frames, int page, int slotLeft, int slotWidth, int viewWidth, int viewHeight, Function1 pageSizeOf,
                                 float zoom, float dx, float dy) {
        Pair size = (Pair) pageSizeOf.invoke(page);
        if (size == null) {
            return;
        }
        float pageWidth = Math.max(1.0F, ((Number) size.getFirst()).floatValue());
        float pageHeight = Math.max(1.0F, ((Number) size.getSecond()).floatValue());
        float fit = Math.min(Math.max(1, slotWidth) / pageWidth, Math.max(1, viewHeight) / pageHeight);
        int width = Math.max(1, Math.round(pageWidth * fit));
        int height = Math.max(1, Math.round(pageHeight * fit));
        int left = slotLeft + (slotWidth - width) / 2;
        int top = viewHeight >= 100000 ? 0 : (viewHeight - height) / 2;
        frames.add(new PageFrame(page, left, top, width, height, fit, zoom, dx, dy));
    }
}
