/*
 * Static helpers that serve several parts of the app. JSON readers turn missing, null or
 * unreadable fields into null or defaults, and use them to build file-change, page-turn and
 * metronome-run events; appendJson and appendQuoted write JSON back out as compact text. Other
 * helpers copy streams, draw stacked paragraphs with one shared brush, merge coroutine contexts
 * and write profile-install markers. The app's own snapshot state list is read and updated
 * optimistically. mutateState reads a record under SYNC_LOCK, runs the block with no lock held,
 * and then commits through trySetSnapshot, which checks modCount under the same lock.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.profileinstaller.ProfileInstaller;
import kotlin.jvm.functions.Function2;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import kotlin.Result;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.key.Key_androidKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateListKt;
import androidx.compose.runtime.snapshots.StateListStateRecord;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNode_androidKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeLayoutDelegateKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.font.FontFamilyResolver_androidKt;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.serialization.KSerializer;
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature;
import kotlin.reflect.jvm.internal.impl.types.AbstractStrictEqualityTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

/**
 * Holds only static members, and the abstract modifier keeps it from being created directly.
 */
public abstract class PartNameKt {
    public static final SharedHolder EMPTY_HOLDER = new SharedHolder();
    public static final ComposableLambda DEFAULT_LOCK_FACTORY;
    public static final ComposableLambda WEAK_CACHE_FACTORY;
    public static final ComposableLambda SIZED_CACHE_FACTORY;
    public static final ComposableLambda SCOPED_CACHE_FACTORY;
    public static final EmptyStateCallback SHARED_EMPTY_STATE;
    public static final EmptyStateBody EMPTY_STATE_HOLDER;
    public static final Object NO_VALUE_LOCK;
    public static final LazyLock EMPTY_CONTEXT_HOLDER;
    /**
     * Guards the list and modCount of the app's ListState records, both when mutateState reads
     * them and during trySetSnapshot's compare-and-set, so the two values are seen together.
     */
    public static final Object SYNC_LOCK;
    public static final TwoWayConverter PAIR_MODE_ONE;
    public static final TwoWayConverter PAIR_MODE_TWO;
    public static final TwoWayConverter PAIR_MODE_THREE;
    public static final TwoWayConverter PAIR_MODE_FOUR;
    public static final TwoWayConverter PAIR_MODE_FIVE;
    public static final TwoWayConverter PAIR_MODE_SIX;
    public static final TwoWayConverter PAIR_MODE_SEVEN;
    public static final TwoWayConverter PAIR_MODE_EIGHT;
    public static final TwoWayConverter PAIR_MODE_NINE;

    static {
        // Each of the four composable lambdas is built once with a fixed key and false for
        // tracking, so every caller shares the same instance.
        ComposeContentLambda defaultLockBody = new ComposeContentLambda((byte) 18);
        DEFAULT_LOCK_FACTORY = ComposableLambdaKt.composableLambdaInstance(
            -1488425468,
            false,
            defaultLockBody);
        ComposeContentLambda weakCacheBody = new ComposeContentLambda((byte) 19);
        WEAK_CACHE_FACTORY = ComposableLambdaKt.composableLambdaInstance(
            1975888194,
            false,
            weakCacheBody);
        ComposeSnippetLambda sizedCacheBody = new ComposeSnippetLambda((byte) 20);
        SIZED_CACHE_FACTORY = ComposableLambdaKt.composableLambdaInstance(
            131440861,
            false,
            sizedCacheBody);
        ComposeContentLambda scopedCacheBody = new ComposeContentLambda((byte) 20);
        SCOPED_CACHE_FACTORY = ComposableLambdaKt.composableLambdaInstance(
            -1864659062,
            false,
            scopedCacheBody);
        SHARED_EMPTY_STATE = new EmptyStateCallback((byte) 14);
        EMPTY_STATE_HOLDER = new EmptyStateBody((byte) 14);
        NO_VALUE_LOCK = new Object();
        EMPTY_CONTEXT_HOLDER = new LazyLock((byte) 0);
        SYNC_LOCK = new Object();
        // The nine converters are Compose animation's own (Float, Int, Dp, DpOffset, Size, Offset,
        // IntOffset, IntSize, Rect, in that order).
        PAIR_MODE_ONE = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
        PAIR_MODE_TWO = VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE);
        PAIR_MODE_THREE = VectorConvertersKt.getVectorConverter(androidx.compose.ui.unit.Dp.Companion);
        PAIR_MODE_FOUR = VectorConvertersKt.getVectorConverter(androidx.compose.ui.unit.DpOffset.Companion);
        PAIR_MODE_FIVE = VectorConvertersKt.getVectorConverter(androidx.compose.ui.geometry.Size.Companion);
        PAIR_MODE_SIX = VectorConvertersKt.getVectorConverter(androidx.compose.ui.geometry.Offset.Companion);
        PAIR_MODE_SEVEN = VectorConvertersKt.getVectorConverter(androidx.compose.ui.unit.IntOffset.Companion);
        PAIR_MODE_EIGHT = VectorConvertersKt.getVectorConverter(androidx.compose.ui.unit.IntSize.Companion);
        PAIR_MODE_NINE = VectorConvertersKt.getVectorConverter(androidx.compose.ui.geometry.Rect.Companion);
    }

    /**
     * Gives a string only when the key exists, is not JSON null, and getAsString succeeds. Any
     * exception, for example from a nested object, is caught and wrapped in a Result.Failure,
     * which turns into null. A number is returned in its text form, so {"file": 12} gives "12".
     */
    public static String optString(JsonObject json, String key) {
        String strOrNull = null;
        if (hasNonNull(json, key)) {
            Object candidate;
            try {
                JsonElement element = json.get(key);
                candidate = element.getAsString();
            } catch (Throwable exc) {
                candidate = new Result.Failure(exc);
            }
            if (!(candidate instanceof Result.Failure)) {
                strOrNull = (String) candidate;
            }
        }
        return strOrNull;
    }

    /**
     * The file defaults to "" and the page to 1. The timestamp is the wall-clock time at which the
     * message is read, not a value taken from the JSON.
     */
    public static SessionEvent.FileChange readFileRequest(JsonObject json) {
        String file = optString(json, "file");
        if (file == null) {
            file = "";
        }
        int page = optInt(json, "page", 1);
        String serverUrl = optString(json, "file_server_url");
        String sha256 = optString(json, "sha256");
        String checksum = null;
        // A checksum is kept only when its lower-cased form is exactly 64 hex digits. Upper-case
        // input is accepted after lower-casing, while 63 digits or any non-hex character give a
        // null checksum.
        if (sha256 != null) {
            String lowerCase = sha256.toLowerCase(Locale.ROOT);
            Pattern pattern = Pattern.compile("[0-9a-f]{64}");
            if (pattern.matcher(lowerCase).matches()) {
                checksum = lowerCase;
            }
        }
        return new SessionEvent.FileChange(file, page, System.currentTimeMillis(), serverUrl, checksum);
    }

    /**
     * Returns null unless run_id, a known state, anchor_beat, anchor_ns and a positive bpm are all
     * present. The remaining fields are optional and have fallbacks.
     */
    public static MetronomeRun readRunSession(JsonObject json) {
        String runId = optString(json, "run_id");
        if (runId == null) {
            return null;
        }
        String state = optString(json, "state");
        RunPhase phase = null;
        // Takes the first phase whose wire value equals the state text. An unknown state leaves
        // phase null, and the method then returns null.
        for (RunPhase candidate : RunPhase.values()) {
            if (Equality.areEqual(candidate.getWire(), state)) {
                phase = candidate;
                break;
            }
        }
        if (phase == null) {
            return null;
        }
        Long anchorBeat = optLong(json, "anchor_beat");
        if (anchorBeat == null) {
            return null;
        }
        long anchorBeatValue = anchorBeat;
        Long anchorNs = optLong(json, "anchor_ns");
        if (anchorNs == null) {
            return null;
        }
        long anchorNsValue = anchorNs;
        int bpm = optInt(json, "bpm", 0);
        if (bpm <= 0) {
            return null;
        }
        Long barBeat = optLong(json, "bar_beat");
        // When bar_beat is missing, bars are counted from the anchor beat itself.
        long barBeatValue = barBeat != null ? barBeat.longValue() : anchorBeatValue;
        String file = optString(json, "file");
        String fileOrEmpty = file == null ? "" : file;
        BeatTimeline anchor = new BeatTimeline(anchorBeatValue, anchorNsValue, barBeatValue, bpm);
        // The time signature defaults to 4/4 when num or den is absent or unreadable.
        NoteDuration signature = MiscUtilsKt.durationOf(optInt(json, "num", 4), optInt(json, "den", 4));
        boolean dotted = false;
        if (hasNonNull(json, "dotted")) {
            Object candidate;
            try {
                JsonElement element = json.get("dotted");
                candidate = element.getAsBoolean();
            } catch (Throwable exc) {
                candidate = new Result.Failure(exc);
            }
            // A failed read counts as false, so dotted is set only when the value reads as boolean
            // true.
            if ((Boolean) (candidate instanceof Result.Failure ? Boolean.FALSE : candidate)) {
                dotted = true;
            }
        }
        Long startMeasure = optLong(json, "start_measure");
        // Each measure is narrowed from long to int by a plain cast. A missing value stays null
        // rather than becoming 0.
        Integer start = startMeasure != null ? Integer.valueOf((int) startMeasure.longValue()) : null;
        Long focusMeasure = optLong(json, "focus_measure");
        Integer focus = focusMeasure != null ? Integer.valueOf((int) focusMeasure.longValue()) : null;
        List tempoSections = null;
        JsonElement sections = json.get("tempo_sections");
        // Tempo sections are parsed only from a JSON array. Any other type, or no value at all,
        // leaves the list null.
        if (sections instanceof JsonArray) {
            tempoSections = TempoSections.parse(sections);
        }
        // The count-in is clamped to 1 or 2 bars, so 0 becomes 1 and 3 becomes 2.
        int countInBars = RangesKt.coerceIn(optInt(json, "count_in_bars", 1), 1, 2);
        return new MetronomeRun(runId, fileOrEmpty, phase, anchor, signature, dotted, start, focus, tempoSections, countInBars);
    }

    /**
     * Unlike dotted in readRunSession, roll and roll_start count only when they are real JSON
     * booleans, so the string "true" leaves them false. turnAt is null when absent.
     */
    public static SessionEvent.PageChange readPageTurn(JsonObject json) {
        int page = optInt(json, "page", 1);
        String file = optString(json, "file");
        String fileOrEmpty = file == null ? "" : file;
        Long turnAt = optLong(json, "turn_at");
        JsonElement roll = json.get("roll");
        boolean rollValue = false;
        if (roll instanceof JsonPrimitive && ((JsonPrimitive) roll).isBoolean()) {
            rollValue = roll.getAsBoolean();
        }
        JsonElement rollStart = json.get("roll_start");
        boolean rollStartValue = false;
        if (rollStart instanceof JsonPrimitive && ((JsonPrimitive) rollStart).isBoolean()) {
            rollStartValue = rollStart.getAsBoolean();
        }
        return new SessionEvent.PageChange(page, fileOrEmpty, System.currentTimeMillis(), turnAt, rollValue, rollStartValue);
    }

    /**
     * The has check comes first because get returns null for a missing key. A present key holding
     * JsonNull also counts as absent.
     */
    public static boolean hasNonNull(JsonObject json, String key) {
        if (json.has(key)) {
            JsonElement element = json.get(key);
            if (!(element instanceof JsonNull)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The buffer starts at the larger of 8192 and the stream's available estimate. Bytes are read
     * until end of stream, and the stream is not closed here.
     */
    public static final byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Integer.max(8192, inputStream.available()));
        copyStream(inputStream, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Keeps Unicode letters and digits, then upper-cases with the root locale so the result does
     * not depend on the device language. For example, "ab-12 c" becomes "AB12C".
     */
    public static final String alphanumericUpper(String str) {
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            if (Character.isLetterOrDigit(cCharAt)) {
                sb.append(cCharAt);
            }
        }
        return sb.toString().toUpperCase(Locale.ROOT);
    }

    public static final View requireView(DelegatableNode percentage) {
        // Was DelegatableNode.requireView inlined over the node's private coordinator; the library
        // logs the same warning for a detached node.
        return DelegatableNode_androidKt.requireView(percentage);
    }

    /**
     * Nulls slots from i up to but not including i2. Nothing happens when i is not less than i2.
     */
    public static final void clearRange(Object[] objArr, int i, int i2) {
        while (i < i2) {
            objArr[i] = null;
            i++;
        }
    }

    public static boolean sameSimpleTypes(TypeSystemContext typeOps, SimpleTypeMarker extensionMarker, SimpleTypeMarker extensionMarker2) {
        // Was kotlin-reflect's private strict-equality check of two simple types; its public
        // entry makes the same checks.
        return AbstractStrictEqualityTypeChecker.INSTANCE.strictEqualTypes(typeOps, extensionMarker, extensionMarker2);
    }

    public static boolean sameTypes(TypeSystemContext typeOps, KotlinTypeMarker marker2, KotlinTypeMarker marker22) {
        return AbstractStrictEqualityTypeChecker.INSTANCE.strictEqualTypes(typeOps, marker2, marker22);
    }

    public static void appendQuoted(String str, StringBuilder sb) {
        sb.append('\"');
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            if (cCharAt == '\"') {
                sb.append("\\\"");
            } else if (cCharAt == '\\') {
                sb.append("\\\\");
            } else if (cCharAt == '\n') {
                sb.append("\\n");
            } else if (cCharAt == '\r') {
                sb.append("\\r");
            } else if (cCharAt == '\t') {
                sb.append("\\t");
            } else if (cCharAt == '\b') {
                sb.append("\\b");
            } else if (cCharAt == '\f') {
                sb.append("\\f");
            } else if (cCharAt < ' ' || cCharAt == 8232 || cCharAt == 8233) {
                sb.append("\\u");
                // The radix is 16, so this check always passes.
                checkRadix(16);
                sb.append(StringUtils2.padStart(Integer.toString(cCharAt, 16), 4, '0'));
            } else {
                sb.append(cCharAt);
            }
        }
        sb.append('\"');
    }

    /**
     * i is the start offset and i2 the element count. The capacity guesses three characters per
     * element plus the two brackets. An element that is the collection itself prints as "(this
     * Collection)" instead of recursing into it, and two strings a and b give "[a, b]".
     */
    public static final String rangeToString(Object[] objArr, int i, int i2, java.util.Collection collection) {
        StringBuilder sb = new StringBuilder((i2 * 3) + 2);
        sb.append("[");
        for (int i3 = 0; i3 < i2; i3++) {
            if (i3 > 0) {
                sb.append(", ");
            }
            Object obj = objArr[i + i3];
            if (obj == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        sb.append("]");
        return sb.toString();
    }

    public static final UndispatchedCoroutine updateUndispatchedCompletion(Continuation continuation, CoroutineContext context, Object oldValue) {
        return UndispatchedCompletion.update(continuation, context, oldValue);
    }

    /**
     * Accepts only 0 through i2 - 1, so when i2 is 0 every index fails.
     */
    public static final void checkIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            Assertions.failIndex(StringUtils.format("index (", i, ") is out of bound of [0, ", i2, ")"));
        }
    }

    /**
     * Writes the element as JSON text with no whitespace, recursing into objects and arrays. For
     * example, an object holding a = [1] and b = null comes out as {"a":[1],"b":null}.
     */
    public static void appendJson(JsonElement monad, StringBuilder sb) {
        int index = 0;
        // Both Objects.checkIndex calls use constant arguments that are in range, so they always
        // pass.
        Objects.checkIndex(0, 5);
        if (monad instanceof JsonNull) {
            sb.append("null");
            return;
        }
        if (monad instanceof JsonPrimitive) {
            // Strings and booleans are read as such. Any other primitive is taken as a number and
            // written with its toString.
            Object raw = ((JsonPrimitive) monad).isString() ? monad.getAsString() : ((JsonPrimitive) monad).isBoolean() ? (Object) monad.getAsBoolean() : monad.getAsNumber();
            Objects.checkIndex(0, 3);
            if (raw != null) {
                if (raw instanceof String) {
                    appendQuoted((String) raw, sb);
                    return;
                }
                if (raw instanceof Boolean) {
                    sb.append(((Boolean) raw).booleanValue());
                    return;
                }
            }
            sb.append(raw.toString());
            return;
        }
        if (monad instanceof JsonObject) {
            sb.append('{');
            Set entries = ((JsonObject) monad).entrySet();
            // first is 1 until the first entry is written, so a comma goes before every entry
            // except the first.
            int first = 1;
            for (Map.Entry entry : (Set<Map.Entry>) entries) {
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                if (first == 0) {
                    sb.append(',');
                }
                appendQuoted(key, sb);
                sb.append(':');
                appendJson(value, sb);
                first = 0;
            }
            sb.append('}');
            return;
        }
        if (monad instanceof JsonArray) {
            sb.append('[');
            for (Object obj : (Iterable) monad) {
                int next = index + 1;
                // index only turns negative after more than Integer.MAX_VALUE elements. The count
                // overflow is reported before anything more is written.
                if (index < 0) {
                    ListFactory.throwCountOverflow();
                    throw null;
                }
                JsonElement item = (JsonElement) obj;
                if (index > 0) {
                    sb.append(',');
                }
                appendJson(item, sb);
                index = next;
            }
            sb.append(']');
            return;
        }
        // Reached only for a JsonElement subtype other than null, primitive, object or array.
        Failures.unreachable();
    }

    public static void writeProfile(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback eventSink, boolean z) {
        // Was ProfileInstaller.writeProfile(context, executor, diagnostics, z) inlined over the
        // library's package-private DeviceProfileWriter, ProfileTranscoder and Encoding. Forcing
        // removes the lastUpdateTime marker, so the library's up-to-date check cannot skip.
        if (z) {
            new File(context.getFilesDir(), "profileinstaller_profileWrittenFor_lastUpdateTime.dat").delete();
        }
        // The library does the transcoding and writing on executor, and its steps and results are
        // reported through eventSink.
        ProfileInstaller.writeProfile(context, executor, eventSink);
    }

    /**
     * Clamps f into [0, 1] and stores it at fArr[i]. If clamping moved the value by more than
     * 1.05e-6, NaN is stored instead. Returns 1 when a number was stored and 0 for NaN. For
     * example, 1.0000005 stores 1.0 and returns 1, while 1.1 or -0.5 stores NaN and returns 0.
     */
    public static final int storeUnitFraction(float f, float[] fArr, int i) {
        float clamped = 0.0f;
        // A NaN input fails both comparisons and the distance test, so it is stored as NaN and
        // returns 0.
        if (!(f < 0.0f)) {
            clamped = f;
        }
        if (clamped > 1.0f) {
            clamped = 1.0f;
        }
        if (Math.abs(clamped - f) > 1.05E-6f) {
            clamped = Float.NaN;
        }
        fArr[i] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    public static final void provide(ProvidedValue providedValue, Function2 content, Composer2 composerRef, int i) {
        // Was CompositionLocalProvider inlined over ComposerImpl's private provider state.
        CompositionLocalKt.CompositionLocalProvider(providedValue, content, composerRef, i);
    }

    public static final void provideAll(ProvidedValue[] providedValues, Function2 content, Composer2 composerRef, int i) {
        CompositionLocalKt.CompositionLocalProvider(providedValues, content, composerRef, i);
    }

    public static final SerialDescriptor newStringPair(String str, KSerializer provider) {
        return InlineClassDescriptorKt.InlinePrimitiveDescriptor(str, provider);
    }

    public static final boolean trySetSnapshot(StateListStateRecord tm, int i, PersistentList c, boolean z) {
        // Was the runtime's attemptUpdate, which does the same under the runtime's own lock.
        return SnapshotStateListKt.attemptUpdate(tm, i, c, z);
    }

    /**
     * Accepts radixes 2 to 36 inclusive. The error message prints the valid range as the
     * progression 2..36.
     */
    public static void checkRadix(int i) {
        if (2 > i || i >= 37) {
            throw new IllegalArgumentException(HashBuilder.format("radix ", i, " was not in valid range ").append(new IntProgression(2, 36, 1)).toString());
        }
    }

    /**
     * Copies in 8 KB chunks until read returns -1, and closes neither stream. An IOException is
     * rethrown unchecked through sneakyThrow, so this method declares none.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) {
        try {
            byte[] bArr = new byte[8192];
            for (int i = inputStream.read(bArr); i >= 0; i = inputStream.read(bArr)) {
                outputStream.write(bArr, 0, i);
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static final FontFamily.Resolver createFontResolver(Context context) {
        // Was createFontFamilyResolver inlined over the library's font loader and the weight
        // adjustment interceptor, which reads the adjustment on API 31 and above.
        return FontFamilyResolver_androidKt.createFontFamilyResolver(context);
    }

    /**
     * save and restore bracket the work, so the downward translations made while drawing do not
     * reach the caller's canvas.
     */
    public static final void drawParagraphs(BrushBatch batch, Canvas drawScope, Painter renderer, float f, Shadow shadow, TextDecoration callback, DrawStyle block) {
        drawScope.save();
        ArrayList paintEntries = batch.paintEntries;
        // With at most one paragraph, or a solid colour, there is no gradient to stretch, so each
        // paragraph is drawn with the renderer as given.
        if (paintEntries.size() <= 1) {
            drawEach(batch, drawScope, renderer, f, shadow, callback, block);
        } else if (renderer instanceof SolidColorRenderer) {
            drawEach(batch, drawScope, renderer, f, shadow, callback, block);
        } else {
            if (!(renderer instanceof ShaderPainter)) {
                Failures.unreachable();
                return;
            }
            int size = paintEntries.size();
            float maxWidth = 0.0f;
            float totalHeight = 0.0f;
            // The shader is sized to the widest paragraph and the sum of all heights. For example,
            // paragraphs 200×30 and 150×40 give a size of 200×70.
            for (int i = 0; i < size; i++) {
                ParagraphPainter painter = ((PaintEntry) paintEntries.get(i)).painter;
                totalHeight += painter.height;
                maxWidth = Math.max(maxWidth, painter.getWidth());
            }
            // the shader spans the combined size of all paragraphs
            Shader shader = ((ShaderPainter) renderer).createShader((long) Float.floatToRawIntBits(maxWidth) << 32 | Float.floatToRawIntBits(totalHeight) & 4294967295L);
            Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);
            int count = paintEntries.size();
            // Every paragraph draws with the same shader. After each one the canvas moves down by
            // that paragraph's height, and the shader's local matrix is set to a translation of
            // minus that height.
            for (int i = 0; i < count; i++) {
                ParagraphPainter painter = ((PaintEntry) paintEntries.get(i)).painter;
                painter.draw(drawScope, new ShaderBrush(shader), f, shadow, callback, block);
                drawScope.translate(0.0f, painter.height);
                matrix.setTranslate(0.0f, -painter.height);
                shader.setLocalMatrix(matrix);
            }
        }
        drawScope.restore();
    }

    /**
     * Draws each paragraph at the current origin, then moves the canvas down by its height so they
     * stack. With heights 20 and 30, the second is drawn at y = 20 and the canvas ends at y = 50,
     * which the caller must undo.
     */
    public static final void drawEach(BrushBatch batch, Canvas drawScope, Painter renderer, float f, Shadow shadow, TextDecoration callback, DrawStyle block) {
        ArrayList paintEntries = batch.paintEntries;
        int size = paintEntries.size();
        for (int i = 0; i < size; i++) {
            PaintEntry entry = (PaintEntry) paintEntries.get(i);
            entry.painter.draw(drawScope, renderer, f, shadow, callback, block);
            drawScope.translate(0.0f, entry.painter.height);
        }
    }

    /**
     * When z is true, case is ignored by comparing upper-case forms and then the lower-case forms
     * of those. Some characters match only at the second step. 'a' and 'A' give true, but only
     * when z is true.
     */
    public static final boolean charsEqual(char c, char c2, boolean z) {
        if (c == c2) {
            return true;
        }
        if (!z) {
            return false;
        }
        char cCharAt = Character.toUpperCase(c);
        char cCharAt2 = Character.toUpperCase(c2);
        return cCharAt == cCharAt2 || Character.toLowerCase(cCharAt) == Character.toLowerCase(cCharAt2);
    }

    public static final CoroutineContext foldContexts(CoroutineContext context, CoroutineContext added, boolean z) {
        // kotlinx.coroutines' foldCopies, which the library keeps private: z is true for a new
        // coroutine, whose copyable thread-context elements are copied for the child.
        Function2<Boolean, CoroutineContext.Element, Boolean> hasCopyable = (found, element) -> found || element instanceof kotlinx.coroutines.CopyableThreadContextElement;
        // Both contexts are scanned for copyable thread-context elements. When neither holds any,
        // a plain plus is enough.
        boolean zBooleanValue = context.fold(Boolean.FALSE, hasCopyable);
        boolean zBooleanValue2 = added.fold(Boolean.FALSE, hasCopyable);
        if (!zBooleanValue && !zBooleanValue2) {
            return context.plus(added);
        }
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // An element of added that merges into one of context is taken out of what is left over.
        CoroutineContext[] leftover = {added};
        // Elements that are not copyable pass through unchanged. A copyable element with no
        // counterpart in added is copied when z is true and kept as it is otherwise. One with a
        // counterpart is merged with it.
        CoroutineContext folded = context.fold((CoroutineContext) emptyContext, (result, element) -> {
            if (!(element instanceof kotlinx.coroutines.CopyableThreadContextElement)) {
                return result.plus(element);
            }
            kotlinx.coroutines.CopyableThreadContextElement copyable = (kotlinx.coroutines.CopyableThreadContextElement) element;
            CoroutineContext.Element newElement = leftover[0].get(element.getKey());
            if (newElement == null) {
                return result.plus(z ? copyable.copyForChild() : copyable);
            }
            leftover[0] = leftover[0].minusKey(element.getKey());
            return result.plus(copyable.mergeForChild(newElement));
        });
        // What remains of added is copied for the child only when added held copyable elements.
        if (zBooleanValue2) {
            leftover[0] = leftover[0].fold((CoroutineContext) emptyContext, (result, element) ->
                result.plus(element instanceof kotlinx.coroutines.CopyableThreadContextElement ? ((kotlinx.coroutines.CopyableThreadContextElement) element).copyForChild() : element));
        }
        // plus lets the remaining added elements replace any element in folded that has the same
        // key.
        return folded.plus(leftover[0]);
    }

    public static MemberSignature toQualifiedName(JvmMemberSignature reference) {
        // Methods join name and descriptor with nothing in between, fields with '#'.
        return MemberSignature.Companion.fromJvmMemberSignature(reference);
    }

    public static final long keyOf(KeyEvent keyEvent) {
        return Key_androidKt.Key(keyEvent.getKeyCode());
    }

    public static final StateListStateRecord readableState(SnapshotStateList stateList) {
        return SnapshotStateListKt.getReadable(stateList);
    }

    public static final int modificationCount(SnapshotStateList stateList) {
        return SnapshotStateListKt.getStructure(stateList);
    }

    /**
     * ACTION_DOWN (0) gives 2, ACTION_UP (1) gives 1, and any other action gives 0.
     */
    public static final int keyEventType(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        if (action != 0) {
            return action != 1 ? 0 : 1;
        }
        return 2;
    }

    public static final void invokeComposable(Composer composer, Function2 function2) {
        // Checks that function2 is a two-argument function before the unchecked invoke.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(function2, 2);
        function2.invoke(composer, 1);
    }

    public static final boolean needsLookahead(LayoutNode node) {
        return LayoutNodeLayoutDelegateKt.isOutMostLookaheadRoot(node);
    }

    /**
     * The isSpaceChar test also catches spaces that isWhitespace excludes, such as the no-break
     * space U+00A0.
     */
    public static boolean isBlank(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static final List arrayView(Object[] objArr) {
        return kotlin.collections.ArraysKt.asList(objArr);
    }

    /**
     * When bit 8 of i2 is set, one byte of i is taken first. The padding i3 must then fit in what
     * remains. For example, i = 100 with the bit set and i3 = 10 gives 89, while i3 = 100 fails.
     */
    public static int paddedLength(int i, int i2, int i3) {
        int i4 = (i2 & 8) != 0 ? i - 1 : i;
        if (i3 > i4) {
            Assertions.failProtocol(StringUtils.formatValues(i3, i4, "PROTOCOL_ERROR padding ", " > remaining length "));
            return 0;
        }
        return i4 - i3;
    }

    public static final boolean mutateState(SnapshotStateList stateList, Function1 block) {
        // Was the runtime's mutateBoolean: the block may run more than once, on a fresh builder
        // each time, until its result commits.
        return SnapshotStateListKt.mutateBoolean(stateList, block);
    }

    /** The app's state list copy: its record valid in the current snapshot, reported as a read. */
    public static final ListState readableState(unnamed.SnapshotStateList stateList) {
        return (ListState) androidx.compose.runtime.snapshots.SnapshotKt.readable(stateList.head, stateList);
    }

    /**
     * The app's state list copy: the same optimistic loop as above. The block runs on a mutable
     * copy of the list read under SYNC_LOCK; the copy is committed only if no other writer raised
     * the record's modCount meanwhile, otherwise the block runs again on fresh data.
     */
    public static final boolean mutateState(unnamed.SnapshotStateList stateList, Function1 block) {
        while (true) {
            int modCount;
            PersistentList current;
            synchronized (SYNC_LOCK) {
                ListState record = (ListState) unnamed.SnapshotKt.readable(stateList.head);
                modCount = record.modCount;
                current = record.list;
            }
            // The block edits a builder made from the copy, with no lock held, so it may run again
            // when the commit fails.
            PersistentList.Builder builder = current.builder();
            boolean result = ((Boolean) block.invoke(builder)).booleanValue();
            PersistentList updated = builder.build();
            // An unchanged list returns without a write, so no write notification is sent.
            if (updated.equals(current)) {
                return result;
            }
            androidx.compose.runtime.snapshots.Snapshot snapshot;
            boolean committed;
            // The writable record is fetched and compared-and-set inside the snapshot lock,
            // against the modCount read earlier.
            synchronized (unnamed.SnapshotKt.lock) {
                snapshot = unnamed.SnapshotKt.currentSnapshot();
                committed = trySetSnapshot((ListState) unnamed.SnapshotKt.writableRecord(stateList.head, stateList, snapshot), modCount, updated, true);
            }
            // The write is reported whether or not the commit succeeded, and a failed commit loops
            // to read fresh data.
            unnamed.SnapshotKt.notifyWrite(snapshot, stateList);
            if (committed) {
                return result;
            }
        }
    }

    /**
     * The app's state list copy: compare-and-set under SYNC_LOCK. It succeeds only when the
     * record's modCount still equals i, then stores c and raises modCount (and structuralModCount
     * when z is true).
     */
    public static final boolean trySetSnapshot(ListState record, int i, PersistentList c, boolean z) {
        synchronized (SYNC_LOCK) {
            if (record.modCount != i) {
                return false;
            }
            record.list = c;
            if (z) {
                record.structuralModCount++;
            }
            record.modCount++;
            return true;
        }
    }

    public static final CoroutineContext newCoroutineContext(CoroutineScope scope, CoroutineContext context) {
        // Was kotlinx.coroutines' newCoroutineContext inlined; the library also adds Default when
        // the context has no interceptor.
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }

    public static void saveLastUpdateTime(PackageInfo packageInfo, File file) {
        // Writes the 8-byte lastUpdateTime to the same marker file that writeProfile deletes when
        // forcing.
        File file2 = new File(file, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file2))) {
            dataOutputStream.writeLong(packageInfo.lastUpdateTime);
        } catch (IOException unused) {
            // the marker is optional; a failed write only repeats the install later
        }
    }

    /**
     * Returns i when the key is absent, JSON null or unreadable. Gson parses numeric strings, so
     * "12" gives 12, while "abc" gives i.
     */
    public static int optInt(JsonObject json, String key, int i) {
        if (hasNonNull(json, key)) {
            Object candidate;
            try {
                JsonElement element = json.get(key);
                candidate = element.getAsInt();
            } catch (Throwable exc) {
                candidate = new Result.Failure(exc);
            }
            Integer fallback = i;
            return ((Number) (candidate instanceof Result.Failure ? fallback : candidate)).intValue();
        }
        return i;
    }

    /**
     * Follows the same rules as optInt but gives null instead of a default, which lets
     * readRunSession tell a missing field from zero.
     */
    public static Long optLong(JsonObject json, String key) {
        Long longOrNull = null;
        if (hasNonNull(json, key)) {
            Object candidate;
            try {
                JsonElement element = json.get(key);
                candidate = element.getAsLong();
            } catch (Throwable exc) {
                candidate = new Result.Failure(exc);
            }
            if (!(candidate instanceof Result.Failure)) {
                longOrNull = (Long) candidate;
            }
        }
        return longOrNull;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is taken to be RuntimeException, so the unchecked cast lets the
        // original checked exception escape without a throws clause. The declared return type lets
        // callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
