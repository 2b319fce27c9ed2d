package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kr.caldavel.notavela.database.MusicDatabase;

/**
 * The notes editor's staff lookup (NotesEditorController.reloadNotes): reads the score's staves
 * (score_staves of the score the viewer labels) off the main thread and, when the editor still
 * shows that score, makes them its staff list and bumps the revision. With no database open the
 * list stays empty.
 */
public final class StaffLoadTask extends SuspendLambda2 implements Function2 {
    public final NotesEditorController controller;
    public final String scoreId;
    public int label;

    public StaffLoadTask(NotesEditorController controller, String scoreId, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.scoreId = scoreId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StaffLoadTask(this.controller, this.scoreId, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StaffLoadTask) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultChecks.throwOnFailure(result);
                this.label = 1;
                String scoreId = this.scoreId;
                Function2 read = (scope, continuation) -> {
                    MusicDatabase database = MusicDatabase.Companion.getInstance();
                    return database != null ? database.getScoreStaveDao().getByScore(scoreId) : EmptyListKt.EMPTY;
                };
                result = Coroutines.withContext(Dispatchers.getIO(), read, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        NotesEditorController controller = this.controller;
        // A load for a score the editor has left since is dropped.
        if (ObjectUtils.areEqual(controller.documentId, this.scoreId)) {
            controller.fontSpecs = (List) result;
            controller.incrementRevision();
        }
        return Unit.INSTANCE;
    }
}
