/*
 * Bundles many unrelated one-argument functions behind one Function1 type, with the byte id fixed
 * at construction choosing the behaviour. The branches cover value extraction, file filters,
 * looking up text-processing activities, an animation keyframe schedule, semantics and drawing
 * helpers, routing path parsing and trace logging, and rebuilding saved values from lists. Cases
 * 19, 20 and 21 work together: the trace logger formats each matched route list with a case-19
 * instance, which formats each entry with a case-20 instance. Cases 23 and 24 leave the switch and
 * return obj, which case 24 has first replaced.
 */
package unnamed;

import io.ktor.server.routing.RoutingPathSegment;
import io.ktor.server.routing.RoutingResolveResult;
import io.ktor.server.routing.RoutingResolveTrace;
import io.ktor.server.routing.RoutingResolveTraceEntry;
import io.ktor.server.routing.RoutingPathSegmentKind;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.RoomDatabase;

public final class SwitchFunction3 implements Function1 {

    public final byte $id$;

    public SwitchFunction3(byte id) {
        this.$id$ = id;
    }

    /**
     * The RoomDatabase argument is ignored; this constructor only selects case 14.
     */
    public SwitchFunction3(RoomDatabase threadScope) {
        this.$id$ = 14;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id$) {
            case 0:
                KeyValue keyValue = (KeyValue) obj;
                keyValue.getClass();
                // Returns the value of the entry linked as next, not of the given entry. A missing
                // next entry fails with NullPointerException.
                return (Comparable) ((KeyValue) keyValue.next).value;
            case 1:
                // Turns a zero-based index into one-based text, so 0 becomes "1".
                return String.valueOf(((Integer) obj).intValue() + 1);
            case 2:
                // Cases 2 and 3 both accept a regular file whose stem equals "pdf" ignoring case.
                // Case 3 gives the same answer in a single expression.
                if (((PathFile) obj).isFile() && ((PathFile) obj).stem().equalsIgnoreCase("pdf")) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 3:
                return Boolean.valueOf(((PathFile) obj).isFile() && ((PathFile) obj).stem().equalsIgnoreCase("pdf"));
            case 4:
                // Cases 4 and 15 only cast the argument and return Unit, so a wrong type is the
                // only way they fail.
                Setter setter = (Setter) obj;
                return Unit.INSTANCE;
            case 5:
                WindowView windowView = (WindowView) obj;
                // Only views still attached to a window are refreshed; detached ones are left
                // alone.
                if (windowView.isAttachedToWindow()) {
                    windowView.refresh();
                }
                return Unit.INSTANCE;
            case 6:
                Context context = (Context) obj;
                // Queries every activity that handles the PROCESS_TEXT action for text/plain, with
                // no extra flags.
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                int size = queryIntentActivities.size();
                for (int i = 0; i < size; i++) {
                    Object obj2 = queryIntentActivities.get(i);
                    ResolveInfo resolveInfo = (ResolveInfo) obj2;
                    // Activities from this app are always kept. Another app's activity is kept
                    // only if it is exported and, when it declares a permission, this app holds it
                    // (checkSelfPermission returns 0, PERMISSION_GRANTED).
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    arrayList.add(obj2);
                }
                return arrayList;
            case 7:
                Schedule schedule = (Schedule) obj;
                // Builds a 6000-unit cycle of four 90-degree steps. Each angle is reached 300
                // units after the previous hold ends and then held for 1200. For example, 90 is
                // reached at 300 and held to 1500, then 180 is reached at 1800. Only the first
                // keyframe's mode is set to LINEAR.
                schedule.maxDelay = 6000;
                Float angle90 = 90.0f;
                schedule.entry(angle90, 300).mode = Speed.LINEAR;
                schedule.entry(angle90, 1500);
                Float angle180 = 180.0f;
                schedule.entry(angle180, 1800);
                schedule.entry(angle180, 3000);
                Float angle270 = 270.0f;
                schedule.entry(angle270, 3300);
                schedule.entry(angle270, 4500);
                Float angle360 = 360.0f;
                schedule.entry(angle360, 4800);
                schedule.entry(angle360, 6000);
                return Unit.INSTANCE;
            case 8:
                // Marks the node as an indeterminate progress bar, meaning it has no range or
                // current value.
                SemanticsPropertiesKt.setProgressBarRangeInfo((SemanticsPropertyReceiver) obj, ProgressBarRangeInfo.Companion.getIndeterminate());
                return Unit.INSTANCE;
            case 9:
                ContentDrawScope drawTask = (ContentDrawScope) obj;
                DrawContext usageScope = drawTask.getDrawContext();
                long spacing = VectorDrawing.getSize(usageScope);
                // The canvas is saved before clipping, and the finally block hands the size read
                // beforehand to DbUtils.release even when drawContent throws. The clip bounds run
                // from -Float.MAX_VALUE to Float.MAX_VALUE on one axis and from 0 to
                // Float.MAX_VALUE on the other, so only one side is limited.
                usageScope.getCanvas().save();
                try {
                    VectorDrawing.clipRect(usageScope.getTransform(), -3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    drawTask.drawContent();
                    return Unit.INSTANCE;
                } finally {
                    DbUtils.release(usageScope, spacing);
                }
            case 10:
                // Wraps the float in an AnimatedValue typed by Sources.FLOAT, then in a holder.
                Float floatValue = (Float) obj;
                floatValue.getClass();
                Source source = Sources.FLOAT;
                AnimatedValue animatedValue = new AnimatedValue(floatValue, source, null, 12);
                return new AnimatedValueHolder(animatedValue);
            case 11:
                // Accepts regular files whose name ends with ".wav".
                return Boolean.valueOf(((PathFile) obj).isFile() && StringUtils.endsWith(((PathFile) obj).name(), ".wav", false));
            case 12:
                // Returns a trimmed copy of the string as a String.
                return StringsKt.trim((String) obj).toString();
            case 13:
                // Drops the index of an IndexedValue and keeps only its value.
                IndexedValue resourceEntry = (IndexedValue) obj;
                resourceEntry.getClass();
                return resourceEntry.getValue();
            case 14:
                ((Fallback) obj).getClass();
                // Every call fails with UnsupportedInput, after checking that the argument is not
                // null.
                throw new UnsupportedInput(0);
            case 15:
                Marker marker = (Marker) obj;
                return Unit.INSTANCE;
            case 16:
                // Returns a routing path segment's text value.
                RoutingPathSegment token = (RoutingPathSegment) obj;
                token.getClass();
                return token.getValue();
            case 17:
                // True for any non-empty string, so it can filter out empty path pieces.
                return Boolean.valueOf(((String) obj).length() > 0);
            case 18:
                String str2 = (String) obj;
                str2.getClass();
                // A segment containing both '{' and '}' becomes a parameter segment kept as
                // written. Any other segment is URL-decoded as UTF-8 and becomes a constant. For
                // example, "{id}" stays a parameter and "a%20b" becomes the constant "a b".
                return StringsKt.containsChar(str2, '{') && StringsKt.containsChar(str2, '}') ? new RoutingPathSegment(str2, RoutingPathSegmentKind.Parameter) : new RoutingPathSegment(io.ktor.http.CodecsKt.decodeURLPart(str2, 0, str2.length(), kotlin.text.Charsets.UTF_8), RoutingPathSegmentKind.Constant);
            case 19:
                List list = (List) obj;
                list.getClass();
                // Joins one matched route list with " -> " after a two-space prefix, rendering
                // each entry through a case-20 instance.
                return CollectionSortKt.joinToString(list, " -> ", "  ", null, new SwitchFunction3((byte) 20), 28);
            case 20:
                io.ktor.server.routing.RoutingResolveResult.Success match = (io.ktor.server.routing.RoutingResolveResult.Success) obj;
                match.getClass();
                // Shows a route as its selector wrapped in double quotes.
                return "\"" + match.getRoute().getSelector() + "\"";
            case 21:
                RoutingResolveTrace routeResult = (RoutingResolveTrace) obj;
                routeResult.getClass();
                RoutingLogger logger = RoutingTrace.LOGGER;
                // The trace text is built only when trace logging is enabled, so nothing is
                // formatted otherwise.
                if (LogChecks.isTraceEnabled(logger)) {
                    ArrayList arrayList2 = RouteTraces.matched(routeResult);
                    StringBuilder sb = new StringBuilder();
                    sb.append(routeResult.toString());
                    sb.append('\n');
                    RoutingResolveTraceEntry routeTree = RouteTraces.tree(routeResult);
                    if (routeTree != null) {
                        routeTree.buildText(sb, 0);
                    }
                    // The matched-route and final-result sections appear only when resolution
                    // produced a final result. Without one, the log holds just the trace and its
                    // tree.
                    if (RouteTraces.finalResult(routeResult) != null) {
                        sb.append("Matched routes:");
                        sb.append('\n');
                        if (arrayList2.isEmpty()) {
                            sb.append("  No results");
                            sb.append('\n');
                        } else {
                            // Each matched route list goes on its own line, formatted by a case-19
                            // instance.
                            sb.append(CollectionSortKt.joinToString(arrayList2, "\n", null, null, new SwitchFunction3((byte) 19), 30));
                            sb.append('\n');
                        }
                        sb.append("Routing resolve result:");
                        sb.append('\n');
                        // The final result is indented by two spaces, like the entries above it.
                        StringBuilder sb2 = new StringBuilder("  ");
                        RoutingResolveResult routeMatch = RouteTraces.finalResult(routeResult);
                        if (routeMatch == null) {
                            ObjectUtils.throwUninitialized("finalResult");
                            throw null;
                        }
                        sb2.append(routeMatch);
                        sb.append(sb2.toString());
                    }
                    logger.trace(sb.toString());
                }
                return Unit.INSTANCE;
            case 22:
                Map map = (Map) obj;
                return new MapValue(map);
            case 23:
                // Case 23 returns its argument unchanged through the shared return after the
                // switch.
                break;
            case 24:
                obj.getClass();
                List styleValues = (List) obj;
                Object firstStyle = styleValues.get(0);
                Function1 styleRestore = (Function1) Savers.styleSaver.restore;
                Boolean noValue = Boolean.FALSE;
                // Each of the four saved slots holds a saved SpanStyle, or false or null meaning
                // no style. Only real values go through the style saver's restore function, so [s,
                // false, null, t] restores styles for the first and fourth slots only.
                SpanStyle style1 = ObjectUtils.areEqual(firstStyle, noValue) || firstStyle == null ? null : (SpanStyle) styleRestore.invoke(firstStyle);
                Object secondStyle = styleValues.get(1);
                SpanStyle style2 = ObjectUtils.areEqual(secondStyle, noValue) || secondStyle == null ? null : (SpanStyle) styleRestore.invoke(secondStyle);
                Object thirdStyle = styleValues.get(2);
                SpanStyle style3 = ObjectUtils.areEqual(thirdStyle, noValue) || thirdStyle == null ? null : (SpanStyle) styleRestore.invoke(thirdStyle);
                Object fourthStyle = styleValues.get(3);
                SpanStyle style4 = !ObjectUtils.areEqual(fourthStyle, noValue) && fourthStyle != null ? (SpanStyle) styleRestore.invoke(fourthStyle) : null;
                // obj is replaced so that the break reaches the shared return with the new
                // StyleSet.
                obj = new StyleSet(style1, style2, style3, style4);
                break;
            case 25:
                obj.getClass();
                List textValues = (List) obj;
                Object spans = textValues.get(1);
                SaverSpec listSaver = Savers.listSaver;
                // Slot 1 holds the saved span list, with false or null meaning none. Slot 0 holds
                // the text, which must be present or the null check below fails.
                List spanList = ObjectUtils.areEqual(spans, Boolean.FALSE) || spans == null ? null : (List) ((Function1) listSaver.restore).invoke(spans);
                Object textValue = textValues.get(0);
                String text = null;
                if (textValue != null) {
                    text = (String) textValue;
                }
                text.getClass();
                return new AnnotatedText(spanList, text);
            case 26:
                obj.getClass();
                // Unboxes the saved Integer and wraps it in an IntHolder.
                int intValue = (Integer) obj;
                return new IntHolder(intValue);
            case 27:
                obj.getClass();
                List pair = (List) obj;
                // Rebuilds a FloatPair from a two-number list, so [1, 2.5] gives (1.0, 2.5).
                float first = ((Number) pair.get(0)).floatValue();
                float second = ((Number) pair.get(1)).floatValue();
                return new FloatPair(first, second);
            case 28:
                obj.getClass();
                List points = (List) obj;
                Object defaultRange = TimeRange.DEFAULT;
                Object startValue = points.get(0);
                TimePointType[] types = TimePoint.TYPES;
                Function1 pointRestore = Savers.timePointSaver.convert;
                Boolean falseValue = Boolean.FALSE;
                // Each non-null slot goes through the time point saver's convert function. A null
                // start or end slot fails at the following null check.
                ObjectUtils.areEqual(startValue, falseValue);
                TimePoint start;
                if (startValue != null) {
                    start = (TimePoint) pointRestore.invoke(startValue);
                } else {
                    start = null;
                }
                start.getClass();
                long startPacked = start.value;
                Object endValue = points.get(1);
                ObjectUtils.areEqual(endValue, falseValue);
                TimePoint end = null;
                if (endValue != null) {
                    end = (TimePoint) pointRestore.invoke(endValue);
                }
                end.getClass();
                long endPacked = end.value;
                return new TimeRange(startPacked, endPacked);
            default:
                // Any id not handled above, including negative ones, lands here and wraps an
                // Integer in an IndexValue.
                Object defaultIndex = IndexValue.DEFAULT;
                obj.getClass();
                int index = (Integer) obj;
                return new IndexValue(index);
        }
        return obj;
    }
}
