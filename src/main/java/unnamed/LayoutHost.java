/*
 * Holds the state of one text field, partly in plain fields and partly in observable states made
 * by AppUtils2.stateOf. The constructor starts processor from empty text with a zero selection and
 * sets every observable flag false except enabled. It leaves layoutState null and wires three ue0
 * callbacks back to this instance. Callers then read and change the states through the getters and
 * setters.
 */
package unnamed;

import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function1;

public class LayoutHost {
    public TextLayoutResultProxy layoutResult;
    public LayoutCoordinates coordinates;
    public AnnotatedString text;
    public TextDelegate brush;
    public final RecomposeScope owner;
    public final KeyboardController controller;
    public final PdfSource processor;
    public final MutableLiveState focused;
    public final MutableLiveState minHeight;
    public final MutableLiveState layoutState;
    public final MutableLiveState handleState;
    public final MutableLiveState selectionVisible;
    public final MutableLiveState startHandleVisible;
    public final MutableLiveState endHandleVisible;
    public final MutableLiveState cursorVisible;
    public boolean firstLayout;
    public final MutableLiveState enabled;
    public final TaggedHolder tracker;
    public final MutableLiveState pressed;
    public final MutableLiveState dragging;
    public Function1 onValueChange;
    public final ue0 valueCallback;
    public final ue0 actionCallback;
    public final ue0 layoutCallback;
    public final Paint monitor;
    public long highlightColor;
    public final MutableLiveState primaryRange;
    public final MutableLiveState secondaryRange;

    public LayoutHost(TextDelegate brush, RecomposeScope owner, KeyboardController controller) {
        this.brush = brush;
        this.owner = owner;
        this.controller = controller;
        PdfSource source = new PdfSource((byte) 10, false);
        AnnotatedString emptyText;
        long zeroRange;
        // cf.a and TextDefaults.ZERO are kept in locals, so the processor buffer and both range
        // states below start from the very same empty text and zero range.
        BoxHolder value = new BoxHolder(emptyText = cf.a, zeroRange = TextDefaults.ZERO, null);
        source.value = value;
        source.buffer = new vw0(emptyText, value.selection);
        this.processor = source;
        Boolean off = Boolean.FALSE;
        this.focused = AppUtils2.stateOf(off);
        this.minHeight = AppUtils2.stateOf(new dt0(0.0F));
        this.layoutState = AppUtils2.stateOf(null);
        this.handleState = AppUtils2.stateOf(kg1.None);
        this.selectionVisible = AppUtils2.stateOf(off);
        this.startHandleVisible = AppUtils2.stateOf(off);
        this.endHandleVisible = AppUtils2.stateOf(off);
        this.cursorVisible = AppUtils2.stateOf(off);
        this.firstLayout = true;
        this.enabled = AppUtils2.stateOf(Boolean.TRUE);
        this.tracker = new TaggedHolder(controller);
        this.pressed = AppUtils2.stateOf(off);
        this.dragging = AppUtils2.stateOf(off);
        // onValueChange starts as a ServerSocketHandler and is not final, so callers may replace
        // it.
        this.onValueChange = new ServerSocketHandler((byte) 26);
        // The three ue0 callbacks all capture this instance and differ only by their byte code 1,
        // 2 or 3.
        this.valueCallback = new ue0(this, (byte) 1);
        this.actionCallback = new ue0(this, (byte) 2);
        this.layoutCallback = new ue0(this, (byte) 3);
        this.monitor = MonitorFactory.create();
        this.highlightColor = ColorComponents.UNSPECIFIED;
        this.primaryRange = AppUtils2.stateOf(new TextDefaults(zeroRange));
        this.secondaryRange = AppUtils2.stateOf(new TextDefaults(zeroRange));
    }

    public final kg1 getHandleState() {
        return (kg1) this.handleState.getValue();
    }

    public final boolean isFocused() {
        // Unboxes the stored Boolean, so focused must never hold null, or this throws
        // NullPointerException.
        return (Boolean) this.focused.getValue();
    }

    public final LayoutCoordinates getAttachedCoordinates() {
        LayoutCoordinates current = this.coordinates;
        // Coordinates that are stored but detached count as none, so callers never receive
        // detached coordinates.
        if (current != null && current.isAttached()) {
            return current;
        }
        return null;
    }

    /** The layout state under the name the text-field callers read it by. */
    public final TextLayoutResultProxy getPosition() {
        return getLayoutState();
    }

    /**
     * Stays null until a layout result is stored, so callers must handle null.
     */
    public final TextLayoutResultProxy getLayoutState() {
        return (TextLayoutResultProxy) this.layoutState.getValue();
    }

    public final void setSecondaryRange(long range) {
        // The raw long is stored wrapped in a new TextDefaults; both ranges start at
        // TextDefaults.ZERO.
        TextDefaults value = new TextDefaults(range);
        this.secondaryRange.setValue(value);
    }

    public final void setPrimaryRange(long range) {
        TextDefaults value = new TextDefaults(range);
        this.primaryRange.setValue(value);
    }
}
