/*
 * Serves as the base for a property accessor callable and answers its metadata queries from five
 * lazy values that the constructor creates. Each lazy value wraps an AccessorLambda over this
 * object with its own tag from 0 to 4, and each getter reads its matching value. computeParameters
 * builds the ordered parameter list: the instance receiver, context parameters and extension
 * receiver come first when requested, then the value parameters. Modality and visibility come from
 * getDescriptor(), but a modality set on the AccessorSpec takes precedence.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class PropertyAccessorBase extends CallableBase {

    /**
     * Shared spec for this accessor; getModality reads its modality field before it asks
     * getDescriptor().
     */
    public final AccessorSpec descriptor;
    public final LazyValue annotationsLazy;
    public final LazyValue contextParametersLazy;
    public final LazyValue valueParametersLazy;
    public final LazyValue returnTypeLazy;
    public final LazyValue typeParametersLazy;

    public PropertyAccessorBase(AccessorSpec descriptor) {
        this.descriptor = descriptor;
        // The lazy values are created here, so subclasses must make getDescriptor() usable before
        // any getter runs.
        this.annotationsLazy = LazyValues.create(null, new AccessorLambda(this, (byte)0));
        this.contextParametersLazy = LazyValues.create(null, new AccessorLambda(this, (byte)1));
        this.valueParametersLazy = LazyValues.create(null, new AccessorLambda(this, (byte)2));
        this.returnTypeLazy = LazyValues.create(null, new AccessorLambda(this, (byte)3));
        this.typeParametersLazy = LazyValues.create(null, new AccessorLambda(this, (byte)4));
    }

    // Builds the parameter list: instance, context and extension receivers first when requested, then value parameters
    public final ArrayList computeParameters(boolean includeReceivers) {
        // The callable is read once and drives the receiver lookups, the context parameter names
        // and the value parameter count.
        CallableInfo callable = this.getDescriptor();
        ArrayList result = new ArrayList();
        if (includeReceivers) {
            // When an instance receiver exists it is added first, so its index is 0.
            ReceiverInfo receiver = ReflectUtils.getInstanceReceiver(this);
            if (receiver != null) {
                int index = result.size();
                result.add(new AccessorParameter(this, index, ParameterKind.INSTANCE, new ReceiverSupplier(receiver, (byte)0)));
            }
            // Pairs a name table with the proto context parameter list. Functions and properties
            // supply their own. An accessor supplies them only when its property is a
            // CompiledProperty. Every other case leaves null.
            Pair typeParameterContainer;
            if (callable instanceof CompiledFunction) {
                CompiledFunction function = (CompiledFunction)callable;
                NameTable nameTable = function.typeTable;
                List list = function.sourceElement.contextParameters;
                typeParameterContainer = new Pair(nameTable, list);
            } else if (callable instanceof CompiledProperty) {
                CompiledProperty property = (CompiledProperty)callable;
                NameTable nameTable = property.typeTable;
                List list = property.sourceElement.contextParameters;
                typeParameterContainer = new Pair(nameTable, list);
            } else if (callable instanceof AccessorInfo) {
                PropertyInfo propertyInfo = ((AccessorInfo)callable).property;
                CompiledProperty property = propertyInfo instanceof CompiledProperty ? (CompiledProperty)propertyInfo : null;
                typeParameterContainer = property != null ? new Pair(property.typeTable, property.sourceElement.contextParameters) : null;
            } else {
                typeParameterContainer = null;
            }
            Collection contextParameterTypes;
            if (typeParameterContainer == null) {
                // With no name table, no CONTEXT parameters are added, even if the callable
                // reports context receivers.
                contextParameterTypes = EmptyListKt.INSTANCE;
            } else {
                NameTable nameTable = (NameTable)typeParameterContainer.first;
                List list = (List)typeParameterContainer.second;
                Iterable iterable = callable.getContextReceivers();
                ArrayList contextParameters = new ArrayList(CollectionSizesKt.sizeOrDefault(iterable, 10));
                int position = 0;
                for (Object element : iterable) {
                    int nextPosition = position + 1;
                    // position only goes negative after the int counter wraps, which is reported
                    // as an index overflow.
                    if (position < 0) {
                        CoreUtils.throwIndexOverflow();
                        throw null;
                    }
                    ReceiverInfo contextReceiver = (ReceiverInfo)element;
                    // The name is looked up through the proto entry at the same position, so the
                    // proto list must have at least as many entries as there are context
                    // receivers. The annotations and type come from the receiver itself.
                    ValueParameterInfo parameter = new ValueParameterInfo(callable, null, position, contextReceiver.getAnnotations(), Identifier.of(nameTable.getString(((ParameterProto)list.get(position)).nameIndex)), contextReceiver.getType(), false, false, false, null, SourceMarkers.NO_SOURCE);
                    contextParameters.add(parameter);
                    position = nextPosition;
                }
                contextParameterTypes = contextParameters;
            }
            int count = contextParameterTypes.size();
            int i = 0;
            while (i < count) {
                int current = i;
                // Each index is result.size() at the moment of insertion, so indexes stay
                // consecutive across kinds. For example, an instance receiver and two context
                // parameters put the extension receiver at 3 and the first value parameter at 4.
                result.add(new AccessorParameter(this, result.size(), ParameterKind.CONTEXT, new TypeArgumentResolver(contextParameterTypes, current, (byte)1)));
                ++i;
            }
            ReceiverInfo extensionReceiver = callable.getExtensionReceiver();
            if (extensionReceiver != null) {
                int index = result.size();
                result.add(new AccessorParameter(this, index, ParameterKind.EXTENSION_RECEIVER, new ReceiverSupplier(extensionReceiver, (byte)1)));
            }
        }
        // Value parameters are always added. When includeReceivers is false they start at index 0.
        int count = callable.getValueParameters().size();
        int i = 0;
        while (i < count) {
            int current = i;
            result.add(new AccessorParameter(this, result.size(), ParameterKind.VALUE, new TypeArgumentResolver(callable, current, (byte)2)));
            ++i;
        }
        // Reordering happens only for an annotation constructor on a Java member with at least two
        // entries. In every other case insertion order is kept.
        if (ErrorHandler.isAnnotationConstructor(this) && callable instanceof JavaMemberInfo && result.size() > 1) {
            ListSortingKt.sortWith(result, new MemberComparator((byte)15));
        }
        // Drops the spare capacity left from the growing list.
        result.trimToSize();
        return result;
    }

    public abstract MemberInfo getDescriptor();

    public final ModalityKind getModality() {
        ModalityKind modality = this.descriptor.modality;
        // A null modality on the spec falls back to the descriptor's modality.
        return modality != null ? modality : this.getDescriptor().getModality();
    }

    public abstract CallerInfo getSourceContainer();

    public PropertyAccessorBase copyWithDescriptor(AccessorSpec descriptor) {
        // Always throws, so a copy of an accessor can only come from copying its property.
        throw new IllegalStateException("Property accessors can only be copied by copying the corresponding property");
    }

    @Override
    public final List getContextParameters() {
        return (List)this.contextParametersLazy.get();
    }

    @Override
    public final List getAnnotations() {
        return (List)this.annotationsLazy.get();
    }

    @Override
    public final List getParameters() {
        return (List)this.valueParametersLazy.get();
    }

    @Override
    public final TypeRef getReturnType() {
        return (TypeRef)this.returnTypeLazy.get();
    }

    @Override
    public final List getTypeParameters() {
        return (List)this.typeParametersLazy.get();
    }

    @Override
    public final AccessLevel getVisibility() {
        VisibilityInfo visibility = this.getDescriptor().getVisibility();
        RuleKind ruleKind = ReflectUtils.ruleKind;
        // PUBLIC, PROTECTED and INTERNAL map one to one. PRIVATE and PRIVATE_TO_THIS both map to
        // PRIVATE, and any other visibility gives null.
        return visibility.equals(VisibilityKinds.PUBLIC) ? AccessLevel.PUBLIC : (visibility.equals(VisibilityKinds.PROTECTED) ? AccessLevel.PROTECTED : (visibility.equals(VisibilityKinds.INTERNAL) ? AccessLevel.INTERNAL : (!visibility.equals(VisibilityKinds.PRIVATE) && !visibility.equals(VisibilityKinds.PRIVATE_TO_THIS) ? null : AccessLevel.PRIVATE)));
    }

    @Override
    public final boolean isAbstract() {
        // These checks all compare against getModality(), so at most one of isAbstract, isFinal
        // and isOpen is true.
        return this.getModality() == ModalityKind.ABSTRACT;
    }

    @Override
    public final boolean isFinal() {
        return this.getModality() == ModalityKind.FINAL;
    }

    @Override
    public final boolean isOpen() {
        return this.getModality() == ModalityKind.OPEN;
    }
}
