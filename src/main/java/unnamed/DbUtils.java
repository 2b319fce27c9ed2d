package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared outlined helpers: the hash steps and string builders of data classes, the composite
 * key hash update of compiled Layout() calls, and mutableStateOf with the default policy.
 */
public final class DbUtils {

    /** DrawContext.setSize, whose mangled name Java source cannot spell. */
    private static final MethodHandle SET_DRAW_SIZE = findSetDrawSize();

    private DbUtils() {
    }

    private static MethodHandle findSetDrawSize() {
        try {
            return MethodHandles.publicLookup().findVirtual(DrawContext.class, "setSize-uvyYCjk",
                    MethodType.methodType(void.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.graphics.drawscope.DrawContext.setSize", e);
        }
    }

    /** Rethrows as is, checked or not, as Kotlin code does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    // ---- hash steps: (running + hash(value)) * multiplier ----

    public static int hashInt(int value, int running, int multiplier) {
        return (running + Integer.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int running, int multiplier) {
        return hashInt(value, running, multiplier);
    }

    public static int combineInt(int value, int running, int multiplier) {
        return hashInt(value, running, multiplier);
    }

    public static int combine(int value, int running, int multiplier) {
        return hashInt(value, running, multiplier);
    }

    public static int hashIntField(int value, int running, int multiplier) {
        return hashInt(value, running, multiplier);
    }

    public static int b(int value, int running, int multiplier) {
        return hashInt(value, running, multiplier);
    }

    public static int combineHash(int value, int running, int multiplier) {
        return hashInt(value, running, multiplier);
    }

    public static int hashFloat(float value, int running, int multiplier) {
        return (running + Float.hashCode(value)) * multiplier;
    }

    public static int mixFloat(float value, int running, int multiplier) {
        return hashFloat(value, running, multiplier);
    }

    public static int combineFloat(float value, int running, int multiplier) {
        return hashFloat(value, running, multiplier);
    }

    public static int combineHash(float value, int running, int multiplier) {
        return hashFloat(value, running, multiplier);
    }

    public static int accumulateFloatHash(float value, int running, int multiplier) {
        return hashFloat(value, running, multiplier);
    }

    public static int addFloatHash(float value, int running, int multiplier) {
        return hashFloat(value, running, multiplier);
    }

    public static int hashWith(float value, int running, int multiplier) {
        return hashFloat(value, running, multiplier);
    }

    public static int a(float value, int running, int multiplier) {
        return hashFloat(value, running, multiplier);
    }

    // ---- toString builders ----

    /** Starts a description: label1 value1 label2 value2 label3, the next value to follow. */
    public static StringBuilder startBuilder(String label1, String value1, String label2, String value2, String label3) {
        StringBuilder builder = new StringBuilder(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
        return builder;
    }

    public static StringBuilder startBuilder(String label1, float value1, String label2, float value2, String label3) {
        StringBuilder builder = new StringBuilder(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
        return builder;
    }

    public static StringBuilder describe(String label1, float value1, String label2, float value2, String label3) {
        return startBuilder(label1, value1, label2, value2, label3);
    }

    public static StringBuilder newBuilder(String label1, float value1, String label2, float value2, String label3) {
        return startBuilder(label1, value1, label2, value2, label3);
    }

    public static StringBuilder l(String label1, float value1, String label2, float value2, String label3) {
        return startBuilder(label1, value1, label2, value2, label3);
    }

    /** Appends value1, label2, value2 and label3 to a description already under way. */
    public static void appendFloatPair(StringBuilder builder, float value1, String label2, float value2, String label3) {
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
    }

    public static void appendPair(StringBuilder builder, float value1, String label2, float value2, String label3) {
        appendFloatPair(builder, value1, label2, value2, label3);
    }

    public static void appendPairs(StringBuilder builder, String value1, String label2, String value2, String label3) {
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
    }

    /** Appends the last value and the closing character and returns the text. */
    public static String appendAndClose(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    public static String build(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    /** The message first, then the separator and the error, as in "tag: message — error". */
    public static String concatError(Object error, String separator, String message) {
        return message + separator + error;
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /**
     * The element type of the list was removed from the build, so no element can be cast to
     * it: any element means a failed cast.
     */
    public static void x(Object item) {
        throw new ClassCastException(item.getClass().getName());
    }

    // ---- compose ----

    /**
     * The finally step of DrawScope.withTransform: restores the canvas saved before the
     * transform and puts back the draw size read before it.
     */
    public static void restoreCanvas(DrawContext drawContext, long previousSize) {
        drawContext.getCanvas().restore();
        try {
            SET_DRAW_SIZE.invokeExact(drawContext, previousSize);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void restore(DrawContext drawContext, long previousSize) {
        restoreCanvas(drawContext, previousSize);
    }

    public static void release(DrawContext drawContext, long previousSize) {
        restoreCanvas(drawContext, previousSize);
    }

    /** mutableStateOf(value) with the default structural-equality policy. */
    public static MutableState m(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Remembers the composite key hash and applies it to the node: the body of Updater.set once
     * the caller has checked inserting or a changed remembered value.
     */
    public static void applyKeyHash(int remembered, Composer composer, int applied, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(remembered));
        composer.apply(Integer.valueOf(applied), setter);
    }

    public static void updateKeyHash(int remembered, Composer composer, int applied, Function2 setter) {
        applyKeyHash(remembered, composer, applied, setter);
    }

    public static void updateCompositeKey(int remembered, Composer composer, int applied, Function2 setter) {
        applyKeyHash(remembered, composer, applied, setter);
    }

    /**
     * Updater.set for the composite key hash: applied only while inserting or when it differs
     * from the remembered one.
     */
    public static void applyCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer updater) {
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(hash))) {
            applyKeyHash(hash, composer, hash, setter);
        }
    }

    public static void setCompositeHash(int hash, Composer composer, Function2 setter, Composer updater) {
        applyCompositeKeyHash(hash, composer, setter, updater);
    }

    /** Puts word into a keyword map under a command-word token of the given kind. */
    public static void addKeyword(ScoreNavigation kind, KeywordMapBuilder builder, String word) {
        builder.put(word, new KindToken(kind));
    }

    /** The one-token list that a phrase of a single command word stands for. */
    public static List kindList(ScoreNavigation kind) {
        return CoreUtils.listOf(new KindToken(kind));
    }
}
