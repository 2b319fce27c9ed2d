package unnamed;

import android.util.Log;

/**
 * A PDF Document Page.
 *
 */
public final class DocumentPage implements DocumentResources
{
    /**
     * Backing page dictionary. Equality and hashing use only this reference.
     */
    public final PdfDictionary dictionary;

    public PdfRectangle mediaBox;
    public FontCache resourcesCache;
    public FontCacheStore parentNode;

    /**
     * Constructor.
     */
    public DocumentPage(final PdfRectangle mediaBox)
    {
        // The given box goes into the dictionary, not the mediaBox field. That field is filled
        // lazily by getMediaBox.
        this.dictionary = new PdfDictionary();

        dictionary.setItem(PdfName.TYPE, PdfName.PAGE);
        dictionary.setObjectItem(PdfName.MEDIA_BOX, mediaBox);
    }

    public DocumentPage(final PdfDictionary page, FontCacheStore parentNode)
    {
        this.dictionary = page;
        this.parentNode = parentNode;
    }

    public DocumentPage(final PdfDictionary page)
    {
        this.dictionary = page;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ResponseElement getCosObject()
    {
        return dictionary;
    }

    /**
     * Returns the MediaBox of the page (inheriting from parent nodes if
     * necessary).
     * <p>
     * If neither the page nor its parents have a MediaBox entry, the
     * U.S. Letter default is used.
     *
     * @see #getCropBox()
     */
    public PdfRectangle getMediaBox()
    {
        // Cached after the first call, so later edits to the dictionary's MediaBox are not seen.
        if (mediaBox == null)
        {
            ResponseElement base = PdfObjects.findInherited(PdfName.MEDIA_BOX,
                    dictionary);
            if (base instanceof PdfArray)
            {
                mediaBox = new PdfRectangle((PdfArray) base);
                return mediaBox;
            }
            Log.d("PdfBox-Android", "Can't find MediaBox, "
                    + "will use U.S. Letter");
            // The fallback is cached too, so the log message appears at most once per page.
            PdfRectangle defaultMediaBox = PdfRectangle.LETTER;
            mediaBox = defaultMediaBox;
        }
        return mediaBox;
    }

    /**
     * Returns the CropBox of the page (inheriting from parent nodes if
     * necessary), limited to the MediaBox.
     * <p>
     * If neither the page nor its parents have a CropBox entry, the MediaBox
     * is returned.
     *
     * @see #getMediaBox()
     */
    public PdfRectangle getCropBox()
    {
        // Not cached: the crop box is looked up and intersected on every call.
        ResponseElement base =
                PdfObjects.findInherited(PdfName.CROP_BOX,
                        dictionary);
        if (base instanceof PdfArray)
        {
            PdfRectangle cropBox = new PdfRectangle((PdfArray) base);
            // Return the intersection of the crop box and the media box
            PdfRectangle mediaBox = getMediaBox();
            // Placeholder; all four corners are overwritten below.
            PdfRectangle rect = new PdfRectangle(0.0F, 0.0F, 0);

            // Example: media 0 0 612 792 and crop 10 -20 700 700 give 10 0 612 700.
            float x1 = Math.max(mediaBox.getLowerLeftX(), cropBox.getLowerLeftX());
            PdfArray array = rect.array;
            array.set(0, new PdfFloat(x1));
            float y1 = Math.max(mediaBox.getLowerLeftY(), cropBox.getLowerLeftY());
            array.set(1, new PdfFloat(y1));
            float x2 = Math.min(mediaBox.getUpperRightX(), cropBox.getUpperRightX());
            array.set(2, new PdfFloat(x2));
            float y2 = Math.min(mediaBox.getUpperRightY(), cropBox.getUpperRightY());
            array.set(3, new PdfFloat(y2));

            return rect;
        }
        else
        {
            return getMediaBox();
        }
    }

    /**
     * Returns the page {@code /Resources}, inherited from parent nodes if
     * necessary.
     *
     * @return the resources {@link FontCache} for this page, or null if there are none.
     */
    public FontCache getResources()
    {
        // A page without resources leaves the cache null, so the lookup repeats on each call.
        if (resourcesCache == null)
        {
            PdfDictionary resources = null;

            ResponseElement base = PdfObjects.findInherited(PdfName.RESOURCES, this.dictionary);
            if (base instanceof PdfDictionary)
            {
                resources = (PdfDictionary) base;
            }
            if (resources != null)
            {
                resourcesCache = new FontCache(resources, parentNode);
            }
        }
        return resourcesCache;
    }

    /**
     * Returns the page rotation inherited from the document node, normalized to
     * 0..359, or 0 if it is missing or not a multiple of 90.
     *
     */
    public int getRotation()
    {
        ResponseElement base = PdfObjects.findInherited(PdfName.ROTATE,
                dictionary);
        if (base instanceof PdfInteger)
        {
            int rotation = ((PdfInteger) base).intValue();
            // Examples: -90 gives 270, 450 gives 90, and 45 falls through to 0.
            if (rotation % 90 == 0)
            {
                // normalize negative values
                return ((rotation % 360) + 360) % 360;
            }
        }
        return 0;
    }

    /**
     * Tells whether or not the page has annotations.
     *
     */
    public boolean hasAnnotations()
    {
        // Reads only the page's own entry, not an inherited one. A missing entry or an empty list
        // gives false.
        ResponseElement annotations = dictionary.get(PdfName.ANNOTS);
        if (annotations instanceof ScoreContext)
        {
            return ((ScoreContext) annotations).items.size() > 0;
        }
        else if (annotations instanceof PdfArray)
        {
            return ((PdfArray) annotations).items.size() > 0;
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean equals(Object o)
    {
        // Pages are equal only when they share the same dictionary object; hashCode delegates to
        // it, so equal pages hash alike.
        return o instanceof DocumentPage && ((DocumentPage) o).dictionary == dictionary;
    }

    @Override
    public int hashCode()
    {
        return dictionary.hashCode();
    }
}
