/*
 * Packs many unrelated orderings into one Comparator, with the kind byte choosing which one
 * compare applies. They cover override return-type specificity, focus-target tree order,
 * semantics-node bounds, declaration-descriptor kinds, layout-node depth, and plain comparisons of
 * numbers, names, sizes and file attributes. The named constants cover kinds 0 to 6, and the
 * constructor that takes a CommandParser gives kind 13. classKindRank supplies the per-descriptor
 * rank that kind 3 compares.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTraversalKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;
import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.List;
import kotlin.Triple;
import kotlin.collections.IndexedValue;
import kotlin.comparisons.ComparisonsKt;
import kotlin.reflect.KParameter;
import kotlin.reflect.KType;
import kotlin.reflect.KVariance;
import kotlin.reflect.jvm.internal.DescriptorKCallable;
import kotlin.reflect.jvm.internal.types.AbstractKType;
import kotlin.reflect.jvm.internal.types.KTypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.km.KmAnnotationArgument.DoubleValue;
import kotlin.reflect.jvm.internal.impl.km.KmAnnotationArgument.IntValue;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import io.ktor.client.HttpClientEngineContainer;

public final class MemberComparator implements Comparator {
    /**
     * Shared instances for kinds 0 to 6. Any other ordering needs a new instance built with its
     * kind byte.
     */
    public static final MemberComparator OVERRIDE_RETURN_TYPE = new MemberComparator((byte) 0);
    public static final MemberComparator FOCUS_MODIFIER = new MemberComparator((byte) 1);
    public static final MemberComparator NON_CONST_KIND = new MemberComparator((byte) 2);
    public static final MemberComparator DESCRIPTOR_KIND = new MemberComparator((byte) 3);
    public static final MemberComparator HASH_CODE = new MemberComparator((byte) 4);
    public static final MemberComparator PRIORITY = new MemberComparator((byte) 5);
    public static final MemberComparator MEMBER_ORDER = new MemberComparator((byte) 6);
    // Selects which ordering compare() applies.
    public final byte kind;

    public MemberComparator(byte kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                DescriptorKCallable propertyAccessorBase = (DescriptorKCallable) obj;
                DescriptorKCallable propertyAccessorBase2 = (DescriptorKCallable) obj2;
                propertyAccessorBase.getClass();
                propertyAccessorBase2.getClass();
                // Maps the first member's type parameters onto the second's. A null result sends
                // control to the error report below, and the pair counts as equal.
                KTypeSubstitutor matchTypeParameters = TypeUtils.matchTypeParameters(propertyAccessorBase.getTypeParameters(), propertyAccessorBase2.getTypeParameters());
                if (matchTypeParameters != null) {
                    KType firstReturnType = propertyAccessorBase.getReturnType();
                    KTypeSubstitutor defaultSubstitutor = KTypeSubstitutor.Companion.getEMPTY();
                    // Restates the first return type in terms of the second member's type
                    // parameters, so both return types can be tested for subtyping against each
                    // other.
                    KType typeRef = matchTypeParameters.substitute(firstReturnType, KVariance.INVARIANT).getType();
                    if (typeRef == null) {
                        TypeUtils.reportIllegal(propertyAccessorBase.getName());
                        throw null;
                    }
                    KType returnType = propertyAccessorBase2.getReturnType();
                    boolean isSubtype = DelayUtils.isSubtype(typeRef, returnType);
                    boolean isSubtype2 = DelayUtils.isSubtype(returnType, typeRef);
                    // The first return type is a strict subtype of the second, so the first member
                    // sorts first. If only the second is a subtype, control falls through to
                    // return 1.
                    if (isSubtype && !isSubtype2) {
                        return -1;
                    }
                    // Reached when the subtype tests agree both ways or fail both ways. The tie is
                    // then settled by which type has a non-null lowerBoundIfFlexible: if only the
                    // second does, the result is -1; if only the first does, 1; otherwise 0.
                    if (!isSubtype2 || isSubtype) {
                        AbstractKType classType = typeRef instanceof AbstractKType ? (AbstractKType) typeRef : null;
                        boolean firstHasDescriptor = classType != null && classType.lowerBoundIfFlexible() != null;
                        AbstractKType classType2 = returnType instanceof AbstractKType ? (AbstractKType) returnType : null;
                        boolean secondHasDescriptor = classType2 != null && classType2.lowerBoundIfFlexible() != null;
                        if (secondHasDescriptor && !firstHasDescriptor) {
                            return -1;
                        }
                        if (!firstHasDescriptor || secondHasDescriptor) {
                            return 0;
                        }
                    }
                    return 1;
                }
                // Type parameters that cannot be matched are reported, and the pair counts as
                // equal.
                Errors.report("Intersection overrides can't have different type parameters sizes. It must have been reported by the compiler. The following members appear to be violating intersection overrides: '", propertyAccessorBase, "' '", propertyAccessorBase2);
                return 0;
            case 1:
                FocusTargetNode focusTarget = (FocusTargetNode) obj;
                FocusTargetNode focusTarget2 = (FocusTargetNode) obj2;
                // Targets eligible for focus search sort before ineligible ones. Two ineligible
                // targets tie.
                boolean isFocusModifier = FocusTraversalKt.isEligibleForFocusSearch(focusTarget);
                boolean isFocusModifier2 = FocusTraversalKt.isEligibleForFocusSearch(focusTarget2);
                if (isFocusModifier && isFocusModifier2) {
                    LayoutNode nodeCoordinator = DelegatableNodeKt.requireLayoutNode(focusTarget);
                    LayoutNode nodeCoordinator2 = DelegatableNodeKt.requireLayoutNode(focusTarget2);
                    // Two targets on the same layout node tie.
                    if (ObjectUtils.equal(nodeCoordinator, nodeCoordinator2)) {
                        return 0;
                    }
                    // Build root-first ancestor chains and compare them where they first diverge.
                    LayoutNode[] ancestors = new LayoutNode[16];
                    int ancestorCount = 0;
                    // Each node is inserted at index 0 after shifting the earlier entries right,
                    // so the chain ends up root first. For example, with C under B under A the
                    // array becomes [A, B, C] with a count of 3. The array doubles in size once 16
                    // slots fill up.
                    while (nodeCoordinator != null) {
                        int required = ancestorCount + 1;
                        if (ancestors.length < required) {
                            int capacity = ancestors.length;
                            LayoutNode[] grown = new LayoutNode[Math.max(required, capacity * 2)];
                            System.arraycopy(ancestors, 0, grown, 0, capacity);
                            ancestors = grown;
                        }
                        if (ancestorCount != 0) {
                            System.arraycopy(ancestors, 0, ancestors, 0 + 1, ancestorCount + 0);
                        }
                        ancestors[0] = nodeCoordinator;
                        ancestorCount++;
                        nodeCoordinator = nodeCoordinator.getParent$ui();
                    }
                    LayoutNode[] ancestors2 = new LayoutNode[16];
                    int ancestorCount2 = 0;
                    while (nodeCoordinator2 != null) {
                        int required2 = ancestorCount2 + 1;
                        if (ancestors2.length < required2) {
                            int capacity2 = ancestors2.length;
                            LayoutNode[] grown2 = new LayoutNode[Math.max(required2, capacity2 * 2)];
                            System.arraycopy(ancestors2, 0, grown2, 0, capacity2);
                            ancestors2 = grown2;
                        }
                        if (ancestorCount2 != 0) {
                            System.arraycopy(ancestors2, 0, ancestors2, 0 + 1, ancestorCount2 + 0);
                        }
                        ancestors2[0] = nodeCoordinator2;
                        ancestorCount2++;
                        nodeCoordinator2 = nodeCoordinator2.getParent$ui();
                    }
                    // min is the last index of the shorter chain. The walk goes on while the nodes
                    // match. The first pair that differs shares the parent at the previous index,
                    // or are distinct roots at index 0, and that pair is ordered by place order.
                    int min = Math.min(ancestorCount - 1, ancestorCount2 - 1);
                    if (min >= 0) {
                        int index = 0;
                        while (true) {
                            LayoutNode delegatableNode = ancestors[index];
                            LayoutNode delegatableNode2 = ancestors2[index];
                            if (ObjectUtils.equal(delegatableNode, delegatableNode2)) {
                                // Every index up to min matched, so one node is an ancestor of the
                                // other. The loop exits to the error log and a result of 0.
                                if (index == min) {
                                    break;
                                }
                                index++;
                            } else {
                                return ObjectUtils.compareValues(ancestors[index].getPlaceOrder$ui(), ancestors2[index].getPlaceOrder$ui());
                            }
                        }
                    }
                    Logger.error("Could not find a common ancestor between the two FocusModifiers.");
                    return 0;
                }
                // Exactly one target is eligible here. Whichever one it is sorts first.
                if (isFocusModifier) {
                    return -1;
                }
                return isFocusModifier2 ? 1 : 0;
            case 2:
                SemanticsNode layoutItem = (SemanticsNode) obj;
                SemanticsNode layoutItem2 = (SemanticsNode) obj2;
                Rect bounds = layoutItem.getBoundsInWindow();
                Rect bounds2 = layoutItem2.getBoundsInWindow();
                // Kind 2 sorts by left edge ascending, then by top, then by bottom, then by right,
                // all ascending, using Float.compare.
                int compare = Float.compare(bounds.getLeft(), bounds2.getLeft());
                if (compare == 0 && (compare = Float.compare(bounds.getTop(), bounds2.getTop())) == 0 && (compare = Float.compare(bounds.getBottom(), bounds2.getBottom())) == 0) {
                    return Float.compare(bounds.getRight(), bounds2.getRight());
                }
                return compare;
            case 3:
                DeclarationDescriptor declarationDescriptor = (DeclarationDescriptor) obj;
                DeclarationDescriptor declarationDescriptor2 = (DeclarationDescriptor) obj2;
                // A higher rank sorts first because the operands are reversed. For example, an
                // enum entry (8) against a class (2) gives 2 - 8 = -6, so the enum entry comes
                // first.
                int classKindRank = classKindRank(declarationDescriptor2) - classKindRank(declarationDescriptor);
                if (classKindRank != 0) {
                    return classKindRank;
                }
                ClassKind classKind = ClassKind.ENUM_ENTRY;
                // Two enum entries always tie, whatever their names.
                if (DescriptorUtils.isEnumEntry(declarationDescriptor) && DescriptorUtils.isEnumEntry(declarationDescriptor2)) {
                    return 0;
                }
                // Otherwise members of equal rank are ordered by the string comparison of their
                // identifiers.
                int compareTo = declarationDescriptor.getName().getIdentifier().compareTo(declarationDescriptor2.getName().getIdentifier());
                if (compareTo != 0) {
                    return compareTo;
                }
                return 0;
            case 4:
                LayoutNode delegatableNode3 = (LayoutNode) obj;
                LayoutNode delegatableNode4 = (LayoutNode) obj2;
                // Kind 4 puts deeper nodes first by comparing the second depth to the first. Equal
                // depths fall back to ascending hashCode.
                int compareValues = ObjectUtils.compareValues(delegatableNode4.getDepth$ui(), delegatableNode3.getDepth$ui());
                return compareValues != 0 ? compareValues : ObjectUtils.compareValues(delegatableNode3.hashCode(), delegatableNode4.hashCode());
            case 5:
                SemanticsNode layoutItem3 = (SemanticsNode) obj;
                SemanticsNode layoutItem4 = (SemanticsNode) obj2;
                Rect bounds3 = layoutItem3.getBoundsInWindow();
                Rect bounds4 = layoutItem4.getBoundsInWindow();
                // Kind 5 mirrors kind 2 for right-to-left order: right edge descending, then top
                // and bottom ascending, then left edge descending.
                int compare2 = Float.compare(bounds4.getRight(), bounds3.getRight());
                if (compare2 != 0 || (compare2 = Float.compare(bounds3.getTop(), bounds4.getTop())) != 0 || (compare2 = Float.compare(bounds3.getBottom(), bounds4.getBottom())) != 0) {
                    return compare2;
                }
                return Float.compare(bounds4.getLeft(), bounds3.getLeft());
            case 6:
                // Kind 6 reads the Pair keys as Rects and orders them by top, then by bottom.
                Rect rect = (Rect) ((Pair) obj).key;
                Rect rect2 = (Rect) ((Pair) obj2).key;
                int compare3 = Float.compare(rect.getTop(), rect2.getTop());
                return compare3 != 0 ? compare3 : Float.compare(rect.getBottom(), rect2.getBottom());
            case 7:
                return Double.valueOf(((DoubleValue) obj).getValue()).compareTo(Double.valueOf(((DoubleValue) obj2).getValue()));
            case 8:
                // Kinds 8 and 9 apply the same ascending IntValue order.
                return Integer.valueOf(((IntValue) obj).getValue()).compareTo(Integer.valueOf(((IntValue) obj2).getValue()));
            case 9:
                return Integer.valueOf(((IntValue) obj).getValue()).compareTo(Integer.valueOf(((IntValue) obj2).getValue()));
            case 10:
                String str = (String) obj;
                String str2 = (String) obj2;
                str.getClass();
                str2.getClass();
                int min2 = Math.min(str.length(), str2.length());
                // Kind 10 compares characters starting at index 4, so the first four characters
                // never count. For example, "abcdX" sorts before "wxyzY" because 'X' < 'Y'. Once
                // all compared characters match, the shorter string sorts first. Strings of length
                // 4 or less are ordered by length alone.
                for (int index2 = 4; index2 < min2; index2++) {
                    char charAt = str.charAt(index2);
                    char charAt2 = str2.charAt(index2);
                    if (charAt != charAt2) {
                        return ObjectUtils.compareValues(charAt, charAt2) < 0 ? -1 : 1;
                    }
                }
                int length = str.length();
                int length2 = str2.length();
                if (length == length2) {
                    return 0;
                }
                return length < length2 ? -1 : 1;
            case 11:
                String str3 = (String) obj;
                // Kind 11 orders strings by how many '/' characters they contain, fewest first.
                // For example, "a/b" (1) sorts before "a/b/c" (2).
                int slashCount = 0;
                for (int position = 0; position < str3.length(); position++) {
                    if (str3.charAt(position) == '/') {
                        slashCount++;
                    }
                }
                String str4 = (String) obj2;
                int slashCount2 = 0;
                for (int position2 = 0; position2 < str4.length(); position2++) {
                    if (str4.charAt(position2) == '/') {
                        slashCount2++;
                    }
                }
                return Integer.valueOf(slashCount).compareTo(Integer.valueOf(slashCount2));
            case 12:
                // Kind 12 compares the fully qualified names of the classes as strings.
                return ComparisonsKt.compareValues(DescriptorUtilsKt.getFqNameSafe((ClassDescriptor) obj).asString(), DescriptorUtilsKt.getFqNameSafe((ClassDescriptor) obj2).asString());
            case 13:
                return ((Comparable) Integer.valueOf(CommandParser.rankOf((ShapeType) obj))).compareTo(Integer.valueOf(CommandParser.rankOf((ShapeType) obj2)));
            case 14:
                LayoutNode delegatableNode5 = (LayoutNode) obj;
                LayoutNode delegatableNode6 = (LayoutNode) obj2;
                // Kind 14 is kind 4 with the depth order reversed: shallower nodes come first, and
                // ties still go to ascending hashCode.
                int compareValues2 = ObjectUtils.compareValues(delegatableNode5.getDepth$ui(), delegatableNode6.getDepth$ui());
                return compareValues2 != 0 ? compareValues2 : ObjectUtils.compareValues(delegatableNode5.hashCode(), delegatableNode6.hashCode());
            case 15:
                // Kotlin's compareValues places a null parameter name before any non-null name.
                return ComparisonsKt.compareValues(((KParameter) obj).getName(), ((KParameter) obj2).getName());
            case 16:
                // Kind 16 puts the Pair with the larger key list first, since the operands are
                // swapped.
                return Integer.valueOf(((List) ((Pair) obj2).key).size()).compareTo(Integer.valueOf(((List) ((Pair) obj).key).size()));
            case 17:
                // Kind 17 orders files by length, smallest first. Kind 18 and the default both
                // order by name.
                return Long.valueOf(((PathFile) obj).length()).compareTo(Long.valueOf(((PathFile) obj2).length()));
            case 18:
                return ((PathFile) obj).name().compareTo(((PathFile) obj2).name());
            case 19:
                // Higher-priority engine containers sort first because the operands are swapped.
                return Double.valueOf(((HttpClientEngineContainer) obj2).getPriority()).compareTo(Double.valueOf(((HttpClientEngineContainer) obj).getPriority()));
            case 20:
                Charset charset = (Charset) obj;
                charset.getClass();
                String name = charset.name();
                name.getClass();
                Charset charset2 = (Charset) obj2;
                charset2.getClass();
                String name2 = charset2.name();
                name2.getClass();
                return name.compareTo(name2);
            case 21:
                // Kind 21 orders Pair values as Floats in descending order.
                return ComparisonsKt.compareValues((Float) ((Pair) obj2).value, (Float) ((Pair) obj).value);
            case 22:
                return ComparisonsKt.compareValues(((Method) obj).getName(), ((Method) obj2).getName());
            case 23:
                DescriptorVisibility orderable = (DescriptorVisibility) obj;
                DescriptorVisibility orderable2 = (DescriptorVisibility) obj2;
                DescriptorVisibility pathTokenType = DescriptorVisibilities.DEFAULT_VISIBILITY;
                // DescriptorVisibilities.compare returns null when two visibilities have no
                // defined order, and that case counts as a tie.
                Integer compareOrNull = DescriptorVisibilities.compare(orderable, orderable2);
                return compareOrNull != null ? compareOrNull.intValue() : 0;
            case 24:
                return Integer.valueOf(((ScoreMeasure) obj).measureNumber).compareTo(Integer.valueOf(((ScoreMeasure) obj2).measureNumber));
            case 25:
                return Integer.valueOf(((WedgeMarker) obj).measure).compareTo(Integer.valueOf(((WedgeMarker) obj2).measure));
            case 26:
                // Kinds 26 and 27 both sort ascending by a first component read as a Double, from
                // a Pair and from a Triple.
                return ComparisonsKt.compareValues((Double) ((Pair) obj).first, (Double) ((Pair) obj2).first);
            case 27:
                return ((Double) ((Triple) obj).getFirst()).compareTo((Double) ((Triple) obj2).getFirst());
            case 28:
                return Integer.valueOf(((IndexedValue) obj).getIndex()).compareTo(Integer.valueOf(((IndexedValue) obj2).getIndex()));
            default:
                return ((PathFile) obj).name().compareTo(((PathFile) obj2).name());
        }
    }

    /**
     * Ranks a declaration for kind 3: enum entry 8, constructor 7, property without a getter 6,
     * property with a getter 5, other callable without a dispatch receiver 4, with one 3, class 2,
     * type alias 1, anything else 0. The enum-entry test runs first because enum entries are class
     * descriptors too. The property test comes before the callable test because properties are
     * callables. A null argument throws.
     */
    public static int classKindRank(DeclarationDescriptor declarationDescriptor) {
        if (declarationDescriptor == null) {
            Intrinsics.checkNotNullParameter(declarationDescriptor, "declarationDescriptor");
            throw null;
        }
        if (DescriptorUtils.isEnumEntry(declarationDescriptor)) {
            return 8;
        }
        if (declarationDescriptor instanceof ConstructorDescriptor) {
            return 7;
        }
        if (declarationDescriptor instanceof PropertyDescriptor) {
            return ((PropertyDescriptor) declarationDescriptor).getGetter() == null ? 6 : 5;
        }
        if (declarationDescriptor instanceof CallableDescriptor) {
            return ((CallableDescriptor) declarationDescriptor).getDispatchReceiverParameter() == null ? 4 : 3;
        }
        if (declarationDescriptor instanceof ClassDescriptor) {
            return 2;
        }
        return declarationDescriptor instanceof TypeAliasDescriptor ? 1 : 0;
    }

    /**
     * The parser argument is not stored. This constructor only selects kind 13.
     */
    public MemberComparator(CommandParser parser) {
        this((byte) 13);
    }
}
