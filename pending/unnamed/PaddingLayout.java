/*
 * Measures one child and, when C is set and the padding read through ds1.c is positive, grows both
 * sides to at least that padding in pixels. The offsets that centre the child in that area are
 * stored under ds1.b and ds1.a in a lazily created, reused map, which is passed to m0 with the
 * placement.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PaddingLayout extends rn2 implements ya0, z62 {
    public LinkedHashMap alignments;

    @Override
    public final hj2 e(ij2 scope, aj2 measurable, long constraints) {
        float padding = ((dt0) g24.w(this, ds1.c)).p;
        // Negative padding clamps to zero, while NaN passes through and later turns the
        // enlargement off.
        if (padding < 0.0f) padding = 0.0f;

        final ah3 placeable = measurable.e(constraints);

        boolean enabled = C;
        boolean hasPadding = enabled && !Float.isNaN(padding) && dt0.a(padding, 0.0f) > 0;

        int minSize = Float.isNaN(padding) ? 0 : scope.W(padding);

        int newWidth = placeable.p;
        if (hasPadding) newWidth = Math.max(newWidth, minSize);

        int newHeight = placeable.q;
        if (hasPadding) newHeight = Math.max(newHeight, minSize);

        if (hasPadding) {
            LinkedHashMap map = alignments;
            if (map == null) {
                map = new LinkedHashMap(2);
                alignments = map;
            }
            // Half the shortfall, rounded: minSize 48 and width 30 give 9, and a child wider than
            // minSize gives a negative value that is stored as 0.
            int horiz = Math.round((float) (minSize - placeable.p) / 2f);
            map.put(ds1.b, horiz >= 0 ? horiz : 0);

            int vert = Math.round((float) (minSize - placeable.q) / 2f);
            map.put(ds1.a, vert >= 0 ? vert : 0);
        }

        Map map = alignments;
        // jy0.p stands in whenever no alignment map has been created yet.
        return scope.m0(newWidth, newHeight, map == null ? jy0.p : map,
                new wq1(newWidth, placeable, newHeight));
    }
}
