/*
 * Runs one of two coroutine bodies chosen by kind: kind 1 applies a finished notes load to a
 * NoteSession, any other kind sets a state to true and restarts discovery on
 * SessionController.announcer. create copies the captured values into a fresh block with a new
 * continuation, invoke builds such a copy and runs its body once, and invokeSuspend holds both
 * bodies. Neither body suspends, so invoke returns Unit directly.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.jetbrains.compose.resources.StringResource;

public final class CoroutineBlock extends SuspendLambda2 implements Function2 {

    public final byte kind;

    public final Object arg0;

    public final Object arg1;

    public final Object arg2;

    /**
     * Holds the first constructor argument: the NotesEditorController for kind 1, a MutableState
     * for the other kind; despite the name it is not a CoroutineScope.
     */
    public Object scope;

    public CoroutineBlock(Object scope, Object first, Object second, Object third, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.scope = scope;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
    }

    /**
     * Kind 1 stays 1 and every other kind is rebuilt as kind 2; the scope argument passed in is
     * ignored and the stored one is reused.
     */
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        byte b = this.kind;
        Object third = this.arg2;
        Object second = this.arg1;
        Object first = this.arg0;
        switch (b) {
            case 1:
                NotesEditorController notesEditorController = (NotesEditorController) this.scope;
                return new CoroutineBlock(notesEditorController, (String) first, (NoteSession) second, (NotesResult) third, continuation, (byte) 1);
            default:
                return new CoroutineBlock((MutableState) this.scope, (SnapshotStateList) first, (PairRequestHandle) second, (MutableState) third, continuation, (byte) 2);
        }
    }

    @Override // unnamed.Function2
    public final Object invoke(Object scopeArg, Object continuationArg) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScopeOwner = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (b) {
            case 1:
                // Both branches are the same: the fresh copy runs to completion and Unit is
                // returned whatever invokeSuspend produced.
                CoroutineBlock coroutineBlock2 = (CoroutineBlock) create(coroutineScopeOwner, continuation);
                Unit unit3 = Unit.INSTANCE;
                coroutineBlock2.invokeSuspend(unit3);
                return unit3;
            default:
                CoroutineBlock coroutineBlock3 = (CoroutineBlock) create(coroutineScopeOwner, continuation);
                Unit unit4 = Unit.INSTANCE;
                coroutineBlock3.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        Object third = this.arg2;
        Object second = this.arg1;
        Object first = this.arg0;
        switch (b) {
            case 1:
                NoteSession notesBuilder = (NoteSession) second;
                NotesResult notesResult = (NotesResult) third;
                NotesPayload notesPayload = notesResult.payload;
                // Rethrows the failure if the coroutine was resumed with one.
                ResultKt.throwOnFailure(result);
                NotesEditorController notesEditorController = (NotesEditorController) this.scope;
                Function2 function2 = notesEditorController.messageHandler;
                // If the controller has since moved to another file, the loaded result is dropped
                // and the revision is not bumped.
                if (ObjectUtils.areEqual(notesEditorController.filePath, (String) first)) {
                    // The payload data is wrapped in a new TaggedHolder each time, replacing any
                    // earlier notes.
                    notesBuilder.notes = new TaggedHolder(notesPayload.data);
                    List list = notesPayload.entries;
                    // Null check: a null entries list throws NullPointerException here, after
                    // notes is set but before metadata.
                    list.getClass();
                    notesBuilder.metadata = list;
                    // Assignment and read in one: readOnly is the flag just stored on the session.
                    boolean readOnly = notesBuilder.readOnly = notesResult.showHeader;
                    boolean shared = notesBuilder.shared;
                    // The shared (conductor's) notes are available only when the payload has a
                    // writable sync state; a null sync state leaves them unavailable.
                    if (shared) {
                        SyncState syncState = notesPayload.syncState;
                        if (syncState != null && syncState.writable) {
                            z = true;
                        }
                    }
                    notesBuilder.available = z;
                    notesBuilder.loaded = true;
                    // Messages are sent for the personal notes only; the shared notes load quietly.
                    if (!shared) {
                        EmptyListKt emptyList = EmptyListKt.EMPTY;
                        if (readOnly) {
                            function2.invoke((StringResource) ConstantRegistry.specDo15.getValue(), emptyList);
                        }
                        if (notesResult.showFooter) {
                            function2.invoke((StringResource) ConstantRegistry.specDo20.getValue(), emptyList);
                        }
                    }
                    notesEditorController.incrementRevision();
                }
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                MutableState stateHolder3 = (MutableState) this.scope;
                stateHolder3.setValue(Boolean.TRUE);
                SessionController sessionController = SessionController.INSTANCE;
                // dispatcher wraps a runnable built from first, second and third, and initializer
                // wraps an action built from the MutableState; both are handed to discover.
                StateRunnable runnable = new StateRunnable((SnapshotStateList) first, (PairRequestHandle) second, (MutableState) third, (byte) 18);
                PrefStateAction action = new PrefStateAction(stateHolder3, (byte) 18);
                PairAnnouncer sessionStore = SessionController.announcer;
                TaskDispatcher dispatcher = new TaskDispatcher((byte) 24, runnable);
                LazyInitializer initializer = new LazyInitializer((byte) 13, action);
                sessionStore.getClass();
                // Any previous discovery job gets a cancellation request and is cleared before
                // discover is called, so rerunning this block does not stack jobs on the
                // announcer.
                Job job2 = sessionStore.getDiscoveryJob();
                if (job2 != null) {
                    job2.cancel(null);
                }
                sessionStore.setDiscoveryJob(null);
                sessionStore.discover(dispatcher, initializer);
                return unit;
        }
    }
}
