/*
 * Turns a font family, weight and style into a cached typeface. resolveFont shifts the weight by
 * the adjuster's p value, and loadFontFromCache looks the request up in the TypefaceCache, builds
 * a platform typeface on a miss and stores it back. Cache access holds the lock object
 * typefaceCache.q, but the platform load runs outside it, so two threads that miss on one request
 * can both load.
 */
package unnamed;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.DefaultFontFamily;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.font.PlatformFontLoader;
import androidx.compose.ui.text.platform.DispatcherKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.ChannelsKt;

public final class FontResolver implements FontResolverSpec {
    public final FontWeightAdjuster cache;
    public final TypefaceCache lock;

    public FontResolver(PlatformFontLoader loader, FontWeightAdjuster adjuster) {
        // The cache is the shared TypefaceCaches.a instance, so resolvers built here share its
        // entries.
        TypefaceCache typefaceCache = TypefaceCaches.a;
        CoroutineExceptionHandler errorHandler = FontErrorHandlers.a;
        CoroutineScopeKt.CoroutineScope(errorHandler.plus(DispatcherKt.getFontCacheManagementDispatcher()).plus(EmptyCoroutineContext.INSTANCE).plus(SupervisorKt.SupervisorJob(null)));
        new AnnouncementUtils((byte) 28);
        this.cache = adjuster;
        this.lock = typefaceCache;
        new TaskDispatcher((byte) 1, this);
    }

    public final TypefaceResult loadFontFromCache(TypefaceRequest request) {
        TypefaceCache typefaceCache = this.lock;
        TypefaceResult result;
        synchronized (typefaceCache.q) {
            LruMap entries = (LruMap) typefaceCache.r;
            TypefaceResult cached = (TypefaceResult) entries.c(request);
            result = null;
            // A hit is returned only when its q flag is true. A hit without it is removed under
            // the LruMap's own lock c, with d lowered by one, and b is called after that inner
            // lock is released; the font is then loaded again.
            if (cached != null) {
                if (cached.q) {
                    return cached;
                }
                LruMap staleEntries = (LruMap) typefaceCache.r;
                Object removed;
                synchronized (staleEntries.c) {
                    removed = staleEntries.b.p.remove(request);
                    if (removed != null) {
                        staleEntries.d--;
                    }
                }
                if (removed != null) {
                    staleEntries.b(request, removed, null);
                }
                TypefaceResult evicted = (TypefaceResult) removed;
            }
        }
        try {
            FontFamily family = request.a;
            int style = request.c;
            FontWeight weight = request.b;
            load: {
                Typeface typeface;
                // A null family or a DefaultFontFamily loads the default typeface, and a
                // GenericFontFamily loads by its name. Any other family leaves result null.
                if (family != null && !(family instanceof DefaultFontFamily)) {
                    // only default and generic families can be loaded here
                    if (!(family instanceof GenericFontFamily)) {
                        break load;
                    }
                    typeface = AnnouncementUtils.createTypeface(((GenericFontFamily) family).getName(), weight, style);
                } else {
                    typeface = AnnouncementUtils.createTypeface(null, weight, style);
                }
                result = new TypefaceResult(typeface);
            }
            // This exception is thrown inside the try, so the catch wraps it again. For any failed
            // load, an IllegalStateException carrying this message reaches the caller.
            if (result == null) {
                throw new IllegalStateException("Could not load font");
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized (typefaceCache.q) {
            // A new entry is written only when no other thread stored one in the meantime and the
            // result's q flag is true. A result without q is returned but not cached here.
            if (((LruMap) typefaceCache.r).c(request) == null && result.q) {
                ((LruMap) typefaceCache.r).d(request, result);
            }
        }
        return result;
    }

    @Override // unnamed.FontResolverSpec
    public final TypefaceResult resolveFont(FontFamily family, FontWeight weight, int i, int i2) {
        FontWeight adjustedWeight;
        int adjustment = this.cache.p;
        // Zero and Integer.MAX_VALUE both mean no adjustment. Otherwise the sum goes through
        // MathClamp.f with bounds 1 and 1000, the range FontWeight accepts; weight 400 with p 300
        // gives 700.
        if (adjustment == 0 || adjustment == Integer.MAX_VALUE) {
            adjustedWeight = weight;
        } else {
            adjustedWeight = new FontWeight(MathClamp.f(weight.getWeight() + adjustment, 1, 1000));
        }
        // i and i2 pass through unchanged, and the request's last argument is null.
        return loadFontFromCache(new TypefaceRequest(family, adjustedWeight, i, i2, null));
    }
}
