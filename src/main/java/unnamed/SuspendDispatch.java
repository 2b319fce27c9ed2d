/*
 * Runs one of several small suspend actions against target, picked by classId: 0 closes a Closer,
 * 1 reloads a PluginHost under its write lock, 3 increments a counter, 4 posts a load-failure
 * message, 5 applies a preference action, 6 clears the active flag of the current session, 7 opens
 * a text classification session, 9 clears a MutableState, and any other id flushes a sink. invoke
 * builds a fresh instance through create and runs invokeSuspend on it at once with Unit. Every
 * throwable leaves unwrapped through rethrowUnchecked.
 */
package unnamed;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.runtime.MutableState;
import io.ktor.server.engine.ApplicationEngine;
import io.ktor.utils.io.ByteWriteChannelSink;

import android.content.Context;
import android.os.Build;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.nio.file.WatchService;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import org.jetbrains.compose.resources.StringResource;

public final class SuspendDispatch extends SuspendLambda2 implements Function2 {
    /**
     * Selects the action, the type that create casts target to, and what invoke returns.
     */
    public final byte classId;
    /**
     * The object the chosen action works on; its runtime type must match classId, or create throws
     * ClassCastException.
     */
    public final Object target;

    public SuspendDispatch(Object target, Continuation continuation, byte classId) {
        super(2, continuation);
        this.classId = classId;
        this.target = target;
    }

    /**
     * Makes a new instance with the same target and the given continuation, ignoring the first
     * argument. The cast stops a target of the wrong type before it can reach invokeSuspend.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        byte by = this.classId;
        Object target = this.target;
        switch (by) {
            case 0:
                return new SuspendDispatch((Closer) target, continuation, (byte) 0);
            case 1:
                return new SuspendDispatch((PluginHost) target, continuation, (byte) 1);
            case 3:
                return new SuspendDispatch((ServiceArgs) target, continuation, (byte) 3);
            case 4:
                return new SuspendDispatch((NotesEditorController) target, continuation, (byte) 4);
            case 5:
                return new SuspendDispatch((PrefStateAction) target, continuation, (byte) 5);
            case 6:
                return new SuspendDispatch((SessionHandle) target, continuation, (byte) 6);
            case 7:
                return new SuspendDispatch((ClassifierRequest) target, continuation, (byte) 7);
            case 9:
                return new SuspendDispatch((MutableState) target, continuation, (byte) 9);
            // Ids with no case of their own, such as 2, 8 and 10, also land here and are stored as
            // 11.
            default:
                // Any id above 10 is treated as the sink-flush case, so target must be a
                // ByteWriteChannelSink for those ids.
                return new SuspendDispatch((ByteWriteChannelSink) target, continuation, (byte) 11);
        }
    }

    /**
     * The receiver is cast only as a type check, since create ignores it. Ids 1 and 7 return what
     * invokeSuspend produced: the host, or the classification session, which is null for an
     * unknown text type. All other ids return Unit.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        byte by = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (by) {
            case 0: {
                ((SuspendDispatch) this.create((CoroutineScopeOwner) object, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((SuspendDispatch) this.create((CoroutineScopeOwner) object, (Continuation) object2)).invokeSuspend(unit);
            // This action takes a FlowCollector as its receiver instead of a coroutine scope.
            case 3: {
                ((SuspendDispatch) this.create((FlowCollector) object, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((SuspendDispatch) this.create((CoroutineScopeOwner) object, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ((SuspendDispatch) this.create((CoroutineScopeOwner) object, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ((SuspendDispatch) this.create((CoroutineScopeOwner) object, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 7:
                return ((SuspendDispatch) this.create((CoroutineScopeOwner) object, (Continuation) object2)).invokeSuspend(unit);
            case 9: {
                ((SuspendDispatch) this.create((CoroutineScopeOwner) object, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((SuspendDispatch) this.create((CoroutineScopeOwner) object, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // One try wraps every case, so any throwable, checked or not, from close, flush, the
        // loader or the session code leaves through rethrowUnchecked without wrapping.
        try {
            byte by = this.classId;
            // Counts the read holds taken back on the failure path of case 1.
            int relockCount = 0;
            // Stays null when case 7 meets a text type that has no widget name.
            TextClassifier classifier = null;
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            switch (by) {
                case 0:
                    // Each case first rethrows a failure passed in as the resume result; with the
                    // Unit that invoke passes, it does nothing.
                    ResultKt.throwOnFailure(object);
                    ((Closer) target).close();
                    return unit;
                case 1: {
                    ResultKt.throwOnFailure(object);
                    PluginHost host = (PluginHost) target;
                    ResultHolder2 holder = new ResultHolder2((byte) 19, host);
                    // With the debug flag set, a SwitchLambda over the host and the holder goes to
                    // the host dispatcher before the reload starts.
                    if (DebugFlags.enabled) {
                        host.dispatcher.execute(ErrorHandler.DEFAULT, new SwitchLambda(host, holder, (byte) 19));
                    }
                    // Upgrade to the write lock: release any read holds of this thread first, restore them afterwards.
                    ReentrantReadWriteLock rwLock = host.rwLock;
                    ReentrantReadWriteLock.ReadLock readLock = rwLock.readLock();
                    int readHoldCount;
                    // A thread that already holds the write lock may take it again with its reads
                    // still in place, so only a thread without it drops its read holds; otherwise
                    // writeLock().lock() would wait forever on its own reads. Example: two read
                    // holds and no write hold give readHoldCount 2, so two unlocks here and two
                    // relocks after the reload.
                    if (rwLock.getWriteHoldCount() == 0) {
                        readHoldCount = rwLock.getReadHoldCount();
                    } else {
                        readHoldCount = 0;
                    }
                    for (int unlockCount = 0; unlockCount < readHoldCount; unlockCount++) {
                        readLock.unlock();
                    }
                    ReentrantReadWriteLock.WriteLock writeLock = rwLock.writeLock();
                    writeLock.lock();
                    Throwable failure;
                    // Every failure breaks out of this block to the code after it, which restores
                    // the read holds and releases the write lock before rethrowing; success
                    // returns from inside the block.
                    locked: {
                        Pair loaded;
                        try {
                            loaded = host.load();
                        } catch (Throwable loadError) {
                            try {
                                host.unload();
                                if (!host.watchedPaths.isEmpty()) {
                                    try {
                                        WatchService watchService = (WatchService) host.watchService.getValue();
                                        if (watchService != null) {
                                            watchService.close();
                                        }
                                    } catch (Throwable ignored) {}
                                }
                                throw loadError;
                            } catch (Throwable cleanupError) {
                                failure = cleanupError;
                                break locked;
                            }
                        }
                        int relocked;
                        try {
                            ClosingScope closingScope = (ClosingScope) loaded.first;
                            ClassLoader classLoader = (ClassLoader) loaded.second;
                            host.closingScope = closingScope;
                            host.classLoader = classLoader;
                            // Counting starts only once both fields are set, so a failure before
                            // this point restores the reads through the loop after the block.
                            relocked = 0;
                        } catch (Throwable assignError) {
                            failure = assignError;
                            break locked;
                        }
                        // Read holds come back before the write lock is released, so the thread
                        // holds some lock at every moment of this downgrade.
                        for (; relocked < readHoldCount; relocked++) {
                            readLock.lock();
                        }
                        writeLock.unlock();
                        // Runs after the write lock is released, with the thread's original read
                        // holds back in place.
                        ComputePool.launch(ScopeFactory.createScope(host.getScope().context), null, null, new ResumableTask(host, null, (byte) 4), 3);
                        ApplicationEngine loader = host.loader;
                        LoadTask loadTask = new LoadTask(loader, null, (byte) 0);
                        ApplicationEngine loadResult = (ApplicationEngine) ColorConverter.runBlocking(EmptyContext.INSTANCE, loadTask);
                        // Returns the host itself, which invoke hands back to its caller.
                        return host;
                    }
                    for (; relockCount < readHoldCount; relockCount++) {
                        readLock.lock();
                    }
                    writeLock.unlock();
                    throw failure;
                }
                case 3: {
                    ResultKt.throwOnFailure(object);
                    ((ServiceArgs) target).counter.incrementAndGet();
                    return unit;
                }
                case 4: {
                    ResultKt.throwOnFailure(object);
                    ((NotesEditorController) target).messageHandler.invoke((StringResource) ConstantRegistry.loadFailureMessage.getValue(), EmptyListKt.EMPTY);
                    return unit;
                }
                case 5: {
                    ResultKt.throwOnFailure(object);
                    ((PrefStateAction) target).apply();
                    return unit;
                }
                case 6:
                    ResultKt.throwOnFailure(object);
                    // Acts only when the target is still the current session, compared by
                    // identity, and the controller is active; an older session handle does
                    // nothing.
                    if (SessionController.session == (SessionHandle) target) {
                        SessionController controller = SessionController.INSTANCE;
                        if (SessionController.isActive()) {
                            // Works on a new StateStore seeded from the controller's current
                            // state, and later reads the announced code from it.
                            StateStore state = new StateStore(SessionController.INSTANCE.getState());
                            // Copies the current state with one flag cleared; the flag is active,
                            // every other property keeps its old value.
                            state.updateState(null, ((PairState) state.getValue()).withActive(false));
                            SessionController.logger.invoke("disconnected");
                            // Only the MAIN role with a known side announces itself again, under
                            // the device model name, or under a fixed fallback name when the model
                            // is blank.
                            if (SessionController.getRole() == PartRole.MAIN) {
                                Side side = SessionController.getSide();
                                if (side != null) {
                                    PairAnnouncer announcer = SessionController.announcer;
                                    DeviceNames.getDeviceName();
                                    String model = Build.MODEL;
                                    announcer.announce(StringsKt.isBlank(model) ? "Notavela" : model, side, ((PairState) state.getValue()).getCode());
                                }
                            }
                            ClientListener listener = SessionController.listener;
                            if (listener != null) {
                                // The listener is told it is ready last, whether or not an
                                // announcement was made.
                                listener.onReady();
                            }
                        }
                    }
                    return unit;
                case 7: {
                    ResultKt.throwOnFailure(object);
                    ClassifierRequest request = (ClassifierRequest) target;
                    Context context = request.context;
                    SelectedTextType type = request.type;
                    TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
                    String widgetType;
                    // Any value other than EditableText or StaticText is reported and returns
                    // null, leaving request.classifier unchanged.
                    switch (type) {
                        case EditableText:
                            widgetType = "edittext";
                            break;
                        case StaticText:
                            widgetType = "textview";
                            break;
                        default:
                            Errors.reportUnknown();
                            return classifier;
                    }
                    // The session is stored on the request and also returned, so invoke passes it
                    // back to its caller.
                    classifier = manager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(),
                            widgetType).build());
                    request.classifier = classifier;
                    return classifier;
                }
                case 9:
                    ResultKt.throwOnFailure(object);
                    ((MutableState) target).setValue(null);
                    return unit;
                default:
                    ResultKt.throwOnFailure(object);
                    ((ByteWriteChannelSink) target).flush();
                    return unit;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; its RuntimeException return type only lets this line
            // be written as a throw, so the compiler sees the method end here.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it, as Kotlin code does.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T erases to Throwable, so the original throwable is thrown
        // unchanged, checked or not.
        throw (T) thrown;
    }
}
