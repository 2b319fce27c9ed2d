/*
 * Manages cached files on disk and an in-memory cache of their text. fileFor places a file either
 * directly under a root or in a subdirectory named by a hash of a case-folded key. pruneOld and
 * findEvictable walk the tree under a root, delete the files they select, then remove any
 * immediate parent directory left empty. readCached serves file text through a shared map guarded
 * by cacheLock, kept in least-recently-used order and capped at 256 entries.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class CacheFiles {
    /**
     * findEvictable keeps deleting until the running total size of the listed files is at or below
     * this value.
     */
    private static final long AUTO_EVICT_UNUSED_CACHE_SIZE_BYTES = 209715200;
    /**
     * Keyed by length, modification time and path, so a file rewritten with a different size or
     * timestamp misses and is read again.
     */
    public static final LinkedHashMap<CacheKey2, String> cache = new LinkedHashMap<>();
    public static final Object cacheLock = new Object();

    public static PathFile fileFor(PathFile pathFile, String fileName, String str) {
        if (str != null) {
            Object fileSystem = PathFile.fileSystem;
            // Lowercasing with Locale.ROOT makes keys that differ only in case share one
            // subdirectory, whatever the device locale.
            String lower = str.toLowerCase(Locale.ROOT);
            return new PathFile(new PathFile(pathFile, TextUtil.toComponentHash(16, lower)), fileName);
        }
        return new PathFile(pathFile, fileName);
    }

    public static void pruneOld(PathFile pathFile, PathFile pathFile2, int mask) {
        Locale locale = DeviceUtils.locale;
        long currentTimeMillis = System.currentTimeMillis();
        // When bit 8 of mask is set, no second path is passed to the expiry filter.
        PathFile pathFile3 = (mask & 8) != 0 ? null : pathFile2;
        PathTreeWalk walk = new PathTreeWalk(pathFile, null, (byte) 0);
        SequenceAdapter files = new SequenceAdapter((byte) 2, walk);
        ExpiryFilter filter = new ExpiryFilter(currentTimeMillis, pathFile3, (byte) 0);
        // All matches are gathered into a list before anything is deleted, so the walk finishes
        // first.
        Iterable singleCandidateEviction = SequenceUtils.toList(new FilteredSequence(files, true, filter));
        ArrayList<PathFile> arrayList = new ArrayList<>();
        for (Object obj : singleCandidateEviction) {
            // Only files whose deletion succeeded go on to the parent cleanup, which removes just
            // the immediate parent.
            if (((PathFile) obj).deleteFile()) {
                arrayList.add((PathFile) obj);
            }
        }
        for (PathFile fileName : arrayList) {
            // remove the parent directory once it is empty, unless it is the root
            PathFile parent = fileName.parent();
            if (parent != null) {
                PathFile[] children;
                if (parent.equals(pathFile) || (children = parent.children()) == null || children.length != 0) {
                    parent = null;
                }
                if (parent != null) {
                    parent.deleteFile();
                }
            }
        }
    }

    public static String readCached(PathFile pathFile) {
        if (pathFile.isFile()) {
            CacheKey2 cacheKey2 = new CacheKey2(pathFile.length(), pathFile.lastModified(), pathFile.path);
            LinkedHashMap<CacheKey2, String> cache2;
            String cached;
            synchronized (cacheLock) {
                cache2 = cache;
                cached = cache2.remove(cacheKey2);
                // move a hit to the most recently used position
                if (cached != null) {
                    cache2.put(cacheKey2, cached);
                } else {
                    cached = null;
                }
            }
            if (cached != null) {
                return cached;
            }
            // The lock is not held while reading, so two threads may read the same file; the later
            // put replaces the earlier text under the same key.
            String text;
            try {
                ReadSettings settings = ReadSettingsHolder.current;
                text = pathFile.readText();
            } catch (IOException e) {
                return null;
            }
            synchronized (cacheLock) {
                cache2.remove(cacheKey2);
                cache2.put(cacheKey2, text);
                // evict the least recently used entries beyond 256
                while (true) {
                    if (cache.size() <= 256) {
                        return text;
                    }
                    Set<CacheKey2> keys = cache.keySet();
                    cache.remove(IterableUtils.first(keys));
                }
            }
        }
        return null;
    }

    public static ArrayList findEvictable(PathFile pathFile, PathFile pathFile2, int mask) {
        if ((mask & 4) != 0) {
            pathFile2 = null;
        }
        PathTreeWalk walk = new PathTreeWalk(pathFile, null, (byte) 0);
        SequenceAdapter files = new SequenceAdapter((byte) 2, walk);
        FilteredSequence filtered = new FilteredSequence(files, true, new IndexedLambda((byte) 22));
        IndexedComparator comparator = new IndexedComparator((byte) 17);
        ArrayList sorted = SequenceUtils.toArrayList(filtered);
        // Files are ordered by the comparator, and deletion below proceeds from the front of that
        // order.
        CollectionUtils.sortWith(sorted, comparator);
        Iterator it = sorted.iterator();
        List oldestFirst;
        if (!it.hasNext()) {
            oldestFirst = EmptyItemList.INSTANCE;
        } else {
            Object first = it.next();
            if (!it.hasNext()) {
                oldestFirst = CoreUtils.listOf(first);
            } else {
                ArrayList copy = new ArrayList();
                copy.add(first);
                while (it.hasNext()) {
                    copy.add(it.next());
                }
                oldestFirst = copy;
            }
        }
        Iterator it2 = oldestFirst.iterator();
        // The sum covers every listed file, including pathFile2, which is skipped below but whose
        // size stays in the total.
        long j = 0;
        while (it2.hasNext()) {
            j += ((PathFile) it2.next()).length();
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : oldestFirst) {
            PathFile file = (PathFile) obj;
            // Example: if the total is 30 bytes over the limit and the first two files hold 20
            // bytes each, both are deleted (10 over, then 10 under) and the loop stops at the
            // third.
            if (j <= AUTO_EVICT_UNUSED_CACHE_SIZE_BYTES) {
                break;
            }
            if (pathFile2 != null && ObjectUtils.areEqual(file.path, pathFile2.path)) {
                continue;
            }
            long length = file.length();
            // A failed delete leaves the total unchanged, and the loop moves on to the next file.
            if (file.deleteFile()) {
                j -= length;
                arrayList.add(file);
                // remove the parent directory once it is empty, unless it is the root
                PathFile parent = file.parent();
                if (parent != null) {
                    PathFile[] children;
                    if (parent.equals(pathFile) || (children = parent.children()) == null || children.length != 0) {
                        parent = null;
                    }
                    if (parent != null) {
                        parent.deleteFile();
                    }
                }
            }
        }
        return arrayList;
    }
}
