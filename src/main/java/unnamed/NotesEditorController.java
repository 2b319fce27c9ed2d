/*
 * Coordinates note annotation over a document viewer. It keeps two note sessions, one personal and
 * one shared, tracks the ink stroke in progress, and exposes observable states for visibility, pen
 * mode, selection and highlight rectangles. Loading resets both sessions and launches a file read
 * for each. Committing turns the pending stroke into a change on the active session, records
 * history, saves, and restarts a delayed autosave. Layout helpers map notes onto page frames built
 * from the viewer and zoom state. Most changes end by bumping a revision counter so observers
 * redraw.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import kotlinx.coroutines.Job;
import org.jetbrains.compose.resources.StringResource;

public final class NotesEditorController {
   public final ViewerController document;
   public final CoroutineScopeOwner scope;
   public final MessageCallback messageHandler;
   public final PreferenceStore prefs;
   public final PenTool annotationTool;
   public final NoteSession primarySession;
   public final NoteSession secondarySession;
   /**
    * These note ids are hidden from the active session's page list; the map is cleared whenever a
    * new path loads.
    */
   public final LinkedHashMap removedIds;
   /**
    * Staff entries for the current document, emptied when the document label changes and refilled
    * by a background task.
    */
   public List fontSpecs;
   public final Counter revision;
   public String filePath;
   /**
    * Stroke being drawn but not yet committed; a stroke with no points is discarded on commit.
    */
   public InkStroke editingAnnotation;
   public final MutableLiveState notesShown;
   public final MutableLiveState penActive;
   public final MutableLiveState activeNote;
   public NoteShape currentAnnotation;
   public NoteShape replacementAnnotation;
   public final MutableLiveState selectedNote;
   public final MutableLiveState selectedRect;
   public final MutableLiveState highlightRect;
   public final MutableLiveState selectionDialog;
   /**
    * Holds the staff index of the last opened text editor, not a page number.
    */
   public int lastPage;
   public long timestamp;
   /**
    * False only when the UI mode manager reports television mode 4.
    */
   public final boolean isLightMode;
   public final HistoryDeque history;
   public final Metrics toolState;
   /**
    * Selects the shared session, but only while that session is marked available.
    */
   public boolean useAlternate;
   public Job autosaveJob;
   public String documentId;

   public NotesEditorController(ViewerController document, CoroutineScopeOwner scope, MessageCallback messageHandler) {
      document.getClass();
      scope.getClass();
      this.document = document;
      this.scope = scope;
      this.messageHandler = messageHandler;
      this.prefs = PreferenceStore.open("pdf_viewer_prefs");
      boolean television = false;
      this.primarySession = new NoteSession(false);
      this.secondarySession = new NoteSession(true);
      this.removedIds = new LinkedHashMap();
      this.fontSpecs = EmptyListKt.EMPTY;
      this.revision = new Counter(0);
      SharedPreferences sh = this.prefs.preferences;
      // Visibility starts from the saved preference and defaults to shown.
      this.notesShown = AppUtils2.createState(sh.getBoolean("show_score_notes", true));
      this.penActive = AppUtils2.createState(false);
      this.activeNote = AppUtils2.createState(null);
      this.selectedNote = AppUtils2.createState(null);
      this.selectedRect = AppUtils2.createState(null);
      this.highlightRect = AppUtils2.createState(null);
      this.selectionDialog = AppUtils2.createState(null);
      this.history = new HistoryDeque();
      Context appContext = AppContextHolder.context;
      // Without an application context, construction throws an uninitialized-property error.
      if (appContext != null) {
         Object systemService = appContext.getSystemService("uimode");
         UiModeManager manager;
         if (systemService instanceof UiModeManager) {
            manager = (UiModeManager)systemService;
         } else {
            manager = null;
         }

         // mode type 4 is the television UI mode
         if (manager != null && manager.getCurrentModeType() == 4) {
            television = true;
         }

         this.isLightMode = !television;
         this.toolState = new Metrics((byte)10);
         this.timestamp = 0L;
         PenTool pen = new PenTool(new Typeface2((byte)18, this));
         // Saved pen settings replace the tool's defaults only when they are present.
         pen.color = sh.getInt("note_pen_color", pen.color);
         pen.width = sh.getFloat("note_pen_width", pen.width);
         pen.textSize = sh.getFloat("note_text_size", pen.textSize);
         this.annotationTool = pen;
      } else {
         ObjectUtils.throwUninitializedProperty("context");
         throw null;
      }
   }

   /**
    * Passes the shape's page and entries 1 and 3 of its measured bounds to the staff lookup; the
    * result is null when no staff matches.
    */
   public final StaffMatch toRenderSpec(NoteShape shape) {
      float[] bounds = Helpers.measureBounds(shape);
      return StaffMatch.findStaff(this.fontSpecs, shape.getPage(), bounds[1], bounds[3]);
   }

   public final void incrementRevision() {
      Counter revision = this.revision;
      revision.setIntValue(revision.getIntValue() + 1);
   }

   /**
    * The edit and local history are cleared first, so even a call with nothing to commit resets
    * history.
    */
   public final void commitEditing() {
      InkStroke edit = this.editingAnnotation;
      this.editingAnnotation = null;
      this.history.clear();
      // A stroke with points gets a fresh unique id and its staff index (null when no staff
      // matches). It is applied as a one-item add change, appended to the secondary history with
      // the tertiary one cleared, and then saved.
      if (edit != null && !edit.points.isEmpty()) {
         TaggedHolder holder = this.getActiveSession().notes;
         String uuid = this.getActiveSession().notes.generateUniqueId();
         StaffMatch spec = this.toRenderSpec(edit);
         Integer staffIndex;
         if (spec != null) {
            staffIndex = spec.staff.staffIndex;
         } else {
            staffIndex = null;
         }

         InkStroke correct = InkStroke.copy(edit, uuid, null, staffIndex, 94);
         ChangeSet action = new ChangeSet(CoreUtils.singletonList(correct), EmptyListKt.EMPTY);
         holder.applyChange(action);
         ((HistoryDeque)holder.secondary).addLast(action);
         ((HistoryDeque)holder.tertiary).clear();
         this.persistNotes();
         // Any earlier autosave is cancelled, so only the newest 1200 ms delay runs.
         Job previous = this.autosaveJob;
         if (previous != null) {
            previous.cancel(null);
         }

         AutosaveTask autosave = new AutosaveTask(1200L, this, null);
         this.autosaveJob = BuildersKt2.launch(this.scope, null, null, autosave, 3);
      }
   }

   /**
    * Does nothing unless notes are shown or the pen is active, the page path differs from the
    * loaded one, and the document has a label.
    */
   public final void loadDocumentNotes() {
      if (this.isNotesShown() || this.isPenActive()) {
         String newPath = this.document.getCurrentPagePath();
         if (!ObjectUtils.areEqual(this.filePath, newPath) && this.document.getLabel() != null) {
            // The pending stroke is committed before filePath changes, so persistNotes saves it
            // against the old document.
            this.annotationTool.reset();
            this.commitEditing();
            this.filePath = newPath;
            // Resetting this flag falls back to the primary session while the new notes load.
            this.useAlternate = false;
            this.removedIds.clear();
            PathFile file = new PathFile(newPath);
            NoteSession[] sessions = new NoteSession[]{this.primarySession, this.secondarySession};

            // Each session is reset to an empty, unloaded, writable and unavailable state, and
            // then a load is launched on the note store scope. The shared session reads the
            // conductor file and the other reads the personal file.
            for (NoteSession state : (List<NoteSession>)CoreUtils.arrayAsList(sessions)) {
               state.getClass();
               state.notes = new TaggedHolder((byte)28);
               state.loaded = false;
               state.readOnly = false;
               state.metadata = EmptyListKt.EMPTY;
               state.available = false;
               PathFile target;
               if (state.shared) {
                  target = NoteStore.conductorNotesFile(file);
               } else {
                  target = NoteStore.personalNotesFile(file);
               }

               LoadCallback block = new LoadCallback(this, newPath, state, (byte)15);
               BuildersKt2.launch(NoteStore.scope, null, null, new MetronomeSuspendFunction(target, file, block, null, (byte)2), 3);
            }
         }
      }
   }

   /**
    * Refetches staff data only when the label is non-null and differs from the last one seen; the
    * staff list is emptied at once so old entries aren't used in the meantime.
    */
   public final void reloadNotes() {
      String docId = this.document.getLabel();
      if (docId != null && !ObjectUtils.areEqual(this.documentId, docId)) {
         this.documentId = docId;
         this.fontSpecs = EmptyListKt.EMPTY;
         BuildersKt2.launch(this.scope, null, null, new StaffLoadTask(this, docId, null), 3);
      }
   }

   /**
    * Shows a message and stops when a page table exists or the active session is read-only.
    * Otherwise it turns notes on and saves that preference, jumps back to the spread if a drag
    * offset is pending, loads notes and staff data, and switches to pen mode.
    */
   public final void startEditing() {
      PageResult pageTable = this.document.getPageTable();
      List messages = EmptyListKt.EMPTY;
      MessageCallback messageHandler = this.messageHandler;
      if (pageTable != null) {
         messageHandler.invoke((StringResource)ConstantRegistry.specDo14.getValue(), messages);
      } else if (this.getActiveSession().readOnly) {
         messageHandler.invoke((StringResource)ConstantRegistry.specDo13.getValue(), messages);
      } else {
         if (!this.isNotesShown()) {
            this.notesShown.setValue(true);
            this.prefs.putBoolean("show_score_notes", true);
            this.loadDocumentNotes();
            this.incrementRevision();
         }

         if ((HalfPageKey)this.document.dragOffset.getValue() != null) {
            this.document.seekTo(this.document.getSpreadIndex());
         }

         // When the path is unchanged, this second load call returns without doing anything.
         this.loadDocumentNotes();
         this.reloadNotes();
         PenTool tool = this.annotationTool;
         tool.enabled = true;
         AnnotationTool pen = AnnotationTool.PEN;
         tool.toolType = pen;
         this.penActive.setValue(true);
         this.incrementRevision();
      }
   }

   /**
    * Commits the pending stroke, cancels any running zoom animation, and resets the scale to 1 and
    * the offsets to 0 before leaving pen mode.
    */
   public final void stopEditing() {
      PenTool tool = this.annotationTool;
      tool.reset();
      this.commitEditing();
      Metrics toolState = this.toolState;
      if (toolState.isRunning()) {
         ((Job)toolState.animation).cancel(null);
      }

      ((FloatState)toolState.scale).setFloatValue(1.0F);
      ((FloatState)toolState.offsetX).setFloatValue(0.0F);
      ((FloatState)toolState.offsetY).setFloatValue(0.0F);
      tool.enabled = false;
      this.penActive.setValue(false);
      this.incrementRevision();
   }

   /**
    * Text input is simply ignored from now on, and an editor in progress is finished first; in
    * both cases the pending stroke is committed.
    */
   public final void dismissTextTool() {
      PenTool tool = this.annotationTool;
      if (tool.inputState == InputState.TEXT) {
         tool.inputState = InputState.IGNORE;
      } else if (tool.isEditing()) {
         tool.finishEditing();
         tool.inputState = InputState.IGNORE;
      }

      this.commitEditing();
   }

   public final NoteSession getActiveSession() {
      NoteSession session;
      // When the shared session is unavailable, the primary one is used even if useAlternate is
      // set.
      if (this.useAlternate && this.secondarySession.available) {
         session = this.secondarySession;
      } else {
         session = this.primarySession;
      }

      return session;
   }

   public final boolean isPenActive() {
      return (Boolean)this.penActive.getValue();
   }

   /**
    * Returns true only when an edit exists and it has at least one point.
    */
   public final boolean hasPendingNotes() {
      InkStroke edit = this.editingAnnotation;
      boolean pending = false;
      Collection points;
      if (edit != null) {
         points = edit.points;
      } else {
         points = null;
      }

      if (!(points == null || points.isEmpty())) {
         pending = true;
      }

      return pending;
   }

   public final boolean isNotesShown() {
      return (Boolean)this.notesShown.getValue();
   }

   /**
    * Walks the page's notes from last to first, so the topmost note wins. Text notes are
    * hit-tested against the width of their widest line at their font size, and ink strokes against
    * their path within the radius. With onEdge set, strokes never match, so only text notes can.
    * Returns null when nothing is hit, and reports an error for an unknown shape type.
    */
   public final NoteShape findNoteAt(int page, float x, float y, float radius, boolean onEdge) {
      ArrayList notes = this.getActiveSession().notes.filterByType(page);
      Iterator reversed = new ReversedList(notes).iterator();
      Object found;
      boolean hit;
      do {
         ListIterator cursor = (ListIterator)((ReverseIterator)reversed).delegate;
         boolean hasPrevious = cursor.hasPrevious();
         found = null;
         if (!hasPrevious) {
            break;
         }

         Object previous;
         found = previous = cursor.previous();
         NoteShape shape = (NoteShape)previous;
         hit = false;
         Objects.checkIndex(0, 3);
         if (shape == null) {
            Errors.unexpectedType();
            return null;
         }

         if (shape instanceof TextNote) {
            TextNote note = (TextNote)shape;
            float fontSize = note.fontSize;
            String text = note.text;
            text.getClass();
            Iterator lines = StringsKt.split(text, new char[]{'\n'}).iterator();
            if (!lines.hasNext()) {
               Errors.noSuchElement();
               return null;
            }

            // The width is the largest measured width among the newline-separated lines.
            float widest = TextMetrics.measureWidth((String)lines.next(), fontSize);
            while (lines.hasNext()) {
               widest = Math.max(widest, TextMetrics.measureWidth((String)lines.next(), fontSize));
            }

            hit = CursorUtil.hitsText(note, widest, x, y, radius);
         } else {
            if (!(shape instanceof InkStroke)) {
               Errors.unexpectedType();
               return null;
            }

            if (!onEdge && CursorUtil.hitsStroke((InkStroke)shape, x, y, radius)) {
               hit = true;
            }
         }
      } while (!hit);

      return (NoteShape)found;
   }

   /**
    * Returns an empty list unless the viewer has a layout, at least one page, no page table and no
    * pending drag offset.
    */
   public final List getPageLayouts() {
      ViewerController document = this.document;
      if (document.getPageLayout() != null
         && document.getPageCount() != 0
         && document.getPageTable() == null
         && (HalfPageKey)document.dragOffset.getValue() == null) {
         Metrics zoomConfig = this.toolState;
         Spread2 range = document.getPageRange();
         int startPage;
         // In double-page mode with a page range, the layout starts at the range's left page;
         // otherwise it starts at the current spread index.
         if (range != null) {
            if (!document.isDoublePage()) {
               range = null;
            }

            if (range != null) {
               startPage = range.left;
            } else {
               startPage = document.getSpreadIndex();
            }
         } else {
            startPage = document.getSpreadIndex();
         }

         ViewerController target;
         // Spread mode passes a fixed height of 100000 in place of the view height, and the zoom
         // scale and offsets come from the tool state.
         return PageLayoutBuilder.build(
            startPage,
            document.getAnchorPage(),
            document.isDoublePage(),
            new MethodRef(1, target = this.document, ViewerController.class, "pageSizeOf", "pageSizeOf(I)Lkotlin/Pair;", 0, (byte)18),
            target.viewWidth,
            target.spreadEnabled ? 100000 : target.viewHeight,
            zoomConfig.scale,
            zoomConfig.offsetX,
            zoomConfig.offsetY
         );
      }

      return EmptyListKt.EMPTY;
   }

   /**
    * Saves only when a path is loaded and the active session is writable. A list copy of the notes
    * goes to a background save on the note store scope, using the conductor or personal file as
    * loading does.
    */
   public final void persistNotes() {
      String path = this.filePath;
      if (path != null) {
         NoteSession session = this.getActiveSession();
         if (!session.readOnly) {
            PathFile file = new PathFile(path);
            PathFile target;
            if (session.shared) {
               target = NoteStore.conductorNotesFile(file);
            } else {
               target = NoteStore.personalNotesFile(file);
            }

            List items = CollectionSortKt.toList((ArrayList)session.notes.primary);
            List metadata = session.metadata;
            SwitchLambda callback = new SwitchLambda(path, this, (byte)1);
            metadata.getClass();
            BuildersKt2.launch(NoteStore.scope, null, null, new SaveNotesTask(target, items, file, metadata, callback, null), 3);
            this.incrementRevision();
         }
      }
   }

   /**
    * Finds this page's frame among the current layouts and maps the shape's bounds, in x0, y0, x1,
    * y1 order, to screen coordinates. When the page isn't laid out, the highlight is left
    * unchanged.
    */
   public final void updateAnnotationRect(int page, NoteShape shape) {
      Iterator iterator = this.getPageLayouts().iterator();
      Object match;
      do {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }

         match = iterator.next();
      } while (((PageFrame)match).page != page);

      PageFrame frame = (PageFrame)match;
      if (frame != null) {
         float[] bounds = Helpers.measureBounds(shape);
         float[] rect = new float[]{frame.toScreenX(bounds[0]), frame.toScreenY(bounds[1]), frame.toScreenX(bounds[2]), frame.toScreenY(bounds[3])};
         this.highlightRect.setValue(rect);
      }
   }

   /**
    * Switching to a different tool commits the pending stroke first; selecting the same tool again
    * keeps it.
    */
   public final void setTool(AnnotationTool type) {
      type.getClass();
      PenTool tool = this.annotationTool;
      if (tool.toolType != type) {
         this.commitEditing();
      }

      tool.toolType = type;
      this.incrementRevision();
   }

   public final void setSelectionDialog(SelectionDialog dialog) {
      this.selectionDialog.setValue(dialog);
   }

   /**
    * Cancels the pending autosave, then clears the selection when no staff is given.
    */
   public final void showTextEditor(int page, StaffMatch spec) {
      Job previous = this.autosaveJob;
      if (previous != null) {
         previous.cancel(null);
      }

      MutableLiveState selected = this.selectedNote;
      if (spec == null) {
         selected.setValue(null);
      } else {
         ScoreStaffEntity staff = spec.staff;
         int staffIndex = staff.staffIndex;
         float top = staff.top;
         float bottom = staff.bottom;
         Iterator frames = this.getPageLayouts().iterator();

         Object match;
         while (true) {
            if (frames.hasNext()) {
               Object element = frames.next();
               if (((PageFrame)element).page != page) {
                  continue;
               }

               match = element;
            } else {
               match = null;
            }
            break;
         }

         PageFrame frame = (PageFrame)match;
         // The editor box spans the frame's width. Vertically it covers the staff's span padded by
         // a quarter of its height on each side: a staff from 100 to 140 gives a margin of 10, so
         // 90 to 150 before mapping to the screen. When the page has no frame, nothing changes.
         if (frame != null) {
            int left = frame.left;
            float margin = (bottom - top) / 4.0F;
            Iterator specs = this.fontSpecs.iterator();

            Object labelled;
            // The label comes from the first staff entry that has the same index and a non-blank
            // label, otherwise from the given staff; a blank label becomes null.
            while (true) {
               if (specs.hasNext()) {
                  labelled = specs.next();
                  ScoreStaffEntity candidate = (ScoreStaffEntity)labelled;
                  if (candidate.staffIndex != staffIndex) {
                     continue;
                  }

                  String candidateLabel = candidate.label;
                  if (candidateLabel == null || StringsKt.isBlank(candidateLabel)) {
                     continue;
                  }
               } else {
                  labelled = null;
               }
               break;
            }

            ScoreStaffEntity labelSource = (ScoreStaffEntity)labelled;
            String label = (labelSource != null ? labelSource : staff).label;
            TextEditorState editorState = new TextEditorState(
               (float)left,
               frame.toScreenY(top - margin),
               left + frame.width,
               frame.toScreenY(bottom + margin),
               label != null && !StringsKt.isBlank(label) ? label : null,
               spec.anchor
            );
            this.lastPage = staffIndex;
            selected.setValue(editorState);
         }
      }
   }

   /**
    * Notes from the inactive session are returned unchanged.
    */
   public final ArrayList getNotesForPage(int page, boolean permanent) {
      NoteSession session;
      if (permanent) {
         session = this.secondarySession;
      } else {
         session = this.primarySession;
      }

      if (session != this.getActiveSession()) {
         return session.notes.filterByType(page);
      } else {
         // For the active session, removed ids are filtered out, and the note matching
         // currentAnnotation's id is swapped for replacementAnnotation when one exists. A
         // non-empty edit on this page is appended last.
         ArrayList notes = session.notes.filterByType(page);
         ArrayList kept = new ArrayList<>();

         for (Object note : notes) {
            if (!this.removedIds.containsKey(((NoteShape)note).getId())) {
               kept.add(note);
            }
         }

         ArrayList result = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(kept, 10));
         Iterator iterator = kept.iterator();

         while (true) {
            boolean hasNext = iterator.hasNext();
            Object currentId = null;
            if (!hasNext) {
               break;
            }

            NoteShape shape = (NoteShape)iterator.next();
            String id = shape.getId();
            NoteShape current = this.currentAnnotation;
            if (current != null) {
               currentId = current.getId();
            }

            if (ObjectUtils.areEqual(id, currentId)) {
               NoteShape replacement = this.replacementAnnotation;
               if (replacement != null) {
                  shape = replacement;
               }
            }

            result.add(shape);
         }

         InkStroke edit = this.editingAnnotation;
         InkStroke pending;
         if (edit != null && edit.page == page && !edit.points.isEmpty()) {
            pending = edit;
         } else {
            pending = null;
         }

         return CollectionSortKt.plus(result, CoreUtils.listOfNullable(pending));
      }
   }
}
