/*
 * Gathers unrelated static helpers that share no state and act only on their arguments. They cover
 * remembering values on a SlotComposer and recording applier calls, velocity sampling, headers
 * kept as one flat name/value list, checks on header names and values, reading Kotlin class
 * metadata annotations and building type-parameter tables, system time zones, a least-squares
 * polynomial fit, route path strings, and filling an Android ViewStructure for autofill. The
 * header helpers agree on one layout: pair i keeps its name at slot 2*i and its value at slot
 * 2*i+1. Subclasses supply only provideRootNode.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import android.os.Build;
import androidx.compose.ui.autofill.FillableData;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.window.BackEvent;
import androidx.collection.MutableScatterMap;
import io.ktor.server.routing.RoutePathFormat;
import kotlin.reflect.KFunction;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.BitEncoding;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import androidx.compose.ui.autofill.ContentDataType;
import androidx.compose.ui.autofill.ContentDataType_androidKt;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.autofill.FillableData_androidKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsInfo;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.spatial.RectList;
import androidx.compose.ui.spatial.RectManager;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class Iterables {
  /**
   * Keeps two remembered slots in order. The first holds a SpecConfig, rebuilt when any option
   * object changes or the slot is still EMPTY. The second holds a Memoized keyed on the schema and
   * that config, so a new config also forces a new Memoized.
   */
  public static final Memoized rememberSpec(String schema, SlotComposer composer) {
    SpecOptions options = new SpecOptions();
    SpecStyle style = new SpecStyle();
    SpecColors colors = new SpecColors();
    SpecRenderer renderer = new SpecRenderer();
    SpecMode mode = SpecMode.Auto;
    // The non-short-circuit | makes every changed call run even after one returns true; with ||
    // the later comparisons would be skipped.
    boolean configChanged = composer.changed(options) | composer.changed(style) | composer.changed(colors)
            | composer.changed(renderer) | composer.changedInt(mode.ordinal()) | composer.changedBoolean(false)
            | composer.changedFloat(1.0F);
    Object remembered = composer.rememberedValue();
    Object empty = EmptyMarker.EMPTY;
    if (configChanged || remembered == empty) {
      SpecConfig created = new SpecConfig(options, style, colors, renderer, mode);
      composer.updateRememberedValue(created);
      remembered = created;
    }

    SpecConfig config = (SpecConfig) remembered;

    // The config is read back before this check, so replacing it in the first slot is seen here as
    // a change.
    boolean changed = composer.changed(schema) | composer.changed(config);
    Object memoized = composer.rememberedValue();
    if (changed || memoized == empty) {
      memoized = new Memoized(schema, config);
      composer.updateRememberedValue(memoized);
    }

    return (Memoized) memoized;
  }


  /**
   * Skips the work only when the composer is not inserting and the remembered value equals input.
   * While inserting, the block is always stored and recorded, even for an equal value.
   */
  public static final void updateAndInvoke(Composer2 currentComposer, BinaryFunction block, Object input) {
    if (!((SlotComposer) currentComposer).getInserting()
            && CompareHelper.areEqual(((SlotComposer) currentComposer).rememberedValue(), input)) {
      return;
    }
    SlotComposer composer = (SlotComposer) currentComposer;
    composer.updateRememberedValue(input);
    composer.recordApply(block, input);
  }

  /**
   * Copies the BackEvent fields into a BackEventData. The frame time is read only on SDK 36 or
   * later and is 0 on older releases.
   */
  public static final BackEventData fromBackEvent(BackEvent backEvent) {
    float touchX = backEvent.getTouchX();
    float touchY = backEvent.getTouchY();
    float progress = backEvent.getProgress();
    int swipeEdge = backEvent.getSwipeEdge();
    long millis = 0L;
    if (Build.VERSION.SDK_INT >= 36) {
      millis = new androidx.activity.BackEventCompat(backEvent).getFrameTimeMillis();
    }
    return new BackEventData(swipeEdge, progress, touchX, touchY, millis);
  }


  /**
   * Feeds one pointer event into the channel's x/y sample buffers. A down clears both axes. Any
   * event that is not an up adds its historical samples and then its own position. An up that
   * comes more than 40 ms after the last recorded event clears the buffers again.
   */
  public static final void updateVelocity(PointerChannel channel, PressEvent event) {
    VelocityState state = (VelocityState) channel.tracker;
    Axis yAxis = state.yAxis;
    Axis xAxis = state.xAxis;

    // A new down starts a fresh gesture, so samples from the previous gesture must not mix with
    // it.
    if (Processor.changedToDown(event)) {
      ArrayHelpers.fillWithNull(xAxis.samples);
      xAxis.index = 0;
      ArrayHelpers.fillWithNull(yAxis.samples);
      yAxis.index = 0;
      state.lastMoveTime = 0L;
    }

    long eventTimeMillis = event.uptimeMillis;
    if (!Processor.changedToUp(event)) {
      List historical = event.getHistorical();
      int size = historical.size();

      // Historical samples are added before the current position so that times arrive in
      // increasing order.
      for (int i = 0; i < size; i++) {
        Sample sample = (Sample) historical.get(i);
        state.addPosition(sample.uptimeMillis, OffsetMath.plus(sample.position, 0L));
      }

      state.addPosition(eventTimeMillis, OffsetMath.plus(event.position, 0L));
    }

    // Example: last event at 1000 ms, up at 1050 ms; 50 > 40, so both axes are emptied. An up at
    // 1030 ms keeps the samples.
    if (Processor.changedToUp(event) && eventTimeMillis - state.lastMoveTime > 40L) {
      ArrayHelpers.fillWithNull(xAxis.samples);
      xAxis.index = 0;
      ArrayHelpers.fillWithNull(yAxis.samples);
      yAxis.index = 0;
      state.lastMoveTime = 0L;
    }

    // Overwrites the 0 set by either reset, so lastMoveTime always ends as this event's time.
    state.lastMoveTime = eventTimeMillis;
  }

  /**
   * Turns a list of names into (hangulKey, name) pairs. It dedupes and sorts the names, then keeps
   * the names with at least two Hangul syllables that ReservedCheck.find does not match. It then
   * adds pairs keyed by the last two syllables of 3- and 4-syllable keys when that suffix is
   * unique and not already a full key or keyword. Everything is sorted together by
   * SortComparator((byte) 4).
   */
  public static List filterNames(List names) {
    Iterable sortedNames = ListUtil.sorted(ListUtil.toMutableSet(names));
    ArrayList candidates = new ArrayList();

    for (Object item : sortedNames) {
      String name = (String) item;
      // Non-Hangul characters are dropped, so a name like "가나 다!" gives the key "가나다".
      String hangulOnly = "";
      int len = name.length();

      for (int i = 0; i < len; i++) {
        char ch = name.charAt(i);
        // keep only precomposed Hangul syllables
        if ('\uac00' <= ch && ch < '\ud7a4') {
          hangulOnly = hangulOnly + ch;
        }
      }

      if (hangulOnly.length() >= 2 && ReservedCheck.find(name) == null) {
        candidates.add(new Pair(hangulOnly, name));
      }
    }

    List temp = new ArrayList(CollectionUtils.collectionSizeOrDefault(candidates, 10));

    for (Object item : candidates) {
      temp.add((String) ((Pair) item).first);
    }

    // Holds every full Hangul key, so a suffix equal to another name's whole key is not added a
    // second time.
    Set blacklist = ListUtil.toSet(temp);
    List suffixes = new ArrayList();

    for (Object item : candidates) {
      String hangul = (String) ((Pair) item).first;
      String original = (String) ((Pair) item).second;

      String lastTwo = null;
      int len = hangul.length();
      // Only keys of 3 or 4 syllables give a suffix. Two-syllable keys are already their own
      // suffix, and keys of 5 or more are skipped.
      if (3 <= len && len < 5) {
        lastTwo = hangul;
      }

      if (lastTwo != null) {
        int len2 = lastTwo.length();
        // len2 is at least 3 here, so this always takes the last two syllables: "가나다" gives "나다".
        String suffix = lastTwo.substring(len2 - (2 <= len2 ? 2 : len2));
        suffixes.add(new Pair(suffix, original));
      }
    }

    // A LinkedHashMap keeps suffixes in first-seen order while they are counted with a mutable
    // IntBox.
    Map suffixCount = new LinkedHashMap();

    for (Object item : suffixes) {
      String suffix = (String) ((Pair) item).first;
      IntBox count = (IntBox) suffixCount.get(suffix);
      // A missing key gets a fresh box. A key already present reuses the box it has.
      if (count == null && !suffixCount.containsKey(suffix)) {
        count = new IntBox();
      }
      count.value += 1;
      suffixCount.put(suffix, count);
    }

    // Replaces each IntBox with its plain int in place, which is why counts.get is later cast to
    // Integer rather than IntBox.
    for (Object item : suffixCount.entrySet()) {
      Map.Entry entry = (Map.Entry) item;

      // A read-only Kotlin map entry cannot take setValue, so a mapped entry that is not a mutable
      // entry goes to throwCastException.
      if (entry instanceof kotlin.jvm.internal.markers.KMappedMarker && !(entry instanceof kotlin.jvm.internal.markers.KMutableMap.Entry)) {
        Illuminants.throwCastException(entry, "kotlin.collections.MutableMap.MutableEntry");
        throw null;
      }

      entry.setValue(((IntBox) entry.getValue()).value);
    }

    Map counts = Illuminants.asMutableMap(suffixCount);
    Iterable excludedPairs = Particles.keywords;
    List excludedTemp = new ArrayList(CollectionUtils.collectionSizeOrDefault(excludedPairs, 10));

    for (Object item : excludedPairs) {
      excludedTemp.add((String) ((Pair) item).first);
    }

    // Holds the first element of each pair in Particles.keywords. A suffix equal to one of them is
    // never added.
    Set lastCharBlacklist = ListUtil.toSet(excludedTemp);
    List unique = new ArrayList();

    // Example: keys "가나다" and "라나다" both give "나다", so its count is 2 and neither suffix pair is
    // kept. A suffix seen once survives unless it is in blacklist or lastCharBlacklist.
    for (Object item : suffixes) {
      String hangul = (String) ((Pair) item).first;
      Integer count = (Integer) counts.get(hangul);
      if (count != null && count.intValue() == 1 && !blacklist.contains(hangul) && !lastCharBlacklist.contains(hangul)) {
        unique.add(item);
      }
    }

    return ListUtil.sortedWith(ListUtil.plus(candidates, unique), new SortComparator((byte) 4));
  }

  /** ktor's StringValuesBuilder.appendAll(builder), as the request builder calls it. */
  public static final void appendAll(BpTarget target, BpTarget source) {
    copyEntries(target, source);
  }

  /**
   * Appends every value list of source under its key in target. Values already in target for that
   * key are kept, so the call appends and does not replace.
   */
  public static final void copyEntries(BpTarget target, BpTarget source) {
    Set<Map.Entry> set = source.entries();
    for (Map.Entry entry : set) {
      target.appendAll((String) entry.getKey(), (List) entry.getValue());
    }
  }

  /**
   * Pushes the name unchanged and the value trimmed, which keeps the even-name/odd-value layout
   * the other header helpers index into.
   */
  public static final void addHeader(HeaderBuilder target, String key, String value) {
    ArrayList namesAndValues = target.namesAndValues;
    namesAndValues.add(key);
    namesAndValues.add(StringUtils2.trim(value).toString());
  }

  public static final HeaderList buildHeaders(HeaderBuilder target) {
    // Copies the flat list into a new array, so later adds to the builder do not change the built
    // HeaderList.
    return new HeaderList((String[]) target.namesAndValues.toArray(new String[0]));
  }

  public static final String nameAt(HeaderList headers, int index) {
    // Name i sits at slot 2*i. Example: index 1 reads slot 2. An index past the end gives null
    // from getOrNull, which is turned into IndexOutOfBoundsException.
    String name = (String) ArrayHelpers.getOrNull(index * 2, headers.namesAndValues);
    if (name == null) {
      throw new IndexOutOfBoundsException("name[" + index + "]");
    }
    return name;
  }

  public static final HeaderBuilder toBuilder(HeaderList headers) {
    // The pairs are copied with addAll into the builder's own ArrayList, so editing the builder
    // leaves the HeaderList's array unchanged.
    HeaderBuilder target = new HeaderBuilder((byte) 1);
    String[] elements = headers.namesAndValues;
    List asList = Arrays.asList(elements);
    target.namesAndValues.addAll(asList);
    return target;
  }

  public static final String valueAt(HeaderList headers, int index) {
    // Value i sits at slot 2*i+1. Example: index 1 reads slot 3.
    String value = (String) ArrayHelpers.getOrNull(index * 2 + 1, headers.namesAndValues);
    if (value == null) {
      throw new IndexOutOfBoundsException("value[" + index + "]");
    }
    return value;
  }

  /**
   * Returns a union of a and b in insertion order, with first-seen duplicates kept once. b must
   * not be null. a may be null, and when b is empty a is returned as is, even if it is null.
   */
  public static final Collection unionCollections(Collection a, Collection b) {
    if (b.isEmpty()) {
      return a;
    }

    if (a == null) {
      return b;
    }

    // A LinkedHashSet argument is changed in place and returned, so the caller's set grows. Any
    // other collection is copied into a new LinkedHashSet.
    if (a instanceof LinkedHashSet) {
      ((LinkedHashSet) a).addAll(b);
      return a;
    } else {
      Set union = new LinkedHashSet(a);
      union.addAll(b);
      return union;
    }
  }


  /**
   * Scans the class's declared annotations and lets a BuilderStep fill the header fields from the
   * arguments of each recognized annotation. It then returns a holder only when a header kind and
   * a metadata version were both found. When the version is judged too new, data is moved to
   * incompatibleData. A compatible class, file facade or multifile part without data yields null.
   */
  public static KotlinClassHolder readClassMetadata(Class clazz) {
    ClassHeaderBuilder headerBuilder = new ClassHeaderBuilder();

    // parentB ends as 1 only when the metadata version is judged compatible. It starts at 0 so the
    // 1.0 and 0.x versions skip the check and stay incompatible.
    int parentB = 0;
    // The builder fields are cleared before the scan, so a value missing from the annotations
    // stays null or 0.
    headerBuilder.metadataVersionArray = null;
    headerBuilder.extraString = null;
    headerBuilder.extraInt = 0;
    headerBuilder.data = null;
    headerBuilder.strings = null;
    headerBuilder.incompatibleData = null;
    headerBuilder.headerKind = null;
    headerBuilder.serializedIr = null;

    Annotation[] annotations = clazz.getDeclaredAnnotations();

    for (Annotation annotation : annotations) {
      Class annotationType = JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation));
      ClassId classId = ReflectClassUtilKt.getClassId(annotationType);
      FqName fqName = classId.asSingleFqName();

      BuilderStep builderStep = null;

      if (fqName.equals(ClassIds.METADATA_NAME)) {
        builderStep = new BuilderStep(headerBuilder, (byte) 0);
      } else if (fqName.equals(ClassIds.SERIALIZED_IR_NAME)) {
        builderStep = new BuilderStep(headerBuilder, (byte) 1);
      } else if (!ClassHeaderBuilder.IGNORE_OLD_METADATA && headerBuilder.headerKind == null) {
        ClassKind2 kind = (ClassKind2) ClassHeaderBuilder.HEADER_KINDS.get(classId);
        if (kind != null) {
          headerBuilder.headerKind = kind;
          builderStep = new BuilderStep(headerBuilder, (byte) 2);
        }
      }

      if (builderStep != null) {
        AppUtils.visitAnnotationArguments(builderStep, annotation, annotationType);
      }
    }

    ProtoVersion supported = Version2.CURRENT;

    if (headerBuilder.headerKind != null) {
      if (headerBuilder.metadataVersionArray != null) {
        int[] versionArray = headerBuilder.metadataVersionArray;
        // Bit 8 of extraInt is passed to Version2 as its second argument.
        boolean legacy = (headerBuilder.extraInt & 8) != 0;

        Version2 metadataVersion = new Version2(versionArray, legacy);

        // A non-strict version is compared against NEXT instead, and the check below raises the
        // supported bound to NEXT when NEXT is higher.
        ProtoVersion actualVersion = metadataVersion.strict ? supported : Version2.NEXT;

        if (actualVersion.major > supported.major ||
            (actualVersion.major >= supported.major &&
             actualVersion.minor > supported.minor)) {
          supported = actualVersion;
        }

        // versions 1.0 and 0.x are never treated as compatible
        if ((metadataVersion.major != 1 || metadataVersion.minor != 0) &&
            metadataVersion.major != 0) {
          int maxMajor = supported.major;
          // Example: if the bound is 2.1 and the metadata says 2.2, parentB becomes 1 here and the
          // flip below makes it 0, so the data is treated as incompatible. For 2.1 or 2.0 it ends
          // as 1.
          if (metadataVersion.major > maxMajor ||
              (metadataVersion.major >= maxMajor &&
               metadataVersion.minor > supported.minor)) {
            parentB = 1;
          }
          parentB = (1 ^ parentB);
        }

        if (parentB == 0) {
          headerBuilder.incompatibleData = headerBuilder.data;
          headerBuilder.data = null;
        } else {
          ClassKind2 kind = headerBuilder.headerKind;
          if ((kind == ClassKind2.CLASS ||
               kind == ClassKind2.FILE_FACADE ||
               kind == ClassKind2.MULTIFILE_CLASS_PART) &&
              headerBuilder.data == null) {
            return null;
          }
        }

        if (headerBuilder.serializedIr != null) {
          BitEncoding.decodeBytes(headerBuilder.serializedIr);
        }

        return new KotlinClassHolder(clazz, new ClassHeader(headerBuilder.headerKind, metadataVersion, headerBuilder.data,
                headerBuilder.incompatibleData, headerBuilder.strings, headerBuilder.extraString, headerBuilder.extraInt));
      }
    }
    return null;
  }

  /**
   * Builds a type-parameter table in two passes. First it makes a TypeRef2 for each encoded
   * parameter and maps each id to its ref, with later duplicate ids replacing earlier ones. Then
   * it resolves each parameter's upper bounds against the new table. The table must exist before
   * the bounds are resolved, so a bound can refer to any parameter of the same list, including
   * itself or a later one.
   */
  public static TypeTable createTypes(ArrayList originalTypes,
                                      TypeTable parent,
                                      ClassLoaderInfo utils,
                                      ClassLoader classLoader) {
    List result = new ArrayList(CollectionUtils.collectionSizeOrDefault(originalTypes, 10));
    Iterator iterator = originalTypes.iterator();

    while (iterator.hasNext()) {
      EncodedType type = (EncodedType) iterator.next();
      String debugName = type.name;
      Variance2 variance = StateFlowConverter.toVariance(type.variance);
      boolean reified = type.reified;
      result.add(new TypeRef2(utils, debugName, variance, reified));
    }

    IndexedSequence indexedTypes = ListUtil.withIndex(originalTypes);
    int capacity = HashCapacity.mapCapacity(CollectionUtils.collectionSizeOrDefault(indexedTypes, 10));
    // mapCapacity's result is raised to at least 16 before the map is allocated.
    int initialCapacity = capacity < 16 ? 16 : capacity;

    Map kmTypeMap = new LinkedHashMap(initialCapacity);
    Iterator indexedIterator = indexedTypes.iterator();
    while (indexedIterator.hasNext()) {
      IndexedItem tmp = (IndexedItem) indexedIterator.next();
      int index = tmp.index;
      Object name = ((EncodedType) tmp.value).id;
      kmTypeMap.put(name, result.get(index));
    }

    TypeTable myTypeTable = new TypeTable(result, kmTypeMap, parent);

    Iterator resultIterator = result.iterator();
    int index = 0;
    while (resultIterator.hasNext()) {
      TypeRef2 ref = (TypeRef2) resultIterator.next();
      int currentIndex = index;
      index++;

      // originalTypes and result share indices, so the counter ties each ref back to its encoded
      // bounds.
      ArrayList savedBounds = ((EncodedType) originalTypes.get(currentIndex)).upperBounds;
      List kmTypeParams = new ArrayList(CollectionUtils.collectionSizeOrDefault(savedBounds, 10));
      Iterator itemsDeclParamIter = savedBounds.iterator();

      while (itemsDeclParamIter.hasNext()) {
        ItemEntry itemsDeclParam = (ItemEntry) itemsDeclParamIter.next();
        kmTypeParams.add(StateFlowConverter.toType(itemsDeclParam, classLoader, myTypeTable, null));
      }

      // A parameter with no declared bounds gets a single bound, ANY_TYPE.
      if (kmTypeParams.isEmpty()) {
        kmTypeParams = ListBuilders.listOf(EmptyUtil.ANY_TYPE);
      }

      ref.upperBounds = kmTypeParams;
    }

    return myTypeTable;
  }

  public static ZoneInfo defaultZone() { return currentZone(); }

  /**
   * Returns a FixedZoneInfo for a ZoneOffset or for a region whose rules have a fixed offset, and
   * a plain ZoneInfo otherwise.
   */
  public static ZoneInfo currentZone() {
    ZoneId zone = ZoneId.systemDefault();

    if (zone instanceof ZoneOffset) {
      Object companion = ZoneCompanion.Companion;
      return new FixedZoneInfo((ZoneOffset) zone);
    }

    boolean isFixed = false;
    try {
      isFixed = zone.getRules().isFixedOffset();
    } catch (ArrayIndexOutOfBoundsException e) {
      isFixed = false;
    }

    if (isFixed) {
      Object companion = ZoneCompanion.Companion;
      ZoneId id = zone.normalized();
      ZoneOffset offset = (ZoneOffset) id;
      return new FixedZoneInfo(zone);
    } else {
      return new ZoneInfo(zone);
    }
  }

  /**
   * Sums the products of matching elements over the length of a; b must be at least as long.
   * Example: [1,2]·[3,4] = 1*3 + 2*4 = 11.
   */
  public static final float dot(float[] a, float[] b) {
    int length = a.length;
    float sum = 0.0F;

    for (int i = 0; i < length; i++) {
      sum += a[i] * b[i];
    }

    return sum;
  }

  /**
   * Maps eye numbers 0 to 3 to fixed EyeParams. Any other number goes to Assertions.fail, which
   * gets a message that includes the number.
   */
  public static final EyeParams eyeParams(int eyeNum) {
    switch (eyeNum) {
      case 0:
        return new EyeParams(47, true, true);
      case 1:
        return new EyeParams(155, false, false);
      case 2:
        return new EyeParams(229, false, false);
      case 3:
        return new EyeParams(242, false, false);
      default:
        Assertions.fail(StringHelpers.concatNumber(eyeNum, "Incorrect eye number: "));
        return null;
    }
  }

  /**
   * Accepts only characters from 33 to 126, so spaces, control characters and non-ASCII characters
   * are rejected. The hex code in the message is padded to at least two digits: a space (32)
   * reports "0x20" and a tab reports "0x09".
   */
  public static final void checkHeaderName(String name) {
    int length = name.length();
    for (int i = 0; i < length; i++) {
      char c = name.charAt(i);
      if (!(33 <= c && c < 127)) {
        kotlin.text.CharsKt.checkRadix(16);
        String hex = Integer.toString(c, 16);
        throw new IllegalArgumentException(
                "Unexpected char 0x" +
                (hex.length() < 2 ? "0".concat(hex) : hex) +
                " at " +
                i +
                " in header name: " +
                name);
      }
    }

    // The emptiness check comes after the loop, which does nothing on an empty string.
    if (name.isEmpty()) {
      Assertions.failArgument("name is empty");
    }
  }

  /**
   * Accepts tab and characters from 32 to 126, so unlike names, values may hold spaces. Example:
   * 'é' reports "0xe9".
   */
  public static final void checkHeaderValue(String value, String name) {
    int length = value.length();
    for (int i = 0; i < length; i++) {
      char c = value.charAt(i);
      boolean valid = '\t' == c;
      if (!valid) {
        valid = (' ' <= c && c < 127);
      }

      if (!valid) {
        kotlin.text.CharsKt.checkRadix(16);
        String hex = Integer.toString(c, 16);
        throw new IllegalArgumentException(
                "Unexpected char 0x" +
                (hex.length() < 2 ? "0".concat(hex) : hex) +
                " at " +
                i +
                " in " +
                name +
                " value" +
                (HeaderPrivacy.isSensitive(name) ? "" : ": " + value));
      }
    }
  }


  /**
   * Records the SET_INTEGER call only while the composer is inserting. During recomposition it
   * records nothing.
   */
  public static final void recordInteger(Composer2 composer, Integer value) {
    Function2 key = ContextKey.SET_INTEGER;

    if (((SlotComposer) composer).getInserting()) {
      ((SlotComposer) composer).recordApply(key, value);
    }
  }

  /**
   * Keeps elements in order, dropping nulls and the EmptyScope.INSTANCE element.
   */
  public static final CompactList filterNonNull(ArrayList types) {
    CompactList result = new CompactList();

    Iterator iterator = types.iterator();
    while (iterator.hasNext()) {
      Object type = iterator.next();
      TypeKind kind = (TypeKind) type;

      if (kind != null && kind != EmptyScope.INSTANCE) {
        result.add(type);
      }
    }

    return result;
  }

  /**
   * Names the JVM method behind a function reference as "DeclaringClass.method". When there is no
   * KFunction or no backing Method, it falls back to "RuntimeClass.invoke".
   */
  public static final String describeInvoke(BinaryFunction function) {
    KFunction ref = null;
    if (function instanceof KFunction) {
      ref = (KFunction) function;
    }

    if (ref != null) {
      Method method = AppUtils2.getMethodOf(ref);
      if (method != null) {
        Class declaringClass = method.getDeclaringClass();
        String name = method.getName();
        return declaringClass.getName() + '.' + name;
      }
    }

    return function.getClass().getName() + '.' + "invoke";
  }

  /**
   * Leaves duration unchanged for a factor of at least 1 or NaN. Otherwise the alpha component
   * read from duration is multiplied by factor. Example: alpha 0.8, factor 0.5 gives alpha 0.4.
   */
  public static final long scaleDuration(float factor, long duration) {
    boolean atLeastOne = factor >= 1.0F;
    if (!Float.isNaN(factor) && !atLeastOne) {
      float alpha = ColorComponents.alpha(duration);
      return ColorComponents.copyWithAlpha(alpha * factor, duration);
    }
    return duration;
  }

  /**
   * Builds the path by recursing up to the root first, then adding each node's selector text on
   * the way back down. A node whose selector is not a Condition adds nothing. The trailing-slash
   * selector adds "/", and selector types not listed go to Errors.unreachable.
   */
  public static final String buildPath(RouteNode routerEntry, RoutePathFormat schemeParams) {
    String parentPath = null;

    RouteNode parentEntry = routerEntry.parent;
    if (parentEntry != null) {
      parentPath = buildPath(parentEntry, schemeParams);
    }

    AppUtils2 selector = routerEntry.selector;
    Condition matcher;
    if (selector instanceof Condition) {
      matcher = (Condition) selector;
    } else {
      matcher = null;
    }

    if (matcher == null) {
      return (parentPath == null) ? "" : parentPath;
    }

    String routePath = null;

    if (matcher instanceof StringMatcher ||
        matcher instanceof NamedFontFamily ||
        matcher instanceof OptionalParameterSelector ||
        matcher.equals(WildcardSelector.INSTANCE) ||
        matcher instanceof PrefixPathMatcher ||
        matcher instanceof RouteTree) {

      routePath = matcher.toString();

    } else if (matcher.equals(TrailingSlashSelector.INSTANCE)) {

      routePath = "/";

    } else {
      Errors.unreachable();
      return null;
    }

    if (parentPath == null) {
      return routePath;
    }
    // An empty segment returns the parent path as it is, so no stray separator is added.
    if (routePath.length() == 0) {
      return parentPath;
    }

    // A slash is inserted only when neither side has one. Example: "/api" and "users" give
    // "/api/users", and "/api" and "/" give "/api/".
    if (StringUtils2.endsWith(parentPath, '/') || StringUtils2.startsWith(routePath, '/')) {
      return parentPath + routePath;
    } else {
      return parentPath + '/' + routePath;
    }
  }

  /**
   * Fits times as a polynomial in signal by least squares. It uses at most three coefficients and
   * fewer when count is small: steps = min(2, count-1). coefficients must hold at least steps+1
   * entries and receives constant, linear and square terms in that order.
   */
  public static final void fitPolynomial(float[] signal,
                                         float[] times,
                                         int count,
                                         float[] coefficients) {
    if (count == 0) {
      // With count 0 there would be no basis rows to build, so that case goes to requireFailed.
      Assertions.requireFailed("At least one point must be provided");
    }

    int order = 3;
    int steps = Math.min(order - 1, count - 1);
    float[][] basis = new float[steps + 1][];

    int i = 0;
    while (i < steps + 1) {
      basis[i] = new float[count];
      i++;
    }

    // Column j of basis is 1, x, x² for x = signal[j]. Each power is the previous row times x.
    int j = 0;
    while (j < count) {
      basis[0][j] = 1.0F;
      int k = 1;
      while (k < steps + 1) {
        basis[k][j] = basis[k - 1][j] * signal[j];
        k++;
      }
      j++;
    }

    float[][] orthonormal = new float[steps + 1][];
    int a = 0;
    while (a < steps + 1) {
      orthonormal[a] = new float[count];
      a++;
    }

    float[][] upper = new float[steps + 1][];
    int b = 0;
    while (b < steps + 1) {
      upper[b] = new float[steps + 1];
      b++;
    }

    // Gram-Schmidt: orthonormal holds Q, upper holds R
    int m = 0;
    while (m < steps + 1) {
      float[] workBasis = orthonormal[m];
      ArrayHelpers.copyInto(basis[m], workBasis, 0, 0, count);

      int z = 0;
      while (z < m) {
        float[] basis2 = orthonormal[z];
        float dotProduct = dot(workBasis, basis2);
        int idx = 0;
        while (idx < count) {
          workBasis[idx] -= basis2[idx] * dotProduct;
          idx++;
        }
        z++;
      }

      float norm = (float) Math.sqrt(dot(workBasis, workBasis));
      // The norm is clamped to 1e-6 so a column that Gram-Schmidt reduces to zero, such as
      // repeated x values, is not divided by zero.
      float magnitude = (norm < 1.0E-6F) ? 1.0E-6F : norm;
      float inverse = 1.0F / magnitude;

      int idx2 = 0;
      while (idx2 < count) {
        workBasis[idx2] *= inverse;
        idx2++;
      }

      float[] upperRow = upper[m];
      int idx3 = 0;
      while (idx3 < steps + 1) {
        // Row m of R keeps zeros below the diagonal and the projections of basis columns m..steps
        // on q_m above it.
        upperRow[idx3] = (idx3 < m) ? 0.0F : dot(workBasis, basis[idx3]);
        idx3++;
      }
      m++;
    }

    // back substitution through R
    for (int row = steps; -1 < row; row--) {
      float dot = dot(orthonormal[row], times);
      float[] rRow = upper[row];
      int last = row + 1;
      int end = steps;
      if (last <= end) {
        while (true) {
          dot -= rRow[end] * coefficients[end];
          if (end == last) {
            break;
          }
          end--;
        }
      }
      coefficients[row] = dot / rRow[row];
    }
  }

  /**
   * Fills a ViewStructure from a semantics node in two scans. The first reads the node's own
   * properties for the autofill type, value, hints, checked state, editability and sensitivity.
   * The second reads a configuration that may have its descendants' properties merged in, for the
   * disabled flag and text. It then sets the id, dimensions, visibility and class name.
   */
  public static final void applyAutofillStructure(ViewStructure structure,
                                                  SemanticsInfo node,
                                                  AutofillId autofillId,
                                                  String debugTag,
                                                  RectManager wmValue) {
    SemanticsPropertyKey contentDescriptionKey = SemanticProperties.CONTENT_DESCRIPTION;
    SemanticsPropertyKey textLayoutKey = SemanticActions.GET_TEXT_LAYOUT;
    SemanticsConfiguration config = node.getSemanticsConfiguration();

    // Data counts as sensitive unless the node sets IS_SENSITIVE_DATA. Password fields are marked
    // sensitive either way.
    boolean isSensitive = true;
    ContentDataType dataType = null;
    boolean isEditable = false;
    ToggleableState toggleState = null;
    AnnotatedString editableText = null;
    FillableData fillableData = null;
    ContentType contentType = null;
    Boolean selected = null;
    Role role = null;
    boolean isPassword = false;
    Number maxTextLength = null;
    Object fillData = null;

    if (config != null) {
      MutableScatterMap props = config.getProps$ui();
      Object[] keys = props.keys;
      Object[] values = props.values;
      long[] metadata = props.metadata;
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
        int group = 0;
        while (true) {
          long word = metadata[group];
          // groups of eight slots; skip a group that holds no entry
          if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
            // Every group but the last scans 8 slots. For group < lastGroup, ~(negative) >>> 31 is
            // 0, giving 8. At group == lastGroup, ~0 >>> 31 is 1, giving 7.
            int slots = 8 - (~(group - lastGroup) >>> 31);
            for (int slot = 0; slot < slots; slot++) {
              // A low control byte below 128 marks an occupied slot. The word is shifted 8 bits
              // per slot to reach the next byte.
              if ((word & 0xffL) < 128L) {
                int index = (group << 3) + slot;
                SemanticsPropertyKey key = (SemanticsPropertyKey) keys[index];
                Object value = values[index];
                if (CompareHelper.areEqual(key, SemanticProperties.CONTENT_DATA_TYPE)) {
                  dataType = (ContentDataType) value;
                } else if (CompareHelper.areEqual(key, SemanticProperties.CONTENT_DESCRIPTION)) {
                  String description = (String) ListUtil.firstOrNull((List) value);
                  if (description != null) {
                    structure.setContentDescription(description);
                  }
                } else if (CompareHelper.areEqual(key, SemanticProperties.CONTENT_TYPE)) {
                  contentType = (ContentType) value;
                } else if (CompareHelper.areEqual(key, SemanticProperties.FILLABLE_DATA)) {
                  fillableData = (FillableData) value;
                } else if (CompareHelper.areEqual(key, SemanticProperties.EDITABLE_TEXT)) {
                  editableText = (AnnotatedString) value;
                } else if (CompareHelper.areEqual(key, SemanticProperties.FOCUSED)) {
                  structure.setFocused((Boolean) value);
                } else if (CompareHelper.areEqual(key, SemanticProperties.MAX_TEXT_LENGTH)) {
                  maxTextLength = (Integer) value;
                } else if (CompareHelper.areEqual(key, SemanticProperties.PASSWORD)) {
                  isPassword = true;
                } else if (CompareHelper.areEqual(key, SemanticProperties.IS_SENSITIVE_DATA)) {
                  isSensitive = (Boolean) value;
                } else if (CompareHelper.areEqual(key, SemanticProperties.ROLE)) {
                  role = (Role) value;
                } else if (CompareHelper.areEqual(key, SemanticProperties.SELECTED)) {
                  selected = (Boolean) value;
                } else if (CompareHelper.areEqual(key, SemanticProperties.TOGGLEABLE_STATE)) {
                  toggleState = (ToggleableState) value;
                } else if (CompareHelper.areEqual(key, SemanticActions.ON_CLICK)) {
                  structure.setClickable(true);
                } else if (CompareHelper.areEqual(key, SemanticActions.ON_LONG_CLICK)) {
                  structure.setLongClickable(true);
                } else if (CompareHelper.areEqual(key, SemanticActions.REQUEST_FOCUS)) {
                  structure.setFocusable(true);
                } else if (CompareHelper.areEqual(key, SemanticActions.SET_TEXT)) {
                  isEditable = true;
                }
                if (Build.VERSION.SDK_INT >= 34 && CompareHelper.areEqual(key, ExtraSemantics.FILL_DATA)) {
                  fillData = value;
                }
              }
              word >>= 8;
            }
            // A scan of fewer than 8 slots happens only on the last group, so the loop ends there.
            if (slots != 8) {
              break;
            }
          }
          if (group == lastGroup) {
            break;
          }
          group++;
        }
      }
    }

    SemanticsConfiguration mergedConfig = node.getSemanticsConfiguration();
    // Merging happens only for a node that merges its descendants and does not clear them. The
    // node's configuration is copied first, so the merge does not change the live configuration.
    if (mergedConfig != null && mergedConfig.isMergingSemanticsOfDescendants() && !mergedConfig.isClearingSemantics()) {
      mergedConfig = mergedConfig.copy();
      NodeStack stack = new NodeStack(new Object[node.getChildrenInfo().size()]);
      stack.addAll(node.getChildrenInfo());

      while (stack.isNotEmpty()) {
        // Walks the descendants depth-first with an explicit stack. A child that merges its own
        // descendants is skipped with its whole subtree, and a clearing child is merged without
        // its children.
        SemanticsInfo child = (SemanticsInfo) stack.removeAt(stack.size - 1);
        SemanticsConfiguration childConfig = child.getSemanticsConfiguration();
        if (childConfig != null && !childConfig.isMergingSemanticsOfDescendants()) {
          mergedConfig.mergeChild$ui(childConfig);
          if (!childConfig.isClearingSemantics()) {
            stack.addAll(child.getChildrenInfo());
          }
        }
      }
    }

    List textList = null;
    if (mergedConfig != null) {
      MutableScatterMap props = mergedConfig.getProps$ui();
      Object[] keys = props.keys;
      Object[] values = props.values;
      long[] metadata = props.metadata;
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
        int group = 0;
        while (true) {
          long word = metadata[group];
          if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
            int slots = 8 - (~(group - lastGroup) >>> 31);
            for (int slot = 0; slot < slots; slot++) {
              if ((word & 0xffL) < 128L) {
                int index = (group << 3) + slot;
                SemanticsPropertyKey key = (SemanticsPropertyKey) keys[index];
                Object value = values[index];
                if (CompareHelper.areEqual(key, SemanticProperties.DISABLED)) {
                  structure.setEnabled(false);
                } else if (CompareHelper.areEqual(key, SemanticProperties.TEXT)) {
                  textList = (List) value;
                }
              }
              word >>= 8;
            }
            if (slots != 8) {
              break;
            }
          }
          if (group == lastGroup) {
            break;
          }
          group++;
        }
      }
    }

    Integer semanticsId = node.getSemanticsId();
    // The root node, which has no parent, gets the id -1 instead of its semantics id.
    if (node.getParentInfo() == null) {
      semanticsId = null;
    }
    int id;
    if (semanticsId != null) {
      id = semanticsId;
    } else {
      id = -1;
    }
    structure.setAutofillId(autofillId, id);
    structure.setId(id, debugTag, null, null);

    Number autofillType;
    // An explicit content data type wins. Otherwise editable text takes precedence over a
    // toggleable state, and with none of these no autofill type is set.
    if (dataType != null) {
      autofillType = ContentDataType_androidKt.getDataType(dataType);
    } else if (isEditable) {
      autofillType = 1;
    } else if (toggleState != null) {
      autofillType = 2;
    } else {
      autofillType = null;
    }
    if (autofillType != null) {
      structure.setAutofillType(autofillType.intValue());
    }
    if (editableText != null) {
      structure.setAutofillValue(AutofillValue.forText(editableText.getText()));
    }
    // Fillable data is applied after the editable text, so when both exist it is the value set
    // last.
    if (fillableData != null) {
      structure.setAutofillValue(FillableData_androidKt.toAutofillValue(fillableData));
    }
    if (contentType != null) {
      String[] hints = BuildersKt3.hintsOf(contentType);
      if (hints != null) {
        structure.setAutofillHints(hints);
      }
    }

    int nodeId = node.getSemanticsId();
    // The bounds are stored as two packed longs per node: left and top in the first, right and
    // bottom in the second, each with x in the high 32 bits. Width and height come from
    // subtracting. A node without a stored rect gets no dimensions.
    int boundsNode = wmValue.getRects().indexOf(nodeId);
    if (boundsNode >= 0) {
      RectList bounds = wmValue.getRects();
      int index = boundsNode;
      long[] data = bounds.items;
      long topLeft = data[index];
      long bottomRight = data[index + 1];
      int left = (int) (topLeft >> 32);
      int top = (int) topLeft;
      structure.setDimens(left, top, 0, 0, (int) (bottomRight >> 32) - left, (int) bottomRight - top);
    }
    if (selected != null) {
      structure.setSelected(selected);
    }
    if (toggleState != null) {
      structure.setCheckable(true);
      structure.setChecked(toggleState == ToggleableState.On);
    } else if (selected != null && (role == null || role.hashCode() != 4)) {
      structure.setCheckable(true);
      structure.setChecked(selected);
    }

    // A field is treated as a password when it has the PASSWORD property or a content type whose
    // hints include the first password hint.
    String passwordHint = (String) ArrayHelpers.first(BuildersKt3.hintsOf(AutofillHints.PASSWORD));
    boolean hasPasswordHint = false;
    if (contentType != null) {
      String[] hints = BuildersKt3.hintsOf(contentType);
      if (hints != null && ArrayHelpers.contains(passwordHint, hints)) {
        hasPasswordHint = true;
      }
    }
    boolean isPasswordField = isPassword || hasPasswordHint;
    structure.setDataIsSensitive(isPasswordField || isSensitive);
    structure.setVisibility(!node.isTransparent() ? 0 : 4);

    if (textList != null) {
      int size = textList.size();
      String text = "";
      // Each text part is followed by a newline, so ["a", "b"] becomes "a\nb\n".
      for (int i = 0; i < size; i++) {
        String part = ((AnnotatedString) textList.get(i)).getText();
        text = text + part + "\n";
      }
      structure.setText(text);
      structure.setClassName("android.widget.TextView");
    }

    // The role's class name is used only for a leaf. An editable node is then set to EditText,
    // which overrides both the TextView and role names.
    if (node.getChildrenInfo().isEmpty() && role != null) {
      String className = Processor.roleClassName(role.hashCode());
      if (className != null) {
        structure.setClassName(className);
      }
    }
    if (isEditable) {
      structure.setClassName("android.widget.EditText");
      if (maxTextLength != null) {
        structure.setMaxTextLength(maxTextLength.intValue());
      }
      if (isPasswordField) {
        structure.setInputType(129);
      }
    }

    // Fill data is gathered from SDK 34, but on SDK 35 or later its presence goes to
    // failUnsupported.
    if (Build.VERSION.SDK_INT >= 35 && fillData != null) {
      Assertions.failUnsupported();
    }
  }

  /**
   * Records ApplierCall 12 with the Unit value. Unlike recordInteger, it records whether or not
   * the composer is inserting.
   */
  public static final void recordClearSemantics(Composer2 composer) {
    ApplierCall call = new ApplierCall((byte) 12);
    ((SlotComposer) composer).recordApply(call, UnitValue.INSTANCE);
  }

  public abstract Processor2 provideRootNode();

  /** kotlin's collectionSizeOrDefault under the name SettingsContent calls it by (CollectionUtils'). */
  public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
    return CollectionUtils.collectionSizeOrDefault(iterable, defaultSize);
  }
}
