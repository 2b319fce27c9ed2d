/*
 * Indexes the members of a MemberSource by MemberName and applies filters as it does. Methods
 * accepted by mapper are grouped into one list per name. Fields and record components accepted by
 * filter are each mapped one per name. All three maps are built once in the constructor as
 * LinkedHashMaps, so iteration follows the source's order. The lookups read those snapshots, while
 * keySet and getAllKeys re-read the source and re-run the filters on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class IndexedPlans implements MemberIndex {
    public final TaggedFunction mapper;
    public final LinkedHashMap pluginsByKey;
    public final ItemFilter filter;
    public final LinkedHashMap entriesByKey;
    public final LinkedHashMap fieldsByKey;
    public final MemberSource source;

    public IndexedPlans(MemberSource memberSource, ItemFilter itemFilter) {
        this.source = memberSource;
        this.filter = itemFilter;
        // mapper wraps this index and must be assigned before the method loop, which uses it as
        // the method filter.
        this.mapper = new TaggedFunction((byte) 9, this);
        List methods = memberSource.getMethods();
        TaggedSequence methodSequence = new TaggedSequence((byte) 1, methods);
        TaggedFunction methodFilter = this.mapper;
        this.pluginsByKey = new LinkedHashMap();
        FilteringIterator methodIterator = new FilteringIterator(new FilteringSequence(methodSequence, true, methodFilter));
        while (methodIterator.hasNext()) {
            Object method = methodIterator.next();
            MemberName key = ((MethodMember) method).getMemberName();
            // Methods that share a name are appended to one list in encounter order, and that list
            // is created on the name's first occurrence.
            Object group = (List) this.pluginsByKey.get(key);
            if (group == null) {
                group = new ArrayList();
                this.pluginsByKey.put(key, group);
            }
            ((List) group).add(method);
        }
        List fields = this.source.getFields();
        TaggedSequence fieldSequence = new TaggedSequence((byte) 1, fields);
        FilteringSequence filteredFields = new FilteringSequence(fieldSequence, true, this.filter);
        LinkedHashMap fieldMap = new LinkedHashMap();
        FilteringIterator fieldIterator = new FilteringIterator(filteredFields);
        while (fieldIterator.hasNext()) {
            Object field = fieldIterator.next();
            // A later field with a name already seen replaces the earlier one, so one field per
            // name survives.
            fieldMap.put(((FieldMember) field).getMemberName(), field);
        }
        this.entriesByKey = fieldMap;
        ArrayList components = this.source.getRecordComponents();
        ItemFilter componentFilter = this.filter;
        ArrayList acceptedComponents = new ArrayList();
        for (Object component : components) {
            if (((Boolean) componentFilter.invoke(component)).booleanValue()) {
                acceptedComponents.add(component);
            }
        }
        // The component map is presized from the accepted count, with an initial capacity of at
        // least 16.
        int capacity = MapSizing.capacityFor(CollectionSizing.sizeOrDefault(acceptedComponents, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap componentMap = new LinkedHashMap(capacity);
        for (Object component : acceptedComponents) {
            componentMap.put(((ComponentMember) component).getMemberName(), component);
        }
        this.fieldsByKey = componentMap;
    }

    @Override
    public final Collection getPluginsFor(MemberName key) {
        // Returns the stored list itself, not a copy, or the shared EmptyCollections.LIST when the
        // name has no methods, so the result is never null.
        Collection list = (List) this.pluginsByKey.get(key);
        return list == null ? EmptyCollections.LIST : list;
    }

    @Override
    public final Set keySet() {
        // Recomputes method names from source through mapper instead of reading pluginsByKey; the
        // LinkedHashSet drops repeated names and keeps first-seen order.
        List methods = this.source.getMethods();
        TaggedSequence methodSequence = new TaggedSequence((byte) 1, methods);
        FilteringSequence filteredMethods = new FilteringSequence(methodSequence, true, this.mapper);
        LinkedHashSet keys = new LinkedHashSet();
        FilteringIterator iterator = new FilteringIterator(filteredMethods);
        while (iterator.hasNext()) {
            keys.add(((MethodMember) iterator.next()).getMemberName());
        }
        return keys;
    }

    @Override
    public final FieldMember get(MemberName key) {
        // Returns null when no accepted field has that name.
        return (FieldMember) this.entriesByKey.get(key);
    }

    @Override
    public final Set getFieldKeys() {
        // Returns the map's live key view of the accepted record component names.
        return this.fieldsByKey.keySet();
    }

    @Override
    public final Set getAllKeys() {
        List fields = this.source.getFields();
        TaggedSequence fieldSequence = new TaggedSequence((byte) 1, fields);
        FilteringSequence filteredFields = new FilteringSequence(fieldSequence, true, this.filter);
        LinkedHashSet keys = new LinkedHashSet();
        FilteringIterator iterator = new FilteringIterator(filteredFields);
        while (iterator.hasNext()) {
            keys.add(((FieldMember) iterator.next()).getMemberName());
        }
        return keys;
    }

    @Override
    public final ComponentMember getFieldFor(MemberName key) {
        return (ComponentMember) this.fieldsByKey.get(key);
    }
}
