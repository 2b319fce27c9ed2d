/*
 * Collects unrelated static helpers. These cover grapheme-boundary search, Kotlin-to-Java
 * reflection lookups, colour, tile-mode and megabyte parsing and formatting, pending-intent
 * sending, a board-pattern filler, packed float multiplication and Compose state helpers. Both
 * grapheme searches go through getSharedInstance, which yields an EmojiCompat only after its data
 * has loaded, and otherwise fall back to the platform character BreakIterator. Checked exceptions
 * from reflection and PendingIntent leave through rethrowUnchecked without being wrapped. The
 * instance methods take routing and type-checker arguments, and two of them throw unless a
 * subclass overrides them.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.PointerIconKt;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.emoji2.text.EmojiCompat;
import io.ktor.server.routing.RouteSelectorEvaluation;
import io.ktor.server.routing.RoutingResolveContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KCallable;
import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty;
import kotlin.reflect.KType;
import kotlin.reflect.jvm.ReflectJvmMapping;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.YieldKt;
import org.jetbrains.compose.resources.vector.ValueParsersKt;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.os.Build;
import android.text.Spanned;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.text.BreakIterator;
import java.util.Collection;
import java.util.Iterator;

public abstract class AppUtils2 {
    public static final long getCurrentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Returns the offset just past the grapheme that starts at textOffset. An emoji span found by
     * a loaded EmojiCompat takes precedence; getEmojiEnd returns -1 when no emoji sits at the
     * offset, and then the character iterator decides.
     */
    public static final int getNextGraphemeBoundary(int textOffset, String str) {
        EmojiCompat breakSearch = getSharedInstance();
        if (breakSearch != null) {
            // Was EmojiCompat.getEmojiEnd inlined over its private processor.
            int spanEnd = breakSearch.getEmojiEnd(str, textOffset);
            if (spanEnd != -1) {
                return spanEnd;
            }
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        // following returns BreakIterator.DONE (-1) when textOffset is already at the last
        // boundary, and it throws if the offset lies outside the text.
        return characterInstance.following(textOffset);
    }

    /**
     * Maps a Java method back to one of the given Kotlin callables, or returns null. The first
     * pass requires both the Kotlin name and the mapped Java method to match. The second pass
     * accepts a function whose Java method matches under a different name, so a same-named match
     * always wins when both exist. Callables that are not functions are ignored.
     */
    public static final KFunction findAnnotatedMethod(Collection collection, Method method) {
        // Prefer a function whose name also matches the Java method
        for (KCallable callable : (Collection<KCallable>) collection) {
            if (callable instanceof KFunction) {
                KFunction function = (KFunction) callable;
                if (CompareHelper.isEqual(function.getName(), method.getName()) && CompareHelper.isEqual(getMethodOf(function), method)) {
                    return function;
                }
            }
        }
        for (KCallable callable : (Collection<KCallable>) collection) {
            if (callable instanceof KFunction) {
                KFunction function = (KFunction) callable;
                if (!CompareHelper.isEqual(function.getName(), method.getName()) && CompareHelper.isEqual(getMethodOf(function), method)) {
                    return function;
                }
            }
        }
        return null;
    }

    /**
     * Mirrors the forward search. The emoji lookup probes the character just before textOffset,
     * clamped to 0 so that offset 0 does not probe -1, and the emoji's start is returned when one
     * is found.
     */
    public static final int getPrecedingGraphemeBoundary(int textOffset, String str) {
        EmojiCompat breakSearch = getSharedInstance();
        if (breakSearch != null) {
            Integer precedingBoundary = breakSearch.getEmojiStart(str, Math.max(0, textOffset - 1));
            if (precedingBoundary.intValue() != -1) {
                return precedingBoundary;
            }
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        // preceding returns BreakIterator.DONE (-1) when textOffset is at the first boundary, for
        // example at 0.
        return characterInstance.preceding(textOffset);
    }

    public static String formatMegabytes(long bytes) {
        // Tenths of a megabyte, rounded half up
        long tenths = (bytes * 10L + 524288L) / 1048576L;
        // Example: 1,572,864 bytes gives (15,728,640 + 524,288) / 1,048,576 = 15 tenths, printed
        // as 1.5 MB, and 1,000,000 bytes gives 10 tenths, printed as 1.0 MB.
        return tenths / 10L + "." + tenths % 10L + " MB";
    }

    // Two merged bases share this class: each subclass overrides only its own base's method, as in the shrunk bytecode.
    public RouteSelectorEvaluation getSegmentType(RoutingResolveContext input, int index) { throw new AbstractMethodError(); }

    public RigidTypeMarker createLayout(TypeCheckerState spec, KotlinTypeMarker marker) { throw new AbstractMethodError(); }

    /**
     * Matches the single segment at index as a wildcard path when it exists and is non-empty.
     * Example: with segments [a, ""], index 0 matches, index 1 fails because its segment is empty,
     * and index 2 fails because it is past the end.
     */
    public RouteSelectorEvaluation getTextType(RoutingResolveContext input, int index) {
        return index < input.getSegments().size() && ((CharSequence) input.getSegments().get(index)).length() > 0 ? RouteSelectorEvaluation.Companion.getWildcardPath() : RouteSelectorEvaluation.Companion.getFailedPath();
    }

    /**
     * Returns the process-wide EmojiCompat only when it is configured and its load state is 1;
     * otherwise it returns null, which sends both grapheme searches to BreakIterator. isConfigured
     * is checked first because EmojiCompat.get throws when no configuration has been installed.
     */
    public static final EmojiCompat getSharedInstance() {
        if (EmojiCompat.isConfigured()) {
            EmojiCompat sharedInstance = EmojiCompat.get();
            if (sharedInstance.getLoadState() == 1) {
                return sharedInstance;
            }
        }
        return null;
    }

    /**
     * Returns false only when the paragraph style's emoji-support mode is present and equals 1. A
     * style with no platform style, no paragraph style or any other mode yields true.
     */
    public static final boolean isNotPrimary(TextStyle holder) {
        PlatformTextStyle spec = holder.getPlatformStyle();
        PlatformParagraphStyle attributes = spec != null ? spec.getParagraphStyle() : null;
        Integer mode = null;
        if (attributes != null) {
            try {
                // Java cannot name the mode's mangled getter, so it is read by reflection
                mode = (Integer) PlatformParagraphStyle.class.getMethod("getEmojiSupportMatch-_3YsG6Y").invoke(attributes);
            } catch (ReflectiveOperationException e) {
                // The reflective failure is rethrown as it is, not wrapped, so callers see the
                // original checked exception.
                throw rethrowUnchecked(e);
            }
        }
        return !(mode != null && mode.intValue() == 1);
    }

    /**
     * Returns null for a property that has no backing field.
     */
    public static final Field getBackingField(KProperty propertyDescriptor) {
        // Was ReflectJvmMapping.getJavaField inlined over kotlin-reflect's private property lookup.
        return ReflectJvmMapping.getJavaField(propertyDescriptor);
    }

    /**
     * Returns null when no Java method corresponds to the function.
     */
    public static final Method getMethodOf(KFunction function) {
        // Was ReflectJvmMapping.getJavaMethod inlined over kotlin-reflect's private function lookup.
        return ReflectJvmMapping.getJavaMethod(function);
    }

    public static final Type resolveType(KType typeRef) {
        // Was ReflectJvmMapping.getJavaType inlined over kotlin-reflect's private KTypeImpl.
        return ReflectJvmMapping.getJavaType(typeRef);
    }

    /**
     * On API 34 and above the intent is sent with explicit ActivityOptions, and OptionsHelper sets
     * them up according to the API level (36 and up versus 34 to 35). A CanceledException on that
     * path is logged under the TextClassification tag and swallowed. Below 34 the intent is sent
     * plainly, and a cancellation is instead rethrown unchecked by the outer catch.
     */
    public static void sendPendingIntent(PendingIntent pendingIntent) {
        try {
            int i = Build.VERSION.SDK_INT;
            if (i >= 34) {
                try {
                    ActivityOptions makeBasic = ActivityOptions.makeBasic();
                    if (i >= 36) {
                        OptionsHelper.applyModern(makeBasic);
                    } else {
                        OptionsHelper.applyLegacy(makeBasic);
                    }
                    pendingIntent.send(makeBasic.toBundle());
                    return;
                } catch (PendingIntent.CanceledException e) {
                    Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                    return;
                }
            }
            pendingIntent.send();
        } catch (Throwable th) {
            // Any other throwable, including unchecked ones from the API 34 path, leaves unchanged
            // through rethrowUnchecked.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Paints a 7x7 pattern whose top-left corner is at (top, left), together with a one-cell
     * margin, for 9x9 cells in all starting one row and one column earlier. Cells outside the
     * board are skipped, so the pattern may sit at an edge. board.length bounds both rows and
     * columns, so the board must be square. Every painted cell is overwritten with TRUE or FALSE.
     */
    public static void fillBoardPattern(int top, int left, Boolean[][] board) {
        int length = board.length;
        for (int dy = -1; dy < 8; dy++) {
            for (int dx = -1; dx < 8; dx++) {
                int row = dy + top;
                if (row >= 0 && row < length) {
                    int col = dx + left;
                    if (col >= 0 && col < length) {
                        // Outer 7x7 ring plus the 3x3 centre; the one-cell border around it stays false
                        boolean dark = (dx >= 0 && dx < 7) && (dy == 0 || dy == 6)
                                || (dy >= 0 && dy < 7) && (dx == 0 || dx == 6)
                                || dy >= 2 && dy < 5 && dx >= 2 && dx <= 4;
                        // Example: dy=1, dx=1 lies inside the ring but outside the centre and is
                        // FALSE; dy=3, dx=3 is TRUE; any cell with dy=-1 or dy=7 is FALSE.
                        board[row][col] = Boolean.valueOf(dark);
                    }
                }
            }
        }
    }

    /**
     * Treats each long as two floats, one in the high 32 bits and one in the low 32 bits. It
     * multiplies high by high and low by low, then repacks the two products in the same layout.
     * The low product is masked to 32 bits so that its sign extension cannot overwrite the high
     * half. Example: (2.0f, 3.0f) times (0.5f, 4.0f) gives (1.0f, 12.0f).
     */
    public static final long multiplyComplex(long packed, long factors) {
        return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed >> 32)) * Float.intBitsToFloat((int) (factors >> 32)))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed & 4294967295L)) * Float.intBitsToFloat((int) (factors & 4294967295L))) & 4294967295L);
    }

    public static final Object resumeUndispatched(Continuation continuation) {
        // Was kotlinx.coroutines' yield() inlined over its private dispatcher and event-loop state.
        return YieldKt.yield(continuation);
    }

    /**
     * Throws th unchanged while declaring no checked exception; T is inferred as an unchecked type
     * at each call site, so the cast never fails. The RuntimeException return type only lets
     * callers write throw rethrowUnchecked(e), which marks their code as ending there; the method
     * never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    public static Iterator createScope(Function2 block) {
        // Was kotlin's iterator {} sequence builder inlined over its private SequenceBuilderIterator.
        return SequencesKt.iterator(block);
    }

    /**
     * Each of these three factories builds a fresh MutableLiveState holding value, and none of
     * them caches or shares instances.
     */
    public static MutableLiveState createState(Object value) {
        return new MutableLiveState(value);
    }

    /** mutableStateOf(value) as the callers type it. */
    public static MutableLiveState stateOf(Object value) {
        return new MutableLiveState(value);
    }

    /** mutableStateOf(value), as ColorStandards.requestSingleton names it (the font-loaded state). */
    public static MutableLiveState settableFuture(Object value) {
        return new MutableLiveState(value);
    }

    /**
     * Accepts #RGB, #ARGB, #RRGGBB and #AARRGGBB and returns a packed ARGB int. A string without a
     * leading # is reported through Logger.invalidArgument and yields 0. Any other length after
     * the # yields -16777216, the same 0xFF000000 mask that is ORed in for #RGB.
     */
    public static final int parseColor(String str) {
        if (!StringUtils.startsWith(str, "#", false)) {
            Logger.invalidArgument("Invalid color value ".concat(str));
            return 0;
        }
        int length = str.length();
        if (length != 4) {
            if (length != 5) {
                if (length != 7) {
                    if (length == 9) {
                        String substring = str.substring(1);
                        return DeviceNames.parseHex(substring);
                    }
                    return -16777216;
                }
                String substring2 = str.substring(1);
                // #RRGGBB carries no alpha, so 0xff000000 makes it opaque; the #AARRGGBB branch
                // above returns its value as parsed.
                return DeviceNames.parseHex(substring2) | 0xff000000;
            }
            // #ARGB: each nibble is doubled into a full byte
            String substring3 = str.substring(1);
            int value = DeviceNames.parseHex(substring3);
            // Example: #8F00 parses to 0x8F00, which gives alpha 0x88, red 0xFF, green 0 and blue
            // 0, so the result is 0x88FF0000.
            return ((value & 15) * 17) | (((value >> 12) & 15) * 285212672) | (((value >> 8) & 15) * 1114112) | (((value >> 4) & 15) * 4352);
        }
        // #RGB: each nibble is doubled into a full byte
        String substring4 = str.substring(1);
        int value2 = DeviceNames.parseHex(substring4);
        // Alpha is forced opaque. Example: #F80 parses to 0xF80 and becomes 0xFFFF8800.
        return ((value2 & 15) * 17) | (((value2 >> 8) & 15) * 1114112) | (((value2 >> 4) & 15) * 4352) | (-16777216);
    }

    public static final float parseDimension(String str, Density scale) {
        // Was components-resources' parseDp; Java cannot name Density's px-to-dp member.
        return ValueParsersKt.parseDp(str, scale);
    }

    /**
     * Maps clamp to 0, repeated to 1 and mirror to 2. Each hashCode test is confirmed by equals on
     * its own literal, so another string with the same hash still falls through to
     * ThrowHelper.fail. The method returns 0 there only if fail returns.
     */
    public static final int parseTileMode(String str) {
        int hashCode = str.hashCode();
        if (hashCode != -1073910849) {
            if (hashCode != -436781190) {
                if (hashCode == 94742715 && str.equals("clamp")) {
                    return 0;
                }
            } else if (str.equals("repeated")) {
                return 1;
            }
        } else if (str.equals("mirror")) {
            return 2;
        }
        ThrowHelper.fail("unknown tileMode: ".concat(str));
        return 0;
    }

    /**
     * With overrideDescendants set to false, a descendant that sets its own hover icon keeps it.
     */
    public static Modifier withContext(Modifier modifier, PointerIcon pointerIcon) {
        return PointerIconKt.pointerHoverIcon(modifier, pointerIcon, false);
    }

    /**
     * Keeps one state object per composer slot across recompositions. The first time through, the
     * slot holds EmptyMarker.EMPTY, so a new state is created and stored, and later calls read
     * that same object back. The value is then set on every call, so the state always holds the
     * latest argument. composer must be a UiComposerImpl, or the cast fails.
     */
    public static final MutableState getOrCreateMutableState(Object value, UiComposer composer) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        Object remembered = composerImpl.readSlot();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = createState(value);
            composerImpl.writeSlot(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(value);
        return state;
    }
}
