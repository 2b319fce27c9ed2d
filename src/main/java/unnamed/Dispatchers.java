/*
 * Gathers unrelated static helpers for several subsystems: reading setlist JSON into Setlist
 * records, turning protobuf annotation-argument values into typed argument objects, rewriting and
 * inspecting Kotlin reflection types, and drawing page labels onto PDF content streams. The PDF
 * helpers share one ContentWriter whose inTextMode flag and font stack must stay consistent.
 * showTextLine opens and closes its own text block, and image drawing refuses to run while a text
 * block is open. drawSetlistPage measures text through measureTextWidth, which fills each font's
 * width cache as character codes are seen. The rest are small, independent utilities for Compose
 * layout, cursor geometry, view trees, tracing and byte output.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Trace;
import android.text.Spanned;
import android.view.View;
import android.view.ViewParent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.collection.MutableObjectList;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlinx.coroutines.internal.Segment;
import com.tom_roush.pdfbox.pdmodel.font.encoding.Encoding;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionBase;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt;
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.unit.Density;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public abstract class Dispatchers {

    /**
     * Never throws for bad input. Unparseable text, a root that is not an object, or a missing or
     * non-array "setlists" member all yield the shared empty list, and malformed entries are
     * dropped one at a time.
     */
    public static List<Setlist> parseSetlists(String raw) {
        // Null or blank input returns early, so the parser never sees whitespace-only text.
        if (raw == null || StringUtils2.isBlank(raw)) return ConstantHolder.EMPTY;
        JsonBuilder root;
        try {
            JsonParser parser = new JsonParser(raw, (byte) 0);
            // Leading whitespace is skipped first so that text holding only whitespace reaches the
            // atEnd branch and becomes JsonNull instead of a parse error.
            parser.skipWhitespace();
            JsonValue json;
            if (parser.atEnd()) {
                json = JsonNull.INSTANCE;
            } else {
                json = parser.parseValue();
                parser.skipWhitespace();
                // Only whitespace may follow the single top-level value. Anything else fails the
                // parse, and the catch below turns that failure into an empty result.
                if (!parser.atEnd()) {
                    parser.fail("\ub4a4\uc5d0 \ub0a8\uc740 \uae00");
                    throw null;
                }
            }
            // Any non-object root, such as an array or a primitive, leaves root null and gives an
            // empty list below.
            root = json instanceof JsonBuilder ? json.asObject() : null;
        } catch (RuntimeException e) {
            root = null;
        }
        if (root == null) return ConstantHolder.EMPTY;
        JsonValue setlistsNode = root.get("setlists");
        // A missing "setlists" key or a value of any other JSON type gives an empty list rather
        // than an error.
        if (!(setlistsNode instanceof JsonList)) return ConstantHolder.EMPTY;
        JsonList setlistsArr = setlistsNode.asArray();
        List<Setlist> result = new ArrayList<>();
        for (JsonValue setlistElement : (Iterable<JsonValue>) setlistsArr) {
            try {
                JsonBuilder setlistObj = setlistElement.asObject();
                JsonList itemsArr = null;
                JsonValue itemsNode = setlistObj.get("items");
                if (itemsNode instanceof JsonList) {
                    itemsArr = itemsNode.asArray();
                }
                // A setlist with no "items" array still parses, with an empty item list.
                Iterable source = itemsArr != null ? ListUtil.toList(itemsArr) : ConstantHolder.EMPTY;
                List<SetlistItem> items = new ArrayList<>();
                for (JsonValue itemElement : (Iterable<JsonValue>) source) {
                    try {
                        JsonBuilder obj = itemElement.asObject();
                        JsonValue tScoreId = obj.get("score_id");
                        // getClass() acts as a null check. A missing "score_id" throws
                        // NullPointerException, which the surrounding catch treats like any other
                        // bad item, so that item alone is skipped.
                        tScoreId.getClass();
                        long scoreId = tScoreId.asLong();
                        JsonValue tPosition = obj.get("position");
                        tPosition.getClass();
                        int position = tPosition.asInt();
                        String notes = getStringField(obj, "notes");
                        // Absent or non-matching notes are stored as an empty string, so
                        // SetlistItem always receives a non-null notes value.
                        items.add(new SetlistItem(scoreId, position, notes != null ? notes : ""));
                    } catch (RuntimeException e) {
                        // an invalid item is skipped
                    }
                }
                // The item order comes from SetlistItemComparator, not from the order of the array
                // in the JSON.
                List<SetlistItem> sortedItems = ListUtil.sortedWith(items, new SetlistItemComparator());
                JsonValue tId = setlistObj.get("id");
                // A setlist without "id" throws here and the whole setlist is skipped, even if its
                // items parsed.
                tId.getClass();
                long id = tId.asLong();
                String title = getStringField(setlistObj, "title");
                // A missing or blank title is replaced by a fixed default title.
                if (title == null || StringUtils2.isBlank(title)) title = "세트리스트";
                String ensembleName = null;
                JsonValue tEnsemble = setlistObj.get("ensemble");
                // The ensemble name is read only when "ensemble" is an object. Any other shape
                // leaves it null instead of failing the setlist.
                if (tEnsemble instanceof JsonBuilder) {
                    ensembleName = getStringField(tEnsemble.asObject(), "name");
                }
                result.add(new Setlist(id, title, ensembleName, sortedItems));
            } catch (RuntimeException e) {
                // an invalid setlist is skipped
            }
        }
        return result;
    }

    /**
     * Builds one NamedResource from a ResourceTable. Its type name is resolved through
     * getPrefixedString, and its values map holds each entry name paired with its value as read by
     * readPdfObject.
     */
    public static final NamedResource readNamedResource(ResourceTable resourceTable, NameResolver stringHolder) {
        resourceTable.getClass();
        stringHolder.getClass();
        // The table id is resolved like a class id, so a local class name gains the "." prefix
        // from getPrefixedString.
        String type = Dispatchers.getPrefixedString(stringHolder, resourceTable.id);
        Iterable entries = resourceTable.entries;
        entries.getClass();
        ArrayList entries2 = new ArrayList();
        for (ResourceTable.Entry resourceEntry : (Iterable<ResourceTable.Entry>) entries) {
            ResourceValue value = resourceEntry.value;
            value.getClass();
            KmAnnotationArgument pdfValue = readPdfObject(value, stringHolder);
            Pair kv = null;
            // Entries whose value reads as null, such as a value with no type, are left out of the
            // map instead of being stored as null.
            if (pdfValue != null) {
                String name = stringHolder.getString(resourceEntry.nameId);
                kv = new Pair(name, pdfValue);
            }
            if (kv != null) entries2.add(kv);
        }
        Map values = MapFactory.toMap(entries2);
        return new NamedResource(type, values);
    }

    /**
     * Converts one protobuf argument value into a typed argument object, chosen by the value's
     * type through the ValueTypeMap switch table. Nested annotations and arrays recurse through
     * readNamedResource and this method.
     */
    public static final KmAnnotationArgument readPdfObject(ResourceValue resourceValue, NameResolver stringHolder) {
        resourceValue.getClass();
        stringHolder.getClass();
        // The unsigned flag is checked before the type, so an unsigned value of kinds 1 to 4 gets
        // an unsigned wrapper instead of the signed one below.
        boolean isUnsigned = Flags.IS_UNSIGNED.get(resourceValue.flags);
        ProtoBuf.Annotation.Argument.Value.Type valueType = resourceValue.type;
        // A null type maps to kind -1. For a signed value this returns null; for an unsigned value
        // it falls to the default branch and reports an illegal state.
        int kind = valueType == null ? -1 : ValueTypeMap.$SwitchMap$unnamed$ValueType[valueType.ordinal()];
        // Every integer kind stores its number in the same long field, and narrower kinds truncate
        // it. For example, intValue 300 read as kind 1 gives (byte) 300 = 44.
        if (isUnsigned) {
            switch (kind) {
                case 1:
                    return new UByteValue((byte) (int) resourceValue.intValue);
                case 2:
                    return new UShortValue((short) (int) resourceValue.intValue);
                case 3:
                    return new UIntValue((int) resourceValue.intValue);
                case 4:
                    return new ULongValue(resourceValue.intValue);
                default:
                    // Only byte, short, int and long kinds may carry the unsigned flag. Any other
                    // kind with the flag is reported here.
                    Errors.illegalState(resourceValue.type, "Cannot read value of unsigned type: ");
                    return null;
            }
        }
        switch (kind) {
            case -1:
                return null;
            case 1:
                // The cast through int keeps only the low 8 bits, so out-of-range stored values
                // wrap instead of failing.
                byte result = (byte) (int) resourceValue.intValue;
                return new ByteValue(result);
            case 2:
                short result2 = (short) (int) resourceValue.intValue;
                return new ShortValue(result2);
            case 3:
                int result3 = (int) resourceValue.intValue;
                return new IntValue(result3);
            case 4:
                long k4 = resourceValue.intValue;
                return new LongValue(k4);
            case 5:
                char result4 = (char) (int) resourceValue.intValue;
                return new CharValue(result4);
            case 6:
                float k6 = resourceValue.floatValue;
                return new FloatValue(k6);
            case 7:
                double k7 = resourceValue.doubleValue;
                return new DoubleValue(k7);
            case 8:
                // Booleans share the integer field: any nonzero value is true, and only 0 is
                // false.
                return new BooleanValue(resourceValue.intValue != 0L);
            case 9:
                String string = stringHolder.getString(resourceValue.stringValue);
                return new StringValue(string);
            // For kind 10 the class id is resolved like any class name, and the array dimension
            // count picks between the two result types: zero dimensions gives KClassValueKey, any
            // other count gives EnumEntryValue carrying that count.
            case 10:
                String name = getPrefixedString(stringHolder, resourceValue.classId);
                int arrayDimensions = resourceValue.arrayDimensionCount;
                if (arrayDimensions == 0) {
                    return new KClassValueKey(name);
                }
                return new EnumEntryValue(name, arrayDimensions);
            case 11:
                String name2 = getPrefixedString(stringHolder, resourceValue.classId);
                String entryName = stringHolder.getString(resourceValue.enumValueId);
                return new AnnotationValue(name2, entryName);
            case 12:
                ResourceTable annotation = resourceValue.annotation;
                annotation.getClass();
                // A nested annotation is read with the same string table, so its names resolve
                // consistently with the outer value.
                NamedResource namedResource = readNamedResource(annotation, stringHolder);
                return new NestedAnnotationValue(namedResource);
            case 13:
                Iterable values = resourceValue.arrayElements;
                values.getClass();
                ArrayList valueTexts = new ArrayList();
                // Array elements are read recursively. Elements that come back null are dropped,
                // so the result can be shorter than the source array.
                for (ResourceValue resourceValue2 : (Iterable<ResourceValue>) values) {
                    resourceValue2.getClass();
                    KmAnnotationArgument resource = readPdfObject(resourceValue2, stringHolder);
                    if (resource != null) valueTexts.add(resource);
                }
                return new ArrayValue(valueTexts);
            default:
                Errors.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Leaves the type as it is only when both the current annotations and the new ones are empty.
     * Otherwise the attributes are rebuilt with the new annotations, which also clears existing
     * annotations when an empty set is passed.
     */
    public static final KotlinType withAnnotations(KotlinType type, Annotations annotations) {
        if (!type.getAnnotations().isEmpty() || !annotations.isEmpty()) {
            return type.unwrap().replaceAttributes(TypeAttributesKt.replaceAnnotations(type.getAttributes(), annotations));
        }
        return type;
    }

    /**
     * Replaces every type argument with a star projection, for example List<T> becomes List<*>.
     * For a flexible type this is done separately on the lower and upper bounds, and any
     * enhancement of the original type is carried over to the result.
     */
    public static final UnwrappedType expandRawType(KotlinType kotlinType) {
        kotlinType.getClass();
        UnwrappedType unwrapped = kotlinType.unwrap();
        UnwrappedType expanded;
        // Flexible types are handled through their two bounds, because the arguments live on the
        // simple lower and upper types, not on the flexible wrapper.
        if (unwrapped instanceof FlexibleType) {
            FlexibleType capturedType = (FlexibleType) unwrapped;
            SimpleType lowerBound = capturedType.getLowerBound();
            // A bound is rewritten only when its constructor has type parameters and a declaration
            // descriptor. Otherwise there are no arguments to replace and the bound is kept.
            if (!lowerBound.getConstructor().getParameters().isEmpty() && lowerBound.getConstructor().getDeclarationDescriptor() != null) {
                Iterable parameters = lowerBound.getConstructor().getParameters();
                parameters.getClass();
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(parameters, 10));
                for (TypeParameterDescriptor it : (Iterable<TypeParameterDescriptor>) parameters) {
                    arrayList.add(new StarProjectionImpl(it));
                }
                // One StarProjectionImpl is created per declared parameter, in declaration order,
                // so the argument count always matches the constructor.
                lowerBound = TypeSubstitutionKt.replace(lowerBound, arrayList, lowerBound.getAttributes());
            }
            SimpleType upperBound = capturedType.getUpperBound();
            if (!upperBound.getConstructor().getParameters().isEmpty() && upperBound.getConstructor().getDeclarationDescriptor() != null) {
                Iterable parameters2 = upperBound.getConstructor().getParameters();
                parameters2.getClass();
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(parameters2, 10));
                for (TypeParameterDescriptor it2 : (Iterable<TypeParameterDescriptor>) parameters2) {
                    arrayList2.add(new StarProjectionImpl(it2));
                }
                upperBound = TypeSubstitutionKt.replace(upperBound, arrayList2, upperBound.getAttributes());
            }
            // Rebuilds the flexible type from the two possibly rewritten bounds. The bounds are
            // never mixed across.
            expanded = KotlinTypeFactory.flexibleType(lowerBound, upperBound);
        } else if (unwrapped instanceof SimpleType) {
            SimpleType simpleType = (SimpleType) unwrapped;
            expanded = simpleType;
            // The same rule as for the flexible bounds applies: types without parameters or
            // without a declaration descriptor pass through unchanged.
            if (!expanded.getConstructor().getParameters().isEmpty() && expanded.getConstructor().getDeclarationDescriptor() != null) {
                Iterable parameters3 = expanded.getConstructor().getParameters();
                parameters3.getClass();
                ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(parameters3, 10));
                for (TypeParameterDescriptor it3 : (Iterable<TypeParameterDescriptor>) parameters3) {
                    arrayList3.add(new StarProjectionImpl(it3));
                }
                expanded = TypeSubstitutionKt.replace(simpleType, arrayList3, simpleType.getAttributes());
            }
        } else {
            Errors.noWhenBranchMatched();
            return null;
        }
        // Enhancement is taken from the unwrapped original, so both the flexible and the simple
        // branch keep it.
        return TypeWithEnhancementKt.inheritEnhancement(expanded, unwrapped);
    }

    /**
     * Returns the content of a member only when that member is a JsonBoolean node. A missing key
     * or a node of any other class gives null.
     */
    public static String getStringField(JsonBuilder obj, String key) {
        JsonValue node = obj.get(key);
        if (node == null) return null;
        // Any node that is not a JsonBoolean instance yields null here rather than an exception.
        JsonBoolean primitive = node instanceof JsonBoolean ? (JsonBoolean) node : null;
        if (primitive == null) return null;
        return primitive.getContent();
    }

    /**
     * Writes the low byteCount bytes of value, most significant first. For example, value 0x0102
     * with byteCount 3 writes 00 01 02, and higher bytes beyond byteCount are dropped.
     */
    public static void writeLongBigEndian(java.io.OutputStream sink, long value, int byteCount) throws IOException {
        byte[] bytes = new byte[byteCount];
        long v = value;
        // The first pass collects bytes least significant first into the array, and v is shifted
        // one byte per step.
        for (int i = 0; i < byteCount; i++) {
            bytes[i] = (byte) (v & 255);
            v >>= 8;
        }
        // The second pass walks the array backwards, so the output ends up in big-endian order.
        for (int i2 = 0; i2 < byteCount; i2++) {
            sink.write(bytes[(byteCount - i2) - 1]);
        }
    }

    public static CoroutineContext3 createDefault() {
        return new CoroutineContext3(null);
    }

    /**
     * Adds share-target entries to the context-menu list held in consumer.first. The entries are
     * framed by a separator before and after, and there is one menu item per target that can
     * receive the share.
     */
    public static final void addShareTargetItems(ChannelPair consumer, Context context, boolean forSetlist, String scoreTitle, long setlistId) {
        // Nothing is added when the setlist id is unspecified or the title is empty, so the menu
        // has no stray separators in those cases.
        if (TextDefaults.isUnspecified(setlistId)) {
            return;
        }
        if (scoreTitle.length() == 0) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        // Every target in the list below becomes a menu item. When the list is empty, nothing is
        // added at all, not even the separators.
        List targets = (List) ComposeHelpers.sharedPool.invoke(context);
        if (!targets.isEmpty()) {
            MutableObjectList marks = consumer.first;
            MutableObjectList sender = consumer.first;
            // The same separator instance is used for both the opening and the closing divider.
            TextContextMenuSeparator marker = TextContextMenuSeparator.INSTANCE;
            marks.add(marker);
            // Each item's key is a WrappedInt of its index in the target list, so keys stay
            // distinct within one call.
            int i = targets.size();
            for (int index = 0; index < i; index++) {
                ResolveInfo resolveInfo = (ResolveInfo) targets.get(index);
                WrappedInt wrappedInt = new WrappedInt(index);
                String label = resolveInfo.loadLabel(packageManager).toString();
                ShareTargetIntent shareTargetIntent = new ShareTargetIntent(context, resolveInfo, forSetlist, scoreTitle, setlistId);
                sender.add(new TextContextMenuItem(wrappedInt, label, 0, shareTargetIntent));
            }
            // The closing separator is added after the last target item, so the share group is
            // framed on both sides.
            sender.add(marker);
        }
    }

    /**
     * Trace section names are capped at 127 characters, the Android Trace limit, so a longer label
     * is cut instead of making beginSection throw.
     */
    public static void beginTraceSection(String label) {
        if (label.length() > 127) {
            label = label.substring(0, 127);
        }
        Trace.beginSection(label);
    }

    /**
     * Decodes byteCount bytes of the buffer as UTF-8 and removes them from the buffer. When the
     * head segment holds all of them, it decodes in place with no copy.
     */
    public static final String readString(kotlinx.io.Buffer receiver, long byteCount) {
        // A zero count returns at once without touching the buffer, even when the buffer has no
        // segment.
        if (byteCount == 0) {
            return "";
        }
        BufferSegment segment = BufferSegment.head(receiver);
        // A non-zero count with no head segment is treated as impossible and reported through
        // Assertions.fail.
        if (segment == null) {
            Assertions.fail("Unreacheable");
            return null;
        }
        // The fast path decodes straight from the segment bytes. The end index is clamped to the
        // segment limit, and the buffer is then advanced by skip.
        if (segment.remaining() >= byteCount) {
            String text = Utf8Codec.decode(segment.data, segment.pos, Math.min(segment.limit, segment.pos + ((int) byteCount)));
            receiver.skip(byteCount);
            return text;
        }
        // When the bytes span segments, they are first copied into one array. The count is cast to
        // int, so counts above Integer.MAX_VALUE are not supported.
        byte[] array = kotlinx.io.SourcesKt.readByteArray(receiver, (int) byteCount);
        return Utf8Codec.decode(array, 0, array.length);
    }

    /**
     * Returns true when the type is the given type parameter or has a non-star argument that
     * depends on it, at any depth. For example, Map<String, List<T>> depends on T through List<T>.
     */
    public static final boolean dependsOnTypeParameter(KotlinType receiver, TypeConstructor typeParameter, Set set) {
        TypeConstructor typeConstructor = receiver.getConstructor();
        // A type whose own constructor is the parameter depends on it directly.
        if (CompareHelper.areEqual(typeConstructor, typeParameter)) {
            return true;
        }
        ClassifierDescriptor declarationDescriptor = receiver.getConstructor().getDeclarationDescriptor();
        ClassDescriptor classDescriptor = declarationDescriptor instanceof ClassDescriptor ? (ClassDescriptor) declarationDescriptor : null;
        List parameterDescriptors = null;
        if (classDescriptor != null) {
            parameterDescriptors = classDescriptor.getDeclaredTypeParameters();
        }
        // A type with no arguments cannot depend on the parameter, so it returns false early.
        Iterable projections = ListUtil.withIndex(receiver.getArguments());
        if ((projections instanceof Collection) && ((Collection) projections).isEmpty()) {
            return false;
        }
        IndexedIterator seqIterator = (IndexedIterator) projections.iterator();
        while (seqIterator.source.hasNext()) {
            IndexedItem indexedValue = (IndexedItem) seqIterator.next();
            int index = indexedValue.index;
            TypeProjectionBase projection = (TypeProjectionBase) indexedValue.value;
            TypeParameterDescriptor typeParameterDescriptor;
            if (parameterDescriptors != null) {
                typeParameterDescriptor = (TypeParameterDescriptor) ListUtil.getOrNull(index, parameterDescriptors);
            } else {
                typeParameterDescriptor = null;
            }
            // Arguments whose declared parameter is in the set are skipped. A null set, or an
            // argument with no matching declared parameter, is always examined.
            if (typeParameterDescriptor == null || set == null || !set.contains(typeParameterDescriptor)) {
                if (!projection.isStarProjection()) {
                    KotlinType it2 = projection.getType();
                    it2.getClass();
                    // The method recurses into the argument type, so depth is limited only by the
                    // nesting of the type.
                    if (dependsOnTypeParameter(it2, typeParameter, set)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds a projection of receiver with projectionKind. When the parameter already declares
     * that same variance, the projection is made invariant instead of repeating it; for example,
     * out on an out parameter gives an invariant projection.
     */
    public static final TypeProjection createTypeProjection(KotlinType receiver, Variance projectionKind, TypeParameterDescriptor typeParameterDescriptor) {
        receiver.getClass();
        projectionKind.getClass();
        Variance v = typeParameterDescriptor != null ? typeParameterDescriptor.getVariance() : null;
        // With no parameter descriptor the variance is null, which never equals the non-null
        // projectionKind, so the requested kind is kept.
        return new TypeProjectionImpl(v == projectionKind ? Variance.INVARIANT : projectionKind, receiver);
    }

    /**
     * Draws the page number, the part number and one label per staff into the left margin of a
     * page. All positions come from the first StaffRow and the staff boxes built from every row.
     * Labels with a title in labels become cached bitmap images; the others become "Pt. n" text.
     */
    public static void drawSetlistPage(ContentWriter contentWriter, PdfDocument resources, PartLayout canvas, ArrayList<StaffRow> marks,
                                       boolean showPartNumber, Map<Integer, String> labels, HashMap<String, ScaledImage> scaledImageCache) throws IOException {
        // The first row supplies the page number, the margin width and the part index for the
        // whole page. An empty marks list fails here.
        StaffRow firstMark = (StaffRow) ListUtil.first(marks);
        Integer pageNumber = firstMark.index;
        float marginWidth = firstMark.marginWidth;
        String pageNumberText = pageNumber != null ? String.valueOf(pageNumber.intValue()) : null;
        // The part text is one-based, so pageIndex 0 shows as the value 1 prefixed by "p.".
        String sectionText = showPartNumber ? Formatter.withPrefix(firstMark.pageIndex + 1, "p.") : null;
        SimpleFont standardFont = SimpleFont.REGULAR;
        SimpleFont boldFont = SimpleFont.BOLD;
        ArrayList staffBoxes = new ArrayList();
        for (StaffRow mark : marks) {
            // Each staff mark becomes a LineBounds in page coordinates by removing the row's
            // offset and adding its top. For example, mark top 50 with offset 20 and row top 100
            // gives 130.
            Iterable bounds = mark.staffMarks;
            ArrayList boxes = new ArrayList(CollectionUtils.collectionSizeOrDefault(bounds, 10));
            for (StaffMark bound : (Iterable<StaffMark>) bounds) {
                int part = bound.index;
                float top = mark.top;
                float start = bound.top;
                float yOffset = mark.offset;
                float bottom = bound.bottom - yOffset + top;
                boxes.add(new LineBounds(start - yOffset + top, bottom, part));
            }
            ListOps.addAll(staffBoxes, boxes);
        }
        // Per-staff labels are shown only when the layout has more than one staff and the page has
        // more than one box. Otherwise boxLabels stays empty, and the zip loop below draws
        // nothing.
        boolean showBoxes = canvas.staves.size() > 1 && staffBoxes.size() > 1;
        Iterable boxLabels = ConstantHolder.EMPTY;
        if (showBoxes) {
            ArrayList boxLabelDestination = new ArrayList(CollectionUtils.collectionSizeOrDefault(staffBoxes, 10));
            Iterator it = staffBoxes.iterator();
            while (it.hasNext()) {
                Object item = it.next();
                boxLabelDestination.add("Pt. " + (((LineBounds) item).partIndex + 1));
            }
            boxLabels = boxLabelDestination;
        }
        // The widths use the font sizes drawn later (11 for the page number, 9 for the part, 10
        // bold for labels), so the fit test below matches the drawn text.
        Float pageNumberWidth = pageNumberText != null ? Float.valueOf(measureTextWidthScaled(11.0f, standardFont, pageNumberText)) : null;
        Float sectionWidth = sectionText != null ? Float.valueOf(measureTextWidthScaled(9.0f, standardFont, sectionText)) : null;
        Float maxLabelWidth = null;
        Iterator it2 = boxLabels.iterator();
        if (it2.hasNext()) {
            String str = (String) it2.next();
            boldFont.getClass();
            float maxWidth = measureTextWidth(10.0f, boldFont, str);
            while (it2.hasNext()) {
                maxWidth = Math.max(maxWidth, measureTextWidth(10.0f, boldFont, (String) it2.next()));
            }
            maxLabelWidth = maxWidth;
        }
        // If there is no page number, no part text and no labels, nothing is drawn.
        Float widest = ListUtil.maxOrNull(ArrayUtil.filterNotNull(new Float[]{pageNumberWidth, sectionWidth, maxLabelWidth}));
        if (widest == null) {
            return;
        }
        // The margin must fit the widest text plus 6 units of padding. Otherwise, or when there
        // are no boxes, a single line is drawn instead.
        if (widest + 6.0f > marginWidth || staffBoxes.isEmpty()) {
            // not enough room beside the staves: one line of page number and part above them
            String text = ListUtil.joinToString(ArrayUtil.filterNotNull(new String[]{pageNumberText, sectionText != null ? Formatter.concat("(", sectionText, ")") : null}), " ", null, null, null, 62);
            // The single line joins the page number and the part text in parentheses. It is
            // skipped when both are absent, because the join is then empty.
            if (text.length() > 0) {
                float startX = firstMark.marginWidth;
                // The baseline is 9 units below the first row's top, matching the 9-unit font size
                // used for this line.
                float startY = 9.0f + firstMark.top;
                standardFont.getClass();
                showTextLine(contentWriter, canvas, text, 9.0f, startX, startY, standardFont);
            }
            return;
        }
        // Text in the margin is right-aligned to 3 units before the margin edge.
        float endX = marginWidth - 3.0f;
        // With per-staff labels, the page number sits in the gap between the first two boxes.
        // Otherwise it sits in the middle of the first box.
        float centeredY = (showBoxes
                ? ((LineBounds) staffBoxes.get(0)).bottom + ((LineBounds) staffBoxes.get(1)).top
                : ((LineBounds) staffBoxes.get(0)).top + ((LineBounds) staffBoxes.get(0)).bottom) / 2.0f;
        if (pageNumberText != null) {
            float startX5 = endX - measureTextWidthScaled(11.0f, standardFont, pageNumberText);
            float startY5 = centeredY - 1.0f;
            showTextLine(contentWriter, canvas, pageNumberText, 11.0f, startX5, startY5, standardFont);
        }
        if (sectionText != null) {
            float startX3 = endX - measureTextWidthScaled(9.0f, standardFont, sectionText);
            float startY3 = centeredY + 9.0f + 1.0f;
            showTextLine(contentWriter, canvas, sectionText, 9.0f, startX3, startY3, standardFont);
        }
        // Pairs each box with its "Pt. n" label. zip stops at the shorter list, so no label is
        // drawn when boxLabels is empty.
        for (Pair bl : (ArrayList<Pair>) ListUtil.zip(staffBoxes, boxLabels)) {
            LineBounds box = (LineBounds) bl.first;
            String label = (String) bl.second;
            float centerY = (box.top + box.bottom) / 2.0f;
            // A blank title counts as none, so that part falls back to its "Pt. n" text.
            String title = labels.get(box.partIndex);
            if (title == null || StringUtils2.isBlank(title)) {
                title = null;
            }
            if (title == null) {
                boldFont.getClass();
                float startX2 = endX - measureTextWidth(10.0f, boldFont, label);
                float startY2 = centerY + 3.3333333f;
                showTextLine(contentWriter, canvas, label, 10.0f, startX2, startY2, boldFont);
                continue;
            }
            // Title images are cached by title text, so each distinct title is rendered and
            // embedded once per cache, however many staves show it.
            ScaledImage scaledImage = scaledImageCache.get(title);
            if (scaledImage == null) {
                // render the title into a bitmap and embed it as an image
                Paint titlePaint = new Paint(1);
                titlePaint.setColor(-16777216);
                titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
                titlePaint.setTextSize(40.0f);
                Paint.FontMetrics fontMetrics = titlePaint.getFontMetrics();
                // Sizes are rounded up and 2 is added, leaving room for the one-pixel inset on
                // both sides.
                int bitmapWidth = (int) (float) Math.ceil(titlePaint.measureText(title)) + 2;
                int bitmapHeight = (int) (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent) + 2;
                Bitmap titleBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                titleBitmap.getClass();
                // The baseline is placed at 1 minus the ascent, so the tallest glyph starts one
                // pixel below the top.
                new Canvas(titleBitmap).drawText(title, 1.0f, 1.0f - fontMetrics.ascent, titlePaint);
                ImageOptions options = ImageOptions.GRAY;
                PdfImage titleImage;
                // An ALPHA_8 bitmap is written as one 8-bit gray sample per pixel. Other configs
                // are split into RGB samples plus an optional alpha mask.
                if (titleBitmap.getConfig() == Bitmap.Config.ALPHA_8) {
                    int height = titleBitmap.getHeight();
                    int width = titleBitmap.getWidth();
                    int[] row = new int[width];
                    int rowBits = width * 8;
                    // The buffer is sized for whole bytes per row times the row count: width*8
                    // bits rounded up to bytes.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream((rowBits / 8 + (rowBits % 8 != 0 ? 1 : 0)) * height);
                    BitWriter bitWriter = new BitWriter(byteArrayOutputStream);
                    for (int y = 0; y < height; y++) {
                        titleBitmap.getPixels(row, 0, width, 0, y, width, 1);
                        for (int x = 0; x < width; x++) {
                            // Only the low 8 bits of each pixel are written as the gray sample.
                            bitWriter.writeBits(row[x] & 0xff, 8);
                        }
                        bitWriter.flush();
                        // Leftover bits after a row are padded with zeros, so every row starts on
                        // a byte boundary.
                        int pendingBits = bitWriter.bitCount;
                        if (pendingBits != 0) {
                            bitWriter.writeBits(0L, 8 - pendingBits);
                        }
                    }
                    bitWriter.flush();
                    bitWriter.writeByte(bitWriter.buffer);
                    bitWriter.close();
                    titleImage = ImageFactory.createImage(resources, byteArrayOutputStream.toByteArray(), titleBitmap.getWidth(), titleBitmap.getHeight(), options);
                } else {
                    // Color pixels are split into a packed RGB sample array and, when the bitmap
                    // has alpha, a separate one-byte-per-pixel alpha array.
                    int height = titleBitmap.getHeight();
                    int width = titleBitmap.getWidth();
                    int[] row = new int[width];
                    ZeroVector3 state = ZeroVector3.INSTANCE;
                    // Three bytes per pixel, in red, green, blue order, taken from the packed int
                    // pixel.
                    byte[] array = new byte[width * height * 3];
                    byte[] array2;
                    // The alpha array is allocated only when the bitmap reports alpha. Otherwise
                    // it stays empty and no mask is made.
                    if (titleBitmap.hasAlpha()) {
                        int rowBits = width * 8;
                        array2 = new byte[(rowBits / 8 + (rowBits % 8 != 0 ? 1 : 0)) * height];
                    } else {
                        array2 = new byte[0];
                    }
                    int colorIndex = 0;
                    int alphaIndex = 0;
                    for (int y = 0; y < height; y++) {
                        titleBitmap.getPixels(row, 0, width, 0, y, width, 1);
                        for (int x = 0; x < width; x++) {
                            int pixel = row[x];
                            // Red comes from bits 16 to 23, green from 8 to 15 and blue from 0 to
                            // 7 of each pixel.
                            array[colorIndex] = (byte) ((pixel >> 16) & 255);
                            array[colorIndex + 1] = (byte) ((pixel >> 8) & 255);
                            array[colorIndex + 2] = (byte) (pixel & 255);
                            colorIndex += 3;
                            if (titleBitmap.hasAlpha()) {
                                // Alpha comes from the top byte, written one byte per pixel in the
                                // same pixel order as the color data.
                                array2[alphaIndex] = (byte) ((pixel >> 24) & 255);
                                alphaIndex++;
                            }
                        }
                    }
                    titleImage = ImageFactory.createImage(resources, array, titleBitmap.getWidth(), titleBitmap.getHeight(), state);
                    // The alpha samples become a gray image attached as the color image's SMask,
                    // so transparent bitmap pixels stay transparent on the page.
                    if (titleBitmap.hasAlpha()) {
                        PdfImage alphaImage = ImageFactory.createImage(resources, array2, titleBitmap.getWidth(), titleBitmap.getHeight(), options);
                        titleImage.stream.dict.put(PdfName.SMASK, alphaImage);
                    }
                }
                titleBitmap.recycle();
                // Pixel sizes are divided by 4 to give page units, so text size 40 in the bitmap
                // matches about 10 units on the page.
                scaledImage = new ScaledImage(titleImage, bitmapWidth / 4.0f, bitmapHeight / 4.0f);
                scaledImageCache.put(title, scaledImage);
            }
            float imageWidth = scaledImage.width;
            // The image shrinks to fit within endX minus 3 units but is never enlarged. For
            // example, width 120 with endX 63 gives scale 0.5.
            float scale = Math.min(1.0f, (endX - 3.0f) / imageWidth);
            float drawWidth = imageWidth * scale;
            float drawHeight = scaledImage.height * scale;
            PdfImage local = scaledImage.image;
            float drawX = endX - drawWidth;
            // PDF coordinates start at the bottom, so y is flipped against the page height, with
            // the image centred vertically on the box.
            float drawY = canvas.pageHeight - (drawHeight / 2.0f + centerY);
            // Image drawing is not allowed inside a text block, because showTextLine may have left
            // inTextMode set.
            if (contentWriter.inTextMode) {
                Assertions.fail("Error: drawImage is not allowed within a text block.");
                return;
            }
            // Saving the graphics state keeps the image transform below from affecting later
            // drawing.
            contentWriter.saveGraphicsState();
            // The matrix scales the unit image square to drawWidth by drawHeight and moves it to
            // drawX, drawY.
            Matrix matrix = new Matrix(drawWidth, 0.0f, 0.0f, drawHeight, drawX, drawY);
            // The six affine values go into a 3x3 array at slots 0, 1, 3, 4, 6 and 7, with 1 in
            // the last slot, which is the layout transform reads.
            ArrayOperand operand = new ArrayOperand(0);
            operand.values = new float[9];
            operand.values[0] = (float) matrix.a;
            operand.values[1] = (float) matrix.b;
            operand.values[3] = (float) matrix.c;
            operand.values[4] = (float) matrix.d;
            operand.values[6] = (float) matrix.e;
            operand.values[7] = (float) matrix.f;
            operand.values[8] = 1.0f;
            // The transform operator must come before Do, so the image is painted with the scale
            // and position set above.
            contentWriter.transform(operand);
            FontCache cache = contentWriter.resources;
            cache.getClass();
            // The image is registered as an XObject resource with an "Im" name prefix, and its
            // name is written as the operand for Do.
            cache.addResource(PdfName.XOBJECT, "Im", local).writeTo(contentWriter.output);
            contentWriter.output.write(32);
            contentWriter.writeOperator("Do");
            // Restoring here undoes the transform set above for this label, so each box's image is
            // placed on its own.
            contentWriter.restoreGraphicsState();
        }
    }

    /**
     * Writes one complete text object: BT, font and size with Tf, position with Td, the encoded
     * string with Tj, then ET. It leaves inTextMode false, so callers can draw images afterwards.
     */
    public static final void showTextLine(ContentWriter contentWriter, PartLayout section, String text, float fontSize, float xOffset, float yOffset, SimpleFont defaultFont) throws IOException {
        Stack fontStack = contentWriter.fontStack;
        // Calling this while a text block is already open is reported as a nested beginText error,
        // and nothing is written.
        if (!contentWriter.inTextMode) {
            contentWriter.writeOperator("BT");
            contentWriter.inTextMode = true;
            // The font stack's top is replaced rather than pushed, so repeated calls never make
            // the stack grow past one entry.
            if (fontStack.isEmpty()) {
                fontStack.add(defaultFont);
            } else {
                // Replacing the top entry makes defaultFont the current font, which the encode
                // step below reads.
                fontStack.setElementAt(defaultFont, fontStack.size() - 1);
            }
            defaultFont.getClass();
            FontCache cache = contentWriter.resources;
            cache.getClass();
            // The font is registered as a resource with an "F" name prefix, and its name is
            // written as the operand for Tf.
            cache.addResource(PdfName.FONT, "F", defaultFont).writeTo(contentWriter.output);
            contentWriter.output.write(32);
            contentWriter.writeOperand(fontSize);
            contentWriter.writeOperator("Tf");
            // y is flipped because PDF measures from the bottom. For example, page height 800 and
            // yOffset 100 puts the baseline at 700.
            float startYOffsetDown = section.pageHeight - yOffset;
            if (!contentWriter.inTextMode) {
                Assertions.fail("Error: must call beginText() before newLineAtOffset()");
                return;
            }
            contentWriter.writeOperand(xOffset);
            contentWriter.writeOperand(startYOffsetDown);
            contentWriter.writeOperator("Td");
            if (!contentWriter.inTextMode) {
                Assertions.fail("Must call beginText() before showText()");
                return;
            }
            if (fontStack.isEmpty()) {
                Assertions.fail("Must call setFont() before showText()");
                return;
            }
            PdfFont currentFont = (PdfFont) fontStack.peek();
            currentFont.getClass();
            // Text is encoded with the font on top of the stack, which is defaultFont as set
            // above.
            byte[] encoded = currentFont.encode(text);
            PdfStrings.writeString(contentWriter.output, encoded);
            contentWriter.output.write(" ".getBytes(CharsetHolder.DEFAULT));
            contentWriter.writeOperator("Tj");
            if (!contentWriter.inTextMode) {
                Assertions.fail("Error: You must call beginText() before calling endText.");
                return;
            }
            // ET closes the block, and the flag is reset so later text or image calls are allowed.
            contentWriter.writeOperator("ET");
            contentWriter.inTextMode = false;
        } else {
            Assertions.fail("Error: Nested beginText() calls are not allowed.");
        }
    }

    /**
     * Sums the advance widths of every encoded byte in 1/1000 units of the font size and scales
     * the total. For example, widths 500 and 250 at size 10 give (750/1000)*10 = 7.5. Each code's
     * width is cached in the font's widthCache.
     */
    public static final float measureTextWidth(float fontSize, SimpleFont receiver, String text) throws IOException {
        byte[] encoded = receiver.encode(text);
        ByteArrayInputStream inputStream = new ByteArrayInputStream(encoded);
        float sum = 0.0f;
        // Each byte of the encoded text is treated as one character code.
        while (inputStream.available() > 0) {
            int code = inputStream.read();
            PdfDictionary objectDictionary = receiver.dictionary;
            Map map = receiver.widthCache;
            // A cached width, even 0, is reused, so the lookup below runs at most once per code
            // for each font.
            Float cached = (Float) map.get(code);
            float width;
            if (cached != null) {
                width = cached;
            } else {
                resolved: {
                    // The font's own width list is tried first, but only for fonts that have an
                    // encoding entry or a font file.
                    if (objectDictionary.getObject(PdfName.ENCODING) != null || objectDictionary.items.containsKey(PdfName.FONT_FILE)) {
                        int firstChar = objectDictionary.getInt(PdfName.FIRST_CHAR, null, -1);
                        int lastChar = objectDictionary.getInt(PdfName.LAST_CHAR, null, -1);
                        int size = receiver.getWidths().size();
                        int index = code - firstChar;
                        // A code is looked up in the width list only when it lies between
                        // FirstChar and LastChar and inside the list. For example, FirstChar 32
                        // and code 65 read index 33.
                        if (size > 0 && code >= firstChar && code <= lastChar && index < size) {
                            Float listed = (Float) receiver.getWidths().get(index);
                            if (listed == null) {
                                listed = 0.0f;
                            }
                            map.put(code, listed);
                            width = listed;
                            break resolved;
                        }
                        // When the code is outside the list, a font descriptor, if present,
                        // supplies the fallback width.
                        FontDescriptor fd = receiver.getFontDescriptor();
                        if (fd != null) {
                            width = fd.dictionary.getFloat(PdfName.FONT_FILE, 0.0f);
                            map.put(code, width);
                            break resolved;
                        }
                    }
                    // Standard 14 fonts take widths from their AFM metrics by glyph name.
                    if (receiver.isStandard14()) {
                        AfmFile afm = receiver.afm;
                        if (afm != null) {
                            String name = receiver.encoding.getName(code);
                            // The .notdef glyph gets a fixed width of 250.
                            if (".notdef".equals(name)) {
                                width = 250.0f;
                            } else {
                                // Non-breaking space and soft hyphen use the metrics of space and
                                // hyphen.
                                if ("nbspace".equals(name)) {
                                    name = "space";
                                } else if ("sfthyphen".equals(name)) {
                                    name = "hyphen";
                                }
                                FontMetricsAfm metric = (FontMetricsAfm) afm.metrics.get(name);
                                if (metric != null) {
                                    width = metric.width;
                                } else {
                                    width = 0.0f;
                                }
                            }
                        } else {
                            Assertions.fail("No AFM");
                            width = 0.0f;
                        }
                        // The AFM result is cached as well, including the 0 used for unknown
                        // names.
                        map.put(code, width);
                    } else {
                        // Other fonts resolve a glyph name through the encoding. With no encoding,
                        // the name is .notdef.
                        Encoding encoding = receiver.encoding;
                        String glyphName = receiver.resolveGlyphName(encoding != null ? encoding.getName(code) : ".notdef");
                        // A non-embedded font that resolves to .notdef uses 250 instead of asking
                        // the font program.
                        if (!receiver.embedded && ".notdef".equals(glyphName)) {
                            width = 250.0f;
                        } else {
                            // The font program's width is passed through the font matrix, and the
                            // transformed x value is used as the width.
                            float glyphWidth = receiver.fontProgram.getWidth(glyphName);
                            float[] point = new float[2];
                            point[0] = glyphWidth;
                            point[1] = 0.0f;
                            Matrix matrix = receiver.fontMatrix;
                            matrix.getClass();
                            // transform the advance through the font matrix
                            int remaining = 1;
                            int source = 0;
                            int target = 0;
                            // The loop body runs exactly once, transforming the single point
                            // (glyphWidth, 0) in place.
                            while (--remaining >= 0) {
                                float x = point[source];
                                float y = point[source + 1];
                                double dx = x;
                                double scaledX = matrix.a * dx;
                                double dy = y;
                                point[target] = (float) (matrix.c * dy + scaledX + matrix.e);
                                double shearedY = matrix.b * dx;
                                point[target + 1] = (float) (dy * matrix.d + shearedY + matrix.f);
                                source += 2;
                                target += 2;
                            }
                            width = point[0];
                        }
                        map.put(code, width);
                    }
                }
            }
            sum += width;
        }
        // Dividing by 1000 turns glyph-space units into a fraction of the font size before
        // scaling.
        return (sum / 1000.0f) * fontSize;
    }

    /**
     * Returns the same value as measureTextWidth and only adds a null check on the font first.
     */
    public static float measureTextWidthScaled(float fontSize, SimpleFont fd, String text) throws IOException {
        fd.getClass();
        return measureTextWidth(fontSize, fd, text);
    }

    /**
     * Adds to linkedHashSet every type parameter that receiver refers to, other than the target
     * type's own constructor. When the walk reaches the target's own parameter, it continues into
     * that parameter's upper bounds.
     */
    public static final void collectTypeParameters(KotlinType receiver, KotlinType type, LinkedHashSet linkedHashSet, Set set) {
        ClassifierDescriptor declarationDescriptor = receiver.getConstructor().getDeclarationDescriptor();
        // A different type parameter is recorded and the walk stops there, so the bounds of
        // collected parameters are not explored.
        if (declarationDescriptor instanceof TypeParameterDescriptor) {
            if (!CompareHelper.areEqual(receiver.getConstructor(), type.getConstructor())) {
                linkedHashSet.add(declarationDescriptor);
                return;
            }
            // The target's own parameter is not recorded. Its upper bounds are searched instead.
            for (KotlinType it : (List<KotlinType>) ((TypeParameterDescriptor) declarationDescriptor).getUpperBounds()) {
                it.getClass();
                collectTypeParameters(it, type, linkedHashSet, set);
            }
            return;
        }
        ClassifierDescriptor declarationDescriptor2 = receiver.getConstructor().getDeclarationDescriptor();
        ClassDescriptor classDescriptor = declarationDescriptor2 instanceof ClassDescriptor ? (ClassDescriptor) declarationDescriptor2 : null;
        List parameterDescriptors = null;
        if (classDescriptor != null) {
            parameterDescriptors = classDescriptor.getDeclaredTypeParameters();
        }
        Iterator it2 = receiver.getArguments().iterator();
        int i = 0;
        while (it2.hasNext()) {
            int next = i + 1;
            TypeProjectionBase projection = (TypeProjectionBase) it2.next();
            TypeParameterDescriptor typeParameterDescriptor = parameterDescriptors != null ? (TypeParameterDescriptor) ListUtil.getOrNull(i, parameterDescriptors) : null;
            if (typeParameterDescriptor == null || set == null || !set.contains(typeParameterDescriptor)) {
                // Star projections, parameters already collected and the target constructor itself
                // are not descended into, which stops infinite recursion on self-referencing
                // bounds.
                if (!projection.isStarProjection() && !ListUtil.contains(linkedHashSet, projection.getType().getConstructor().getDeclarationDescriptor()) && !CompareHelper.areEqual(projection.getType().getConstructor(), type.getConstructor())) {
                    KotlinType it3 = projection.getType();
                    it3.getClass();
                    collectTypeParameters(it3, type, linkedHashSet, set);
                }
            }
            i = next;
        }
    }

    /**
     * Walks from view up through its parents and returns the first tag stored under the fixed key
     * that is a SavedStateRegistryOwner. It returns null when the root is passed without finding
     * one.
     */
    public static final SavedStateRegistryOwner findTaggedAncestor(View view) {
        view.getClass();
        // A tag under the key that is not a SavedStateRegistryOwner is ignored, and the walk
        // continues upward.
        while (view != null) {
            Object tag = view.getTag(2131034219);
            SavedStateRegistryOwner viewTag = null;
            if (tag instanceof SavedStateRegistryOwner) {
                viewTag = (SavedStateRegistryOwner) tag;
            }
            if (viewTag != null) {
                return viewTag;
            }
            // A parent that is not a View, such as the view root, ends the walk.
            ViewParent parent = Icon.getParent(view);
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * Returns the built-ins attached to the type's constructor, checked to be non-null.
     */
    public static final KotlinBuiltIns getTypeConstructorClass(KotlinType receiver) {
        receiver.getClass();
        KotlinBuiltIns typeClass = receiver.getConstructor().getBuiltIns();
        typeClass.getClass();
        return typeClass;
    }

    /**
     * Resolves a qualified class name and adds a leading "." when the resolver marks it as a local
     * class.
     */
    public static final String getPrefixedString(NameResolver stringHolder, int n) {
        stringHolder.getClass();
        String string = stringHolder.getQualifiedClassName(n);
        if (stringHolder.isLocalClassName(n)) {
            string = "." + string;
        }
        return string;
    }

    /**
     * When bit 0 of mask is set, kindFilter is replaced by ALL. Names are never filtered.
     */
    public static Collection collectWithDefaultScope(MemberScope receiver, DescriptorKindFilter kindFilter, int mask) {
        if ((mask & 1) != 0) {
            kindFilter = DescriptorKindFilter.ALL;
        }
        MemberScope.Companion.getClass();
        return receiver.getContributedDescriptors(kindFilter, MemberScope.Companion.getALL_NAME_FILTER());
    }

    /**
     * Builds the cursor rectangle for offset. The offset is first mapped through the
     * transformed-text offset mapping, and the width is 2 dp rounded to pixels. With no layout the
     * zero rectangle is used, so the cursor sits at the top-left.
     */
    public static final Rect computeTextRect(Density density, int offset, TransformedText layoutResult, TextLayoutResult textLayout, boolean rtl, int columnWidth) {
        Rect cursorRect;
        if (textLayout != null) {
            cursorRect = textLayout.getCursorRect(layoutResult.getOffsetMapping().originalToTransformed(offset));
        } else {
            cursorRect = Rect.Companion.getZero();
        }
        int thickness = Canvas2.roundToPx(density, 2.0f);
        float left = cursorRect.getLeft();
        // In RTL the rectangle is mirrored within columnWidth. For example, columnWidth 100, left
        // 10 and thickness 4 give the range 86 to 90.
        float startLeft = rtl ? (columnWidth - left) - thickness : left;
        float startRight = rtl ? columnWidth - left : thickness + left;
        return new Rect(startLeft, cursorRect.getTop(), startRight, cursorRect.getBottom());
    }

    /**
     * Prefers the first upper bound whose classifier is a class that is neither an interface nor
     * an annotation class. Otherwise it falls back to the first declared bound.
     */
    public static final KotlinType chooseUpperBound(TypeParameterDescriptor receiver) {
        Collection bounds = receiver.getUpperBounds();
        bounds.getClass();
        bounds.isEmpty();
        Iterable upperBounds = receiver.getUpperBounds();
        upperBounds.getClass();
        KotlinType found = null;
        // Bounds are scanned in declared order, and the first match wins.
        for (Object candidate : upperBounds) {
            ClassifierDescriptor classifierDescriptor = ((KotlinType) candidate).getConstructor().getDeclarationDescriptor();
            if (classifierDescriptor instanceof ClassDescriptor) {
                ClassDescriptor classDescriptor = (ClassDescriptor) classifierDescriptor;
                if (classDescriptor.getKind() != ClassKind.INTERFACE && classDescriptor.getKind() != ClassKind.ANNOTATION_CLASS) {
                    found = (KotlinType) candidate;
                    break;
                }
            }
        }
        if (found != null) {
            return found;
        }
        List firstBounds = receiver.getUpperBounds();
        firstBounds.getClass();
        Object first = ListUtil.first(firstBounds);
        first.getClass();
        return (KotlinType) first;
    }

    /**
     * Casts to Segment unless the value is the closed sentinel, which is reported as not holding a
     * segment.
     */
    public static final Segment castSegment(Object receiver) {
        if (receiver != CommonUtils.closedSentinel) {
            return (Segment) receiver;
        }
        Assertions.fail("Does not contain segment");
        return null;
    }

    /**
     * nextSpanTransition returns length when no span of the type starts or ends in the range. Any
     * other result means at least one span exists.
     */
    public static final boolean hasSpanOfType(Spanned spanned, Class type) {
        // Starting from -1 lets a span that begins at offset 0 be found too.
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }

    /**
     * Returns true when an upper bound depends on receiver's own type, for example T :
     * Comparable<T>. When typeParameter is given, that bound's constructor must also equal
     * typeParameter.
     */
    public static final boolean hasRecursiveUpperBound(TypeParameterDescriptor receiver, TypeConstructor typeParameter, Set boundVisited) {
        receiver.getClass();
        List upperBounds = receiver.getUpperBounds();
        upperBounds.getClass();
        if (!upperBounds.isEmpty()) {
            for (KotlinType it : (List<KotlinType>) upperBounds) {
                it.getClass();
                // The check uses the receiver's default type constructor, meaning the parameter
                // itself, with boundVisited passed on to skip those arguments.
                if (dependsOnTypeParameter(it, receiver.getDefaultType().getConstructor(), boundVisited)) {
                    if (typeParameter == null || CompareHelper.areEqual(it.getConstructor(), typeParameter)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True only for the closed sentinel itself, compared by reference.
     */
    public static final boolean isUnresolved(Object receiver) {
        return receiver == CommonUtils.closedSentinel;
    }

    /**
     * Tests whether a point lies in region by combining a tiny square around the point with the
     * region. A non-empty result counts as inside.
     */
    public static final boolean isPointInRegion(float x, float y, Path region) {
        // The probe square is 0.01 on each side, centred on the point.
        Rect hitRect = new Rect(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f);
        Path path = ClipPathFactory.create();
        path.addRect(hitRect, Path.Direction.CounterClockwise);
        Path intersection = ClipPathFactory.create();
        // The result of op goes into intersection. Both temporary paths are reset afterwards.
        ClipPathFactory.op(intersection, region, path, 1);
        boolean isEmpty = intersection.isEmpty();
        intersection.reset();
        path.reset();
        return !isEmpty;
    }

    /**
     * Both arguments are checked for null before being compared by the shared type equality
     * checker.
     */
    public static final boolean areTypesEqual(KotlinType a, KotlinType b) {
        a.getClass();
        b.getClass();
        return TypeEqualityChecker.INSTANCE.equalTypes(a, b);
    }

    /**
     * Tests (dx/rx)^2 + (dy/ry)^2 <= 1, so points on the edge count as inside. Radii are packed as
     * two float bit patterns in one long.
     */
    public static final boolean isInsideEllipse(float x, float y, long radii, float centerX, float centerY) {
        float dx = x - centerX;
        float dy = y - centerY;
        // The high 32 bits hold the x radius and the low 32 bits the y radius.
        float radiusX = Float.intBitsToFloat((int) (radii >> 32));
        float radiusY = Float.intBitsToFloat((int) (radii & 0xffffffffL));
        // A zero radius divides by zero, giving infinity or NaN, so such a point only passes when
        // it stays at or below 1.
        return (dy * dy) / (radiusY * radiusY) + (dx * dx) / (radiusX * radiusX) <= 1.0f;
    }

    /**
     * Returns the nullable form of the type, checked to be non-null.
     */
    public static final KotlinType getApproximatedType(KotlinType receiver) {
        receiver.getClass();
        KotlinType approximated = TypeUtils.makeNullableAsSpecified(receiver, true);
        approximated.getClass();
        return approximated;
    }

    /**
     * Measures one line of a row or column from startIndex to endIndex. Children without weight
     * are measured first, and the remaining main-axis space is then split among weighted children
     * by weight. typeRef arranges the sizes and places the children.
     */
    public static final MeasureResult layoutWeightedRow(RowPolicy typeRef, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax, int spacing, MeasureScope scope, List measurables, Placeable[] placeables, int startIndex, int endIndex, int[] crossAxisOffsets, int lineIndex) {
        long spacingLong = spacing;
        int count = endIndex - startIndex;
        int[] childSizes = new int[count];
        int crossAxisSize = 0;
        int weightedCount = 0;
        int fixedSpace = 0;
        int lastSpacing = 0;
        float totalWeight = 0.0f;
        // measure the children without weight first
        for (int index = startIndex; index < endIndex; index++) {
            Measurable child = (Measurable) measurables.get(index);
            float weight = WeightHelpers.getWeight(WeightHelpers.getParentData(child));
            // Weighted children are only counted here and measured in the second pass, once the
            // fixed space is known.
            if (weight > 0.0f) {
                totalWeight += weight;
                weightedCount++;
            } else {
                // A child without weight may use only what is left of mainAxisMax, clamped to
                // zero, unless the axis is unbounded.
                int remaining = mainAxisMax - fixedSpace;
                Placeable placeable = placeables[index];
                if (placeable == null) {
                    int maxSize;
                    // Placeables measured earlier are reused; only missing ones are measured.
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        maxSize = Integer.MAX_VALUE;
                    } else {
                        maxSize = remaining < 0 ? 0 : remaining;
                    }
                    placeable = MeasureCalls.measure(child, typeRef.createConstraints(0, maxSize, crossAxisMax, false));
                }
                int mainSize = typeRef.mainAxisSize(placeable);
                int crossSize = typeRef.crossAxisSize(placeable);
                childSizes[index - startIndex] = mainSize;
                int left = remaining - mainSize;
                if (left < 0) {
                    left = 0;
                }
                // Spacing after a fixed child is capped at the room left, so the fixed total never
                // exceeds mainAxisMax because of spacing.
                lastSpacing = Math.min(spacing, left);
                fixedSpace += mainSize + lastSpacing;
                crossAxisSize = Math.max(crossAxisSize, crossSize);
                placeables[index] = placeable;
            }
        }
        int weightedSize;
        if (weightedCount == 0) {
            // With no weighted children, the trailing spacing after the last fixed child is
            // removed.
            fixedSpace -= lastSpacing;
            weightedSize = 0;
        } else {
            // share the remaining space among the weighted children
            long totalSpacing = (weightedCount - 1) * spacingLong;
            // Weighted space is the bound (mainAxisMax, or mainAxisMin when unbounded) minus the
            // fixed space and the gaps between weighted children, floored at 0.
            long remainingSpace = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - totalSpacing;
            if (remainingSpace < 0L) {
                remainingSpace = 0L;
            }
            // For example, 10 spare units and three weights of 1 give a unit of 3.33, and each
            // child rounds to 3.
            float weightUnit = remainingSpace / totalWeight;
            for (int index = startIndex; index < endIndex; index++) {
                // Subtracting every rounded share leaves the rounding error. In the example above
                // this is 10 - 9 = 1.
                remainingSpace -= (long) Math.round(WeightHelpers.getWeight(WeightHelpers.getParentData((Measurable) measurables.get(index))) * weightUnit);
            }
            int weightedMainSize = 0;
            for (int index = startIndex; index < endIndex; index++) {
                // Only weighted children are still null here. The check below enforces that every
                // other child was measured earlier.
                if (placeables[index] == null) {
                    Measurable child = (Measurable) measurables.get(index);
                    RowColumnParentData parentData = WeightHelpers.getParentData(child);
                    float weight = WeightHelpers.getWeight(parentData);
                    if (!(weight > 0.0f)) {
                        Requirements.fail("All weights <= 0 should have placeables");
                    }
                    int signum = Long.signum(remainingSpace);
                    // The error is handed out one unit per child by sign. In the example, the
                    // first weighted child gets 4 and the next ones get 3 once the error reaches
                    // 0.
                    int size = Math.round(weight * weightUnit) + signum;
                    remainingSpace -= (long) signum;
                    int max = Math.max(0, size);
                    // Filling children get a minimum equal to their share. Non-filling ones may be
                    // smaller, with the share as the maximum.
                    Placeable placeable = MeasureCalls.measure(child, typeRef.createConstraints((parentData != null ? parentData.getFill() : true) && max != Integer.MAX_VALUE ? max : 0, max, crossAxisMax, true));
                    int mainSize = typeRef.mainAxisSize(placeable);
                    int crossSize = typeRef.crossAxisSize(placeable);
                    childSizes[index - startIndex] = mainSize;
                    weightedMainSize += mainSize;
                    crossAxisSize = Math.max(crossAxisSize, crossSize);
                    placeables[index] = placeable;
                }
            }
            // Adds the gaps back and clamps between 0 and the space left after fixed children.
            weightedSize = (int) (weightedMainSize + totalSpacing);
            int available = mainAxisMax - fixedSpace;
            if (weightedSize < 0) {
                weightedSize = 0;
            }
            if (weightedSize > available) {
                weightedSize = available;
            }
        }
        int totalSize = weightedSize + fixedSpace;
        // The final main size is at least mainAxisMin, and the cross size is at least crossAxisMin
        // and the tallest child.
        int mainAxisSize = Math.max(totalSize < 0 ? 0 : totalSize, mainAxisMin);
        int crossSize = Math.max(crossAxisSize, Math.max(crossAxisMin, 0));
        int[] positions = new int[count];
        // positions receives one offset per child from typeRef's arrangement and is then passed to
        // placeHelper with the same index range.
        typeRef.arrange(mainAxisSize, childSizes, positions, scope);
        return typeRef.placeHelper(placeables, scope, positions, mainAxisSize, crossSize, crossAxisOffsets, lineIndex, startIndex, endIndex);
    }
}
