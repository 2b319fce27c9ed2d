/*
 * Implements many unrelated one-argument callbacks in one Function1, picked by the kind byte; each
 * case casts the captured alpha and beta and the call argument to types fixed for that case. The
 * cases cover database queries and writes, Compose drawing, placement and state updates, host-list
 * filtering, a printf-style specifier expander, preference saves, and coroutine launches. kind
 * must match what alpha and beta actually hold, otherwise the casts throw ClassCastException. Kind
 * 25 and any value above 28 reach the default placement branch. Any throwable leaves invoke
 * unchanged through sneakyThrow.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.foundation.gestures.Orientation;

import android.util.Log;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.text.MatchResult;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.layout.Placeable;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import io.ktor.server.application.Application;
import io.ktor.server.application.DefaultApplicationEventsKt;
import io.ktor.server.engine.EmbeddedServer;
import io.ktor.server.engine.ShutdownHookJvmKt;

public final class SwitchLambda implements Function1 {
    public final byte kind;
    public final Object alpha;
    public final Object beta;

    public SwitchLambda(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.alpha = obj;
        this.beta = obj2;
    }

    /**
     * The first argument is ignored; this otherwise matches the three-argument constructor.
     */
    public SwitchLambda(Object unused, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.alpha = obj;
        this.beta = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    KeyedList list = (KeyedList) this.alpha;
                    Source key = (Source) this.beta;
                    // Pairs the argument with the captured Source key and appends it to the list's
                    // _items.
                    list._items.add(new KeyedValue(obj, key));
                    return Unit.INSTANCE;
                }
                case 1: {
                    String message = (String) this.alpha;
                    NotesEditorController executor = (NotesEditorController) this.beta;
                    Exception e = (Exception) obj;
                    // getClass() works as a null check: a null argument throws
                    // NullPointerException here instead of further on.
                    e.getClass();
                    String msg = "메모 저장 실패: " + message;
                    try {
                        // If Log.e throws a RuntimeException, as it can outside an Android
                        // runtime, the message goes to standard output instead.
                        Log.e("NotesController", msg, e);
                    } catch (RuntimeException unused) {
                        System.out.println((Object) StringConcat.of("E/NotesController: ", msg, " — " + e));
                    }
                    CoroutineScope scopeHandle = (CoroutineScope) executor.scope;
                    CoroutineDispatcher defaultDispatcher = DispatcherDefaults.defaultSet;
                    // After logging, a SuspendDispatch of kind 4 is launched on the main
                    // dispatcher in the controller's scope.
                    Coroutines.launch(scopeHandle, DispatcherDefaults.main, null, new SuspendDispatch(executor, null, (byte) 4), 2);
                    return Unit.INSTANCE;
                }
                case 2: {
                    PageShape page = (PageShape) this.alpha;
                    Placeable drawable = (Placeable) this.beta;
                    Canvas2 canvas = new Canvas2((Placeable.PlacementScope) obj);
                    boolean filled = page.filled;
                    float start = page.startOffset;
                    // page.filled chooses filled or outlined drawing; both get the start and end
                    // offsets converted to pixels.
                    if (filled) {
                        Canvas2.drawFilled(canvas, drawable, canvas.toPx(start), canvas.toPx(page.endOffset));
                    } else {
                        Canvas2.drawOutlined(canvas, drawable, canvas.toPx(start), canvas.toPx(page.endOffset));
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    String name = (String) this.alpha;
                    Ref.ObjectRef discovery = (Ref.ObjectRef) this.beta;
                    HostInfo old = (HostInfo) obj;
                    old.getClass();
                    // Works as a name-matching predicate; each match is also stored in
                    // discovery.element, so after several matches the last one remains.
                    boolean isPartner = old.name.equals(name);
                    if (isPartner) {
                        discovery.element = old;
                    }
                    return Boolean.valueOf(isPartner);
                }
                case 4: {
                    Set linkedHashSet = (LinkedHashSet) this.alpha;
                    Function1 block = (Function1) this.beta;
                    HostInfo hostInfo = (HostInfo) obj;
                    // Deduplicates by the "address:port" string: the second time the same address
                    // and port 80 are seen, add returns false and block is skipped. The case
                    // returns false every time.
                    if (linkedHashSet.add(hostInfo.address + ":" + hostInfo.port)) {
                        block.invoke(hostInfo);
                    }
                    return Boolean.FALSE;
                }
                case 5: {
                    ClientListener preferenceOWner = (ClientListener) this.alpha;
                    ProcessorState reportSink = (ProcessorState) this.beta;
                    DisposableEffectScope result = (DisposableEffectScope) obj;
                    result.getClass();
                    // Sets the shared static listener as a side effect before the screen checks.
                    SessionController.listener = preferenceOWner;
                    ViewerController screenConfig = reportSink.channelSource;
                    Counter counter = reportSink.queue;
                    // The partner and main screen checks are independent, so a screen that passes
                    // both both starts the SYNC spread and bumps the counter.
                    if (screenConfig.isPartnerScreen()) {
                        ProcessorState.launchSpread(reportSink, SelectMode.SYNC);
                    }
                    if (screenConfig.isMainScreen()) {
                        counter.set(counter.get() + 1);
                    }
                    // The returned RelayListener is built from the effect scope and the listener.
                    return new RelayListener(result, preferenceOWner, (byte) 1);
                }
                case 6: {
                    SnapshotStateList snapshotStateList = (SnapshotStateList) this.alpha;
                    ScorePart scorePart = (ScorePart) this.beta;
                    // true adds the staff index to the list and false removes it.
                    if (((Boolean) obj).booleanValue()) {
                        snapshotStateList.add(scorePart.staffIndex);
                    } else {
                        snapshotStateList.remove(scorePart.staffIndex);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    String filePath = (String) this.alpha;
                    PdfFileDao_Impl converter = (PdfFileDao_Impl) this.beta;
                    Database db = (Database) obj;
                    db.getClass();
                    // Looks up a file by path and reads at most the first row; with no row, null
                    // is returned.
                    DbCursor query = db.query("SELECT * FROM pdf_files WHERE filePath = ?");
                    PdfFileInfo pdfFileInfo;
                    try {
                        query.bindText(1, filePath);
                        int columnIndex = CursorUtil.getColumnIndex(query, "id");
                        int columnIndex2 = CursorUtil.getColumnIndex(query, "filename");
                        int columnIndex3 = CursorUtil.getColumnIndex(query, "filePath");
                        int columnIndex4 = CursorUtil.getColumnIndex(query, "totalPages");
                        int columnIndex5 = CursorUtil.getColumnIndex(query, "orientation");
                        int columnIndex6 = CursorUtil.getColumnIndex(query, "width");
                        int columnIndex7 = CursorUtil.getColumnIndex(query, "height");
                        int columnIndex8 = CursorUtil.getColumnIndex(query, "title");
                        int columnIndex9 = CursorUtil.getColumnIndex(query, "author");
                        int columnIndex10 = CursorUtil.getColumnIndex(query, "composer");
                        int columnIndex11 = CursorUtil.getColumnIndex(query, "key");
                        int columnIndex12 = CursorUtil.getColumnIndex(query, "tempo");
                        int columnIndex13 = CursorUtil.getColumnIndex(query, "genre");
                        int columnIndex14 = CursorUtil.getColumnIndex(query, "difficulty");
                        int columnIndex15 = CursorUtil.getColumnIndex(query, "docInfoReadAt");
                        int columnIndex16 = CursorUtil.getColumnIndex(query, "scoreAnalyzedAt");
                        int columnIndex17 = CursorUtil.getColumnIndex(query, "createdAt");
                        int columnIndex18 = CursorUtil.getColumnIndex(query, "updatedAt");
                        // step() returns false when no row matches, and that leads to the null
                        // result.
                        if (query.step()) {
                            String id = query.getString(columnIndex);
                            String filename = query.getString(columnIndex2);
                            String path = query.getString(columnIndex3);
                            int totalPages = (int) query.getLong(columnIndex4);
                            String orientationName = query.getString(columnIndex5);
                            TypeConverters converters = converter.converters;
                            orientationName.getClass();
                            // valueOf throws IllegalArgumentException for a stored name with no
                            // matching constant; a null name is caught by the getClass check just
                            // before.
                            Orientation2 orientation = Orientation2.valueOf(orientationName);
                            // Nullable columns become null when SQL NULL; width and height narrow
                            // from double to float; createdAt and updatedAt are read as non-null
                            // longs.
                            pdfFileInfo = new PdfFileInfo(id, filename, path, totalPages, orientation, (float) query.getDouble(columnIndex6), (float) query.getDouble(columnIndex7), query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.isNull(columnIndex10) ? null : query.getString(columnIndex10), query.isNull(columnIndex11) ? null : query.getString(columnIndex11), query.isNull(columnIndex12) ? null : query.getString(columnIndex12), query.isNull(columnIndex13) ? null : query.getString(columnIndex13), query.isNull(columnIndex14) ? null : Integer.valueOf((int) query.getLong(columnIndex14)), query.isNull(columnIndex15) ? null : Long.valueOf(query.getLong(columnIndex15)), query.isNull(columnIndex16) ? null : Long.valueOf(query.getLong(columnIndex16)), query.getLong(columnIndex17), query.getLong(columnIndex18));
                        } else {
                            pdfFileInfo = null;
                        }
                    } finally {
                        // The cursor is closed even when reading or mapping throws.
                        query.close();
                    }
                    return pdfFileInfo;
                }
                case 8: {
                    Long timestamp = (Long) this.alpha;
                    String fileId = (String) this.beta;
                    Database db2 = (Database) obj;
                    db2.getClass();
                    DbCursor query2 = db2.query("UPDATE pdf_files SET scoreAnalyzedAt = ? WHERE id = ?");
                    try {
                        // Binds the timestamp and fileId to the statement's two placeholders
                        // before it is executed with step().
                        query2.bindLong(timestamp, 1);
                        query2.bindText(2, fileId);
                        query2.step();
                        return Unit.INSTANCE;
                    } finally {
                        // This finally still closes the statement after the return inside the try.
                        query2.close();
                    }
                }
                case 9: {
                    ValueHolder2 colorState = (ValueHolder2) this.alpha;
                    ValueHolder2 widthState = (ValueHolder2) this.beta;
                    DocumentContext options = new DocumentContext((DrawScope) obj);
                    // Example: at density 2, strokeWidthPx is 4 and f2 is 2, so the first line's
                    // offset is toPx(Spacing.BORDER / 2) - 2.
                    float strokeWidthPx = options.toPx(2.0F);
                    long lineColor = ((ColorComponents) colorState.getValue()).value;
                    float px = options.toPx(Spacing.BORDER / 2.0F);
                    float f2 = strokeWidthPx / 2.0f;
                    DocumentContext.draw(options, lineColor, px - f2, 0L, new StrokeStyle(strokeWidthPx, 0.0F, 0, 0, null, 30), 108);
                    // The second draw, with FillStyle, happens only when the width state is above
                    // 0 dp; its offset also subtracts half the stroke width.
                    if (DpUtils.compare(((DpUtils) widthState.getValue()).value, 0.0F) > 0) {
                        DocumentContext.draw(options, ((ColorComponents) colorState.getValue()).value, options.toPx(((DpUtils) widthState.getValue()).value) - f2, 0L, FillStyle.INSTANCE, 108);
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    MutableState entry = (MutableState) this.alpha;
                    MapScope caller = (MapScope) this.beta;
                    // The state is updated first; the optional caller then gets the same value.
                    entry.setValue(obj);
                    if (caller != null) {
                        caller.accept(obj);
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    ContentState dispatcher = (ContentState) this.alpha;
                    Throwable cause = (Throwable) this.beta;
                    Throwable closeException = (Throwable) obj;
                    // Both fields are written under the lock, so readers holding the lock see
                    // error and the ShutDown state together.
                    synchronized (dispatcher.lock) {
                        Throwable failure = null;
                        if (cause != null) {
                            // A close exception is added as suppressed to cause unless it is a
                            // CancellationException. When cause is null, error becomes null
                            // whatever the close exception is.
                            if (closeException != null && !(closeException instanceof CancellationException)) {
                                DelayUtils.addSuppressed(cause, closeException);
                            }
                            failure = cause;
                        }
                        dispatcher.error = failure;
                        // The state becomes ShutDown in every path through this case.
                        dispatcher.stateHolder.set(WorkerState.ShutDown);
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    ScoreMeasureDao_Impl skText = (ScoreMeasureDao_Impl) this.alpha;
                    List inputs = (List) this.beta;
                    Database db3 = (Database) obj;
                    db3.getClass();
                    // Writes every element of the captured list through the DAO's writer on the
                    // given database.
                    skText.writer.writeAll(db3, inputs);
                    return Unit.INSTANCE;
                }
                case 13: {
                    ScoreStaveDao_Impl documentWriter = (ScoreStaveDao_Impl) this.alpha;
                    List values = (List) this.beta;
                    Database db4 = (Database) obj;
                    db4.getClass();
                    // Same as kind 12, but for stave rows.
                    documentWriter.writer.writeAll(db4, values);
                    return Unit.INSTANCE;
                }
                case 14: {
                    ScaleState scaleState = (ScaleState) this.alpha;
                    DragState dragState = (DragState) this.beta;
                    DragEvent event = (DragEvent) obj;
                    // A reversed event multiplies the delta by -1 before it is applied.
                    float sign = event.reversed ? -1.0F : 1.0F;
                    long delta = event.delta;
                    // Horizontal and the other orientations pass different selector flags (1 or 2)
                    // with 0.0F to OffsetMath.copy before scaling.
                    scaleState.apply(OffsetMath.times(sign, dragState.orientation == Orientation.Horizontal ? OffsetMath.copy(delta, 0.0F, 1) : OffsetMath.copy(delta, 0.0F, 2)), 1);
                    return Unit.INSTANCE;
                }
                case 15: {
                    ItemUpdater updater = (ItemUpdater) this.alpha;
                    Object item = this.beta;
                    Database db5 = (Database) obj;
                    db5.getClass();
                    // Updates the single captured item through the DAO's writer.
                    updater.writer.update(db5, item);
                    return Unit.INSTANCE;
                }
                case 16: {
                    ScoreViewModel viewModel = (ScoreViewModel) this.alpha;
                    List orientations = (List) this.beta;
                    int index = ((Integer) obj).intValue();
                    Lifecycle lifecycleHolder = viewModel.lifecycle;
                    // An index outside the list throws IndexOutOfBoundsException before anything
                    // is saved.
                    String value = (String) orientations.get(index);
                    lifecycleHolder.getClass();
                    value.getClass();
                    // Stores the chosen value under "phone_orientation", then onSave runs.
                    lifecycleHolder.prefs.putString("phone_orientation", value);
                    viewModel.onSave.invoke();
                    return Unit.INSTANCE;
                }
                case 17: {
                    LanguageEntries items = (LanguageEntries) this.alpha;
                    ScoreViewModel viewModel = (ScoreViewModel) this.beta;
                    int index2 = ((Integer) obj).intValue();
                    VoiceLanguage.Companion companion = VoiceLanguage.Companion;
                    AppLanguage appLanguage = (AppLanguage) items.get(index2);
                    companion.getClass();
                    appLanguage.getClass();
                    // FOLLOW_APP stores null for "voice_language"; any other language stores its
                    // getValue().
                    PreferenceStore.open("pdf_viewer_prefs").putString("voice_language", appLanguage == AppLanguage.FOLLOW_APP ? null : appLanguage.getValue());
                    viewModel.onSave.invoke();
                    return Unit.INSTANCE;
                }
                case 18: {
                    CoroutineScopeOwner scope = (CoroutineScopeOwner) this.alpha;
                    StateHolder state = (StateHolder) this.beta;
                    String action = (String) obj;
                    action.getClass();
                    // Launches an ActionTask carrying the action string and the state in the
                    // captured scope.
                    Coroutines.launch(scope, null, null, new ActionTask(action, state, null, (byte) 8), 3);
                    return Unit.INSTANCE;
                }
                case 19: {
                    EmbeddedServer lock = (EmbeddedServer) this.alpha;
                    ResultHolder2 holder = (ResultHolder2) this.beta;
                    ((Application) obj).getClass();
                    boolean enabled = ShutdownHookJvmKt.getSHUTDOWN_HOOK_ENABLED();
                    ShutdownHook hook = new ShutdownHook(holder);
                    // The same ShutdownHook is subscribed to the ApplicationStopping event and
                    // then registered as a JVM shutdown hook.
                    lock.getMonitor().subscribe(DefaultApplicationEventsKt.getApplicationStopping(), new TaskRunner((byte) 13, hook));
                    Runtime.getRuntime().addShutdownHook(hook);
                    return Unit.INSTANCE;
                }
                case 20: {
                    Placeable drawable2 = (Placeable) this.alpha;
                    PackedLongValue alignment = (PackedLongValue) this.beta;
                    // Draws the placeable at the alignment's packed offset.
                    Canvas2.drawInto((Canvas2) obj, drawable2, alignment.value);
                    return Unit.INSTANCE;
                }
                case 21: {
                    IntBox cursor = (IntBox) this.alpha;
                    List args = (List) this.beta;
                    MatchResult match = (MatchResult) obj;
                    match.getClass();
                    // Expands one format specifier; groups 1 to 4 are read as explicit index,
                    // flags, width and conversion.
                    String str4 = (String) match.getGroupValues().get(1);
                    String str5 = (String) match.getGroupValues().get(2);
                    String str6 = (String) match.getGroupValues().get(3);
                    String str7 = (String) match.getGroupValues().get(4);
                    String str8 = "%";
                    // A "%" conversion gives a literal "%".
                    if (!CompareHelper.equal(str7, "%")) {
                        int argIndex;
                        // An explicit index is 1-based and leaves cursor unchanged, so "2" selects
                        // args[1]. Without one, cursor supplies the index and then advances.
                        if (str4.length() > 0) {
                            argIndex = Integer.parseInt(str4) - 1;
                        } else {
                            argIndex = cursor.value++;
                        }
                        // An index outside the list, including "0" which becomes -1, leaves the
                        // original specifier text in the output.
                        if (argIndex >= 0 && argIndex < args.size()) {
                            Object arg = args.get(argIndex);
                            if (CompareHelper.equal(str7, "d")) {
                                // For "d", Numbers are truncated through longValue: 3.9 gives "3".
                                if (arg instanceof Number) {
                                    str8 = String.valueOf(((Number) arg).longValue());
                                } else {
                                    str8 = String.valueOf(arg);
                                }
                            } else if (arg == null) {
                                str8 = "null";
                            } else {
                                String string = arg.toString();
                                if (string != null) {
                                    str8 = string;
                                } else {
                                    str8 = "null";
                                }
                            }
                            Integer intOrNull = StringHelpers.toIntOrNull(10, str6);
                            // A width group that is not an integer becomes 0, so no padding is
                            // applied.
                            int intValue = intOrNull != null ? intOrNull.intValue() : 0;
                            if (str8.length() < intValue) {
                                // Zero padding applies only with flags present and conversion "d",
                                // and keeps the minus sign in front: "-5" at width 4 becomes "-" +
                                // padStart("5", 3, '0') = "-005". Otherwise spaces pad on the
                                // left.
                                if (str5.length() > 0 && CompareHelper.equal(str7, "d") && StringUtils.startsWith(str8, "-", false)) {
                                    str8 = StringConcat.concat("-", StringUtils2.padStart(StringUtils2.drop(1, str8), intValue - 1, '0'));
                                } else if (str5.length() > 0 && CompareHelper.equal(str7, "d")) {
                                    str8 = StringUtils2.padStart(str8, intValue, '0');
                                } else {
                                    str8 = StringUtils2.padStart(str8, intValue, ' ');
                                }
                            }
                        } else {
                            str8 = match.getValue();
                            str8.getClass();
                        }
                    }
                    return str8;
                }
                case 22: {
                    ValueHolder2 scaleValue = (ValueHolder2) this.alpha;
                    MutableState currentSize = (MutableState) this.beta;
                    PackedSize size = (PackedSize) obj;
                    float scale = ((Number) scaleValue.getValue()).floatValue();
                    // The high 32 bits hold the width float and the low 32 bits the height. A 100
                    // by 50 size with scale 2 gives 200 by 100.
                    float width = Float.intBitsToFloat((int) (size.packedValue >> 32)) * scale;
                    float height = Float.intBitsToFloat((int) (size.packedValue & 0xffffffffL)) * scale;
                    // The state is written only when width or height differs, so an unchanged
                    // scaled size triggers no state update.
                    if (Float.intBitsToFloat((int) (((PackedSize) currentSize.getValue()).packedValue >> 32)) != width
                            || Float.intBitsToFloat((int) (((PackedSize) currentSize.getValue()).packedValue & 0xffffffffL)) != height) {
                        // Repacks width into the high half and height into the low half; the mask
                        // keeps a negative height's bits out of the width half.
                        currentSize.setValue(new PackedSize((long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL));
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    ClockFactory factory = (ClockFactory) this.alpha;
                    ColorSource currentTime = (ColorSource) this.beta;
                    MeasureScope drawBehind = (MeasureScope) obj;
                    // Builds the outline from the current density and layout direction, then draws
                    // it through a kind-24 instance of this class.
                    Outline outline = factory.create(drawBehind.measureScope.density(), drawBehind.measureScope.getLayoutDirection(), drawBehind);
                    SwitchLambda drawOutline = new SwitchLambda(outline, currentTime, (byte) 24);
                    return drawBehind.measure(new ClickHandler((byte) 15, drawOutline));
                }
                case 24: {
                    Outline outline = (Outline) this.alpha;
                    ColorSource colorProvider = (ColorSource) this.beta;
                    // The color is read from colorProvider when drawing, not when the lambda is
                    // created.
                    PaintHelper.draw((DocumentContext) obj, outline, ((ColorComponents) colorProvider.value.get()).value);
                    return Unit.INSTANCE;
                }
                case 26: {
                    ChannelSource this_recording = (ChannelSource) this.alpha;
                    ChannelSource recording2 = (ChannelSource) this.beta;
                    ContentDrawScope drawWithContent = (ContentDrawScope) obj;
                    this_recording.get();
                    // Content is drawn when recording2 is null or currently true.
                    if (recording2 == null || ((Boolean) recording2.get()).booleanValue()) {
                        drawWithContent.drawContent();
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    LinkRange projection = (LinkRange) this.alpha;
                    Counter state2 = ((LinkStateObserver) this.beta).counter;
                    LinkStyleScope source = (LinkStyleScope) obj;
                    AbstractProvider abstractProvider = (AbstractProvider) projection.provider;
                    StyleSet provide = abstractProvider.provide();
                    SpanStyle spanStyle = provide != null ? provide.spanA : null;
                    SpanStyle spanB = null;
                    // Bits 1, 2 and 4 of the counter bring in spanB, spanC and spanD; each style
                    // is merged onto the result so far, and provide() is called again for each
                    // bit.
                    if ((state2.get() & 1) != 0) {
                        StyleSet provide2 = abstractProvider.provide();
                        if (provide2 != null) {
                            spanB = provide2.spanB;
                        }
                    }
                    if (spanStyle != null) {
                        spanB = spanStyle.merge(spanB);
                    }
                    SpanStyle spanC = null;
                    if ((state2.get() & 2) != 0) {
                        StyleSet provide3 = abstractProvider.provide();
                        if (provide3 != null) {
                            spanC = provide3.spanC;
                        }
                    }
                    if (spanB != null) {
                        spanC = spanB.merge(spanC);
                    }
                    SpanStyle spanD = null;
                    if ((state2.get() & 4) != 0) {
                        StyleSet provide4 = abstractProvider.provide();
                        if (provide4 != null) {
                            spanD = provide4.spanD;
                        }
                    }
                    // Example: counter 5 gives A.merge(B), then merge(null) since bit 2 is clear,
                    // then merge(D).
                    Object merged = spanC != null ? spanC.merge(spanD) : spanD;
                    Ref.BooleanRef sink = new Ref.BooleanRef();
                    source.result = source.source.subscribe(new LinkStyleReplace(sink, projection, merged, (byte) 23));
                    return Unit.INSTANCE;
                }
                case 28: {
                    AnchorSelection startAnchor = (AnchorSelection) this.alpha;
                    LinkRange textSpan = (LinkRange) this.beta;
                    Setter with = (Setter) obj;
                    Anchor captured = startAnchor.anchor;
                    MutableState observableState = startAnchor.state;
                    Anchored anchored = (Anchored) observableState.getValue();
                    Anchor current = null;
                    if (anchored != null) {
                        AnchorInfo info = anchored.info;
                        if (info != null) {
                            current = info.anchor;
                        }
                    }
                    LinkPath slice = null;
                    // A slice is built only when the anchor captured at creation still equals the
                    // state's current anchor.
                    if (CompareHelper.equal(captured, current)) {
                        Anchored anchored2 = (Anchored) observableState.getValue();
                        if (anchored2 != null) {
                            LayoutMetrics layoutMetrics = anchored2.layout;
                            LinkRange segment = AnchorSelection.findSegment(textSpan, anchored2);
                            if (segment != null) {
                                int end = segment.end;
                                int start = segment.start;
                                slice = anchored2.slice(start, end);
                                CharBox boundaryAt = anchored2.boundaryAt(start);
                                int last = end - 1;
                                CharBox boundaryAt2 = anchored2.boundaryAt(last);
                                // Example: segment 4 to 9 gives last = 8. If 4 and 8 are on one
                                // line, x is the smaller of their boundary x values; otherwise x
                                // is 0.
                                float x = layoutMetrics.lineOf(start) == layoutMetrics.lineOf(last) ? Math.min(boundaryAt2.x, boundaryAt.x) : 0.0F;
                                float y = boundaryAt.y;
                                // both packed coordinates are negated
                                slice.set(((long) Float.floatToRawIntBits(x) << 32
                                        | 0xffffffffL & Float.floatToRawIntBits(y)) ^ 0x8000000080000000L);
                            }
                        }
                    }
                    // The setter gets a new wrapper and is marked dirty only when a slice was
                    // produced.
                    if (slice != null) {
                        SpanWrapper spanWrapper = new SpanWrapper(slice);
                        with.update(spanWrapper);
                        with.setDirty(true);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    List drawLayers = (List) this.alpha;
                    List wrappers = (List) this.beta;
                    Placeable.PlacementScope canvas = (Placeable.PlacementScope) obj;
                    // A null layer list is skipped; each layer is placed at the offset packed in
                    // its pair.
                    if (drawLayers != null) {
                        int size = drawLayers.size();
                        for (int i = 0; i < size; i++) {
                            Pair layer = (Pair) drawLayers.get(i);
                            Canvas2.drawWithOffset(canvas, (Placeable) layer.first, ((PackedLongValue) layer.second).value);
                        }
                    }
                    if (wrappers != null) {
                        int size2 = wrappers.size();
                        for (int i = 0; i < size2; i++) {
                            Pair wrapper = (Pair) wrappers.get(i);
                            Placeable drawable2 = (Placeable) wrapper.first;
                            ChannelSource offset = (ChannelSource) wrapper.second;
                            // A wrapper with no ChannelSource is placed at offset 0; otherwise its
                            // offset is read when placing.
                            Canvas2.drawWithOffset(canvas, drawable2, offset == null ? 0L : ((PackedLongValue) offset.get()).value);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
