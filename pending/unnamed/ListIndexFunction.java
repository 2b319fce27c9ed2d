/*
 * Two functions over a ScrollSemanticsNode's item list, chosen by the variant byte. Variant 0 maps
 * a key to its index. Any other variant takes an index, checks it against the item count, passes a
 * ScrollToIndex task with the node's F0() to BuildersKt3.D, and returns TRUE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListIndexFunction implements Function1 {
    public final byte variant;
    public final ScrollSemanticsNode node;

    public ListIndexFunction(ScrollSemanticsNode scrollSemanticsNode, byte b) {
        this.variant = b;
        this.node = scrollSemanticsNode;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = 0;
        switch (this.variant) {
            case 0:
                // Index of the item whose key equals obj, or -1
                ScrollSemanticsNode scrollSemanticsNode = this.node;
                ResultHolder items = (ResultHolder) scrollSemanticsNode.D.a();
                int count = items.c();
                int index;
                while (true) {
                    if (i < count) {
                        // The scan is linear from 0 and stops at the first match, so duplicate
                        // keys resolve to the lowest index: keys [a, b, a] looking for a give 0,
                        // and an empty list gives -1.
                        if (items.d(i).equals(obj)) {
                            index = i;
                            break;
                        }
                        i++;
                    } else {
                        index = -1;
                        break;
                    }
                }
                return Integer.valueOf(index);
            default:
                int intValue = ((Integer) obj).intValue();
                ScrollSemanticsNode scrollSemanticsNode2 = this.node;
                ResultHolder items2 = (ResultHolder) scrollSemanticsNode2.D.a();
                // Valid indices run from 0 to count minus 1. With 3 items, an index of 3 or -1
                // reaches Preconditions.a with the text "out of bounds [0, 3)".
                if (intValue < 0 || intValue >= items2.c()) {
                    Preconditions.a("Can't scroll to index " + intValue + ", it is out of bounds [0, " + items2.c() + ")");
                }
                BuildersKt3.D(scrollSemanticsNode2.F0(), null, null, new ScrollToIndex(scrollSemanticsNode2, intValue, null, (byte) 0), 3);
                Boolean bool = Boolean.TRUE;
                return bool;
        }
    }
}
