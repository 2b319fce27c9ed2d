package unnamed;

import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;
import androidx.compose.foundation.text.selection.SelectionLayoutKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.OffsetMapping;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's copy of foundation's TextFieldSelectionManager (a text field's selection, handles
 * and toolbar), with what the mouse selection (TaskRunner 7), its drag state (SelectionState,
 * through {@link sw4}), the scroll jobs (CoroutineBlock 0) and the handle content (BinaryAction)
 * use: the field's state ({@link #host}), its value, enabled flag, value callback and offset
 * mapping, and updateSelection as foundation's.
 */
public final class LayoutConfig implements sw4 {
    /** foundation's internal getOffsetForPosition / getTextFieldSelectionLayout (mangled names). */
    private static final MethodHandle OFFSET_FOR_POSITION = find(TextLayoutResultProxy.class,
            "getOffsetForPosition-3MmeM6k", MethodType.methodType(int.class, long.class, boolean.class), false);
    private static final MethodHandle SELECTION_LAYOUT = find(SelectionLayoutKt.class,
            "getTextFieldSelectionLayout-RcvT-LA", MethodType.methodType(SelectionLayout.class, TextLayoutResult.class,
                    int.class, int.class, int.class, long.class, boolean.class, boolean.class), true);

    /** state: the field's LegacyTextFieldState copy; null until the field has one. */
    public LayoutHost host;
    /** The value the field shows (a TextFieldValue, {@link bx4}). */
    public final MutableState valueState = SnapshotStateKt.mutableStateOf(
            new bx4(new AnnotatedText(Collections.emptyList(), ""), TextDefaults.ZERO), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState enabledState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    /** Receives each new value (a {@link bx4}) the manager makes. */
    public Function1 onValueChange = value -> Unit.INSTANCE;
    public OffsetMapping offsetMapping = OffsetMapping.Companion.getIdentity();
    /** The range a drag last applied (setLatestSelection), boxed. */
    public by4 latestSelection;
    private SelectionLayout previousSelectionLayout;
    private int previousRawDragOffset = -1;

    /** enabled: the field takes selection gestures. */
    public boolean isReady() {
        return (Boolean) this.enabledState.getValue();
    }

    /** value: the field's current text and selection. */
    public bx4 getSelection() {
        return (bx4) this.valueState.getValue();
    }

    @Override
    public void n(by4 range) {
        this.latestSelection = range;
    }

    @Override
    public void r(kg1 state) {
        LayoutHost host = this.host;
        if (host != null) {
            host.handleState.setValue(state);
        }
    }

    /**
     * updateSelection as foundation's: the offset under {@code position} moves the start and/or
     * end handle, the adjustment widens the raw range, and a changed range goes to
     * {@link #onValueChange}. Without a laid-out text the range is TextRange.Zero; an unchanged
     * layout or range returns the value's own selection. The last argument is not read.
     */
    @Override
    public long v(bx4 value, long position, boolean isStartOfSelection, boolean isStartHandle, c64 adjustment,
            boolean isTouchBasedSelection, Object previousHandle) {
        LayoutHost host = this.host;
        TextLayoutResultProxy layoutResult = host != null ? host.getLayoutState() : null;
        if (layoutResult == null) {
            return TextDefaults.ZERO;
        }
        OffsetMapping mapping = this.offsetMapping;
        long selection = value.b;
        int previousStart = mapping.originalToTransformed((int) (selection >> 32));
        int previousEnd = mapping.originalToTransformed((int) selection);
        int currentOffset = call(OFFSET_FOR_POSITION, layoutResult, position, false);
        int rawStart = isStartHandle || isStartOfSelection ? currentOffset : previousStart;
        int rawEnd = !isStartHandle || isStartOfSelection ? currentOffset : previousEnd;
        SelectionLayout previousLayout = this.previousSelectionLayout;
        int rawPrevious = isStartOfSelection || previousLayout == null || this.previousRawDragOffset == -1
                ? -1 : this.previousRawDragOffset;
        SelectionLayout layout = call(SELECTION_LAYOUT, null, layoutResult.getValue(), rawStart, rawEnd, rawPrevious,
                pack(previousStart, previousEnd), isStartOfSelection, isStartHandle);
        if (!layout.shouldRecomputeSelection(previousLayout)) {
            return selection;
        }
        this.previousSelectionLayout = layout;
        this.previousRawDragOffset = currentOffset;
        Selection adjusted = ((SelectionAdjustment) adjustment).adjust(layout);
        long newSelection = pack(mapping.transformedToOriginal(adjusted.getStart().getOffset()),
                mapping.transformedToOriginal(adjusted.getEnd().getOffset()));
        if (newSelection == selection) {
            return selection;
        }
        this.onValueChange.invoke(new bx4(value.a, newSelection));
        return newSelection;
    }


    /**
     * deselect(position) as foundation's: a selection that is not collapsed collapses to the
     * offset under {@code position} (to its end without a position or layout), and the handles
     * go to Cursor (a position over non-empty text) or None. This copy has no floating toolbar,
     * so foundation's updateFloatingToolbar(false) has nothing to hide here.
     */
    public void dismiss(Offset position) {
        bx4 value = getSelection();
        if (!by4.c(value.b)) {
            LayoutHost host = this.host;
            TextLayoutResultProxy layoutResult = host != null ? host.getLayoutState() : null;
            int cursor = position != null && layoutResult != null
                    ? this.offsetMapping.transformedToOriginal(
                            (Integer) call(OFFSET_FOR_POSITION, layoutResult, position.getPackedValue(), false))
                    : by4.e(value.b);
            bx4 collapsed = new bx4(value.a, pack(cursor, cursor));
            this.onValueChange.invoke(collapsed);
            this.latestSelection = new by4(collapsed.b);
        }
        r(position != null && getSelection().a.text.length() > 0 ? kg1.Cursor : kg1.None);
    }

    /** TextRange(start, end) packed: start in the high half, end in the low half. */
    private static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    @SuppressWarnings("unchecked")
    private static <T> T call(MethodHandle handle, Object receiver, Object... args) {
        try {
            if (receiver == null) {
                return (T) handle.invokeWithArguments(args);
            }
            Object[] all = new Object[args.length + 1];
            all[0] = receiver;
            System.arraycopy(args, 0, all, 1, args.length);
            return (T) handle.invokeWithArguments(all);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private static MethodHandle find(Class<?> owner, String name, MethodType type, boolean isStatic) {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            return isStatic ? lookup.findStatic(owner, name, type) : lookup.findVirtual(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
