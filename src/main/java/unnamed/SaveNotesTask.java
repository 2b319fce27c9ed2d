package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The notes editor's save (NotesEditorController.persistNotes), run on NoteStore's scope: writes
 * the snapshot of notes to the notes file of the score; a failure goes to onFailure (which logs
 * it). metadata is the session's list as loaded; NoteStore.saveNotes keeps the file's own sync
 * block, so it is carried here but not written.
 */
public final class SaveNotesTask extends SuspendLambda2 implements Function2 {
    public final PathFile notesFile;
    public final List notes;
    public final PathFile scoreFile;
    public final List metadata;
    public final Function1 onFailure;
    public int label;

    public SaveNotesTask(PathFile notesFile, List notes, PathFile scoreFile, List metadata, Function1 onFailure, Continuation completion) {
        super(2, completion);
        this.notesFile = notesFile;
        this.notes = notes;
        this.scoreFile = scoreFile;
        this.metadata = metadata;
        this.onFailure = onFailure;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveNotesTask(this.notesFile, this.notes, this.scoreFile, this.metadata, this.onFailure, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SaveNotesTask) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultChecks.throwOnFailure(result);
        try {
            NoteStore.saveNotes(this.notesFile, this.notes, this.scoreFile);
        } catch (Exception e) {
            this.onFailure.invoke(e);
        }
        return Unit.INSTANCE;
    }
}
