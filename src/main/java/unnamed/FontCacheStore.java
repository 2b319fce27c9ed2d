package unnamed;

import java.util.HashMap;

/**
 * A document-wide cache of resources reached through indirect references (pdfbox's
 * DefaultResourceCache): fonts and XObjects, each keyed by its PdfReference and held through a
 * SoftReference, so pages that share a resource load it once.
 */
public final class FontCacheStore {
    public final HashMap fonts = new HashMap();
    public final HashMap descriptors = new HashMap();
}
