package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality, comparison and lateinit helpers of kotlin.jvm.internal.Intrinsics and the coroutine
 * start helpers of kotlin.coroutines.intrinsics, and Compose foundation's vertical scrolling, under
 * the names their callers use. Subclasses are node visitors: visit returns whether the walk goes on
 * below the node.
 */
public abstract class ObjectUtils {

    public abstract boolean visit(Object node);

    /**
     * The confirm-button slot of the progress dialog (TypedBase.showProgress): the dialog offers
     * no confirm action, so the slot composes nothing.
     */
    public static final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> DEFAULT_STYLE =
            (composer, changed) -> kotlin.Unit.INSTANCE;

    public static final boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static final boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static final boolean h(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static final boolean sameValue(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static final boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static final int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * Chars widen to int here, which orders them by code unit as Char.compareTo does.
     */
    public static final int compareValues(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * Read of a lateinit property that was never set; always throws.
     */
    public static final void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static final void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static final void failNull(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static final Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * The coroutine is created but not started and not yet intercepted.
     */
    public static final Continuation createCoroutine(Function2 block, Object receiver, Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /**
     * A scroll state remembered in the composition, starting at offset 0.
     */
    public static final ScrollState rememberScrollPosition(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static final ScrollState K(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /**
     * Lets the content scroll vertically with the state, with the default fling and no reversing.
     */
    public static final Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    public static final Modifier N(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    /** A copy of the animation vector (the library's AnimationVector.copy): same size and values. */
    public static final Job3 copy(Job3 vector) {
        Job3 copy = vector.copy();
        int size = copy.size();
        for (int i = 0; i < size; i++) {
            copy.setComponent(vector.getComponent(i), i);
        }
        return copy;
    }
}
