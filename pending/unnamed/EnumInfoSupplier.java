/*
 * Computes one value from a ClassData's reflected data on each provide call, chosen by kind. Kind
 * 0 gives a list of nested classes, kind 1 gives a name-keyed map of enum-constant field entries,
 * and any other kind gives the declared and inherited members combined.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lazily computes one value of a {@link ClassData}, chosen by kind: the nested classes, the enum
 * constants keyed by name, or the union of the two member collections.
 */
public final class EnumInfoSupplier implements ValueProvider {
    public final byte kind;
    public final ClassData owner;

    public EnumInfoSupplier(ClassData owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object provide() {
        ClassData owner = this.owner;
        switch (this.kind) {
            case 0: {
                Class[] declaredClasses = owner.impl.jClass.getDeclaredClasses();
                // Declared classes are filtered against NestedClassLambdas.EXCLUDED and mapped
                // through MAPPER, and any null results are dropped before the list is built.
                return ListHelpers.toList(SequenceOps.dropNulls(SequenceOps.mapWith(
                        new FilteredSequence(ArrayHelpers.asSequence(declaredClasses), false, NestedClassLambdas.EXCLUDED),
                        NestedClassLambdas.MAPPER)));
            }
            case 1: {
                Iterable entries = owner.impl.fieldEntries();
                ArrayList list = new ArrayList<>();
                for (Object entry : entries) {
                    if (((FieldEntry) entry).field.isEnumConstant()) {
                        list.add(entry);
                    }
                }
                int capacity = MapHelpers.capacityFor(CollectionHelpers.collectionSizeOrDefault(list, 10));
                // The map keeps the order of fieldEntries, and its initial capacity is never below
                // 16. When two entries share a name, the later one replaces the earlier.
                Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object entry : list) {
                    map.put(((FieldEntry) entry).getName(), entry);
                }
                return map;
            }
            default:
                // Declared members come first in the combined result.
                return CollectionOps.plus(owner.declaredMembers(), (Iterable) owner.inheritedMembers());
        }
    }
}
