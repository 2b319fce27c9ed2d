/*
 * Holds suspended state for its owner's handleUpload coroutine, keeping the map, iterator, current
 * key, collections, counters, index and entry in fields so they outlive a suspension.
 * invokeSuspend stores the resumed result, sets the high bit of label and re-enters handleUpload
 * with null and this continuation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapLoadingContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public Map map;
    public Iterator iterator;
    public String key;
    public ScoreReceiver receiver;
    public HashMap cache;
    public ArrayList list;
    public int count;
    public PathFile entry;
    public ArrayList items;
    public int index;
    public final UploadServer owner;

    public MapLoadingContinuation(UploadServer uploadServer, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = uploadServer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleUpload(null, this);
    }
}
