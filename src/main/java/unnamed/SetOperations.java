/*
 * Set arithmetic that builds its result apart from the input set: removing one element, removing a
 * collection, adding a collection, or adding one element. Every path except minusCollection's
 * empty case builds a fresh LinkedHashSet, so the input's iteration order is kept and new elements
 * follow it.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetOperations extends IntArrays {
    public static LinkedHashSet minusFirst(Set set, Object obj) {
        // Capacity is sized from the input set through mapCapacity, so copying does not need to
        // rehash as it grows.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MathHelpersKt.mapCapacity(set.size()));
        boolean removed = false;
        for (Object next : set) {
            boolean add = true;
            // The removed flag stops equality checks after the first match, so at most one element
            // is dropped. If nothing matches, the result is a plain copy.
            if (!removed && ObjectUtils.areEqual(next, obj)) {
                removed = true;
                add = false;
            }
            if (add) {
                linkedHashSet.add(next);
            }
        }
        return linkedHashSet;
    }

    public static Set minusCollection(Set set, Iterable iterable) {
        set.getClass();
        // A non-collection iterable is materialised once so it can be checked for emptiness and
        // then for membership.
        Collection collection = iterable instanceof Collection ? (Collection) iterable : CollectionSortKt.asCollection(iterable);
        if (collection.isEmpty()) {
            return CollectionSortKt.toSet((Iterable) set);
        }
        // A Set answers contains cheaply, so its members are filtered out one by one. Any other
        // collection goes through removeAll on a copy instead.
        if (collection instanceof Set) {
            Iterable iterable2 = (Iterable) set;
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            for (Object next : iterable2) {
                if (!((Set) collection).contains(next)) {
                    linkedHashSet.add(next);
                }
            }
            return linkedHashSet;
        }
        LinkedHashSet linkedHashSet2 = new LinkedHashSet((Collection) set);
        linkedHashSet2.removeAll(collection);
        return linkedHashSet2;
    }

    public static LinkedHashSet plusCollection(Set set, Iterable iterable) {
        set.getClass();
        iterable.getClass();
        Integer valueOf = iterable instanceof Collection ? Integer.valueOf(((Collection<?>) iterable).size()) : null;
        // A known collection of 3 added to a set of 5 reserves room for 8. An iterable of unknown
        // size reserves twice the set size, so 10 for a set of 5.
        int size = valueOf != null ? valueOf.intValue() + set.size() : set.size() * 2;
        LinkedHashSet linkedHashSet = new LinkedHashSet(MathHelpersKt.mapCapacity(size));
        linkedHashSet.addAll((Collection) set);
        CollectionAddKt.addAll(linkedHashSet, iterable);
        return linkedHashSet;
    }

    public static LinkedHashSet plusElement(Set set, Object obj) {
        set.getClass();
        // Adding an element already present leaves the copy equal to the input, keeping that
        // element's original position.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MathHelpersKt.mapCapacity(set.size() + 1));
        linkedHashSet.addAll((Collection) set);
        linkedHashSet.add(obj);
        return linkedHashSet;
    }
}
