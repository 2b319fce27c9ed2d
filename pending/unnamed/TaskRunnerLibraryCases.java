package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * TaskRunner's cases 4, 8 and 28, which nothing in the app creates (TaskRunner is made only with kinds 9, 10, 12, 13,
 * 14, 15, 22, 23 and 24, never through a variable kind); they wait here unbuilt because their types are in no file of
 * the first commit and nothing creates these kinds: case 4 `{ set.contains(shape.key()) }` (no Shape in any file has
 * a key), case 8 `Events.dispatch(event, dispatch.payload)` (EventDispatch, Event and that dispatch are in no file),
 * case 28 a file switch over the PlayController (the app's own; it launches a LoadFileTask, which is in no file, and a
 * DownloadRequest of another shape than src's; PlayController.kt's own loadScore/onFileOpened load the score).
 */
public final class TaskRunnerLibraryCases implements Function1 {
   public final Object target;
   public final byte kind;

   public TaskRunnerLibraryCases(byte kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 4: {
            Set set = (Set)this.target;
            Shape shape = (Shape)arg;
            shape.getClass();
            return set.contains(shape.key());
         }
         case 8: {
            EventDispatch dispatch = (EventDispatch)this.target;
            Events.dispatch((Event)arg, dispatch.payload);
            return Unit.INSTANCE;
         }
         case 28: {
            PlayController options = (PlayController)this.target;
            String fileId = (String)arg;
            String currentId = options.currentFileId;
            // While the metronome is on, switching to a different file resets playback before any
            // other state changes.
            if (options.metronome.enabled && currentId != null && !currentId.equals(fileId)) {
               options.resetPlayback();
            }

            if (options.getPlayState() == PlaybackState.SELECTING && !CompareHelper.equal(options.selectedFileId, fileId)) {
               options.stopConducting();
            }

            if (options.getPlayState() == PlaybackState.PAUSED && !CompareHelper.equal(options.selectedFileId, fileId)) {
               options.resetPlayback();
            }

            // The score list and loaded id are cleared on every call; a new load is started only
            // when the file id is non-null and differs from scoreFileId.
            List empty = kotlin.collections.CollectionsKt.emptyList();
            options.scoreListState.setValue(empty);
            options.loadedFileId = null;
            PageResult pageTable = options.viewer.getPageTable();
            options.enabledMeasures = pageTable != null ? pageTable.total : null;
            if (fileId != null && !CompareHelper.equal(options.scoreFileId, fileId)) {
               options.scoreDataState.setValue(null);
               options.scoreFileId = fileId;
               options.tempoOverrideState.setValue(null);
               PathFile file = new PathFile(options.viewer.getCurrentPagePath());
               BuildersKt3.launch(options.scope, null, null, new LoadFileTask(file, options, fileId, null, (byte)2), 3);
               // Only the second launch's job is kept in idleJob; the first load job is not
               // stored.
               options.idleJob = BuildersKt3.launch(options.scope, null, null, new DownloadRequest(file, options, fileId, null, (byte)12), 3);
            }

            options.applyFocusWindow();
            MetronomeRun run = options.previousRun;
            if (run != null && CompareHelper.equal(run.getFile(), options.getSelectedFileName())) {
               options.onRunUpdate(run, true);
            }

            return Unit.INSTANCE;
         }
      }
      throw new IllegalStateException();
   }
}
