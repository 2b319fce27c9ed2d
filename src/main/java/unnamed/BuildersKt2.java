package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * Coroutine builders (kotlinx.coroutines BuildersKt) with their compiled default-argument form,
 * and the few stdlib, Compose effect and BouncyCastle helpers that were merged into the same class.
 * Each member hands the work to the library's own function.
 */
public final class BuildersKt2 {
    /**
     * What a dispatched continuation's reusable slot holds while a reusable suspension has claimed
     * it: kotlinx.coroutines' own REUSABLE_CLAIMED marker.
     */
    public static final Object REUSABLE_MARKER = DispatchedContinuationKt.REUSABLE_CLAIMED;

    private BuildersKt2() {
    }

    /**
     * A dispatcher's default dispatchYield (kotlinx.coroutines' safeDispatch): dispatches block; a
     * failure of the dispatcher itself is rethrown wrapped, with the message kotlinx gives it.
     */
    public static void dispatchDefault(ResumeInterceptor dispatcher, CoroutineContext context, Runnable block) {
        try {
            dispatcher.dispatch(context, block);
        } catch (Throwable e) {
            throw new IllegalStateException("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, e);
        }
    }

    /**
     * launch with the compiled default mask: bit 1 leaves the context empty, bit 2 starts the
     * coroutine in the default way.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    /** The short (R8) name of launch in the merged files. */
    public static Job D(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    /**
     * async with the compiled default mask; bit 1 leaves the context empty, the start is the default.
     * The body is kotlinx's own async (DeferredCoroutine started at once), so the caller gets the
     * coroutine typed as it names it (SuspendingJob).
     */
    public static SuspendingJob startAsync(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        SuspendingJob coroutine = new SuspendingJob(kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, context), true);
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block);
        return coroutine;
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static Lazy createLazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static Class javaClassOf(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    public static KClass annotationClass(Annotation annotation) {
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }

    /** BouncyCastle's Arrays.hashCode, which the ASN.1 values use for their contents. */
    public static int hashBytes(byte[] bytes) {
        return org.bouncycastle.util.Arrays.hashCode(bytes);
    }

    /** ColorModel is a value class over its packed long, so two models are equal when the longs are. */
    public static boolean sameModel(long model, long other) {
        return model == other;
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** The short (R8) name of disposableEffect. */
    public static void g(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** The short (R8) name of launchedEffect. */
    public static void j(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static Modifier onPlaced(Modifier modifier, Function1 onPlaced) {
        return OnPlacedModifierKt.onPlaced(modifier, onPlaced);
    }

    /**
     * kotlinx handleCoroutineException: a coroutine's uncaught failure goes to the context's
     * exception handler, or to the thread's.
     */
    public static void dispatch(CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
    /**
     * emoji2's EmojiExclusions_Reflections: the platform's emoji exclusion set read by reflection
     * below API 34; empty when it is absent or holds anything but code-point arrays.
     */
    @SuppressWarnings("unchecked")
    public static java.util.Set<int[]> createFallback() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null);
            if (result == null) {
                return java.util.Collections.emptySet();
            }
            java.util.Set<?> set = (java.util.Set<?>) result;
            for (Object item : set) {
                if (!(item instanceof int[])) {
                    return java.util.Collections.emptySet();
                }
            }
            return (java.util.Set<int[]>) set;
        } catch (Throwable e) {
            return java.util.Collections.emptySet();
        }
    }

    /**
     * Compose animation's Crossfade(targetState, modifier, animationSpec, label, content): a null
     * modifier or label takes the library's default, as the compiled callers pass them.
     */
    public static void render(Object targetState, Modifier modifier, androidx.compose.animation.core.FiniteAnimationSpec animationSpec,
            String label, kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        int defaults = (modifier == null ? 2 : 0) | (label == null ? 8 : 0);
        androidx.compose.animation.CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }
}
