package unnamed;

import java.util.Iterator;

/** 위임 이터레이터의 요소를 String 으로 꺼내는 읽기 전용 이터레이터. */
public final class StringIterator implements Iterator {
    public Iterator delegate;

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }
    @Override
    public final Object next() {
        // The cast throws ClassCastException when the delegate yields something that is not a
        // String.
        return (String) this.delegate.next();
    }
    @Override
    public final void remove() {
        // Read-only: removal is always rejected.
        throw new UnsupportedOperationException();
    }
}
