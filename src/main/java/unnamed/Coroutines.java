package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import android.view.KeyEvent;
import java.lang.annotation.Annotation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * kotlinx.coroutines entry points (withContext, launch, cancellable resume, exception handling),
 * with reflection and byte-array helpers merged into the same class; each member hands the work to
 * the library's own function.
 */
public final class Coroutines {
    private Coroutines() {
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** withContext(context, block) under the short name ComposeHelpers.withTransaction uses. */
    public static Object V(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt2.launch(scope, context, start, block, defaults);
    }

    public static void resumeCancellable(Continuation continuation, Object result) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }

    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** The short (R8) name of handleCoroutineException. */
    public static void Z(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    public static boolean isDispatchNeeded(CoroutineDispatcher dispatcher, CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    /**
     * kotlinx.coroutines' safeIsDispatchNeeded for the app's dispatchers (short name o0): a failure
     * of the dispatcher itself is rethrown wrapped, with the message kotlinx gives it.
     */
    public static boolean o0(ResumeInterceptor dispatcher, CoroutineContext context) {
        try {
            return dispatcher.isDispatchNeeded(context);
        } catch (Throwable e) {
            throw new IllegalStateException("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, e);
        }
    }

    /** kotlinx.coroutines' safeDispatch for the app's dispatchers (short name n0). */
    public static void n0(ResumeInterceptor dispatcher, CoroutineContext context, Runnable block) {
        BuildersKt2.dispatchDefault(dispatcher, context, block);
    }

    public static Class javaClassOf(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    public static Class getJavaClass(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    public static KClass annotationClassOf(Annotation annotation) {
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }

    public static KClass getAnnotationClass(Annotation annotation) {
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }

    public static KClass annotationTypeOf(Annotation annotation) {
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }

    /** BouncyCastle's Arrays.hashCode, which the ASN.1 values use for their contents. */
    public static int hashBytes(byte[] bytes) {
        return org.bouncycastle.util.Arrays.hashCode(bytes);
    }

    /** The short (R8) name of hashBytes. */
    public static int a0(byte[] bytes) {
        return org.bouncycastle.util.Arrays.hashCode(bytes);
    }

    public static byte[] copyBytes(byte[] bytes) {
        return org.bouncycastle.util.Arrays.clone(bytes);
    }

    /**
     * The modifier keys held in a key event as the text field key mapping tests them (ActionDispatcher 25):
     * Alt 1, Ctrl 2, Meta 4, Shift 8 (e.g. 9 = Shift+Alt, 10 = Ctrl+Shift).
     */
    public static int getMetaState(KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0)
                | (event.isShiftPressed() ? 8 : 0);
    }

    /** The scope rememberCoroutineScope() remembers: bound to the composition, cancelled when it leaves. */
    public static CoroutineScope u(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** Modifier.semantics(properties), without merging descendants. */
    public static androidx.compose.ui.Modifier J(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 properties) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, properties);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void l(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(key1, block). */
    public static void j(Composer composer, Function2 block, Object key1) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** SideEffect(effect): runs the effect after every successful recomposition. */
    public static void o(kotlin.jvm.functions.Function0 effect, ComposerImpl composer) {
        EffectsKt.SideEffect(effect, composer.composer, 0);
    }

    /** DisposableEffect(key1, effect). */
    public static void g(Object key1, kotlin.jvm.functions.Function1 effect, ComposerImpl composer) {
        EffectsKt.DisposableEffect(key1, effect, composer.composer, 0);
    }

    /** OffsetTransform's mapping of a pointer position (GestureMath.mapToPage, whose arguments name them). */
    public static long mapOffset(Metrics source, ViewerController viewer, float xOffset, float yOffset, float zoom, androidx.compose.runtime.FloatState drag, long offset) {
        return GestureMath.INSTANCE.mapToPage(source, viewer, zoom, xOffset, yOffset, drag, offset);
    }
}
