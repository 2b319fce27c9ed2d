/*
 * Iterates a HashMapBuilder's hash trie with removal support, and fails fast when the map's
 * modCount no longer matches the count this iterator last saw. next records the key at the current
 * path position before advancing. remove deletes that key through the map, then rebuilds the path
 * from the root with placeInNode so iteration resumes at the entry that was due next.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class MapIterator2 extends MapIteratorBase {

    public Object lastReturned;
    public boolean canRemove;
    public final HashMapBuilder map;

    /**
     * Set on construction and again after each remove made by this iterator, so only changes from
     * outside trigger ConcurrentModificationException.
     */
    public int expectedModCount;

    @Override
    public final Object next() {
        if (map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (this.hasNextEntry) {
            // Key slot at the current path level, read before super.next moves on.
            lastReturned = path[pathIndex].buffer[path[pathIndex].index];
            this.canRemove = true;
            return super.next();
        } else {
            Errors.noSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        if (hasNextEntry) {
            if (!(this.hasNextEntry)) {
                Errors.noSuchElement();
                return;
            }
            // Saves the key that would be returned next, because removing can reshape the trie
            // under the current path.
            Object currentKey = path[pathIndex].buffer[path[pathIndex].index];
            Object lastReturned = this.lastReturned;
            Illuminants.asMutableMap(this.map).remove(lastReturned);
            // Re-position the path on the key that was current before the removal
            this.placeInNode(currentKey != null ? currentKey.hashCode() : 0, this.map.root, currentKey, 0);
        } else {
            Object lastReturned = this.lastReturned;
            Illuminants.asMutableMap(this.map).remove(lastReturned);
        }
        this.lastReturned = null;
        this.canRemove = false;
        this.expectedModCount = this.map.modCount;
    }

    /**
     * Walks down from node through the hash segments of keyHash, filling path[depth] at each
     * level, until it reaches the key's entry. Beyond depth 6 (depth * 5 past 30) the node is a
     * flat key/value list scanned in steps of 2, so the key must be present there. Otherwise a set
     * entry bit means the key sits in this node, and a clear bit means descending into the child
     * at nodeIndex.
     */
    public final void placeInNode(int keyHash, HashTrieNode node, Object key, int depth) {
        if (depth * 5 > 30) {
            this.path[depth].reset(node.buffer, node.buffer.length, 0);
            while (!CompareHelper.areEqual(this.path[depth].buffer[this.path[depth].index], key)) {
                this.path[depth].index += 2;
            }
            this.pathIndex = depth;
        } else {
            int keyPositionMask = 1 << ClosableState.segmentIndex(keyHash, depth * 5);
            if (node.hasEntryAt(keyPositionMask)) {
                int keyIndex = node.entryKeyIndex(keyPositionMask);
                this.path[depth].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, keyIndex);
                this.pathIndex = depth;
            } else {
                int nodeIndex = node.nodeIndex(keyPositionMask);
                HashTrieNode childAtIndex = node.nodeAtIndex(nodeIndex);
                this.path[depth].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, nodeIndex);
                placeInNode(keyHash, childAtIndex, key, depth + 1);
            }
        }
    }

    public MapIterator2(HashMapBuilder builder, Iterator2[] trieItrArr) {
        super(builder.root, trieItrArr);
        this.map = builder;
        this.expectedModCount = builder.modCount;
    }



}
