package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class MultiSourceIterator implements Iterator, ReadOnlyMarker {
    // selects which source this iterator walks
    public final byte kind;
    public final Object source;
    public int state;
    public Object current;

    public MultiSourceIterator(SequenceSource source, byte __unused) {
       this.kind = (byte) 5;
       this.source = source;
       IndexedSource builder = (IndexedSource) source.origin;
       this.current = new IndexedSourceIterator(builder);
    }

    public MultiSourceIterator(SequenceSource source) {
       this.kind = (byte) 0;
       this.source = source;
       this.state = -2;
    }

    public MultiSourceIterator(TrackedSet memory) {
       this.kind = (byte) 1;
       this.source = memory;
       this.state = -1;
       SetIteration channel = new SetIteration(memory, this, null);
       this.current = AppUtils2.iterate(channel);
    }

    public MultiSourceIterator(TrackedList memory) {
       this.kind = (byte) 2;
       this.source = memory;
       this.state = -1;
       BitmapFlowCollector channel = new BitmapFlowCollector(memory, this, null);
       this.current = AppUtils2.iterate(channel);
    }

    public MultiSourceIterator(Object element, Map adapter) {
       this.kind = (byte) 3;
       this.current = element;
       this.source = adapter;
    }

    public MultiSourceIterator(ElementFilter madvise) {
       this.kind = (byte) 4;
       this.source = ((IterableSource) madvise.elements).iterator();
       this.state = -1;
    }

    public void advance() {
    this.current = this.state == -2 ? ((Listener) ((SequenceSource) this.source).origin).run() : ((Callback2) ((SequenceSource) this.source).transform).invoke(this.current);
    this.state = this.current == null ? (byte) 0 : (byte) 1;
 }

    public void prefetch() {
    Object next = ((Iterator) this.source).hasNext() ? ((Iterator) this.source).next() : null;
    ElementBase companion = (ElementBase) next;

    if (companion instanceof MatchingElement) {
       this.current = next;
       this.state = (byte) 1;
    } else {
       this.state = (byte) 0;
    }
 }

    @Override
    public final boolean hasNext() {
       byte kind = this.kind;
       boolean result;
       switch(kind) {
        case '\u0000':
              if (this.state < 0) {
                 advance();
              }
              result = this.state == 1;
        break;
        case '\u0001':
           result = ((Stream) this.current).hasNext();
        break;
        case '\u0002':
           result = ((Stream) this.current).hasNext();
        break;
        case '\u0003':
              result = this.state < ((Map) this.source).size();
        break;
        case '\u0004':
              if (this.state == -1) {
                 prefetch();
              }
              result = this.state == 1;
        break;
        default:
           result = ((Iterator) this.current).hasNext();
     }
       return result;
    }

    @Override
    public final Object next() {
       byte kind = this.kind;
       Object source = this.source;
       Object result = null;
       switch(kind) {
        case '\u0000':
              if (this.state < 0) {
                 advance();
              }
              if (this.state != 0) {
                 result = this.current;
                 this.state = (byte) -1;
              } else {
                 Errors.noSuchElement();
              }
        break;
        case '\u0001':
           result = ((Stream) this.current).next();
        break;
        case '\u0002':
           result = ((Stream) this.current).next();
        break;
        case '\u0003':
              if (this.hasNext()) {
                 result = this.current;
                 this.state++;
                 Object element = ((Map) source).get(result);
                 if (element == null) {
                    throw new ConcurrentModificationException("Hash code of an element (" + result + ") has changed after it was added to the persistent set.");
                 }

                 this.current = ((LinkedEntry) element).next;
              } else {
                 Errors.noSuchElement();
              }
        break;
        case '\u0004':
              if (this.state == -1) {
                 this.prefetch();
              }

              if (this.state != 0) {
                 result = this.current;
                 this.current = null;
                 this.state = (byte) -1;
              } else {
                 Errors.noSuchElement();
              }
        break;
        default:
              IndexedCallback finalTransformation = (IndexedCallback) ((SequenceSource) source).transform;
              int index = this.state;
              this.state = index + 1;
              if (index < 0) {
                 ListFactory.indexOverflow();
                 throw null;
              }

              result = finalTransformation.invoke(index, ((Iterator) this.current).next());
     }

       return result;
    }

    @Override
    public final void remove() {
       byte kind = this.kind;
       Object source = this.source;
       switch(kind) {
        case '\u0000':
              throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        case '\u0001':
           if (this.state != -1) {
              ((TrackedSet) source).items.removeAt(this.state);
              this.state = (byte) -1;
           }
        break;
        case '\u0002':
           if (this.state != -1) {
              ((TrackedList) source).items.removeIndex(this.state);
              this.state = (byte) -1;
           }
        break;
        case '\u0003':
              throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        case '\u0004':
              throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        default:
              throw new UnsupportedOperationException("Operation is not supported for read-only collection");
     }

    }
}
