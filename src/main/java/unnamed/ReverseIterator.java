package unnamed;

import java.util.ListIterator;

/**
 * List iterator of a ReversedList: walks the backing list's own iterator backwards, so next is
 * the backing list's previous and the indices are mirrored around the last index.
 */
public final class ReverseIterator implements ListIterator {
    public final ListIterator delegate;
    public final ReversedList view;

    public ReverseIterator(ReversedList view, int index) {
        this.view = view;
        this.delegate = view.list.listIterator(CollectionSortKt.reverseInsertIndex(index, view));
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public final boolean hasPrevious() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        return delegate.previous();
    }

    @Override
    public final int nextIndex() {
        return view.size() - 1 - delegate.previousIndex();
    }

    @Override
    public final Object previous() {
        return delegate.next();
    }

    @Override
    public final int previousIndex() {
        return view.size() - 1 - delegate.nextIndex();
    }

    @Override
    public final void remove() {
        delegate.remove();
    }

    /** Inserts before the cursor in reversed order, then steps back over the new element. */
    @Override
    public final void add(Object element) {
        delegate.add(element);
        delegate.previous();
    }

    @Override
    public final void set(Object element) {
        delegate.set(element);
    }
}
