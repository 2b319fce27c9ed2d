/*
 * Yields exactly one element and is then exhausted: hasMore starts true and the first next()
 * clears it. Kinds 0 and 1 return value itself, and any other kind returns the value field of a
 * ValueHolder. A later next() calls Errors.noSuchElement and returns null only if that call
 * returns. remove always throws UnsupportedOperationException, with no message for kind 1.
 */
package unnamed;

import java.util.Iterator;

public final class SingleValueIterator implements Iterator, oz1 {
    public final byte kind;
    public final Object value;
    public boolean hasMore;

    public SingleValueIterator(byte kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.hasMore = true;
    }

    public boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.hasMore;
            case 1:
                return this.hasMore;
            default:
                return this.hasMore;
        }
    }

    public Object next() {
        byte kind = this.kind; 
        Object value = this.value; 
        switch (kind) {
            case 0:
                Object result = null;
                if (this.hasMore) {
                    this.hasMore = false;
                    result = value;
                } else {
                    Errors.noSuchElement();
                }
                return result;
            case 1:
                Object result4 = null;
                if (this.hasMore) {
                    this.hasMore = false;
                    result4 = value;
                } else {
                    Errors.noSuchElement();
                }
                return result4;
            default:
                Object result2 = null;
                if (this.hasMore) {
                    this.hasMore = false;
                    // A value that is not a ValueHolder fails this cast.
                    result2 = ((ValueHolder) value).value;
                } else {
                    Errors.noSuchElement();
                }
                return result2;
        }
    }

    public void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
