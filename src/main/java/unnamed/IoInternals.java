package unnamed;

import java.io.OutputStream;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.io.Buffer;
import kotlinx.io.Segment;

/**
 * Library internals IntArrays' copies of kotlinx-io's writeString/indexOf, kotlinx.coroutines'
 * withTimeout and pdfbox's Predictor.wrapPredictor work on: kotlinx-io's segment chain and write
 * cursor, kotlinx.coroutines' TimeoutCoroutine, its undispatched start and TimeoutCancellationException,
 * and pdfbox's PredictorOutputStream. Each is the library's own member (BufferAccess style: method
 * handles for Kotlin-internal accessors, reflection for the non-public classes).
 */
public final class IoInternals {
    private static final MethodHandle TAIL = virtual(Buffer.class, "getTail", MethodType.methodType(Segment.class));
    private static final MethodHandle SIZE_MUT = virtual(Buffer.class, "getSizeMut", MethodType.methodType(long.class));
    private static final MethodHandle SET_SIZE_MUT = virtual(Buffer.class, "setSizeMut",
            MethodType.methodType(void.class, long.class));
    private static final MethodHandle WRITABLE = virtual(Buffer.class, "writableSegment",
            MethodType.methodType(Segment.class, int.class));
    private static final MethodHandle RECYCLE_TAIL = virtual(Buffer.class, "recycleTail", MethodType.methodType(void.class));
    private static final MethodHandle NEXT = virtual(Segment.class, "getNext", MethodType.methodType(Segment.class));
    private static final MethodHandle PREV = virtual(Segment.class, "getPrev", MethodType.methodType(Segment.class));
    private static final MethodHandle SET_LIMIT = virtual(Segment.class, "setLimit",
            MethodType.methodType(void.class, int.class));
    private static final MethodHandle SEGMENT_SIZE = virtual(Segment.class, "getSize", MethodType.methodType(int.class));
    private static final MethodHandle REMAINING = virtual(Segment.class, "getRemainingCapacity",
            MethodType.methodType(int.class));
    private static final MethodHandle SEGMENT_INDEX_OF = statical("kotlinx.io.SegmentKt", "indexOf",
            MethodType.methodType(int.class, Segment.class, byte.class, int.class, int.class));
    private static final MethodHandle SEGMENT_IS_EMPTY = statical("kotlinx.io.SegmentKt", "isEmpty",
            MethodType.methodType(boolean.class, Segment.class));

    private IoInternals() {
    }

    private static MethodHandle virtual(Class<?> owner, String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findVirtual(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    private static MethodHandle statical(String owner, String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(Class.forName(owner), name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner + "." + name, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    /** Buffer.tail: the last segment, null when the buffer is empty. */
    public static Segment tail(Buffer buffer) {
        try {
            return (Segment) TAIL.invokeExact(buffer);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** Buffer.sizeMut, the byte count size reads. */
    public static long sizeMut(Buffer buffer) {
        try {
            return (long) SIZE_MUT.invokeExact(buffer);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void setSizeMut(Buffer buffer, long size) {
        try {
            SET_SIZE_MUT.invokeExact(buffer, size);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** Buffer.writableSegment(minimumCapacity): a tail segment with room for that many bytes. */
    public static Segment writableSegment(Buffer buffer, int minimumCapacity) {
        try {
            return (Segment) WRITABLE.invokeExact(buffer, minimumCapacity);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** Buffer.recycleTail(): drops the (empty) tail segment. */
    public static void recycleTail(Buffer buffer) {
        try {
            RECYCLE_TAIL.invokeExact(buffer);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static Segment next(Segment segment) {
        try {
            return (Segment) NEXT.invokeExact(segment);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static Segment prev(Segment segment) {
        try {
            return (Segment) PREV.invokeExact(segment);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void setLimit(Segment segment, int limit) {
        try {
            SET_LIMIT.invokeExact(segment, limit);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** Segment.size: its readable bytes (limit - pos). */
    public static int size(Segment segment) {
        try {
            return (int) SEGMENT_SIZE.invokeExact(segment);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** Segment.remainingCapacity: the room left after limit. */
    public static int remainingCapacity(Segment segment) {
        try {
            return (int) REMAINING.invokeExact(segment);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** Segment.indexOf(byte, startOffset, endOffset): the offset relative to pos, or -1. */
    public static int indexOf(Segment segment, byte value, int startOffset, int endOffset) {
        try {
            return (int) SEGMENT_INDEX_OF.invokeExact(segment, value, startOffset, endOffset);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** Segment.isEmpty(): no readable bytes. */
    public static boolean isEmpty(Segment segment) {
        try {
            return (boolean) SEGMENT_IS_EMPTY.invokeExact(segment);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // kotlinx.coroutines' Timeout.kt

    /** new TimeoutCoroutine(time, uCont) (a private class of Timeout.kt). */
    @SuppressWarnings("unchecked")
    public static Job newTimeoutCoroutine(long time, Continuation<?> uCont) {
        try {
            Constructor<?> ctor = Class.forName("kotlinx.coroutines.TimeoutCoroutine")
                    .getDeclaredConstructor(long.class, Continuation.class);
            ctor.setAccessible(true);
            return (Job) ctor.newInstance(time, uCont);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw sneakyThrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("kotlinx.coroutines.TimeoutCoroutine", e);
        }
    }

    /** TimeoutCoroutine.time, the timeout in milliseconds. */
    public static long timeOf(Job coroutine) {
        return (Long) ReflectionAccess.read(coroutine.getClass(), coroutine, "time");
    }

    /** ScopeCoroutine.uCont: the continuation of the call that started the scope. */
    public static Continuation<?> callerOf(Job coroutine) {
        return ((ScopeCoroutine<?>) coroutine).uCont;
    }

    /** AbstractCoroutine.context: the parent context plus the coroutine itself. */
    public static CoroutineContext contextOf(Job coroutine) {
        return ((ScopeCoroutine<?>) coroutine).getContext();
    }

    /** CoroutineContext.delay: the dispatcher's Delay, or the default one. */
    public static Delay delayOf(CoroutineContext context) {
        return kotlinx.coroutines.DelayKt.getDelay(context);
    }

    /**
     * startUndispatchedOrReturn (alwaysRethrow) or startUndispatchedOrReturnIgnoreTimeout: runs block
     * on receiver in the caller's thread and returns its result or COROUTINE_SUSPENDED.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object startUndispatched(Job coroutine, boolean alwaysRethrow, Object receiver, Function2 block) {
        if (alwaysRethrow) {
            return kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn((ScopeCoroutine) coroutine, receiver, block);
        }
        return kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturnIgnoreTimeout((ScopeCoroutine) coroutine, receiver, block);
    }

    /** new TimeoutCancellationException(message, coroutine). */
    public static TimeoutCancellationException timeoutException(String message, Job coroutine) {
        return new TimeoutCancellationException(message, coroutine);
    }

    /** TimeoutCancellationException.coroutine: the timeout that threw it. */
    public static Job coroutineOf(TimeoutCancellationException e) {
        return e.coroutine;
    }

    // pdfbox-android's Predictor

    /** new Predictor.PredictorOutputStream(out, predictor, colors, bitsPerComponent, columns). */
    public static OutputStream predictorStream(OutputStream out, int predictor, int colors, int bitsPerComponent, int columns) {
        try {
            Constructor<?> ctor = Class.forName("com.tom_roush.pdfbox.filter.Predictor$PredictorOutputStream")
                    .getDeclaredConstructor(OutputStream.class, int.class, int.class, int.class, int.class);
            ctor.setAccessible(true);
            return (OutputStream) ctor.newInstance(out, predictor, colors, bitsPerComponent, columns);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw sneakyThrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("com.tom_roush.pdfbox.filter.Predictor$PredictorOutputStream", e);
        }
    }
}
