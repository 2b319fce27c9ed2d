/*
 * Three-argument callbacks that each capture one object and pick their behavior by kind: error and
 * completion handlers, a list-state builder, text-field selection handling, pointer tracking,
 * small composables, a layout measurer and a gesture modifier factory. Constructors store the
 * capture as given, and the (Job, OverloadMarker) form fixes kind 6 and keeps only the job.
 * Composable kinds decode the flags argument as bit 0 for skipping and (flags & 17) != 16 for
 * changed before doing any work, and kind 12 and above fall through to the viewer caption.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.MeasureScope;

public final class TaggedFunction implements TriFunction {
  public final byte kind;
  public final Object capture;

  public TaggedFunction(byte b, Object obj) {
    this.kind = b;
    this.capture = obj;
  }

  public TaggedFunction(Job job, OverloadMarker marker) {
    this.kind = (byte) 6;
    this.capture = job;
  }

  @Override
  public final Object apply(Object obj, Object obj2, Object obj3) {
    switch (this.kind) {
      case 0:
        TaskDispatcher taskDispatcher = (TaskDispatcher) this.capture;
        Throwable th = (Throwable) obj;
        taskDispatcher.invoke(th);
        return Unit.INSTANCE;
      case 1:
        MutableState stateHolder3 = (MutableState) this.capture;
        Iterable iterable = (List) obj;
        int intValue = ((Integer) obj2).intValue();
        Integer num = (Integer) obj3;
        iterable.getClass();
        // The list is iterated twice, once for the ordered keys and once for the map.
        ArrayList arrayList = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
          arrayList.add(((ListEntry) it.next()).key);
        }
        int capacity = MathHelpersKt.mapCapacity(CollectionSizesKt.collectionSizeOrDefault(iterable, 10));
        // The map starts with no fewer than 16 buckets and keeps entry order; a repeated key keeps
        // its last value in the map while the key list holds it twice.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity >= 16 ? capacity : 16);
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
          ListEntry entry = (ListEntry) it2.next();
          linkedHashMap.put(entry.key, entry.resolveValue());
        }
        // Publishes one new ListState holding the keys, the key-to-value map and the two extra
        // arguments as given.
        stateHolder3.setValue(new ListState(arrayList, linkedHashMap, intValue, num));
        return Unit.INSTANCE;
      case 2:
        TextFieldSemantics textFieldSemantics = (TextFieldSemantics) this.capture;
        int intValue2 = ((Integer) obj).intValue();
        int intValue3 = ((Integer) obj2).intValue();
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // When the flag is false both positions are translated through offsetMapping.toOriginal;
        // when it is true they are used as they are.
        if (!booleanValue) {
          intValue2 = textFieldSemantics.offsetMapping.toOriginal(intValue2);
        }
        int c = booleanValue ? intValue3 : textFieldSemantics.offsetMapping.toOriginal(intValue3);
        // Translation happens first, but a disabled field then rejects the request with no side
        // effects.
        if (!textFieldSemantics.enabled) {
          return Boolean.FALSE;
        }
        long selection = textFieldSemantics.value.selection;
        int unset = TextRangeDefaults.UNSET;
        // The selection is packed as start in the high and end in the low 32 bits.
        if (intValue2 == ((int) (selection >> 32)) && c == ((int) (selection & 4294967295L))) {
          // Requesting the current selection unchanged returns false; e.g. stored start 3 and end
          // 7 with a request of (3, 7).
          return Boolean.FALSE;
        }
        // Either end below zero or past the raw text length hides the toolbar and handles and
        // fails; e.g. with length 5, (2, 9) fails while (0, 5) passes.
        if (Math.min(intValue2, c) < 0 || Math.max(intValue2, c) > textFieldSemantics.value.text.raw.length()) {
          textFieldSemantics.selectionManager.setToolbarVisible(false);
          textFieldSemantics.selectionManager.setHandleState(HandleState.None);
          return Boolean.FALSE;
        }
        // Selection mode is entered only when the positions were translated and differ; otherwise
        // the toolbar and handles are hidden.
        if (!booleanValue && intValue2 != c) {
          textFieldSemantics.selectionManager.enterSelectionMode(true);
        } else {
          textFieldSemantics.selectionManager.setToolbarVisible(false);
          textFieldSemantics.selectionManager.setHandleState(HandleState.None);
        }
        // Emits a new value with the same text and the range packed from the two positions, then
        // reports success.
        textFieldSemantics.state.onValueChange.invoke(new BoxHolder(textFieldSemantics.value.text, JsonArrayFactory.pack(intValue2, c), null));
        return Boolean.TRUE;
      case 3:
        DragHandler dragHandler = (DragHandler) this.capture;
        PointerEvent previous = (PointerEvent) obj;
        PointerEvent current = (PointerEvent) obj2;
        DrawScope drawScope = (DrawScope) obj3;
        // Only the second event's position reaches the tracker; the first event and the draw scope
        // are not read.
        dragHandler.tracker.update(current.position, ActionUtil.DEFAULT);
        return Unit.INSTANCE;
      case 4:
        ComposableLambda composableLambda = (ComposableLambda) this.capture;
        ContentScope contentScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue4 = ((Integer) obj3).intValue();
        contentScope.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        // Runs the captured content with flags 0 when the check passes, otherwise skips the group.
        if (composerImpl.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
          composableLambda.invoke(composerImpl, 0);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 5:
        TriFunction triFunction = (TriFunction) this.capture;
        Object obj4 = (List) obj;
        ((Integer) obj2).intValue();
        ((Integer) obj3).intValue();
        obj4.getClass();
        // The inner function's result is dropped and Unit returned.
        triFunction.apply(obj4, obj2, obj3);
        return Unit.INSTANCE;
      case 6:
        Job job = (Job) this.capture;
        Throwable th2 = (Throwable) obj;
        Unit unit = (Unit) obj2;
        // The owner is cleared before release, so the job has no owner at the moment it is
        // released.
        Job.OWNER.set(job, null);
        job.release(null);
        return Unit.INSTANCE;
      case 7:
        PendingRequest pendingRequest = (PendingRequest) this.capture;
        Throwable th3 = (Throwable) obj;
        Unit unit2 = (Unit) obj2;
        // Disposes the request whatever the throwable, including null.
        pendingRequest.dispose();
        return Unit.INSTANCE;
      case 8:
        LabelModel labelModel = (LabelModel) this.capture;
        ItemScope itemScope = (ItemScope) obj;
        Composer composer2 = (Composer) obj2;
        int intValue6 = ((Integer) obj3).intValue();
        itemScope.getClass();
        ComposerImpl composerImpl2 = ComposerImpl.of(composer2);
        if (composerImpl2.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
          TextComposable.render(labelModel.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
        } else {
          composerImpl2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 9:
        OrientedLayoutNode orientedLayoutNode = (OrientedLayoutNode) this.capture;
        MeasureScope measureScope = (MeasureScope) obj;
        Drawable2 e = ((LayoutNode) obj2).measure(((ConstraintsValue) obj3).value);
        // When the isEqual check holds, the baseline value is half the child's width for a
        // vertical node and half its height otherwise, else roundToPx of the same value; e.g. a
        // vertical 120 by 40 child yields 60.
        Object valueOf = DpUtils.isEqual(Float.NaN, Float.NaN) ? orientedLayoutNode.orientation == Orientation.Vertical ? Integer.valueOf(e.width / 2) : Integer.valueOf(e.height / 2) : Integer.valueOf(measureScope.roundToPx(Float.NaN));
        int i2 = e.width;
        int i3 = e.height;
        Map singletonMap = Collections.singletonMap(AlignmentLines.BASELINE, valueOf);
        singletonMap.getClass();
        // The layout takes the child's measured size exactly, reports that single baseline line
        // and places the child through PlaceCallback.
        return measureScope.layout(i2, i3, singletonMap, new PlaceCallback(e, (byte) 8));
      case 10:
        LayoutConfig layoutConfig = (LayoutConfig) this.capture;
        Modifier modifier3 = (Modifier) obj;
        Composer composer3 = (Composer) obj2;
        ((Integer) obj3).getClass();
        ComposerImpl composerImpl3 = ComposerImpl.of(composer3);
        // The three rememberedValue reads below happen in a fixed order on every call, and the
        // group is closed by end(false) before returning.
        composerImpl3.startReplaceGroup(1980580247);
        Scale scale = (Scale) composerImpl3.consume(CompositionLocals.DENSITY);
        Object remembered = composerImpl3.rememberedValue();
        Object actionUtil = EmptyMarker.EMPTY;
        if (remembered == actionUtil) {
          // The packed-long state, starting at zero, is created once and kept across calls; both
          // callbacks below share it.
          remembered = AppUtils2.mutableState(new PackedLong(0L));
          composerImpl3.updateRememberedValue(remembered);
        }
        MutableState stateHolder32 = (MutableState) remembered;
        boolean configChanged = composerImpl3.changedInstance(layoutConfig);
        Object remembered2 = composerImpl3.rememberedValue();
        // Rebuilt when the config instance changes; the scale callback below is rebuilt when the
        // density value changes.
        if (configChanged || remembered2 == actionUtil) {
          remembered2 = new TaggedCallback(layoutConfig, stateHolder32, (byte) 10);
          composerImpl3.updateRememberedValue(remembered2);
        }
        ChannelSource channelSource = (ChannelSource) remembered2;
        boolean scaleChanged = composerImpl3.changed(scale);
        Object remembered3 = composerImpl3.rememberedValue();
        if (scaleChanged || remembered3 == actionUtil) {
          remembered3 = new ScaleCallback(scale, stateHolder32, (byte) 0);
          composerImpl3.updateRememberedValue(remembered3);
        }
        Function1 function1 = (Function1) remembered3;
        GestureConfig gestureConfig = GestureDefaults.CONFIG;
        // The gesture element is attached to the incoming modifier, and that combined modifier is
        // the return value.
        Modifier result = DelayUtils.attach(modifier3, new GestureElement(channelSource, function1));
        composerImpl3.end(false);
        return result;
      case 11:
        Message message = (Message) this.capture;
        AnimationScope animationScope = (AnimationScope) obj;
        Composer composer4 = (Composer) obj2;
        int intValue7 = ((Integer) obj3).intValue();
        animationScope.getClass();
        ComposerImpl composerImpl4 = ComposerImpl.of(composer4);
        if (composerImpl4.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
          String str = message != null ? message.text : null;
          // A null message or a null text shows as an empty string.
          if (str == null) {
            str = "";
          }
          long color = ColorComponents.WHITE;
          long fontSize = AppUtils.intToPackedLong(15);
          // Centered white text at size 15, with fixed padding, a 560 maximum width and a rounded
          // background; the trailing int arguments are passed through unchanged.
          TextComposable.render(str, AnimationUtils.paddingSymmetric(DelayUtils.background(Size.maxWidth(AnimationUtils.paddingEdges(MathUtils.align(PlatformGestureConstants.INSTANCE, MathUtils.CENTER), 24.0f, 0.0f, 24.0f, 48.0f, 2), 560.0f), MathUtils.color(3862049334L), Shapes.rounded(20.0f)), 18.0f, 10.0f), color, fontSize, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composerImpl4, 24960, 0, 261096);
        } else {
          composerImpl4.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        ViewerController viewerController = (ViewerController) this.capture;
        Function1 function12 = viewerController.onIndexChanged;
        AnimationScope animationScope2 = (AnimationScope) obj;
        Composer composer5 = (Composer) obj2;
        int intValue8 = ((Integer) obj3).intValue();
        animationScope2.getClass();
        ComposerImpl composerImpl5 = ComposerImpl.of(composer5);
        if (composerImpl5.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
          List list = viewerController.pagePaths;
          String prefix;
          // With more than one page the caption starts with a one-based counter; e.g. index 1 of 3
          // pages gives "[2/3] " before the mapped path.
          if (list.size() > 1) {
            int pageNumber = viewerController.getPageIndex() + 1;
            int size = list.size();
            String path = (String) function12.invoke(viewerController.getCurrentPagePath());
            prefix = StringJoin.concat(DbUtils.build("[", pageNumber, "/", size, "] "), path, " - ");
          } else {
            prefix = DbUtils.join((String) function12.invoke(viewerController.getCurrentPagePath()), " - ");
          }
          String label = prefix.concat(viewerController.getPageLabel()).concat(Coroutines.statusSuffix(viewerController, composerImpl5));
          long color2 = ColorComponents.WHITE;
          long fontSize2 = AppUtils.intToPackedLong(14);
          TextComposable.render(label, AnimationUtils.paddingSymmetric(DelayUtils.background(AnimationUtils.paddingAll(MathUtils.align(PlatformGestureConstants.INSTANCE, MathUtils.CENTER), 16.0f), MathUtils.color(2147483648L), Shapes.rounded(8.0f)), 12.0f, 6.0f), color2, fontSize2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl5, 24960, 0, 262120);
        } else {
          composerImpl5.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
  }
}
