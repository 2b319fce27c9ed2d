/*
 * Mutable pair of an item list and a one-byte mode, both set directly.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {
    public ArrayList items;
    public byte mode;
}
