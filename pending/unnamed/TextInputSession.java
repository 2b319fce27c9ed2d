/*
 * Bridges a text field to the Android input method. Start, show, hide and stop calls record state
 * and queue commands for a single task scheduled on the executor, while value changes are pushed
 * straight to InputMethodManager. startInput stores the value, options and factories, and
 * stopInput swaps in placeholder factories. syncState hands layout snapshots to the batching
 * editor under the editor's own lock. sessionRefs holds weak references to input connections, and
 * collected ones are skipped.
 */
package unnamed;
import androidx.compose.ui.platform.AndroidComposeView;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.compose.runtime.internal.ComposableLambda;

public final class TextInputSession implements TextInputService {
    public final ChoreographerExecutor executor;
    public final NodeStack commandQueue;
    /**
     * Task that drains commandQueue; null until the first command is queued.
     */
    public InputCommandTask pendingTask;
    public PointerEvent textFieldValue;
    public GestureConfig imeOptions;
    public Callback2 editorInfoFactory;
    public Callback2 inputConnectionFactory;
    /**
     * Cursor area in whole pixels; null before setCursorRect and after stopInput.
     */
    public Rect cursorRect;
    public final View view;
    public boolean inputStarted;
    /**
     * Weak references to input connections. A reference whose target was collected yields null and
     * is passed over in every loop.
     */
    public final ArrayList sessionRefs;
    public final Lazy inputMethodManager;
    public final BufferPool imeBridge;
    public final BatchingEditor batchingEditor;

    public TextInputSession(View view, AndroidComposeView view2, ChoreographerExecutor executor) {
        this.executor = executor;
        editorInfoFactory = new SelectorFunction((byte) 13);
        inputConnectionFactory = new SelectorFunction((byte) 14);
        textFieldValue = new PointerEvent(TextDefaults.ZERO, 4, "");
        imeOptions = GestureConfig.DEFAULT;
        sessionRefs = new ArrayList();
        // Created on first use under LazyThreadSafetyMode.NONE, so no lock guards its creation.
        inputMethodManager = BuildersKt3.lazy(LazyThreadSafetyMode.NONE, new ShaderFactory((byte) 8, this));
        BufferPool bridge = new BufferPool(view);
        imeBridge = bridge;
        this.view = view;
        batchingEditor = new BatchingEditor(view2, bridge);
        // The queue starts with room for 16 commands.
        commandQueue = new NodeStack(new InputCommand[16]);
    }

    @Override
    public final void startInput(PointerEvent textFieldValue, GestureConfig imeOptions, ImeListener editorInfoFactory, KeyEventHandler inputConnectionFactory) {
        inputStarted = true;
        this.textFieldValue = textFieldValue;
        this.imeOptions = imeOptions;
        this.editorInfoFactory = editorInfoFactory;
        this.inputConnectionFactory = inputConnectionFactory;
        // Only queued here; the actual start runs later on the executor.
        enqueueCommand(InputCommand.StartInput);
    }

    @Override
    public final void syncState(PointerEvent textFieldValue, TextMeasurer layoutResult, FlagHolder value, ClassTypeSupplier offsetMapping, BoundsF textFieldBounds, BoundsF innerTextFieldBounds) {
        BatchingEditor batchingEditor = this.batchingEditor;
        // The whole snapshot is written under the editor lock, so a concurrent flush never sees
        // half of it. It flushes only when edits are waiting or a connection is active.
        synchronized (batchingEditor.lock) {
            batchingEditor.value = textFieldValue;
            batchingEditor.measurer = layoutResult;
            batchingEditor.flags = value;
            batchingEditor.classType = offsetMapping;
            batchingEditor.firstBounds = textFieldBounds;
            batchingEditor.secondBounds = innerTextFieldBounds;
            if (batchingEditor.hasPendingEdits || batchingEditor.connected) {
                batchingEditor.flush();
            }
        }
    }

    @Override
    public final void reconnect() {
        enqueueCommand(InputCommand.StartInput);
    }

    @Override
    public final void onValueChanged(PointerEvent oldValue, PointerEvent newValue) {
        // Compared with the previously stored value before it is replaced below; a change in
        // either the selection or the composition counts.
        boolean selectionChanged = !TextDefaults.selectionEquals(textFieldValue.selection, newValue.selection) || !Equality.areEqual(textFieldValue.composition, newValue.composition);
        textFieldValue = newValue;
        int size = sessionRefs.size();
        // Every live connection gets the new value at once, even when a branch below returns
        // early.
        for (int i = 0; i < size; i++) {
            InputRef inputRef = (InputRef) ((WeakReference) sessionRefs.get(i)).get();
            if (inputRef != null) {
                inputRef.value = newValue;
            }
        }
        // The layout snapshot from syncState is dropped, with the class type reset to its default
        // rather than null.
        synchronized (batchingEditor.lock) {
            batchingEditor.value = null;
            batchingEditor.measurer = null;
            batchingEditor.flags = null;
            batchingEditor.classType = TypeSuppliers.DEFAULT;
            batchingEditor.firstBounds = null;
            batchingEditor.secondBounds = null;
        }
        // For an unchanged value, the IME hears of it only when the selection or composition
        // differs from the stored value. Both composition ends are -1 when there is no
        // composition.
        if (Equality.areEqual(oldValue, newValue)) {
            if (selectionChanged) {
                BufferPool bridge = imeBridge;
                int selectionStart = TextDefaults.startOf(newValue.selection);
                int selectionEnd = TextDefaults.endOf(newValue.selection);
                TextDefaults composition = textFieldValue.composition;
                int compositionStart = composition != null ? TextDefaults.startOf(composition.packed) : -1;
                TextDefaults composition2 = textFieldValue.composition;
                int compositionEnd = composition2 != null ? TextDefaults.endOf(composition2.packed) : -1;
                ((InputMethodManager) ((Lazy) bridge.inputMethodManager).getValue()).updateSelection((View) bridge.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
            }
            return;
        }
        // A text change, or a composition change with the same selection, restarts input entirely;
        // text going from "ab" to "abc" takes this path. A null oldValue never restarts and falls
        // through to the per-connection update.
        if (oldValue != null && (!Equality.areEqual(oldValue.text.content, newValue.text.content) || (TextDefaults.selectionEquals(oldValue.selection, newValue.selection) && !Equality.areEqual(oldValue.composition, newValue.composition)))) {
            BufferPool bridge = imeBridge;
            ((InputMethodManager) ((Lazy) bridge.inputMethodManager).getValue()).restartInput((View) bridge.view);
            return;
        }
        int size2 = sessionRefs.size();
        for (int i2 = 0; i2 < size2; i2++) {
            InputRef inputRef = (InputRef) ((WeakReference) sessionRefs.get(i2)).get();
            if (inputRef != null) {
                PointerEvent current = textFieldValue;
                BufferPool bridge = imeBridge;
                // Inactive connections are skipped. An active one first gets extracted text under
                // its stored token if it asked for it, then the selection and composition range.
                if (inputRef.active) {
                    inputRef.value = current;
                    if (inputRef.needsExtracted) {
                        int token = inputRef.extractedToken;
                        ExtractedText extractedText = CoroutineUtils.toExtractedText(current);
                        ((InputMethodManager) ((Lazy) bridge.inputMethodManager).getValue()).updateExtractedText((View) bridge.view, token, extractedText);
                    }
                    TextDefaults composition = current.composition;
                    long selection = current.selection;
                    int compositionStart = composition != null ? TextDefaults.startOf(composition.packed) : -1;
                    TextDefaults composition2 = current.composition;
                    int compositionEnd = composition2 != null ? TextDefaults.endOf(composition2.packed) : -1;
                    ((InputMethodManager) ((Lazy) bridge.inputMethodManager).getValue()).updateSelection((View) bridge.view, TextDefaults.startOf(selection), TextDefaults.endOf(selection), compositionStart, compositionEnd);
                }
            }
        }
    }

    @Override
    public final void showSoftInput() {
        enqueueCommand(InputCommand.ShowKeyboard);
    }

    @Override
    public final void hideSoftInput() {
        enqueueCommand(InputCommand.HideKeyboard);
    }

    @Override
    public final void stopInput() {
        // Placeholder factories replace those from startInput, and the cursor rect is forgotten
        // before StopInput is queued.
        inputStarted = false;
        editorInfoFactory = new SelectorFunction((byte) 11);
        inputConnectionFactory = new SelectorFunction((byte) 12);
        cursorRect = null;
        enqueueCommand(InputCommand.StopInput);
    }

    @Override
    public final void setCursorRect(BoundsF rect) {
        cursorRect = new Rect(ComposableLambda.roundToInt(rect.left), ComposableLambda.roundToInt(rect.top), ComposableLambda.roundToInt(rect.right), ComposableLambda.roundToInt(rect.bottom));
        // The view scrolls to the rect directly only while no connection is registered. It
        // receives a copy, leaving the stored rect untouched.
        if (sessionRefs.isEmpty()) {
            Rect rect2 = cursorRect;
            if (rect2 != null) {
                Rect rect3 = new Rect(rect2);
                view.requestRectangleOnScreen(rect3);
            }
        }
    }

    public final void enqueueCommand(InputCommand command) {
        commandQueue.add(command);
        // Only one task is scheduled while pendingTask is set; commands queued meanwhile wait in
        // commandQueue for that task.
        if (pendingTask == null) {
            InputCommandTask inputCommandTask = new InputCommandTask((byte) 11, this);
            executor.execute(inputCommandTask);
            pendingTask = inputCommandTask;
        }
    }
}
