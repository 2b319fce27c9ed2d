/*
 * One Function1 class that carries 30 lambda bodies: kinds 0 to 28, plus a default used by every
 * other kind. Each body reads the two captured objects, first and second, whose types depend on
 * kind. invoke casts first, second and the input to the types its branch expects, so building an
 * instance with a mismatched kind throws ClassCastException when it is called. Most branches
 * return Unit. A few return a value, for example a disposer-like object, a parsed result or an
 * empty string.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.text.MatchResult;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupPositionProvider;
import io.ktor.server.application.Application;
import io.ktor.server.application.ApplicationEnvironment;
import io.ktor.server.engine.EnginePipeline;
import io.ktor.client.HttpClient;
import io.ktor.client.statement.HttpResponse;
import io.ktor.client.utils.ClientEventsKt;
import android.os.Handler;
import androidx.compose.animation.core.Animatable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.DisposableHandle;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;

public final class SwitchLambda3 implements Function1 {

    // Selects which lambda body invoke runs.
    public final byte kind;

    public final Object first;

    public final Object second;

    public SwitchLambda3(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            // Emits the captured interaction into the source without suspending. Case 16 has the
            // same body.
            case 0:
                ((MutableInteractionSource) firstValue).tryEmit((Interaction) secondValue);
                return unit;
            case 1:
                // Wraps the input request in a SyncGate, together with a kind-0 ResultHolder2 over
                // the touch collector.
                return new SyncGate((PlatformTextInputMethodRequest) firstValue, new ResultHolder2((byte) 0, (ViewTouchCollector) secondValue));
            case 2:
                PopupLayout positionTarget = (PopupLayout) firstValue;
                // The provider is set before updatePosition, so the popup is repositioned with the
                // new provider.
                positionTarget.setPositionProvider((PopupPositionProvider) secondValue);
                positionTarget.updatePosition();
                return new EffectResult((byte) 0);
            case 3:
                // Disposes the handle held in the first ref and clears the ref, so a second call
                // finds null and does nothing.
                Ref.ObjectRef holderA = (Ref.ObjectRef) firstValue;
                DisposableHandle disposer = (DisposableHandle) holderA.element;
                if (disposer != null) {
                    disposer.dispose();
                }
                holderA.element = null;
                // Completes the deferred in the second ref with Unit, then clears that ref too. A
                // null at either step is skipped.
                CompletableDeferred coroutineBase = (CompletableDeferred) ((Ref.ObjectRef) secondValue).element;
                if (coroutineBase != null) {
                    coroutineBase.complete(unit);
                }
                ((Ref.ObjectRef) secondValue).element = null;
                return unit;
            case 4:
                // Configures the application's pipelines. The input Application is wrapped, and
                // the engine pipeline's primary and secondary stores are merged into it before any
                // interceptor is added.
                ServerPipelines scope2 = new ServerPipelines((Application) input);
                NodeStore nodeStore = scope2.primaryStore;
                NodeStore secondStore = scope2.secondaryStore;
                // When the Deadline is not flagged infinite, it stores the wall-clock
                // milliseconds, which case 5 subtracts to report the reload time.
                if (!((Deadline) firstValue).infinite) {
                    int[] values = TimeUtils.TABLE;
                    ((Deadline) firstValue).deadlineNanos = System.currentTimeMillis();
                }
                nodeStore.merge(new ServerPipelines((EnginePipeline) secondValue).primaryStore);
                secondStore.merge(new ServerPipelines((EnginePipeline) secondValue).secondaryStore);
                Reporter reporter = Reporters.DEFAULT;
                PhaseKey phaseKey = CoroutineKeys.TRANSFORM;
                nodeStore.intercept(phaseKey, new CheckStage(3, null, (byte) 1));
                PhaseKey phaseKey2 = new PhaseKey("AfterTransform");
                // The new AfterTransform phase is inserted after TRANSFORM before it is
                // intercepted; a Ktor pipeline rejects interceptors on a phase it does not
                // contain.
                nodeStore.insertAfter(phaseKey, phaseKey2);
                nodeStore.intercept(phaseKey2, new PostRenderStage(3, null, (byte) 1));
                PhaseKey phaseKey3 = CoroutineKeys.RENDER;
                secondStore.intercept(phaseKey3, new BodyCheck(3, null, (byte) 3));
                // Adds RenderFlag kind 0 at SECOND_PHASE and kind 1 at FIRST_PHASE on the wrapper
                // itself.
                scope2.intercept(RenderKeys.SECOND_PHASE, new RenderFlag(3, null, (byte) 0));
                scope2.intercept(RenderKeys.FIRST_PHASE, new RenderFlag(3, null, (byte) 1));
                PhaseKey phaseKey4 = new PhaseKey("BodyTransformationCheckPostRender");
                // Creates the post-render check phase after RENDER first, then attaches BodyCheck
                // kind 0 to it.
                secondStore.insertAfter(phaseKey3, phaseKey4);
                secondStore.intercept(phaseKey4, new BodyCheck(3, null, (byte) 0));
                return unit;
            case 5:
                int[] values = TimeUtils.TABLE;
                // Elapsed seconds are the milliseconds since the stored stamp divided by 1000.
                // Example: stamp 1000 and now 3500 give 2.5.
                double currentTimeMillis = (System.currentTimeMillis() - ((Deadline) firstValue).deadlineNanos) / 1000.0d;
                // The first run logs "started" and clears the flag, so later runs log
                // "auto-reloaded", and case 4 restamps them.
                if (((Deadline) firstValue).infinite) {
                    ((ApplicationEnvironment) secondValue).getLog().info("Application started in " + currentTimeMillis + " seconds.");
                    ((Deadline) firstValue).infinite = false;
                } else {
                    ((ApplicationEnvironment) secondValue).getLog().info("Application auto-reloaded in " + currentTimeMillis + " seconds.");
                }
                return unit;
            case 6:
                CoroutineScope coroutineScope = (CoroutineScope) firstValue;
                Measurer measurer = (Measurer) secondValue;
                FocusState focusState = (FocusState) input;
                // Starts a coroutine carrying the focus state and measurer, and returns without
                // waiting for it.
                BuildersKt3.launch(coroutineScope, null, null, new SuspendSwitchLambda(focusState, measurer, null, (byte) 4), 3);
                return unit;
            case 7:
                // Places the captured placeable at the holder's position. placeRelative mirrors
                // the x offset in right-to-left layouts.
                PlacementScope.placeRelative((Placeable.PlacementScope) input, (Placeable) firstValue, ((ElementHolder) secondValue).position);
                return unit;
            case 8:
                ContentDrawScope drawBackground = (ContentDrawScope) input;
                // Content is drawn first, so the shape is painted on top of it. Case 9 does the
                // same with the generic outline's path.
                drawBackground.drawContent();
                DrawHelper.drawShape(drawBackground, (Path) firstValue, (Brush) secondValue, 0.0f, null, 60);
                return unit;
            case 9:
                ContentDrawScope drawBackground2 = (ContentDrawScope) input;
                drawBackground2.drawContent();
                DrawHelper.drawShape(drawBackground2, ((Outline.Generic) firstValue).getPath(), (Brush) secondValue, 0.0f, null, 60);
                return unit;
            // Removes the captured waiter from the pending queue.
            case 10:
                ((PendingRequests) firstValue).queue.remove((Waiter) secondValue);
                return unit;
            case 11:
                // Parses the input string with the captured list and the Integer, which may be
                // null.
                return CommandParser.INSTANCE.parse((String) input, (List) firstValue, (Integer) secondValue);
            case 12:
                PlayerViewModel playerViewModel = (PlayerViewModel) firstValue;
                ContentDrawScope drawBackground3 = (ContentDrawScope) input;
                drawBackground3.drawContent();
                // Content is drawn first. The brush rectangle is overlaid only when either
                // highlight state is true.
                if (((Boolean) playerViewModel.primaryHighlight.getValue()).booleanValue() || ((Boolean) playerViewModel.secondaryHighlight.getValue()).booleanValue()) {
                    DrawHelper.drawBrushRect(drawBackground3, (Brush) secondValue, 0L, 0L, 0.0f, null, 126);
                }
                return unit;
            case 13:
                SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) input;
                // Sets a description that joins the two strings with a dash, for example "a — b".
                Notifications.setDescription(event, ((String) firstValue) + " — " + ((String) secondValue));
                return unit;
            case 14:
                // Publishes a pair of the download's file name and the input number as the
                // loader's current value.
                Integer num = (Integer) input;
                ((PageLoader) firstValue).current.setValue(new Pair(((PendingDownload) secondValue).fileName, num));
                return unit;
            // Calls the two-argument callback with the input string and the download's page.
            case 15:
                ((Function2) firstValue).invoke((String) input, ((PendingDownload) secondValue).page);
                return unit;
            case 16:
                ((MutableInteractionSource) firstValue).tryEmit((Interaction) secondValue);
                return unit;
            // Removes any queued posts of the captured runnable from the handler.
            case 17:
                ((Handler) firstValue).removeCallbacks((Runnable) secondValue);
                return unit;
            case 18:
                // Records the start of the first match only while the first box still holds -1.
                // The second box always receives the end, made exclusive by adding 1 to the
                // inclusive last index. Example: matches at 2..4 and then 7..9 leave the first box
                // at 2 and the second at 10. The branch returns an empty string.
                MatchResult matchResult = (MatchResult) input;
                if (((IntBox) firstValue).value == -1) {
                    ((IntBox) firstValue).value = matchResult.getRange().getFirst();
                }
                ((IntBox) secondValue).value = matchResult.getRange().getLast() + 1;
                return "";
            case 19:
                Throwable error = (Throwable) input;
                // A null throwable means normal completion. Only a failure raises the
                // response-cancelled event for the captured response.
                if (error != null) {
                    ((HttpClient) firstValue).getMonitor().raise(ClientEventsKt.getHttpResponseCancelled(), (HttpResponse) secondValue);
                }
                return unit;
            case 20:
                Throwable error2 = (Throwable) input;
                // On failure the deferred is completed with the error. The job is then completed
                // in every case.
                if (error2 != null) {
                    ((CompletableDeferred) secondValue).completeExceptionally(error2);
                }
                ((CompletableJob) firstValue).complete();
                return unit;
            // Queues the entry and marks loading before returning a kind-0 Loader over the same
            // state and entry.
            case 21:
                ((LazyLoadState) firstValue).pending.add((PendingEntry) secondValue);
                ((LazyLoadState) firstValue).isLoading.setValue(Boolean.TRUE);
                return new Loader((LazyLoadState) firstValue, (PendingEntry) secondValue, (byte) 0);
            // Adds the value to the registry's store and returns a kind-1 Loader that refers to
            // both.
            case 22:
                ((WeakSaveableRegistry) firstValue).keyValueStore.add(secondValue);
                return new Loader((WeakSaveableRegistry) firstValue, secondValue, (byte) 1);
            case 23:
                // Builds the registry from the parent registry, the input map and the state
                // holder.
                return new WeakSaveableRegistry((SaveableStateRegistry) firstValue, (Map) input, (SaveableStateHolder) secondValue);
            case 24:
                FocusState focusState2 = (FocusState) input;
                // The focus flag is copied into the static hasLocalData whether or not it is set.
                SetlistSyncRepository.hasLocalData = focusState2.isFocused();
                if (focusState2.isFocused()) {
                    Locale locale = DeviceUtils.locale;
                    // Selects the target's setlist only within 500 ms of the last sync. Example:
                    // lastSyncTime 10000 and now 10300 selects, and now 10600 does not.
                    if (System.currentTimeMillis() - SetlistSyncRepository.lastSyncTime < 500L) {
                        ((SetlistSyncRepository) firstValue).setSelectedSetlistId(((ClickTarget) secondValue).setlistId);
                    }
                }
                return unit;
            case 25:
                VoiceCommandRelay voiceCommandRelay = (VoiceCommandRelay) firstValue;
                DisposableEffectScope disposable = (DisposableEffectScope) input;
                ((MutableState) secondValue).setValue(Boolean.FALSE);
                // Before this point the state is reset to false. Installing the relay as the
                // static listener replaces whatever listener was set before.
                SessionController sessionController = SessionController.INSTANCE;
                SessionController.listener = voiceCommandRelay;
                // Only an active session in the PARTNER role sends a SYNC select event.
                if (SessionController.isActive() && SessionController.getRole() == PartRole.PARTNER) {
                    SessionController.onScreenChanged(new SelectEvent(SelectMode.SYNC, null));
                }
                // The returned listener, kind 0, holds the scope and relay for the effect's
                // disposal step.
                return new RelayListener(disposable, voiceCommandRelay, (byte) 0);
            case 26:
                Placeable.PlacementScope drawWithContent = (Placeable.PlacementScope) input;
                // Pairs each placeable with its source. A null result places nothing.
                ArrayList pairs = SelectionUpdater.pairWith((List) firstValue, (ChannelSource) ((SeqHolder) secondValue).source);
                if (pairs != null) {
                    int size = pairs.size();
                    for (int i = 0; i < size; i++) {
                        Pair keyValue = (Pair) pairs.get(i);
                        Placeable placeable = (Placeable) keyValue.first;
                        ChannelSource measurable = (ChannelSource) keyValue.second;
                        // A present source supplies the packed position, and a missing one places
                        // the placeable at 0L.
                        if (measurable != null) {
                            PlacementScope.place(drawWithContent, placeable, ((PackedLongValue) measurable.get()).value);
                        } else {
                            PlacementScope.place(drawWithContent, placeable, 0L);
                        }
                    }
                }
                return unit;
            // Stores the input in the state, then reads the source; the value read is not used.
            case 27:
                ((MutableState) secondValue).setValue(input);
                ((ChannelSource) firstValue).get();
                return unit;
            case 28:
                SemanticsPropertyReceiver props = (SemanticsPropertyReceiver) input;
                String str = (String) firstValue;
                // Sets SCALE to 1.0 and the description from the captured string.
                props.set(PropertyKey.SCALE, Float.valueOf(1.0f));
                Notifications.setDescription(props, str);
                // The primary action has a null label, and its body is a kind-1 Updater over the
                // captured source.
                props.set(ActionKeys.PRIMARY_ACTION, new AccessibilityAction(null, new Updater((ChannelSource) secondValue, (byte) 1)));
                return unit;
            default:
                ExpandableVisibilityController expandableVisibilityController = (ExpandableVisibilityController) firstValue;
                Animatable transitionState = (Animatable) secondValue;
                Setter setter = (Setter) input;
                // Default branch: scales the content by the animation value around a vertical
                // origin derived from the controller's offset.
                float anchor = expandableVisibilityController.stateMachine.getOffset();
                // Reads the low 32 bits of the packed size as a float, which is the height.
                float height = Float.intBitsToFloat((int) (setter.size & 4294967295L));
                // Skips the transform when either value is NaN or the height is zero, which would
                // divide by zero below.
                if (!Float.isNaN(anchor) && !Float.isNaN(height) && height != 0.0f) {
                    float floatValue = ((Number) transitionState.getValue()).floatValue();
                    setter.setScaleX(Layouts.scaleXFor(setter, floatValue));
                    setter.setScaleY(Layouts.scaleYFor(setter, floatValue));
                    // The origin y is (offset + height) / height. Example: offset 50 and height
                    // 100 give 1.5, with x fixed at the centre.
                    setter.setTransformOrigin(Helpers.packFloats(0.5f, (anchor + height) / height));
                }
                return unit;
        }
    }
}
