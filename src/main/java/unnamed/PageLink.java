package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

/**
 * The two drawing functions of a page snapshot, over its page: kind 0 draws a {@link RenderRequest}
 * into a new bitmap, kind 1 draws the whole page at a scale given as a Float.
 */
public final class PageLink implements Function1 {
    public final PageHandle page;
    public final byte kind;

    public PageLink(PageHandle page, byte kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            if (this.kind == 0) {
                return this.page.render((RenderRequest) arg);
            }
            return this.page.renderImage(((Number) arg).floatValue());
        } catch (IOException e) {
            throw new IllegalStateException("page " + this.page.index + " could not be drawn", e);
        }
    }
}
