package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;
import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/**
 * Helpers of kotlin.jvm.internal (equality, lateinit, collection toArray), kotlin coroutine
 * intrinsics, kotlinx.coroutines and Compose geometry, under the names their callers use.
 */
public final class CompareHelper {

    /**
     * Shared empty trace for exceptions that skip capturing their own.
     */
    public static final StackTraceElement[] stackTrace = new StackTraceElement[0];

    private CompareHelper() {
    }

    public static final boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static final boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static final boolean h(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static final boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Read of a lateinit property that was never set; always throws.
     */
    public static final void Q(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static final void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * One decimal place, as Offset and Size print their coordinates.
     */
    public static final String formatFloat(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }

    public static final Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static final Object[] toArrayInto(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    public static final Continuation D(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * The coroutine is created but not started and not yet intercepted.
     */
    public static final Continuation createUnintercepted(Function2 block, Object receiver, Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /**
     * A new CompletableDeferred with no parent job.
     */
    public static final CompletableDeferred<Object> newJob() {
        return CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    /** A copy of an animation vector (the library's AnimationVector.copy): same size and values. */
    public static final Frame copyOf(Frame vector) {
        return ObjectUtils.copy((Job3) vector);
    }
}
