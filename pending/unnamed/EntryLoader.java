/*
 * Supplies entries for a rule kind by reading a bundled resource and keeps results in a memoized
 * function made by the cache factory. decodeEntry opens a resource only when the kind's path
 * starts with KnownNames.ROOT_NAME, and returns null when no stream is opened. collectInto goes
 * through the memo and adds only non-null entries. findAll always answers with an empty
 * collection.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public final class EntryLoader implements ElementFinder {
    public EntryComponents delegate;
    public final CacheFactory resolver;
    public final ModuleHandle reader;
    public final MemoizedFunction memo;

    public EntryLoader(CacheFactory cacheFactory, FinderSettings finderSettings, ModuleHandle moduleHandle) {
        this.resolver = cacheFactory;
        this.reader = moduleHandle;
        this.memo = cacheFactory.createMemoizedFunction(new IndexedLambda((byte) 2, this));
    }

    @Override
    public final boolean accepts(RuleKind ruleKind) {
        ruleKind.getClass();
        MemoizedFunction memo = this.memo;
        // Use the cached entry when it is already computed, otherwise decode it directly
        Object cached = ((ConcurrentHashMap) memo.cache).get(ruleKind);
        // True means no entry exists for the kind. When nothing is cached yet, or the COMPUTING
        // marker is present, the direct decode result is not stored in the memo.
        return (cached != null && cached != CacheState.COMPUTING ? (EntryFragment) memo.invoke(ruleKind) : decodeEntry(ruleKind)) == null;
    }

    @Override
    public final void collectInto(RuleKind ruleKind, ArrayList arrayList) {
        ruleKind.getClass();
        // A null result from the memo adds nothing, so the list only ever grows by found entries.
        Object entry = this.memo.invoke(ruleKind);
        if (entry != null) {
            arrayList.add(entry);
        }
    }

    public final DecodedEntry decodeEntry(RuleKind ruleKind) {
        ruleKind.getClass();
        Identifier rootName = KnownNames.ROOT_NAME;
        rootName.getClass();
        InputStream inputStream = null;
        if (ruleKind.path.startsWith(rootName)) {
            ResourcePaths.COMPANION.getClass();
            inputStream = ResourceLoader.open(ResourcePaths.pathFor(ruleKind));
        }
        // The stream is null both for paths outside the root and for resources that could not be
        // opened.
        if (inputStream != null) {
            return AppHelpers.readBuiltinsPackage(ruleKind, this.resolver, this.reader, inputStream);
        }
        return null;
    }

    @Override
    public final Collection findAll(RuleKind ruleKind, NameFilter nameFilter) {
        ruleKind.getClass();
        return EmptyCollection.INSTANCE;
    }
}
