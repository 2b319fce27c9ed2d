/*
 * Static helpers that share no state: several build tempo segments for a score, and the rest
 * handle HTTP status lines, rectangle conversions, coroutine start-up, proto type lookups, packed
 * ranges and Compose UI pieces. For tempo, groupRuns splits sorted measures into runs that share a
 * time signature, and applyTempoMarks turns each run into a TempoSegment. Tempo marks reach
 * applyTempoMarks from JSON through decodeTempoMarks and parseTempoMarks, and encodeTempoMarks
 * writes the same four keys back out. Each proto getter takes a field either inline or by id
 * through the given nameResolver, and the bitField flags choose which.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import androidx.compose.ui.unit.IntRect;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.Indication;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.DelegatableNode;
import unnamed.DelegatableNodes.Coordinator;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.coroutines.internal.UndeliveredElementException;
import okhttp3.Protocol;
import okhttp3.internal.http.StatusLine;

public abstract class CodecUtils {
   /**
    * Returns an empty list for empty input. Measures are sorted first, and a measure whose
    * numerator is null takes the signature of the run before it. Measures that come before the
    * first signature never form a group. For example, 1 (4/4), 2 (no signature), 3 (3/4) gives
    * (1,2,2,4/4) and (3,3,1,3/4).
    */
   public static ArrayList groupRuns(List measures) {
      List sorted = TickUnit.sortMeasures(measures);
      ArrayList groups = new ArrayList<>();
      int start = -1;
      int count = 0;
      NoteDuration current = null;
      int end = -1;
      for (ScoreMeasure measure : (List<ScoreMeasure>) sorted) {
         Number numerator = measure.timeSigNumerator;
         int number = measure.measureNumber;
         NoteDuration duration;
         if (numerator != null) {
            duration = DurationFactory.create(numerator.intValue(), measure.timeSigDenominator);
         } else {
            duration = current;
         }

         // A new duration closes the current run. Its start, last measure number and count are
         // recorded before the counters reset.
         if (!ValueChecks.areEqual(duration, current)) {
            if (current != null) {
               groups.add(new MeasureGrouping(start, end, count, current));
            }
            count = 0;
            current = duration;
            start = number;
         }

         ++count;
         end = number;
      }

      // The last run is still open when the loop ends, so it is added here.
      if (current != null) {
         groups.add(new MeasureGrouping(start, end, count, current));
      }

      return groups;
   }

   public static final void invalidateNode(NodeOwner owner) {
      ComposeHelpers.getNodeCoordinator(owner).invalidateLayers$ui();
   }

   /**
    * Returns true only for code 160, U+1680, the whole U+2000 to U+200B range, U+202F, U+205F and
    * U+3000. The ASCII space and tab return false.
    */
   public static boolean isSpaceChar(char c) {
      boolean result;
      if (c != 160 && c != '\u1680' && ('\u2000' > c || c > '\u200b') && c != '\u202f' && c != '\u205f' && c != '\u3000') {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * The mask keeps five bits, so the result is always 0 to 31 whatever the sign. For example, 992
    * with shift 5 gives 31.
    */
   public static final int extractBits(int value, int shift) {
      return value >> shift & 31;
   }

   /**
    * Accepts three prefixes: "HTTP/1.0" or "HTTP/1.1", "ICY " (read as HTTP/1.0) and "SOURCETABLE
    * " (read as HTTP/1.1). After the prefix must come exactly three digits, then either the end of
    * the line or a space and a message. For example, "HTTP/1.1 200 OK" gives HTTP_1_1, 200 and
    * "OK". "HTTP/1.0 404" gives an empty message. Any other shape throws ProtocolException.
    */
   public static StatusLine parseStatusLine(String statusLine) throws ProtocolException {
      int codeStart;
      Protocol protocol;
      if (StringHelpers.startsWith(statusLine, "HTTP/1.", false)) {
         int length = statusLine.length();
         codeStart = 9;
         // Index 8 must be the space after "HTTP/1.x", and the code begins at index 9.
         if (length < 9 || statusLine.charAt(8) != ' ') {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
         }

         // Subtracting 48 turns the minor-version digit character into its number. Only 0 and 1
         // are accepted.
         int minorVersion = statusLine.charAt(7) - 48;
         if (minorVersion != 0) {
            if (minorVersion != 1) {
               throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }

            protocol = Protocol.HTTP_1_1;
         } else {
            protocol = Protocol.HTTP_1_0;
         }
      } else if (StringHelpers.startsWith(statusLine, "ICY ", false)) {
         protocol = Protocol.HTTP_1_0;
         codeStart = 4;
      } else {
         if (!StringHelpers.startsWith(statusLine, "SOURCETABLE ", false)) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
         }

         protocol = Protocol.HTTP_1_1;
         codeStart = 12;
      }

      int codeEnd = codeStart + 3;
      if (statusLine.length() < codeEnd) {
         throw new ProtocolException("Unexpected status line: ".concat(statusLine));
      }

      // A code that is not a base-10 integer gives null and is rejected.
      Integer code = StringHelpers.toIntOrNull(10, statusLine.substring(codeStart, codeEnd));
      if (code == null) {
         throw new ProtocolException("Unexpected status line: ".concat(statusLine));
      }

      int statusCode = code;
      String message;
      if (statusLine.length() > codeEnd) {
         // If anything follows the code it must start with a space, so "HTTP/1.1 2000" is rejected
         // rather than read as 200.
         if (statusLine.charAt(codeEnd) != ' ') {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
         }

         // codeStart + 4 skips the three digits and the space after them.
         message = statusLine.substring(codeStart + 4);
      } else {
         message = "";
      }

      return new StatusLine(protocol, statusCode, message);
   }

   /**
    * A hook that does nothing here. Subclasses may override it.
    */
   public void onReset() {
   }

   /**
    * These four converters copy left, top, right and bottom field by field. They do not reorder or
    * validate the edges.
    */
   public static final Rect toRect(IntRect size) {
      return new Rect(size.getLeft(), size.getTop(), size.getRight(), size.getBottom());
   }

   public static final RectF toRectF(androidx.compose.ui.geometry.Rect rect) {
      return new RectF(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
   }

   public static final androidx.compose.ui.geometry.Rect fromRectF(RectF rect) {
      return new androidx.compose.ui.geometry.Rect(rect.left, rect.top, rect.right, rect.bottom);
   }

   public static final IntRect toPixelRect(Rect bounds) {
      return new IntRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
   }

   /**
    * Runs block on the calling thread with receiver and this coroutine as the continuation, then
    * tries to complete the coroutine with what the block gives. It returns COROUTINE_SUSPENDED
    * when the block suspended or completion must wait (NO_VALUE). Otherwise it returns the
    * unwrapped result or throws the failure. If throwOnOwnCancellation is false, a timeout raised
    * by this very coroutine does not surface. The block's own outcome is returned or rethrown
    * instead.
    */
   public static final Object runBlock(ScopeCoroutine continuation, boolean throwOnOwnCancellation, Object receiver, Function2 block) {
      try {
         Object result;
         try {
            // lets the catch below accept SuspendException even when it is a checked exception
            if (false) {
               throw (DispatchException) null;
            }
            // A compiled suspend lambda is called directly after its arity is checked to be 2. Any
            // other function goes through ValueChecks.startCoroutine.
            if (!(block instanceof BaseContinuationImpl)) {
               result = ValueChecks.startCoroutine(block, receiver, continuation);
            } else {
               FunctionArity.check(2, block);
               result = block.invoke(receiver, continuation);
            }
         } catch (DispatchException e) {
            Throwable cause;
            continuation.makeCompletingOnce$kotlinx_coroutines_core(new CompletedExceptionally(cause = e.getCause(), false));
            throw cause;
         } catch (Throwable e) {
            // Any other exception becomes a failed result, so the completion logic below handles
            // it like a normal return.
            result = new CompletedExceptionally(e, false);
         }

         Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         if (result != suspended) {
            Object state = continuation.makeCompletingOnce$kotlinx_coroutines_core(result);
            // NO_VALUE means the coroutine is still waiting on children, so the caller is told the
            // block suspended.
            if (state != ResumeSupport.NO_VALUE) {
               continuation.afterCompletionUndispatched();
               if (state instanceof CompletedExceptionally) {
                  if (!throwOnOwnCancellation) {
                     Throwable exception = ((CompletedExceptionally) state).cause;
                     // Only a timeout whose coroutine is this one counts. Timeouts from outer
                     // scopes still take the throw at the end of this branch.
                     if (exception instanceof TimeoutCancellationException && ((TimeoutCancellationException) exception).coroutine == continuation) {
                        if (result instanceof CompletedExceptionally) {
                           throw ((CompletedExceptionally) result).cause;
                        }

                        return result;
                     }
                  }

                  throw ((CompletedExceptionally) state).cause;
               }

               result = ResumeSupport.unwrap(state);
               return result;
            }
         }

         return suspended;
      } catch (Throwable undeclared) {
         // rethrowUnchecked lets a checked exception escape without being declared or wrapped.
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * The inline list wins when it is non-empty. Otherwise each id is resolved in order, so the
    * result has one entry per id, or is a new empty list when both sources are empty.
    */
   public static final List resolveTypeArgs(TypeProto proto, Parameters nameResolver) {
      List typeArgs = proto.typeArgs;
      if (typeArgs.isEmpty()) {
         typeArgs = null;
      }

      if (typeArgs == null) {
         Iterable ids = proto.typeArgIds;
         // The size of ids is only a capacity hint, with 10 used when the size is not known.
         typeArgs = new ArrayList<>(SizeHints.collectionSizeOrDefault(ids, 10));
         for (Integer id : (Iterable<Integer>) ids) {
            typeArgs.add(nameResolver.resolve(id));
         }
      }

      return typeArgs;
   }

   /**
    * Falls back from inline types to typeIds in the same way as resolveTypeArgs.
    */
   public static final List resolveValueTypes(ItemMessage2 message, Parameters nameResolver) {
      List types = message.types;
      if (types.isEmpty()) {
         types = null;
      }

      if (types == null) {
         Iterable ids = message.typeIds;
         types = new ArrayList<>(SizeHints.collectionSizeOrDefault(ids, 10));
         for (Integer id : (Iterable<Integer>) ids) {
            types.add(nameResolver.resolve(id));
         }
      }

      return types;
   }

   /**
    * Falls back from inline contextTypes to contextTypeIds in the same way as resolveTypeArgs.
    */
   public static final List resolveContextTypes(ItemMessage2 message, Parameters nameResolver) {
      List contextTypes = message.contextTypes;
      if (contextTypes.isEmpty()) {
         contextTypes = null;
      }

      if (contextTypes == null) {
         Iterable ids = message.contextTypeIds;
         contextTypes = new ArrayList<>(SizeHints.collectionSizeOrDefault(ids, 10));
         for (Integer id : (Iterable<Integer>) ids) {
            contextTypes.add(nameResolver.resolve(id));
         }
      }

      return contextTypes;
   }

   /**
    * Falls back from inline bounds to boundIds in the same way as resolveTypeArgs.
    */
   public static final List resolveBounds(PropertyProto proto, Parameters nameResolver) {
      List bounds = proto.bounds;
      if (bounds.isEmpty()) {
         bounds = null;
      }

      if (bounds == null) {
         Iterable ids = proto.boundIds;
         bounds = new ArrayList<>(SizeHints.collectionSizeOrDefault(ids, 10));
         for (Integer id : (Iterable<Integer>) ids) {
            bounds.add(nameResolver.resolve(id));
         }
      }

      return bounds;
   }

   /**
    * Falls back from inline items to itemIds in the same way as resolveTypeArgs.
    */
   public static final List resolveSupertypes(FunctionProto proto, Parameters nameResolver) {
      List items = proto.items;
      if (items.isEmpty()) {
         items = null;
      }

      if (items == null) {
         Iterable ids = proto.itemIds;
         items = new ArrayList<>(SizeHints.collectionSizeOrDefault(ids, 10));
         for (Integer id : (Iterable<Integer>) ids) {
            items.add(nameResolver.resolve(id));
         }
      }

      return items;
   }

   /**
    * Flag 0x100 marks an inline optional type and 0x200 an id. The inline value wins when both
    * flags are set, and null is returned when neither is set.
    */
   public static final ProtoType getOptionalType(ProtoType type, Parameters nameResolver) {
      int flags = type.bitField;
      if ((flags & 0x100) == 256) {
         return type.optionalType;
      }

      if ((flags & 0x200) == 512) {
         return nameResolver.resolve(type.optionalTypeId);
      }

      return null;
   }

   /**
    * Flag 8 selects the inline return type and 0x10 the id. When neither is set, the missing field
    * is reported through Errors.fail.
    */
   public static final ProtoType getPropertyReturnType(PropertyProto proto, Parameters nameResolver) {
      int flags = proto.bitField;
      if ((flags & 8) == 8) {
         return proto.returnType;
      }

      if ((flags & 0x10) == 16) {
         return nameResolver.resolve(proto.returnTypeId);
      }

      Errors.fail("No returnType in ProtoBuf.Property");
      return null;
   }

   /**
    * Uses the same flags and failure path as getPropertyReturnType, with a message naming
    * Function.
    */
   public static final ProtoType getFunctionReturnType(FunctionProto proto, Parameters nameResolver) {
      int flags = proto.bitField;
      if ((flags & 8) == 8) {
         return proto.returnType;
      }

      if ((flags & 0x10) == 16) {
         return nameResolver.resolve(proto.returnTypeId);
      }

      Errors.fail("No returnType in ProtoBuf.Function");
      return null;
   }

   /**
    * Flag 0x20 selects the inline value type and 0x40 the id. Unlike the return type, a missing
    * value type gives null without reporting a failure.
    */
   public static final ProtoType getPropertyType(PropertyProto proto, Parameters nameResolver) {
      int flags = proto.bitField;
      if ((flags & 0x20) == 32) {
         return proto.valueType;
      }

      if ((flags & 0x40) == 64) {
         return nameResolver.resolve(proto.valueTypeId);
      }

      return null;
   }

   public static final ProtoType getValueType(FunctionProto proto, Parameters nameResolver) {
      int flags = proto.bitField;
      if ((flags & 0x20) == 32) {
         return proto.valueType;
      }

      if ((flags & 0x40) == 64) {
         return nameResolver.resolve(proto.valueTypeId);
      }

      return null;
   }

   /**
    * Flag 4 selects the inline type and 8 the id. A parameter with neither is reported through
    * Errors.fail.
    */
   public static final ProtoType getValueParameterType(ValueParameterProto proto, Parameters nameResolver) {
      int flags = proto.bitField;
      if ((flags & 4) == 4) {
         return proto.type;
      }

      if ((flags & 8) == 8) {
         return nameResolver.resolve(proto.typeId);
      }

      Errors.fail("No type in ProtoBuf.ValueParameter");
      return null;
   }

   /**
    * Flags 4 and 8 choose the underlying type. getExpandedType uses 0x10 and 0x20 from the same
    * bitField.
    */
   public static final ProtoType getUnderlyingType(TypeAliasProto proto, Parameters nameResolver) {
      int flags = proto.bitField;
      if ((flags & 4) == 4) {
         return proto.underlyingType;
      }

      if ((flags & 8) == 8) {
         return nameResolver.resolve(proto.underlyingTypeId);
      }

      Errors.fail("No underlyingType in ProtoBuf.TypeAlias");
      return null;
   }

   public static final ProtoType getExpandedType(TypeAliasProto proto, Parameters nameResolver) {
      int flags = proto.bitField;
      if ((flags & 0x10) == 16) {
         return proto.expandedType;
      }

      if ((flags & 0x20) == 32) {
         return nameResolver.resolve(proto.expandedTypeId);
      }

      Errors.fail("No expandedType in ProtoBuf.TypeAlias");
      return null;
   }

   /**
    * A failure in the handler does not reach the caller. It is wrapped and passed to the context's
    * coroutine exception handler.
    */
   public static final void reportUndelivered(Function1 handler, Object element, ActionChain context) {
      UndeliveredElementException exception = callUndeliveredHandler(handler, element, null);
      if (exception != null) {
         Coroutines.handleCoroutineException(context, exception);
      }
   }

   /**
    * Gathers handler failures. When the handler succeeds, pending comes back unchanged. When it
    * fails, the new throwable is added as suppressed to pending, unless pending is null or already
    * has that throwable as its cause; in those cases a fresh UndeliveredElementException wrapping
    * it is returned.
    */
   public static final UndeliveredElementException callUndeliveredHandler(Function1 handler, Object element, UndeliveredElementException pending) {
      try {
         handler.invoke(element);
         return pending;
      } catch (Throwable e) {
         if (pending != null && pending.getCause() != e) {
            DelayUtils.addSuppressed(pending, e);
            return pending;
         }

         return new UndeliveredElementException("Exception in undelivered element handler for " + element, e);
      }
   }

   /**
    * Combines four values with a base-31 hash: the serial name, the type parameters, each
    * element's serial name and each element's kind. A null name or kind adds 0.
    */
   public static final int hashSignature(SerialDescriptor descriptor, SerialDescriptor[] typeParams) {
      int hash = descriptor.getSerialName().hashCode() * 31 + Arrays.hashCode(typeParams);
      int namesHash = 1;

      // The loop counts down, but the index is count minus remaining, so elements are visited in
      // order. With 2 elements, index 0 comes first, then 1.
      for (int remaining = descriptor.getElementsCount(); remaining > 0; --remaining) {
         SerialDescriptor element = descriptor.getElementDescriptor(descriptor.getElementsCount() - remaining);
         String name = element.getSerialName();
         namesHash = namesHash * 31 + (name != null ? name.hashCode() : 0);
      }

      int kindsHash = 1;

      for (int remaining = descriptor.getElementsCount(); remaining > 0; --remaining) {
         SerialKind kind = descriptor.getElementDescriptor(descriptor.getElementsCount() - remaining).getKind();
         kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
      }

      return (hash * 31 + namesHash) * 31 + kindsHash;
   }

   /**
    * start goes in the high 32 bits and end in the low 32 bits. For example, (2, 5) packs to
    * 0x0000000200000005. Negative values are reported through InputChecks.fail before packing.
    */
   public static final long packRange(int start, int end) {
      if (start < 0 || end < 0) {
         InputChecks.fail("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
      }

      // The mask stops end from sign-extending over the start bits.
      long packed = end & 0xffffffffL | (long) start << 32;
      return packed;
   }

   /**
    * Clamps both halves of a packed range into 0..max. The same long is returned when nothing
    * changed. For example, start 3, end 10 and max 8 repack as (3, 8).
    */
   public static final long coerceRange(long range, int max) {
      int start = (int) (range >> 32);
      int coercedStart;
      if (start < 0) {
         coercedStart = 0;
      } else {
         coercedStart = start;
      }

      if (coercedStart > max) {
         coercedStart = max;
      }

      int end = (int) (0xffffffffL & range);
      int coercedEnd = 0;
      if (end >= 0) {
         coercedEnd = end;
      }

      if (coercedEnd > max) {
         coercedEnd = max;
      }

      if (coercedStart == start && coercedEnd == end) {
         return range;
      }

      return packRange(coercedStart, coercedEnd);
   }

   /**
    * Two remembered slots are read in a fixed order. The first holds the EffectState and the
    * second holds the effect that updates it, so both survive recomposition. Reordering the reads
    * would swap what each slot holds. The effect is launched with Unit as its key.
    */
   public static final EffectState launchEffectState(Composer scope) {
      Composer composer = scope;
      Object slot = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (slot == empty) {
         slot = new EffectState();
         composer.updateRememberedValue(slot);
      }

      EffectState state = (EffectState) slot;
      Object effect = composer.rememberedValue();
      if (effect == empty) {
         effect = new MultiTaskCoroutine(state, null, (byte) 9);
         composer.updateRememberedValue(effect);
      }

      BuildersKt3.launchEffect(composer, (Function2) effect, Unit.INSTANCE);
      return state;
   }

   /**
    * Each mark becomes an object with the keys m, rel (the relation's wire string), bpm and
    * dotted. parseTempoMarks reads the same keys.
    */
   public static JsonList encodeTempoMarks(List marks) {
      JsonList array = new JsonList();
      for (TempoMark mark : (List<TempoMark>) marks) {
         JsonBuilder entry = new JsonBuilder();
         entry.putNumber("m", mark.measure);
         entry.putString("rel", mark.relation.getWire());
         entry.putNumber("bpm", mark.bpm);
         Boolean dotted = mark.dotted;
         entry.put("dotted", new JsonBoolean(dotted));
         array.add(entry);
      }

      return array;
   }

   /**
    * Builds the serial name, then "(", then the rendering of each element index from 0 to count
    * minus 1 separated by ", ", then ")".
    */
   public static final String describe(SerialDescriptor descriptor) {
      return CollectionSortKt.joinToString(RangeUtils.until(0, descriptor.getElementsCount()), ", ", descriptor.getSerialName() + "(", ")", new SharedLambda((byte) 26, descriptor), 24);
   }

   /**
    * Bit 2 of defaults means enabled was not passed, so it becomes true. One remembered
    * PressTracker drives both the pressed state and clickable, so the scale and decoration follow
    * real presses. The layer scale is animated to 1.05 while pressed and back to 1.0, with a 200
    * ms tween.
    */
   public static final Modifier scaleOnPress(Modifier modifier, Shape shape, boolean enabled, Function0 onClick, Composer scope, int defaults) {
      if ((defaults & 2) != 0) {
         enabled = true;
      }

      long highlight = ThemeColors.HIGHLIGHT;
      ComposerImpl composer = ComposerImpl.of(scope);
      Object slot = composer.nextSlot();
      Object empty = EmptyMarker.EMPTY;
      if (slot == empty) {
         slot = new PressTracker();
         composer.updateValue(slot);
      }

      PressTracker pressTracker = (PressTracker) slot;
      State pressed = UiHelpers.observePressed(pressTracker, composer, 6);
      State scale = Animations.animateFloat(((Boolean) pressed.getValue()).booleanValue() ? 1.05F : 1.0F, AnimationSpecs.tween(200, 6, null), composer, 48);
      boolean scaleChanged = composer.changed(scale);
      Object layerSlot = composer.nextSlot();
      // The layer block is rebuilt when the animated scale state changes, or on first composition.
      if (scaleChanged || layerSlot == empty) {
         layerSlot = new ScaleApplier(scale, (byte) 1);
         composer.updateValue(layerSlot);
      }

      Modifier scaled = UiHelpers.withLayer(modifier, (UnaryBlock) layerSlot);
      boolean isPressed = (Boolean) pressed.getValue();
      Modifier pressedDecoration = EmptyModifier.INSTANCE;
      // While pressed, the modifier adds a shadow of elevation 8 and a border of width 2 in the
      // highlight color, both using shape. Otherwise the decoration is the empty modifier.
      if (isPressed) {
         Modifier shadowed = RangeUtils.shadow(pressedDecoration, 8.0F, shape);
         SolidBrush brush = new SolidBrush(highlight);
         pressedDecoration = shadowed.then(new BorderElement(2.0F, brush, shape));
      }

      return Clickables.clickable(scaled.then(pressedDecoration), pressTracker, (Indication) composer.consume(Locals.INDICATION), enabled, onClick);
   }

   /**
    * Null or blank input gives an empty list. Input that is only whitespace reads as JSON null,
    * and parseTempoMarks turns that into an empty list as well. The whole input must be one value
    * with nothing but whitespace after it. A RuntimeException during parsing also gives the empty
    * list.
    */
   public static List decodeTempoMarks(String json) {
      try {
         if (json != null && !StringChecks.isBlank(json)) {
            JsonParser scanner = new JsonParser(json, (byte) 0);
            scanner.skipWhitespace();
            JsonValue root;
            if (scanner.atEnd()) {
               root = JsonNull.INSTANCE;
            } else {
               root = scanner.parseValue();
               scanner.skipWhitespace();
               if (!scanner.atEnd()) {
                  scanner.fail("\ub4a4\uc5d0 \ub0a8\uc740 \uae00");
                  throw null;
               }
            }

            return parseTempoMarks(root);
         }
      } catch (RuntimeException e) {
         // malformed input falls back to an empty list
      }

      return EmptyItemList.INSTANCE;
   }

   /**
    * A detached node gets the zero rectangle. When inWindow is true, the coordinator's window
    * bounds are returned. Otherwise the bounds are taken relative to the root coordinator and
    * clipped when clipBounds is set.
    */
   public static final androidx.compose.ui.geometry.Rect nodeBounds(DelegatableNode modifierNode, boolean inWindow, boolean clipBounds) {
      if (!modifierNode.getNode().isAttached()) {
         return androidx.compose.ui.geometry.Rect.Companion.getZero();
      }

      if (!inWindow) {
         Coordinator coordinator = DelegatableNodes.requireCoordinator(modifierNode, 8);
         return UiHelpers.findRoot(coordinator).localBoundsOf(coordinator, clipBounds);
      }

      return DelegatableNodes.requireCoordinator(modifierNode, 8).windowBounds();
   }

   public static List buildTempoSegments(List measures, int initialBpm, boolean initialDotted, List marks) {
      ArrayList groups = groupRuns(measures);
      // With one run or none, the time signature never changes, so no tempo segments are built.
      if (groups.size() <= 1) {
         return EmptyItemList.INSTANCE;
      }

      return applyTempoMarks(groups, initialBpm, initialDotted, marks);
   }

   /**
    * Anything other than a JSON array gives an empty list. Each entry is read on its own, and a
    * RuntimeException drops only that entry. If no relation's wire string matches, NOTE is used.
    * bpm defaults to 120 and is clamped to 20..240, so 300 becomes 240. dotted defaults to false.
    */
   public static List parseTempoMarks(JsonValue value) {
      if (!(value instanceof JsonList)) {
         return EmptyItemList.INSTANCE;
      }

      JsonList array = value.asArray();
      ArrayList marks = new ArrayList<>();
      for (JsonValue item : (Iterable<JsonValue>) array) {
         TempoMark mark = null;
         try {
            JsonBuilder entry = item.asObject();
            JsonValue measureValue = entry.get("m");
            int measure = measureValue.asInt();
            JsonValue relationValue = entry.get("rel");
            String wire;
            if (relationValue != null) {
               if (!(relationValue instanceof JsonBoolean)) {
                  relationValue = null;
               }
               if (relationValue != null) {
                  wire = relationValue.asString();
               } else {
                  wire = null;
               }
            } else {
               wire = null;
            }

            TempoRelation[] relations = TempoRelation.values();
            int length = relations.length;
            boolean dotted = false;
            int index = 0;
            TempoRelation relation;
            // A linear search of TempoRelation.values() compares each wire string. relation stays
            // null when nothing matches.
            while (true) {
               if (index >= length) {
                  relation = null;
                  break;
               }
               relation = relations[index];
               if (ValueChecks.areEqual(relation.getWire(), wire)) {
                  break;
               }
               index++;
            }

            if (relation == null) {
               relation = TempoRelation.NOTE;
            }

            JsonValue bpmValue = entry.get("bpm");
            int bpm;
            if (bpmValue != null) {
               if (!(bpmValue instanceof JsonBoolean)) {
                  bpmValue = null;
               }
               if (bpmValue != null) {
                  bpm = bpmValue.asInt();
               } else {
                  bpm = 120;
               }
            } else {
               bpm = 120;
            }

            int clampedBpm = RangeUtils.clampInt(bpm, 20, 240);
            JsonValue dottedValue = entry.get("dotted");
            if (dottedValue != null) {
               if (!(dottedValue instanceof JsonBoolean)) {
                  dottedValue = null;
               }
               if (dottedValue != null) {
                  dotted = dottedValue.asBoolean();
               }
            }

            mark = new TempoMark(measure, relation, clampedBpm, dotted);
         } catch (RuntimeException e) {
            // entries that cannot be read are skipped
         }

         if (mark != null) {
            marks.add(mark);
         }
      }

      return marks;
   }

   /**
    * Returns null unless the message is an object whose type is "pair_announce" and whose side
    * parses. address comes from the caller, not from the JSON. The defaults are "" for name, 9093
    * for port and 0 for version. A blank code becomes null. Any throwable leads to the Failure
    * branch and a null return.
    */
   public static HostInfo parsePairAnnouncement(String json, String address) {
      Object fallback = null;
      Object result;
      try {
         int defaultVersion = 0;
         JsonParser scanner = new JsonParser(json, (byte) 0);
         scanner.skipWhitespace();
         JsonValue root;
         if (scanner.atEnd()) {
            root = JsonNull.INSTANCE;
         } else {
            root = scanner.parseValue();
            scanner.skipWhitespace();
            if (!scanner.atEnd()) {
               scanner.fail("\ub4a4\uc5d0 \ub0a8\uc740 \uae00");
               throw null;
            }
         }

         JsonBuilder message = root.asObject();
         JsonValue typeValue = message.get("type");
         if (!ValueChecks.areEqual(typeValue != null ? typeValue.asString() : null, "pair_announce")) {
            return null;
         }

         JsonValue nameValue = message.get("name");
         String name;
         if (nameValue != null) {
            name = nameValue.asString();
         } else {
            name = null;
         }

         String displayName = name == null ? "" : name;
         JsonValue portValue = message.get("port");
         int port = portValue != null ? portValue.asInt() : 9093;
         JsonValue sideValue = message.get("side");
         String sideWire = sideValue != null ? sideValue.asString() : null;
         Side side = Side.parse(sideWire);
         if (side == null) {
            return null;
         }

         JsonValue versionValue = message.get("version");
         int version = versionValue != null ? versionValue.asInt() : defaultVersion;
         JsonValue codeValue = message.get("code");
         String code;
         if (codeValue != null) {
            if (!(codeValue instanceof JsonBoolean)) {
               codeValue = null;
            }
            if (codeValue != null) {
               code = codeValue.asString();
               if (code == null || StringChecks.isBlank(code)) {
                  code = null;
               }
            } else {
               code = null;
            }
         } else {
            code = null;
         }

         result = new HostInfo(displayName, address, port, side, version, code);
      } catch (Throwable e) {
         result = new Failure(e);
      }

      // On failure, fallback (null) is returned in place of the Failure.
      return (HostInfo) (!(result instanceof Failure) ? result : fallback);
   }

   /**
    * The first run always becomes a SET segment with the initial bpm and dotted, and that value is
    * not clamped. Each later run uses the mark at its start measure, or a default TempoMark for
    * that measure. Its tempo is derived from the previous segment's clamped bpm, then clamped to
    * 20..600.
    */
   public static ArrayList applyTempoMarks(ArrayList groups, int initialBpm, boolean initialDotted, List marks) {
      // The map is sized for the mark count, with 16 as the minimum. When two marks share a
      // measure, the later one replaces the earlier.
      int capacity = MapSizing.mapCapacity(SizeHints.collectionSizeOrDefault(marks, 10));
      int initialCapacity = capacity < 16 ? 16 : capacity;
      LinkedHashMap marksByMeasure = new LinkedHashMap<>(initialCapacity);
      Iterator markIterator = marks.iterator();
      while (markIterator.hasNext()) {
         Object mark = markIterator.next();
         marksByMeasure.put(((TempoMark) mark).measure, mark);
      }

      ArrayList segments = new ArrayList<>();
      Iterator groupIterator = groups.iterator();
      int index = 0;
      while (groupIterator.hasNext()) {
         int nextIndex = index + 1;
         MeasureGrouping group = (MeasureGrouping) groupIterator.next();
         TempoSegment segment;
         if (index == 0) {
            segment = new TempoSegment(group, initialDotted, TempoRelation.SET, initialBpm);
         } else {
            TempoMark mark = (TempoMark) marksByMeasure.get(group.startMeasure);
            if (mark == null) {
               mark = new TempoMark(group.startMeasure);
            }

            TempoSegment previous = (TempoSegment) CollectionSortKt.last(segments);
            boolean dotted = mark.dotted;
            TempoRelation relation = mark.relation;
            int markBpm = mark.bpm;
            double bpm = previous.bpm;
            // BEAT keeps the previous bpm number, and SET takes the mark's bpm. For NOTE, if the
            // previous beat is twice as long as the new one, 100 bpm becomes 200.
            switch (relation) {
               case NOTE:
                  // keep the length of the previous beat unit under the new one
                  bpm = BeatMath.beatLength(previous.group.duration, previous.dotted) * bpm / BeatMath.beatLength(group.duration, dotted);
                  break;
               case BEAT:
                  break;
               case SET:
                  bpm = markBpm;
                  break;
               default:
                  Unreachable.fail();
                  return null;
            }

            double clampedBpm = RangeUtils.clampDouble(bpm, 20.0, 600.0);
            segment = new TempoSegment(group, mark.dotted, mark.relation, clampedBpm);
         }

         segments.add(segment);
         index = nextIndex;
      }

      return segments;
   }

   /**
    * Because of erasure, the cast to T does nothing, so any Throwable is rethrown unchanged
    * without a throws clause. The return type lets callers write throw in front of the call.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
