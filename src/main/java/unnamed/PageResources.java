package unnamed;

import com.tom_roush.pdfbox.pdmodel.PDResources;

/** A page's resources (fonts, XObjects) as the content-stream scan of score layout analysis reads them (ActionDispatcher 22). */
public final class PageResources {
    public final PDResources resources;

    public PageResources(PDResources resources) {
        this.resources = resources;
    }
}
