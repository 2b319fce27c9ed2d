package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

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

public abstract class AppUtils2 {
    public static final long getCurrentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Returns the offset just after the grapheme that starts at textOffset. The shared BreakSearch
     * is tried first, and the platform character BreakIterator is used when it is absent or finds
     * nothing.
     */
    public static final int getNextGraphemeBoundary(int textOffset, String str) {
        BreakSearch breakSearch = getSharedInstance();
        if (breakSearch != null) {
            // A shared instance that exists but is not in load state 1 logs an invalid state and
            // returns 0 instead of falling back.
            if (breakSearch.getLoadState() != 1) {
                Logger.invalidState("Not initialized yet");
                return 0;
            }
            Checks.notNull(str, "charSequence cannot be null");
            BoundaryProcessor processor = (BoundaryProcessor) breakSearch.helper.processor;
            int spanEnd = -1;
            // Out-of-range offsets skip the lookup and leave spanEnd at -1, so the BreakIterator
            // decides them.
            if (textOffset >= 0 && textOffset < str.length()) {
                // A marker span covering the offset decides the boundary directly
                MarkerSpan[] spans = null;
                if ((Object) str instanceof Spanned) {
                    spans = ((Spanned) (Object) str).getSpans(textOffset, textOffset + 1, MarkerSpan.class);
                }
                if (spans != null && spans.length > 0) {
                    spanEnd = ((Spanned) (Object) str).getSpanEnd(spans[0]);
                } else {
                    // Only a window of 16 chars on each side of the offset is scanned. For offset
                    // 40 in a 100-char string that is 24 to 56.
                    spanEnd = ((EndFinder) processor.process(str, Math.max(0, textOffset - 16),
                            Math.min(str.length(), textOffset + 16), Integer.MAX_VALUE, true,
                            new EndFinder(textOffset))).end;
                }
            }
            if (spanEnd != -1) {
                return spanEnd;
            }
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.following(textOffset);
    }

    /**
     * Two passes, so a name-and-method match always wins over an earlier entry that matches only
     * by method. Returns null when neither pass matches.
     */
    public static final FunctionRef findAnnotatedMethod(Collection collection, Method method) {
        // Prefer a function whose name also matches the Java method
        for (CallableRef callable : (Collection<CallableRef>) collection) {
            if (callable instanceof FunctionRef) {
                FunctionRef function = (FunctionRef) callable;
                if (CompareHelper.isEqual(function.getName(), method.getName()) && CompareHelper.isEqual(getMethodOf(function), method)) {
                    return function;
                }
            }
        }
        for (CallableRef callable : (Collection<CallableRef>) collection) {
            if (callable instanceof FunctionRef) {
                FunctionRef function = (FunctionRef) callable;
                if (!CompareHelper.isEqual(function.getName(), method.getName()) && CompareHelper.isEqual(getMethodOf(function), method)) {
                    return function;
                }
            }
        }
        return null;
    }

    public static final int getPrecedingGraphemeBoundary(int textOffset, String str) {
        BreakSearch breakSearch = getSharedInstance();
        if (breakSearch != null) {
            // The lookup starts one char before the offset, clamped at 0. A result of -1 means no
            // boundary was found and the BreakIterator is used.
            Integer precedingBoundary = breakSearch.getPrecedingBoundary(str, Math.max(0, textOffset - 1));
            if (precedingBoundary.intValue() != -1) {
                return precedingBoundary;
            }
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.preceding(textOffset);
    }

    public static String formatMegabytes(long bytes) {
        // Tenths of a megabyte, rounded half up
        long tenths = (bytes * 10L + 524288L) / 1048576L;
        return tenths / 10L + "." + tenths % 10L + " MB";
    }

    public abstract MatchResult getSegmentType(Input input, int index);

    public abstract ExtensionMarker createLayout(LayoutSpec spec, Marker2 marker);

    public MatchResult getTextType(Input input, int index) {
        // An index past input.count, or an empty segment, counts as NO_MATCH.
        return index < input.count && ((CharSequence) input.segments.get(index)).length() > 0 ? MatchResult.MATCH : MatchResult.NO_MATCH;
    }

    /**
     * Returns null unless BreakSearch is configured and its instance is in load state 1.
     */
    public static final BreakSearch getSharedInstance() {
        if (BreakSearch.isConfigured()) {
            BreakSearch sharedInstance = BreakSearch.getInstance();
            if (sharedInstance.getLoadState() == 1) {
                return sharedInstance;
            }
        }
        return null;
    }

    public static final boolean isNotPrimary(StyleHolder holder) {
        StyleSpec spec = holder.spec;
        StyleMode mode = null;
        StyleAttributes attributes = spec != null ? spec.attributes : null;
        if (attributes != null) {
            int value = attributes.mode;
            mode = new StyleMode(value);
        }
        // True when no mode is set or the mode value is anything other than 1.
        return !(mode != null && mode.value == 1);
    }

    public static final Field getBackingField(PropertyDescriptor propertyDescriptor) {
        PropertyImpl property = ReflectLookup.findProperty(propertyDescriptor);
        if (property != null) {
            return property.getJavaField();
        }
        return null;
    }

    public static final Method getMethodOf(FunctionRef function) {
        FunctionImpl impl = ReflectLookup.findFunction(function);
        MemberCaller caller;
        // Null when there is no impl, no caller, or the member is not a Method, such as a
        // constructor.
        Member member = (impl == null || (caller = impl.getCaller()) == null) ? null : caller.getMember();
        return member instanceof Method ? (Method) member : null;
    }

    public static final Type resolveType(TypeRef typeRef) {
        if (typeRef instanceof TypeRef2) {
            TypeSource typeSource = ((TypeRef2) typeRef).source;
            // A type already held by the source is preferred over converting the reference.
            Type type = typeSource != null ? (Type) typeSource.get() : null;
            if (type != null) {
                return type;
            }
        }
        return Coroutines.toJavaType(typeRef, false);
    }

    public static void sendPendingIntent(PendingIntent pendingIntent) {
        try {
            int i = Build.VERSION.SDK_INT;
            // From API 34 the intent is sent with ActivityOptions. A cancelled intent is only
            // logged there, while on older APIs the exception is rethrown unchecked.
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
            throw rethrowUnchecked(th);
        }
    }

    public static void fillBoardPattern(int top, int left, Boolean[][] board) {
        int length = board.length;
        // The range -1..7 covers the 7x7 pattern plus a one-cell margin on every side. Cells
        // outside the board are skipped.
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
                        board[row][col] = Boolean.valueOf(dark);
                    }
                }
            }
        }
    }

    /**
     * The high and low 32 bits each hold a float. Each half is multiplied separately and repacked,
     * and the low half is masked so sign extension cannot touch the high half.
     */
    public static final long multiplyComplex(long packed, long factors) {
        return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed >> 32)) * Float.intBitsToFloat((int) (factors >> 32)))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed & 4294967295L)) * Float.intBitsToFloat((int) (factors & 4294967295L))) & 4294967295L);
    }

    /**
     * Returns COROUTINE_SUSPENDED when the task was handed to a dispatcher or queue, otherwise
     * Unit.
     */
    public static final Object resumeUndispatched(ContinuationRef continuation) {
        Object obj;
        ActionChain context = continuation.getContext();
        ComposeHelpers.ensureJobActive(context);
        ContinuationRef intercepted = CompareHelper.intercepted(continuation);
        ResumeTask resumeTask = intercepted instanceof ResumeTask ? (ResumeTask) intercepted : null;
        kotlin.Unit unit = UnitValue.INSTANCE;
        if (resumeTask == null) {
            obj = unit;
        } else {
            TaskDispatcher dispatcher = resumeTask.dispatcher;
            if (Coroutines.isDispatchNeeded(dispatcher, context)) {
                resumeTask.state = unit;
                resumeTask.resumeMode = 1;
                dispatcher.dispatchYield(context, resumeTask);
                obj = SuspendMarker.COROUTINE_SUSPENDED;
            } else {
                YieldContext yieldContext = new YieldContext(YieldContext.KEY);
                ActionChain combined = context.plus(yieldContext);
                resumeTask.state = unit;
                resumeTask.resumeMode = 1;
                dispatcher.dispatchYield(combined, resumeTask);
                if (yieldContext.unconfined) {
                    // The dispatcher did not take the task, so run it on the current event loop
                    LoopRunner loop = EventLoopHolder.get();
                    TaskQueue taskQueue = loop.queue;
                    if (taskQueue != null ? taskQueue.isEmpty() : true) {
                        obj = unit;
                    } else if (loop.useCount >= 4294967296L) {
                        resumeTask.state = unit;
                        resumeTask.resumeMode = 1;
                        loop.dispatchUnconfined(resumeTask);
                        obj = SuspendMarker.COROUTINE_SUSPENDED;
                    } else {
                        // The use count is raised while the task and the queued events run. It is
                        // lowered again on both the normal path and the failure-handling path.
                        loop.incrementUseCount(true);
                        try {
                            resumeTask.run();
                            while (loop.processNextEvent()) {
                                continue;
                            }
                        } catch (Throwable th) {
                            try {
                                resumeTask.handleFailure(th);
                            } catch (Throwable th2) {
                                loop.decrementUseCount(true);
                                throw th2;
                            }
                        }
                        loop.decrementUseCount(true);
                        obj = unit;
                    }
                } else {
                    obj = SuspendMarker.COROUTINE_SUSPENDED;
                }
            }
        }
        return obj == SuspendMarker.COROUTINE_SUSPENDED ? obj : unit;
    }

    /**
     * The unchecked cast lets a checked Throwable escape without declaring it. The method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    public static Stream createScope(SuspendBlock block) {
        Stream stream = new Stream();
        stream.delegate = CompareHelper.createUnintercepted(block, stream, stream);
        return stream;
    }

    public static MutableState createState(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Accepts #RGB, #ARGB, #RRGGBB and #AARRGGBB. Forms without an alpha part get full alpha,
     * other lengths give opaque black, and a missing '#' returns 0.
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
                return DeviceNames.parseHex(substring2) | 0xff000000;
            }
            // #ARGB: each nibble is doubled into a full byte
            String substring3 = str.substring(1);
            int value = DeviceNames.parseHex(substring3);
            // Multiplying by 17 doubles a nibble, so 0xA becomes 0xAA. The larger multipliers also
            // shift the result into the A, R and G bytes.
            return ((value & 15) * 17) | (((value >> 12) & 15) * 285212672) | (((value >> 8) & 15) * 1114112) | (((value >> 4) & 15) * 4352);
        }
        // #RGB: each nibble is doubled into a full byte
        String substring4 = str.substring(1);
        int value2 = DeviceNames.parseHex(substring4);
        return ((value2 & 15) * 17) | (((value2 >> 8) & 15) * 1114112) | (((value2 >> 4) & 15) * 4352) | (-16777216);
    }

    /**
     * Null gives 0. A "px" value is converted to dp through scale, and any other suffix fails.
     */
    public static final float parseDimension(String str, Scale scale) {
        if (str == null) {
            return 0.0f;
        }
        if (StringUtils.endsWith(str, "dp", false)) {
            return Float.parseFloat(StringHelpers.removeSuffix(str, "dp"));
        }
        if (StringUtils.endsWith(str, "px", false)) {
            return scale.pxToDp(Float.parseFloat(StringHelpers.removeSuffix(str, "px")));
        }
        ThrowHelper.fail("value should ends with dp or px");
        return 0.0f;
    }

    /**
     * Switches on the string's hash with an equals check, so a colliding string still falls
     * through to the failure. clamp maps to 0, repeated to 1 and mirror to 2.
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

    public static Modifier withContext(Modifier modifier, PointerIconRef pointerIcon) {
        return modifier.then(new PointerIconElement(pointerIcon));
    }

    /**
     * The state is created once per slot, and every call writes the current value into it.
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
