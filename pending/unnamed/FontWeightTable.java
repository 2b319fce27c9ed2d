/*
 * A FontFactory subclass whose constructor hands source, fallback and cache straight to the
 * parent. Its resolve throws ClassCastException for every style it is given.
 */
package unnamed;

import java.util.HashMap;

public final class FontWeightTable extends FontFactory {
    static {
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        map2.put(FontTypes.legacy, 8);
        Integer numValueOf = 16;
        map2.put(FontTypes.small, numValueOf);
        map2.put(FontTypes.medium, numValueOf);
        map2.put(FontTypes.large, numValueOf);
        Integer numValueOf2 = 192;
        map.put(FontTypes.legacy, numValueOf2);
        map.put(FontTypes.small, 128);
        map.put(FontTypes.medium, numValueOf2);
        map.put(FontTypes.large, 256);
    }

    @Override
    public final Typeface2 resolve(Delayer fontStyle) {
        throw new ClassCastException();
    }

    public FontWeightTable(FontSource source, FontSource fallback, FontCache cache) {
        super(source, fallback, cache);
    }
}
