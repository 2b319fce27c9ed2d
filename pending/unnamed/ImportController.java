package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The library screen's import of the server's scores: the sync dialog (AppUtils.StateContent)
 * runs it (LazyInitializer 4, as run()), and it brings the linked account's scores into the
 * library as PDF files under Notavela (SyncManager.runSync, built by
 * AppServices.createRepository). While it runs the importing flag is set and the dialog shows
 * its running stage; when it ends the dialog moves to its finished stage. The screen's
 * DisposableEffect (DisposeAction 25) disposes it when the screen leaves: a run still going is
 * cancelled.
 */
public final class ImportController implements Runnable, DisposableEffectResult {
    public final CoroutineScope scope;
    /** Whether an import runs (a MutableState of Boolean). */
    public final MutableState importing;
    /** The ensemble menu state of the header: closed when an import starts. */
    public final FileLoader menu;
    public final SyncDialogState dialog;
    /** The running import, null before the first. */
    public Job job;

    public ImportController(CoroutineScope scope, MutableState importing, FileLoader menu, SyncDialogState dialog) {
        this.scope = scope;
        this.importing = importing;
        this.menu = menu;
        this.dialog = dialog;
    }

    /** Starts an import unless one is already running. */
    @Override
    public void run() {
        Job running = this.job;
        if (running != null && running.isActive()) {
            return;
        }
        this.menu.hideMenu();
        this.importing.setValue(Boolean.TRUE);
        this.dialog.stage.setValue(SyncStage.RUNNING);
        SyncManager repository = AppServices.createRepository();
        // runSync is the whole body: the coroutine's result is its report.
        Function2 block = (Function2<CoroutineScope, Continuation<Object>, Object>) (s, c) -> repository.runSync(c);
        Job job = BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
        this.job = job;
        job.invokeOnCompletion(cause -> {
            this.importing.setValue(Boolean.FALSE);
            // A run cancelled with the screen leaves the dialog alone; a closed dialog stays closed.
            if (!(cause instanceof java.util.concurrent.CancellationException) && this.dialog.stage.getValue() == SyncStage.RUNNING) {
                this.dialog.stage.setValue(SyncStage.FINISHED);
            }
            return Unit.INSTANCE;
        });
    }

    /** Cancels a running import (the screen left). */
    @Override
    public void dispose() {
        Job running = this.job;
        if (running != null) {
            running.cancel(null);
        }
        this.importing.setValue(Boolean.FALSE);
    }
}
