/*
 * Index-addressed slots backed by an AtomicReferenceArray that grows on demand; reads past the end
 * return null instead of throwing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ResizableSlots {
  private volatile AtomicReferenceArray<Object> array;

  public ResizableSlots(int i) {
    this.array = new AtomicReferenceArray<>(i);
  }

  public final int size() {
    return this.array.length();
  }

  public final Object get(int i) {
    AtomicReferenceArray atomicReferenceArray = this.array;
    if (i < atomicReferenceArray.length()) {
      return atomicReferenceArray.get(i);
    }
    return null;
  }

  public final void set(int i, Object slotEntry) {
    AtomicReferenceArray atomicReferenceArray = this.array;
    int length = atomicReferenceArray.length();
    if (i < length) {
      atomicReferenceArray.set(i, slotEntry);
      return;
    }
    // The new length is double the old one or the index plus one, whichever is larger; e.g. length
    // 4 gives 8 for index 5 and 10 for index 9.
    int i2 = 2 * length;
    AtomicReferenceArray atomicReferenceArray2 = new AtomicReferenceArray(i2 < i + 1 ? i + 1 : i2);
    for (int i3 = 0; i3 < length; i3++) {
      atomicReferenceArray2.set(i3, atomicReferenceArray.get(i3));
    }
    atomicReferenceArray2.set(i, slotEntry);
    // The filled copy is published with one volatile write at the end.
    this.array = atomicReferenceArray2;
  }
}
