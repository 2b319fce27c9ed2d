package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kr.caldavel.notavela.database.MusicDatabase;

/**
 * Writes one saved viewer position (ActionDispatcher kind 20). The database keeps only the page a score
 * was last shown at (user_preferences.lastPageNumber, through PageRepository.loadPage, 1-based; page is
 * the 0-based page shown), so that is what is written; state, savedAt, the offsets in hundredths and the
 * document id have no column and are kept on the task only. Nothing is written before the database exists.
 */
public final class SavePositionTask extends SuspendLambda2 implements Function2 {
    public final String documentPath;
    public final int page;
    public final ViewState state;
    public final long savedAt;
    public final int offsetX;
    public final int offsetY;
    public final String documentId;
    public int label;

    public SavePositionTask(String documentPath, int page, ViewState state, long savedAt, int offsetX, int offsetY, String documentId, Continuation completion) {
        super(2, completion);
        this.documentPath = documentPath;
        this.page = page;
        this.state = state;
        this.savedAt = savedAt;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.documentId = documentId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SavePositionTask(this.documentPath, this.page, this.state, this.savedAt, this.offsetX, this.offsetY, this.documentId, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SavePositionTask) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultChecks.throwOnFailure(result);
                MusicDatabase database = MusicDatabase.Companion.getInstance();
                if (database == null) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                Object written = new PageRepository(database).loadPage(this.documentPath, this.page + 1, this);
                if (written == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return written;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultChecks.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
