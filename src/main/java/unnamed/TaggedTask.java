/*
 * Runs one of several small UI actions chosen by the tag byte, using three untyped slots that each
 * case casts to the types it needs. The actions hide a tooltip, run gated or follow-up callbacks,
 * reuse cached measure entries, expand a sheet, save a text note edit, share an entry's wav and
 * JSON files, or detach view listeners. get keeps no state of its own and changes only the objects
 * passed in, such as the measure context's table or the notes pool. Most cases return Unit, but
 * tag 10 returns Boolean.TRUE.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import androidx.customview.poolingcontainer.PoolingContainer;
import androidx.customview.poolingcontainer.PoolingContainerListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.FloatState;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.internal.ComposableLambda;
import org.jetbrains.compose.resources.StringResource;

public final class TaggedTask implements Listener {
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The tag picks the branch in get and fixes which types first, second and third must have; an
     * object of the wrong type fails with a ClassCastException there.
     */
    public TaggedTask(Object first, Object second, Object third, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Stores composer, content and applier under tag 7; the marker argument is not kept.
     */
    public TaggedTask(Composer composer, ComposableLambda content, Applier applier, ConstructorMarker marker) {
        this.tag = 7;
        this.first = composer;
        this.second = content;
        this.third = applier;
    }

    @Override
    public final Object get() {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            case 1:
                TooltipState checker = (TooltipState) first;
                CoroutineScope coroutineScope2 = (CoroutineScope) second;
                MutableState mutableStateRef = (MutableState) third;
                // Only a visible tooltip starts the coroutine and sets the state to false;
                // otherwise nothing happens.
                if (checker.isVisible()) {
                    BuildersKt3.launch(coroutineScope2, null, null, new PageDecoder(checker, null, (byte) 0), 3);
                    mutableStateRef.setValue(Boolean.FALSE);
                    break;
                }
                break;
            case 5:
                Callback2 callback = (Callback2) first;
                Listener listener = (Listener) second;
                // The callback tests the state's current string, and the listener runs only when
                // it returns true.
                if (((Boolean) callback.invoke((String) ((MutableState) third).getValue())).booleanValue()) {
                    listener.run();
                    break;
                }
                break;
            case 6:
                Listener onDone = (Listener) first;
                Callback2 onValue = (Callback2) second;
                FloatState floatState = (FloatState) third;
                onDone.run();
                // onDone has already run by now. The int cast truncates toward zero, so 3.7
                // becomes 3 and -2.5 becomes -2.
                onValue.invoke(Integer.valueOf((int) floatState.getFloatValue()));
                break;
            case 9:
                DiscoveryHolder discoveryHolder = (DiscoveryHolder) second;
                MeasureKey measureKey = (MeasureKey) third;
                MeasureContext measureContext = (MeasureContext) discoveryHolder.value;
                LookupTable lookupTable = measureContext.lookupTable;
                // The table and each per-key entry are created on first use and stored back, so
                // later calls with the same key reuse the same MeasureEntry.
                if (lookupTable == null) {
                    lookupTable = new LookupTable();
                    measureContext.lookupTable = lookupTable;
                }
                Object cached = lookupTable.get(measureKey);
                if (cached == null) {
                    cached = new MeasureEntry(measureContext);
                    lookupTable.set(measureKey, cached);
                }
                MeasureEntry measureEntry = (MeasureEntry) cached;
                // The entry is marked inactive on every call, reused entries included, before the
                // function receives it.
                measureEntry.active = false;
                ((Function2) first).invoke(measureEntry, measureKey);
                break;
            case 10:
                if (((Boolean) ((ExpandableVisibilityController) first).transitionFilter.invoke(SheetValue.Expanded)).booleanValue()) {
                    BuildersKt3.launch((CoroutineScope) second, null, null, new SheetTask((ExpandableVisibilityController) third, null, (byte) 6), 3);
                }
                // Returned whether or not the launch happened, unlike the Unit the other cases
                // return.
                return Boolean.TRUE;
            case 12:
                NotesEditorController notesEditorController = (NotesEditorController) first;
                TextEdit textEdit = (TextEdit) second;
                String text = (String) ((MutableState) third).getValue();
                PenTool style = notesEditorController.annotationTool;
                // The selection dialog is cleared first, even when the text is null and nothing
                // more is done.
                notesEditorController.setSelectionDialog(null);
                if (text != null) {
                    String trimmed = StringUtils2.trim(text).toString();
                    TextNote note = textEdit.existing;
                    if (note != null) {
                        // An edit that trims to empty removes the existing note instead of saving
                        // an empty one.
                        if (trimmed.length() == 0) {
                            notesEditorController.getActiveSession().notes.removeItems(ListFactory.listOf(note));
                        } else {
                            // When the text is unchanged it returns early, so nothing is replaced
                            // and persistNotes is not called.
                            if (trimmed.equals(note.text)) {
                                return unit;
                            }
                            // The copy gets a fresh id and the trimmed text; a second copy then
                            // sets the staff index from toRenderSpec, or null when no staff
                            // matches.
                            TextNote edited = TextNote.copy(note, notesEditorController.getActiveSession().notes.generateUniqueId(), 0.0f, 0.0f, trimmed, null, 190);
                            TaggedHolder bufferPool = notesEditorController.getActiveSession().notes;
                            StaffMatch hit = notesEditorController.toRenderSpec(edited);
                            bufferPool.replaceItem(note, TextNote.copy(edited, null, 0.0f, 0.0f, null, hit != null ? hit.staff.staffIndex : null, 383));
                        }
                    } else {
                        // Blank input for a new note creates nothing and skips saving.
                        if (trimmed.length() == 0) {
                            return unit;
                        }
                        // The note sits above the tap point by 0.6 of the text size: y 100 with
                        // size 20 gives 88.
                        TextNote created = new TextNote(notesEditorController.getActiveSession().notes.generateUniqueId(), textEdit.page, style.color, style.textSize, textEdit.x, textEdit.y - (style.textSize * 0.6f), trimmed, null, null);
                        TaggedHolder targetPool = notesEditorController.getActiveSession().notes;
                        StaffMatch createdHit = notesEditorController.toRenderSpec(created);
                        TextNote placed = TextNote.copy(created, null, 0.0f, 0.0f, null, createdHit != null ? createdHit.staff.staffIndex : null, 383);
                        // The new note is the added list and the second list is empty; the change
                        // is applied and appended to the secondary deque, and the tertiary deque
                        // is emptied.
                        ChangeSet action = new ChangeSet(ListFactory.listOf(placed), EmptyListKt.EMPTY);
                        targetPool.applyChange(action);
                        ((HistoryDeque) targetPool.secondary).addLast(action);
                        ((HistoryDeque) targetPool.tertiary).clear();
                    }
                    // Reached after a removal, a changed note or a new note; the early returns
                    // above skip it.
                    notesEditorController.persistNotes();
                    break;
                }
                break;
            case 14:
                Entry entry = (Entry) first;
                String chooserTitle = (String) second;
                ScoreViewModel scoreViewModel = (ScoreViewModel) third;
                // The JSON path is kept only when the entry has one; a null path is dropped,
                // leaving just the wav.
                ArrayList paths = SetFactory.listOfNotNull(new String[]{entry.wav.path, entry.json != null ? entry.json.path : null});
                String subject = entry.wav.name();
                boolean shared = false;
                try {
                    // Each path becomes a URI for its file; an exception here or while launching
                    // leaves shared false.
                    ArrayList uris = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(paths, 10));
                    for (String path : (ArrayList<String>) paths) {
                        uris.add(DeviceNames.uriForFile(new File(path)));
                    }
                    ArrayList streams = new ArrayList(uris);
                    Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                    intent.setType("*/*");
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", streams);
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                    // grants read access to the shared files
                    intent.addFlags(1);
                    Intent chooser = Intent.createChooser(intent, chooserTitle);
                    shared = DeviceNames.tryStartActivity(chooser);
                } catch (Exception e) {
                    try {
                        // If logging itself throws a RuntimeException, the message goes to
                        // standard output instead.
                        Log.w("PlatformUi", "공유 실패", e);
                    } catch (RuntimeException unused) {
                        System.out.println(IntRanges.describe(e, " — ", "W/PlatformUi: 공유 실패"));
                    }
                }
                // On failure, from an exception or from tryStartActivity returning false, it
                // requests the share-failed string with the wav name.
                if (!shared) {
                    scoreViewModel.launchRequest((StringResource) Settings2.shareFailed.getValue(), new Object[]{entry.wav.name()}, true);
                    break;
                }
                break;
            default:
                // Any other tag detaches the view by removing both the attach-state listener and
                // the pooling-container listener.
                View view = (View) first;
                View.OnAttachStateChangeListener attachListener = (View.OnAttachStateChangeListener) second;
                PoolingContainerListener poolingListener = (PoolingContainerListener) third;
                view.removeOnAttachStateChangeListener(attachListener);
                PoolingContainer.removePoolingContainerListener(view, poolingListener);
                break;
        }
        return unit;
    }
}
