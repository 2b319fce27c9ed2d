package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;

/**
 * Lays out the pages on screen the way ViewerController.loadSpread places their renders, for the
 * notes editor: one page centred in the view, or in a two-page view the start page centred in the
 * left slot and the right page (rightPage, when there is one) in the right slot, the viewer's centre
 * gap between them. Each page is cut by the viewer's margins and fitted into its slot
 * (buildRenderRequest, as renderPage asks for it); viewHeight 100000 is the viewer's "no height
 * limit" of scroll mode, where the page starts at the top. pageSizeOf is bound to that viewer.
 */
public final class PageLayoutBuilder {
    private PageLayoutBuilder() {
    }

    public static List build(int startPage, Integer rightPage, boolean doublePage, Function1 pageSizeOf, int viewWidth, int viewHeight,
                             FloatState scale, FloatState offsetX, FloatState offsetY) {
        ArrayList frames = new ArrayList();
        PageState clip = ((ViewerController) ((CallableReference) pageSizeOf).getBoundReceiver()).getZoomConfig();
        float zoom = scale.get();
        float dx = offsetX.get();
        float dy = offsetY.get();
        if (!doublePage) {
            addFrame(frames, startPage, 0, viewWidth, viewWidth, viewHeight, pageSizeOf, clip, false, zoom, dx, dy);
        } else {
            int halfGap = (int) (Math.min(Math.max(clip.getGap(), 0.0F), 0.5F) * viewWidth) / 2;
            int slot = viewWidth / 2 - halfGap;
            addFrame(frames, startPage, 0, slot, viewWidth, viewHeight, pageSizeOf, clip, true, zoom, dx, dy);
            if (rightPage != null) {
                addFrame(frames, rightPage, viewWidth / 2 + halfGap, slot, viewWidth, viewHeight, pageSizeOf, clip, true, zoom, dx, dy);
            }
        }
        return frames;
    }

    private static void addFrame(List frames, int page, int slotLeft, int slotWidth, int viewWidth, int viewHeight, Function1 pageSizeOf,
                                 PageState clip, boolean doublePage, float zoom, float dx, float dy) {
        Pair size = (Pair) pageSizeOf.invoke(page);
        if (size == null) {
            return;
        }
        RenderRequest render = BuildRenderRequestKt.buildRenderRequest(((Number) size.getFirst()).floatValue(),
            ((Number) size.getSecond()).floatValue(), viewWidth, viewHeight, clip.getMarginX(), clip.getMarginY(), clip.getGap(), doublePage);
        int left = slotLeft + (slotWidth - render.width) / 2;
        int top = viewHeight >= 100000 ? 0 : (viewHeight - render.height) / 2;
        frames.add(new PageFrame(page, left, top, render.width, render.height, render.scale, zoom, dx, dy, render.cropLeft, render.cropTop));
    }
}
