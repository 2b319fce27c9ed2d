/*
 * FontDescriptor subclass that adds nothing, passing its dictionary and filter name up.
 */
package unnamed;

public final class ScoreFilterImpl extends FontDescriptor {

    public ScoreFilterImpl(ScoreContext dictionary, PdfName filterName) {
        super(dictionary, filterName);
    }
}
