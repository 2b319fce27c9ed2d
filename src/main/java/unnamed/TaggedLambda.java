/*
 * Bundles many small lambda bodies into one class, one per kind, behind a single switch for each
 * arity. The one-argument invoke serves every kind, while the no-argument invoke serves only kind
 * 26 and uses owner. Several one-argument kinds act on static EnsembleSession and
 * SessionStateRecord state, and kinds 0, 4, 12 and 21 return Unit without doing anything. Kinds
 * not listed, such as 29, produce a new PlaceholderSpan.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import android.util.Log;

import io.ktor.network.sockets.DatagramSendChannelBaseKt;
import io.ktor.network.sockets.SocketOptions;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.Reflection;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TaggedLambda implements Function1, Function0 {

    // Selects which lambda body invoke runs.
    public final byte kind;

    /**
     * Leaves owner null, which suits every kind except the no-argument 26.
     */
    public TaggedLambda(byte b) {
        this.kind = b;
    }

    // What a no-argument lambda captured; see invoke().
    public Object owner;

    public TaggedLambda(byte b, Object owner) {
        this.kind = b;
        this.owner = owner;
    }

    /**
     * The no-argument lambdas. Kind 26 is the lazily looked-up input method manager of the view that
     * a keyboard holder (TaggedHolder kind 13) wraps.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 26:
                android.view.View view = (android.view.View) ((TaggedHolder) owner).primary;
                return (android.view.inputmethod.InputMethodManager) view.getContext().getSystemService("input_method");
            default:
                throw new IllegalStateException("no lambda of kind " + kind + " takes no arguments");
        }
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return unit;
            case 1:
                // Re-enables the handler and invalidates it, then returns FALSE.
                ConditionalHandler handler = (ConditionalHandler) ((androidx.compose.ui.node.TraversableNode) input);
                handler.disabled = false;
                JsonArrayFactory.invalidate(handler);
                return Boolean.FALSE;
            case 2:
                // A semantics block setting role = Checkbox; nothing creates this kind.
                Notifications.setKind((SemanticsPropertyReceiver) input, 1);
                return unit;
            case 3:
                // Returns the token's text unchanged.
                return ((TextToken) input).text;
            case 4:
                return unit;
            case 5:
                ComposeUiNode node = (ComposeUiNode) input;
                // Only a LayoutNode can fail this check. Other ComposeUiNode implementations pass
                // silently.
                if ((node instanceof LayoutNode ? (LayoutNode) node : null) != null && ((LayoutNode) node).isDeactivated()) {
                    InlineClassHelperKt.throwIllegalStateException("Apply is called on deactivated node " + node);
                }
                return unit;
            case 6:
                DeclarationDescriptor it = (DeclarationDescriptor) input;
                // Filter that keeps every descriptor except constructors.
                return Boolean.valueOf(!(it instanceof ConstructorDescriptor));
            // Enables broadcast on the UDP options. Kind 8 also enables address reuse.
            case 7:
                ((SocketOptions.UDPSocketOptions) input).setBroadcast(true);
                return unit;
            case 8:
                SocketOptions.UDPSocketOptions options = (SocketOptions.UDPSocketOptions) input;
                options.setReuseAddress(true);
                options.setBroadcast(true);
                return unit;
            case 9:
                // Maps a pair to the length of its first string.
                return Integer.valueOf(((String) ((Pair) input).first).length());
            case 10:
                MatchResult match = (MatchResult) input;
                MatchGroupCollection groups = match.getGroups();
                MatchGroup group = groups.get(2);
                // Groups 2 and 4 become the pair. An absent group yields an empty string rather
                // than null.
                String value = group != null ? group.getValue() : "";
                MatchGroup group2 = groups.get(4);
                String value2 = group2 != null ? group2.getValue() : "";
                return new Pair(value, value2);
            case 11:
                // True unless the pair's first string starts with "$".
                return Boolean.valueOf(!StringUtils.startsWith((String) ((Pair) input).first, "$", false));
            case 12:
                return unit;
            case 13:
                CoroutineContext.Element context = (CoroutineContext.Element) input;
                // Narrows a context element to ContextElement, or returns null for any other
                // element.
                return context instanceof ContextElement ? (ContextElement) context : null;
            case 14:
                return DatagramCloseHandlers.closedInvoked((Throwable) input);
            case 15:
                return DatagramCloseHandlers.closed((Throwable) input);
            case 16:
                PendingBuffer pendingBuffer = (PendingBuffer) input;
                // Deactivates the buffer and appends a PendingItem(2, null) entry.
                pendingBuffer.active = false;
                pendingBuffer.items.add(new PendingItem(2, null));
                return unit;
            case 17:
                return ChannelSends.toResult(input);
            case 18:
                ClientPluginBuilder state = (ClientPluginBuilder) input;
                // Installs a kind-2 CheckStage at Keys3.PHASE on the client's receive pipeline.
                state.getClient().getReceivePipeline().intercept(Keys3.PHASE, new CheckStage(3, null, (byte) 2));
                return unit;
            case 19:
                // A predicate that accepts everything.
                return Boolean.TRUE;
            case 20:
                Object subject = input;
                Class<?> type = subject.getClass();
                String str = Reflection.getOrCreateKotlinClass(type).getSimpleName();
                // getSimpleName is null for anonymous and local classes, which appear as
                // "(unknown)". A null input fails earlier, at getClass.
                if (str == null) {
                    return "(unknown)";
                }
                return str;
            case 21:
                return unit;
            case 22:
                return ((PathFile) input).path();
            case 23:
                MetronomeRun metronomeRun = (MetronomeRun) input;
                // Warns only when nothing is subscribed to session events. The event is emitted
                // afterwards either way.
                if (((Number) EnsembleSession.getEventSubscriptionCount().getValue()).intValue() == 0) {
                    String str2 = "metronome_run 을 받을 화면이 없음: " + metronomeRun.getRunId() + " " + metronomeRun.getState();
                    try {
                        Log.w("EnsembleSession", str2, null);
                    } catch (RuntimeException e) {
                        // Log.w can throw a RuntimeException outside an Android runtime, for
                        // example in plain JVM tests, so the message goes to standard output
                        // instead.
                        String str3 = StringUtils.concat("W/EnsembleSession: ", str2, "");
                        System.out.println((Object) str3);
                    }
                }
                EnsembleSession ensembleSession = EnsembleSession.INSTANCE;
                EnsembleSession.emitEvent(new MetronomeEvent(metronomeRun));
                return unit;
            case 24:
                UiText value3 = (UiText) input;
                EnsembleSession ensembleSession2 = EnsembleSession.INSTANCE;
                // Kind 27 has the same body.
                EnsembleSession.publishItem(value3);
                return unit;
            case 25:
                boolean videoChunk = ((Boolean) input).booleanValue();
                MutableStateFlow mutableStateFlow = SessionStateRecord.sessionState;
                SessionStateRecord value4 = (SessionStateRecord) mutableStateFlow.getValue();
                // Copies the current session record with the input flag applied and publishes the
                // copy.
                mutableStateFlow.setValue(SessionStateRecord.copy(value4, null, false, null, false, videoChunk, 31));
                return unit;
            case 26:
                ConductorInfo conductor = (ConductorInfo) input;
                EnsembleSession ensembleSession3 = EnsembleSession.INSTANCE;
                // The session is cleared only after a successful connection. The event reports the
                // outcome either way.
                boolean connectToConductor = EnsembleSession.connectToConductor(conductor.address, conductor.port);
                if (connectToConductor) {
                    EnsembleSession.clearSession();
                }
                EnsembleSession.emitEvent(new ConnectedEvent(conductor, connectToConductor));
                return unit;
            case 27:
                UiText value5 = (UiText) input;
                EnsembleSession ensembleSession5 = EnsembleSession.INSTANCE;
                EnsembleSession.publishItem(value5);
                return unit;
            case 28:
                boolean value6 = ((Boolean) input).booleanValue();
                EnsembleSession ensembleSession4 = EnsembleSession.INSTANCE;
                MutableStateFlow mutableStateFlow2 = SessionStateRecord.sessionState;
                SessionStateRecord value7 = (SessionStateRecord) mutableStateFlow2.getValue();
                CollaborationClient client = EnsembleSession.collaborationClient;
                String label;
                if (client != null) {
                    // With no collaboration client the id is null, and the copy receives an empty
                    // string.
                    label = client.getId();
                } else {
                    label = null;
                }
                mutableStateFlow2.setValue(SessionStateRecord.copy(value7, null, value6, label == null ? "" : label, false, false, 51));
                // The state is updated before the SyncEvent is emitted, so listeners see the new
                // record.
                EnsembleSession.emitEvent(new SyncEvent(value6));
                return unit;
            default:
                return new PlaceholderSpan();
        }
    }

    public TaggedLambda(ConfigHolder configHolder) {
        // The argument is ignored. The kind is fixed at 16 and owner stays null.
        this.kind = (byte) 16;
    }
}
