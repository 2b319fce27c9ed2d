/*
 * Presents the values of one of three backing map types as a Collection, with kind choosing the
 * backing: 0 a CaseInsensitiveStore, 1 a KeywordMapBuilder, 2 a TrieMapBuilder. Each operation
 * casts source by kind and either hands the work to the backing map or falls back to
 * AbstractCollection, which does its work through iterator() and size(). Adding is never
 * supported, and only kind 1 removes through its backing map directly.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/** Collection view of the values of one of several map types, chosen by kind. */
public final class CollectionView extends AbstractCollection implements Collection, MappedMarker {
  /**
   * Kind must match the class of source, or the casts in each method fail with ClassCastException.
   */
  public final byte kind;
  public final Object source;

  public CollectionView(byte b, Object obj) {
    this.kind = b;
    this.source = obj;
  }

  public CollectionView(CaseInsensitiveStore store) {
    this.kind = (byte) 0;
    this.source = store;
  }

  @Override public final boolean add(Object obj) {
    switch (this.kind) {
      case 0:
        ((Object) obj).getClass();
        // The getClass call only forces a NullPointerException for a null element ahead of the
        // unsupported-operation error.
        throw new UnsupportedOperationException("CaseInsensitiveMap.values does not support add");
      case 1:
        throw new UnsupportedOperationException();
      default:
        throw new UnsupportedOperationException();
    }
  }

  @Override public boolean addAll(Collection collection) {
    switch (this.kind) {
      case 1:
        collection.getClass();
        throw new UnsupportedOperationException();
      default:
        // AbstractCollection.addAll calls add for each element, so any non-empty collection throws
        // UnsupportedOperationException, while an empty one returns false.
        return super.addAll(collection);
    }
  }

  @Override public void clear() {
    byte b = this.kind;
    Object obj = this.source;
    switch (b) {
      case 1:
        KeywordMapBuilder keywordMapBuilder = (KeywordMapBuilder) obj;
        keywordMapBuilder.clear();
        return;
      case 2:
        TrieMapBuilder trieMapBuilder = (TrieMapBuilder) obj;
        trieMapBuilder.clear();
        return;
      default:
        super.clear();
        return;
    }
  }

  @Override public boolean contains(Object obj) {
    byte b = this.kind;
    Object obj2 = this.source;
    switch (b) {
      case 1:
        KeywordMapBuilder keywordMapBuilder = (KeywordMapBuilder) obj2;
        return keywordMapBuilder.containsValue(obj);
      case 2:
        TrieMapBuilder trieMapBuilder = (TrieMapBuilder) obj2;
        return trieMapBuilder.containsValue(obj);
      default:
        // Kind 0 has no value lookup, so this is a linear scan through iterator() using equals.
        return super.contains(obj);
    }
  }

  @Override public boolean isEmpty() {
    byte b = this.kind;
    Object obj = this.source;
    switch (b) {
      case 1:
        KeywordMapBuilder keywordMapBuilder = (KeywordMapBuilder) obj;
        return keywordMapBuilder.isEmpty();
      default:
        return super.isEmpty();
    }
  }

  @Override public final Iterator iterator() {
    byte b = this.kind;
    Object obj = this.source;
    switch (b) {
      case 0:
        return new MapIterator(((CaseInsensitiveStore) obj), (byte) 2);
      case 1:
        return new MapBuilderIterator(((KeywordMapBuilder) obj), (byte) 2);
      default:
        // Any kind other than 0 or 1 is treated as a trie here.
        TrieMapBuilder trieMapBuilder = (TrieMapBuilder) obj;
        // The trie iterator receives eight fresh value iterators, all built with the same mode
        // byte.
        Iterator2[] iterator2s = new Iterator2[8];
        for (int i = 0; i < 8; i++) {
          Iterator2 iterator2 = new ValueIterator2((byte) 2);
          iterator2s[i] = iterator2;
        }
        return new TrieValuesIterator(trieMapBuilder, iterator2s);
    }
  }

  @Override public boolean remove(Object obj) {
    switch (this.kind) {
      case 1:
        KeywordMapBuilder keywordMapBuilder = (KeywordMapBuilder) this.source;
        // Mutability is checked before the lookup, so the check runs even when the value is
        // absent.
        keywordMapBuilder.checkIsMutable();
        int iIndexOfValue = keywordMapBuilder.indexOfValue(obj);
        // A negative index means no entry holds the value, and the collection is left unchanged.
        if (iIndexOfValue < 0) {
          return false;
        }
        keywordMapBuilder.removeAt(iIndexOfValue);
        return true;
      default:
        return super.remove(obj);
    }
  }

  @Override public boolean removeAll(Collection collection) {
    switch (this.kind) {
      case 1:
        collection.getClass();
        KeywordMapBuilder keywordMapBuilder = (KeywordMapBuilder) this.source;
        keywordMapBuilder.checkIsMutable();
        // The inherited loop removes matches through iterator().remove, after the null check and
        // the mutability check above.
        return super.removeAll(collection);
      default:
        return super.removeAll(collection);
    }
  }

  @Override public boolean retainAll(Collection collection) {
    switch (this.kind) {
      case 1:
        collection.getClass();
        KeywordMapBuilder keywordMapBuilder = (KeywordMapBuilder) this.source;
        keywordMapBuilder.checkIsMutable();
        return super.retainAll(collection);
      default:
        return super.retainAll(collection);
    }
  }

  @Override public final int size() {
    int iIntValue;
    switch (this.kind) {
      case 0:
        // Size is read straight from each backing's count field rather than by counting.
        iIntValue = ((CaseInsensitiveStore) this.source).count;
        return iIntValue;
      case 1:
        iIntValue = ((KeywordMapBuilder) this.source).count;
        return iIntValue;
      default:
        iIntValue = ((TrieMapBuilder) this.source).count;
        return iIntValue;
    }
  }
}
