/*
 * Packs many one-argument callbacks into one Function1. The `kind` byte fixed at construction
 * picks a branch in invoke, and that branch casts the stored payload and the argument to the types
 * it expects. The branches cover layout placement, font loading, drawing, HTTP client and socket
 * cleanup on completion, vector XML parsing, effect disposal, a database read and channel
 * cancellation. Most branches return Unit; the others return a value such as a list, an image, a
 * string or a DisposeAction.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.material3.TooltipState;
import java.util.function.Consumer;
import android.app.Dialog;
import android.content.Context;

import io.ktor.network.selector.SelectorManager;
import io.ktor.network.sockets.Socket;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import io.ktor.client.HttpClient;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.util.Attributes;
import kotlinx.coroutines.channels.Channel;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.unit.Density;
import org.jetbrains.compose.resources.vector.xmldom.ElementImpl;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import io.ktor.client.engine.HttpClientEngine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.sync.Mutex;
import android.view.inputmethod.InputConnection;
import java.lang.ref.WeakReference;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import io.ktor.http.cio.HttpHeadersMap;
import io.ktor.http.cio.MultipartEvent;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.JobSupport;

/**
 * Holds no state besides its two final fields. Whatever an invocation changes lives in the payload
 * or in the argument.
 */
public final class TaskDispatcher implements Function1 {

    /**
     * Selects the branch of invoke. Values 0 to 28 have their own branches; any other value,
     * negatives included, reaches the default branch, which records a read on a
     * ControlledComposition.
     */
    public final byte kind;

    /**
     * Object the chosen branch works on. Its runtime type must match the cast in that branch, or
     * invoke throws ClassCastException.
     */
    public final Object payload;

    /**
     * The caller must pair the kind with a payload of the matching type; nothing here checks the
     * pairing.
     */
    public TaskDispatcher(byte kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind 22, so invoke unlocks the given mutex whatever throwable it receives.
     */
    public TaskDispatcher(Mutex mutex, Waiter waiter) {
        this.kind = 22;
        this.payload = mutex;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            byte kind = this.kind;
            // Stays 0 unless the vector branch finds a viewportHeight attribute, which makes 0 the
            // default viewport height.
            float fMask2 = 0.0f;
            Object payload = this.payload;
            Unit unit = Unit.INSTANCE;

            switch (kind) {
                case 0:
                {
                    // Calls placeChildren on the first `size` entries of the stack, in index
                    // order. Slots past `size` are not touched, and the placement scope argument
                    // is only cast.
                    NodeStack nodeStack = (NodeStack) payload;
                    Placeable.PlacementScope placementContext = (Placeable.PlacementScope) arg;
                    Object[] items = nodeStack.elements;
                    int i = 0;
                    int count = nodeStack.size;
                    while (i < count) {
                        ((MeasureResult) items[i]).placeChildren();
                        i++;
                    }
                    return unit;
                }
                case 1:
                {
                    FontResolver fontResolver = (FontResolver) payload;
                    TypefaceRequest request = (TypefaceRequest) arg;
                    // Copies the request with its first component set to null and the other four
                    // kept, then returns the value of the cached font loaded for that copy.
                    return fontResolver.loadFontFromCache(new TypefaceRequest(null, request.b, request.c, request.d, request.e)).value;
                }
                case 2:
                {
                    Channel mailbox = (Channel) payload;
                    // compareAndSet lets only the call that flips the shared flag from false to
                    // true send Unit to the mailbox. Later calls send nothing until the flag is
                    // false again, and trySend never suspends.
                    if (FeatureFlags.isRunning.compareAndSet(false, true)) {
                        ChannelSends.trySend(mailbox, unit);
                    }
                    return unit;
                }
                case 3:
                {
                    DrawHandler drawHandler = (DrawHandler) payload;
                    DrawScope documentContext = (DrawScope) arg;
                    Canvas canvas = documentContext.getDrawContext().getCanvas();
                    Function2 onDraw = drawHandler.onDraw;
                    // With no onDraw set, nothing is drawn. Otherwise onDraw receives the canvas
                    // and the current graphics layer from the draw context.
                    if (onDraw != null) {
                        onDraw.invoke(canvas, documentContext.getDrawContext().getGraphicsLayer());
                    }
                    return unit;
                }
                case 4:
                {
                    VGroup group = (VGroup) payload;
                    Listenable listenable = (Listenable) arg;
                    // The tint is merged before the invalidator runs, so the callback sees the
                    // updated group.
                    group.mergeChildTint(listenable);
                    Function1 callback2 = group.invalidator;
                    if (callback2 != null) {
                        callback2.invoke(listenable);
                    }
                    return unit;
                }
                case 5:
                {
                    HttpClientEngine clientScope = (HttpClientEngine) payload;
                    Throwable cause = (Throwable) arg;
                    // Each completion decrements a per-engine count, and only the call that takes
                    // it to zero or below closes or cancels the engine. With two holders, the
                    // first call goes from 2 to 1 and does nothing; the second goes from 1 to 0
                    // and acts.
                    if (ClientScopeRefs.refCount.decrementAndGet(clientScope) <= 0) {
                        if (cause == null) {
                            clientScope.close();
                        } else {
                            // A cancellation cause is passed on as is. Any other cause is wrapped
                            // by ExceptionFactory.create with the message "Client scope is
                            // canceled" and used as the cancellation exception.
                            Object cancellation = cause instanceof CancellationException ? (CancellationException) cause : null;
                            if (cancellation == null) {
                                cancellation = ExceptionFactory.create("Client scope is canceled", cause);
                            }
                            CoroutineUtils.cancel(clientScope, (CancellationException) cancellation);
                        }
                    }
                    return unit;
                }
                case 6:
                {
                    HttpClientPlugin plugin = (HttpClientPlugin) payload;
                    HttpClient handle = (HttpClient) arg;
                    handle.getClass();
                    // The registry of installed plugins is created on first use and kept in the
                    // client's attributes, so later installs add to the same registry.
                    Attributes registry = (Attributes) handle.getAttributes().computeIfAbsent(ApplicationPluginRegistryHolder.registry, new ByteConfig((byte) 14));
                    Object config = ((LinkedHashMap) ClientConfigs.pluginConfigurations(handle)).get(plugin.getKey());
                    // A plugin with no configuration entry throws NullPointerException here,
                    // before prepare runs.
                    config.getClass();
                    Object pluginData = plugin.prepare((Function1) config);
                    // The plugin is registered only after install returns, so an install that
                    // throws leaves no entry under its key.
                    plugin.install(pluginData, handle);
                    registry.put(plugin.getKey(), pluginData);
                    return unit;
                }
                case 7:
                {
                    CoroutineContext3 requestJob = (CoroutineContext3) payload;
                    Throwable cause = (Throwable) arg;
                    EngineLogger logger = EngineJobs.logger;
                    // A failed engine job fails the request with an "Engine failed" exception that
                    // wraps the cause, and logs only when error logging is enabled. A normal
                    // completion logs at info level and completes the request.
                    if (cause != null) {
                        if (ModifierFactory.isLogEnabled(logger)) {
                            logger.error("Cancelling request because engine Job failed with error", cause);
                        }
                        requestJob.fail(ExceptionFactory.create("Engine failed", cause));
                    } else {
                        logger.info("Cancelling request because engine Job completed");
                        requestJob.complete();
                    }
                    return unit;
                }
                case 8:
                {
                    DisposableHandle resource = (DisposableHandle) payload;
                    Throwable cause = (Throwable) arg;
                    // Kinds 8 to 11 run their cleanup for any cause, null included, and return
                    // Unit: 8 disposes the handle, 9 and 10 close the selector or socket, and 11
                    // completes the deferred.
                    resource.dispose();
                    return unit;
                }
                case 9:
                {
                    Closeable closeable = (SelectorManager) payload;
                    Throwable cause = (Throwable) arg;
                    closeable.close();
                    return unit;
                }
                case 10:
                {
                    Closeable closeable = (Socket) payload;
                    Throwable cause = (Throwable) arg;
                    closeable.close();
                    return unit;
                }
                case 11:
                {
                    CompletableDeferred completionJob = (CompletableDeferred) payload;
                    Throwable cause = (Throwable) arg;
                    // If the deferred is already complete, complete returns false and changes
                    // nothing.
                    completionJob.complete(null);
                    return unit;
                }
                case 12:
                {
                    Density scale = (Density) payload;
                    byte[] bArr = (byte[]) arg;
                    // Null-checks the bytes before any parser is created.
                    bArr.getClass();
                    DocumentBuilderFactory newInstance = DocumentBuilderFactory.newInstance();
                    newInstance.setNamespaceAware(true);
                    DocumentBuilder newDocumentBuilder = newInstance.newDocumentBuilder();
                    // external entities resolve to empty content instead of being loaded
                    newDocumentBuilder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
                    // Malformed XML makes parse throw a checked exception, which leaves invoke
                    // unchanged through the catch below.
                    Element documentElement = newDocumentBuilder.parse(new InputSource(byteArrayInputStream)).getDocumentElement();
                    documentElement.getClass();
                    ElementImpl element = new ElementImpl(documentElement);
                    scale.getClass();
                    ParseState parseState = new ParseState((byte) 0);
                    // Width and height are converted through parseDimension with the density
                    // payload. The viewport sizes are read as plain floats: a missing
                    // viewportWidth gives 0, and a value such as "24" gives 24.0f. A non-numeric
                    // value makes Float.parseFloat throw NumberFormatException.
                    float parseDimension = AppUtils2.parseDimension(Processor.getAttribute(element, "width"), scale);
                    float parseDimension2 = AppUtils2.parseDimension(Processor.getAttribute(element, "height"), scale);
                    String attribute = Processor.getAttribute(element, "viewportWidth");
                    float parseFloat = attribute != null ? Float.parseFloat(attribute) : 0.0f;
                    String attribute2 = Processor.getAttribute(element, "viewportHeight");
                    boolean areEqual = CompareHelper.equal(Processor.getAttribute(element, "autoMirrored"), "true");
                    if (attribute2 != null) {
                        fMask2 = Float.parseFloat(attribute2);
                    }
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(parseDimension, parseDimension2, parseFloat, fMask2, 0, 0, areEqual, 97);
                    // Children must be added to the builder before build is called. build then
                    // produces the image that is wrapped in VectorImage.
                    Processor.parseChildren(element, imageVectorBuilder, parseState);
                    return new VectorImage(imageVectorBuilder.build());
                }
                case 13:
                {
                    SyncGate gate = (SyncGate) payload;
                    ConnectionLease lease = (ConnectionLease) arg;
                    // An open input connection on the lease is closed and cleared before the lease
                    // is removed from the queue.
                    InputConnection connection = lease.connection;
                    if (connection != null) {
                        connection.closeConnection();
                        lease.connection = null;
                    }
                    NodeStack nodeStack = gate.queue;
                    Object[] items = nodeStack.elements;
                    // Linear search of the queue for the lease. When no entry matches, the index
                    // ends as -1 and nothing is removed.
                    int index = 0;
                    int count = nodeStack.size;
                    while (true) {
                        if (index >= count) {
                            index = -1;
                            break;
                        }
                        if (CompareHelper.equal((WeakReference) items[index], lease)) {
                            break;
                        }
                        index++;
                    }
                    if (index >= 0) {
                        nodeStack.removeAt(index);
                    }
                    // The result holder runs whenever the queue is empty after this step, even
                    // when the lease was not found in it.
                    if (nodeStack.size == 0) {
                        gate.resultHolder.invoke();
                    }
                    return unit;
                }
                case 14:
                {
                    TooltipState owner = (TooltipState) payload;
                    DisposableEffectScope clickEvent = (DisposableEffectScope) arg;
                    // Kinds 14, 15 and 20 each return a DisposeAction over the payload, differing
                    // only in the variant byte (7, 9 or 11). The effect scope argument is only
                    // cast.
                    return new DisposeAction((byte) 7, owner);
                }
                case 15:
                {
                    Transition source = (Transition) payload;
                    DisposableEffectScope clickEvent2 = (DisposableEffectScope) arg;
                    return new DisposeAction((byte) 9, source);
                }
                case 16:
                {
                    ((Integer) arg).getClass();
                    return payload;
                }
                case 17:
                {
                    SaveableStateRegistry predicate = (SaveableStateRegistry) payload;
                    // With no registry, every value counts as saveable.
                    return predicate != null ? predicate.canBeSaved(arg) : true;
                }
                case 18:
                {
                    UpdateController controller = (UpdateController) payload;
                    ((LifecycleResumePauseEffectScope) arg).getClass();
                    // Reading changelogText and clearing it before acting means the pending text
                    // is handled on one resume only; later resumes find null.
                    String pending = controller.changelogText;
                    if (pending != null) {
                        controller.changelogText = null;
                        Context context = AppContextHolder.context;
                        if (context == null) {
                            CompareHelper.throwUninitialized("context");
                            throw null;
                        }
                        // When the app may request package installs, the text goes to
                        // launchInstaller. Otherwise a coroutine is launched in the controller's
                        // scope instead.
                        if (context.getPackageManager().canRequestPackageInstalls()) {
                            controller.launchInstaller(pending);
                        } else {
                            BuildersKt3.launch(controller.scope, null, null, new StringResourceLoader(2, null, (byte) 9), 3);
                        }
                        return new ResumeResult();
                    }
                    return new ResumeResult();
                }
                case 19:
                {
                    return ((IndexedLookup) payload).valueAt((Integer) arg);
                }
                case 20:
                {
                    Dialog dialog = (Dialog) payload;
                    DisposableEffectScope clickEvent3 = (DisposableEffectScope) arg;
                    // The dialog is shown as soon as the effect starts.
                    dialog.show();
                    return new DisposeAction((byte) 11, dialog);
                }
                case 21:
                {
                    MultipartEvent.MultipartPart holder = (MultipartEvent.MultipartPart) payload;
                    Throwable cause = (Throwable) arg;
                    // Headers are released only on normal completion, and only when the headers
                    // job has completed normally. A job that is still incomplete fails, and a job
                    // that ended with an exception throws that exception's cause. With a non-null
                    // cause, nothing is released.
                    if (cause == null) {
                        Object state = ((JobSupport) holder.getHeaders()).getState$kotlinx_coroutines_core();
                        if (state instanceof Incomplete) {
                            Assertions.fail("This job has not completed yet");
                            throw null;
                        } else if (state instanceof CompletedExceptionally) {
                            throw ((CompletedExceptionally) state).cause;
                        } else {
                            ((HttpHeadersMap) ModifierFactory.unboxState(state)).release();
                        }
                    }
                    return unit;
                }
                case 22:
                {
                    Mutex mutex = (Mutex) payload;
                    Throwable cause = (Throwable) arg;
                    // Unlocks with a null owner whatever the cause. In kotlinx.coroutines,
                    // unlocking a mutex that is not locked throws IllegalStateException.
                    mutex.unlock(null);
                    return unit;
                }
                case 23:
                {
                    ((Consumer) payload).accept((ListEntry) arg);
                    // Returns true for every entry, after the consumer has received it.
                    return Boolean.TRUE;
                }
                case 24:
                {
                    Function1 handler = (Function1) payload;
                    HostInfo hostInfo = (HostInfo) arg;
                    // A null host throws here, before any coroutine starts. Otherwise the handler
                    // runs later inside SessionController.scope, not during this call.
                    hostInfo.getClass();
                    BuildersKt3.launch(SessionController.scope, null, null, new MultiTaskCoroutine(handler, hostInfo, null, (byte) 6), 3);
                    return unit;
                }
                case 25:
                {
                    PdfFileDao_Impl dao = (PdfFileDao_Impl) payload;
                    Database database = (Database) arg;
                    database.getClass();
                    // Reads every row of pdf_files, sorted by filename ascending. Column positions
                    // are resolved once before the loop, so a missing column throws before any row
                    // is read.
                    DbCursor query = database.query("SELECT * FROM pdf_files ORDER BY filename ASC");
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "filename");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "filePath");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "totalPages");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "orientation");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "width");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "height");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "title");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "author");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "composer");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "key");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "tempo");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "genre");
                        int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "difficulty");
                        int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "docInfoReadAt");
                        int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "scoreAnalyzedAt");
                        int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                        int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
                        ArrayList arrayList = new ArrayList<>();
                        while (query.moveToNext()) {
                            String string = query.getString(columnIndexOrThrow);
                            String string2 = query.getString(columnIndexOrThrow2);
                            String string3 = query.getString(columnIndexOrThrow3);
                            // totalPages, and difficulty below, are read as long and narrowed to
                            // int, which keeps only the low 32 bits.
                            int totalPages = (int) query.getLong(columnIndexOrThrow4);
                            String string4 = query.getString(columnIndexOrThrow5);
                            TypeConverters body = dao.converters;
                            // orientation must be non-null and exactly match an Orientation2
                            // constant name; otherwise valueOf throws IllegalArgumentException and
                            // the whole read fails.
                            string4.getClass();
                            Orientation2 valueOf = Orientation2.valueOf(string4);
                            float f = (float) query.getDouble(columnIndexOrThrow6);
                            float f2 = (float) query.getDouble(columnIndexOrThrow7);
                            // Nullable columns are checked with isNull first, so an SQL NULL
                            // becomes a Java null rather than 0 or an empty value. width, height,
                            // createdAt and updatedAt are read without that check.
                            String string5 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                            String string6 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                            String string7 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                            String string8 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                            String string9 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                            String string10 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                            Integer valueOf2 = query.isNull(columnIndexOrThrow14) ? null : Integer.valueOf((int) query.getLong(columnIndexOrThrow14));
                            Long valueOf3 = query.isNull(columnIndexOrThrow15) ? null : Long.valueOf(query.getLong(columnIndexOrThrow15));
                            Long valueOf4 = query.isNull(columnIndexOrThrow16) ? null : Long.valueOf(query.getLong(columnIndexOrThrow16));
                            long j = query.getLong(columnIndexOrThrow17);
                            long j2 = query.getLong(columnIndexOrThrow18);
                            arrayList.add(new PdfFileInfo(string, string2, string3, totalPages, valueOf, f, f2, string5, string6, string7, string8, string9, string10, valueOf2, valueOf3, valueOf4, j, j2));
                        }
                        return arrayList;
                    } finally {
                        // The cursor is closed both on the normal return and when a row or column
                        // lookup throws.
                        query.close();
                    }
                }
                case 26:
                {
                    Outcome od = (Outcome) payload;
                    int outcome = (Integer) arg;
                    // Joins the code and the label of the entry at the same index as "code:
                    // label".
                    return od.code(outcome) + ": " + od.at(outcome).label();
                }
                case 27:
                {
                    ProgressValue progress = (ProgressValue) payload;
                    SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) arg;
                    // Sets progress semantics only for values above 0, with a range from 0 to 1. A
                    // value of 0 or less sets nothing.
                    if (progress.value() > 0.0f) {
                        Events.emit(event, new ProgressInfo(progress.value(), 0, new FloatInterval(0.0f, 1.0f)));
                    }
                    return unit;
                }
                case 28:
                {
                    ChannelCancellation cancellation = (ChannelCancellation) payload;
                    Throwable cause = (Throwable) arg;
                    if (cause != null) {
                        // A cancellation cause is used as is. Any other cause is wrapped, keeping
                        // its message, or "Channel was cancelled" when it has none.
                        Object newThrowable = cause instanceof CancellationException ? (CancellationException) cause : null;
                        if (newThrowable == null) {
                            String message = cause.getMessage();
                            if (message == null) {
                                message = "Channel was cancelled";
                            }
                            newThrowable = ExceptionFactory.create(message, cause);
                        }
                        // Only the first non-null cause is stored and closes the channel; later
                        // calls find the cause already set and do nothing. A null cause does
                        // nothing at all.
                        if (cancellation.cause == null) {
                            cancellation.cause = new ClosedCause((CancellationException) newThrowable);
                            cancellation.channel.close();
                        }
                    }
                    return unit;
                }
                default:
                {
                    // Recomposer.readObserverOf(composition): a snapshot read is recorded on the composition.
                    ((ControlledComposition) payload).recordReadOf(arg);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked ones from the XML parser, is rethrown unchanged
            // rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged through invoke, which declares none
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, and the cast is erased, so the
        // original throwable escapes as it is. The RuntimeException return type only lets the
        // caller write `throw`, and no value is ever returned.
        throw (T) thrown;
    }
}
