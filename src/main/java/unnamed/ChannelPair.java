/*
 * Holds two separate mutable object lists, each created empty with every instance.
 */
package unnamed;

import androidx.collection.MutableObjectList;

public final class ChannelPair {
    public final MutableObjectList first = new MutableObjectList();
    public final MutableObjectList second = new MutableObjectList();
}
