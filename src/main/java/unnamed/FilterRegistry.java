/*
 * Maps PDF filter names to filter instances, built once in the constructor and shared through
 * INSTANCE. Each of the seven kinds 5, 4, 2, 6, 0, 1 and 7 is stored under both a name and an
 * alias, so both spellings return the same object; kind 3 and the pass-through filter have one
 * name each. getFilter returns the registered filter or throws for an unknown name.
 */
package unnamed;

import java.util.HashMap;

public final class FilterRegistry {

    public static final FilterRegistry INSTANCE = new FilterRegistry();

    public final HashMap filters;

    public FilterRegistry() {
        HashMap filters = new HashMap();

        // Both keys share this one FilterKind instance; the same pattern repeats for each kind
        // below.
        FilterKind filterKind = new FilterKind((byte) 5);
        PdfName name = PdfName.FILTER_KIND5_ALIAS;
        filters.put(PdfName.FILTER_KIND5, filterKind);
        filters.put(name, filterKind);

        FilterKind filterKind2 = new FilterKind((byte) 4);
        name = PdfName.FILTER_KIND4_ALIAS;
        filters.put(PdfName.FILTER_KIND4, filterKind2);
        filters.put(name, filterKind2);

        FilterKind filterKind3 = new FilterKind((byte) 2);
        name = PdfName.FILTER_KIND2_ALIAS;
        filters.put(PdfName.FILTER_KIND2, filterKind3);
        filters.put(name, filterKind3);

        FilterKind filterKind4 = new FilterKind((byte) 6);
        name = PdfName.FILTER_KIND6_ALIAS;
        filters.put(PdfName.FILTER_KIND6, filterKind4);
        filters.put(name, filterKind4);

        FilterKind filterKind5 = new FilterKind((byte) 0);
        name = PdfName.FILTER_KIND0_ALIAS;
        filters.put(PdfName.FILTER_KIND0, filterKind5);
        filters.put(name, filterKind5);

        FilterKind filterKind6 = new FilterKind((byte) 1);
        name = PdfName.FILTER_KIND1_ALIAS;
        filters.put(PdfName.FILTER_KIND1, filterKind6);
        filters.put(name, filterKind6);

        FilterKind filterKind7 = new FilterKind((byte) 7);
        name = PdfName.FILTER_KIND7_ALIAS;
        filters.put(PdfName.FILTER_KIND7, filterKind7);
        filters.put(name, filterKind7);

        FilterKind filterKind8 = new FilterKind((byte) 3);
        filters.put(PdfName.FILTER_KIND3, filterKind8);

        PassThroughFilter passThroughFilter = new PassThroughFilter();
        filters.put(PdfName.PASS_THROUGH_FILTER, passThroughFilter);

        this.filters = filters;
    }

    public final Filter getFilter(PdfName name) {
        Filter filter = (Filter) this.filters.get(name);
        if (filter != null) {
            return filter;
        }

        // throwIOException always throws, so the null return is never reached; the IOException,
        // with message "Invalid filter: " followed by the name, escapes although getFilter
        // declares none.
        ThrowHelper.throwIOException(name, "Invalid filter: ");
        return null;
    }
}
