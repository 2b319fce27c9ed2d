package unnamed;

import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

/**
 * The visible box of a page (its crop box) in PDF points: c() width, d() height, g() left and
 * b() bottom edge.
 */
public final class PageInfo {
    public final PDRectangle box;

    public PageInfo(PDRectangle box) {
        this.box = box;
    }

    public final float c() {
        return this.box.getWidth();
    }

    public final float d() {
        return this.box.getHeight();
    }

    public final float g() {
        return this.box.getLowerLeftX();
    }

    public final float b() {
        return this.box.getLowerLeftY();
    }
}
