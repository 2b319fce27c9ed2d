/*
 * A ChannelSource whose invoke returns the very ArrayList given to the constructor, so every
 * caller shares that one list and sees changes to it.
 */
package unnamed;

import java.util.ArrayList;

public final class ListSource implements ChannelSource {
    public final byte $id;
    public final ArrayList list;

    public ListSource(ArrayList list, byte id) {
        this.$id = id;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        byte id = this.$id;
        return list;
    }
}
