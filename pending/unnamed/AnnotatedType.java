/*
 * Pairs a type range with a second type that carries an enhancement, in a flexible form (the outer
 * class, whose bounds are copied from its delegate) and a simple form (the nested class).
 * Operations that change nullability or apply a transformer run on the delegate and then rewrap
 * the result with the enhancement, so the pairing survives each change. Nullability changes are
 * also applied to the unwrapped enhancement, so both halves agree. Rendering shows the enhancement
 * in place of the delegate only when the renderer's withEnhancement option is set, while toString
 * always shows both.
 */
package unnamed;

import java.util.Objects;

public final class AnnotatedType extends AbstractRangeSpec implements AnnotationCarrier {

    public final AbstractRangeSpec delegate;
    public final KotlinType annotations;

    public AnnotatedType(AbstractRangeSpec delegate, KotlinType annotations) {
        // Bounds are read from the delegate before any field is set, so a null delegate throws
        // NullPointerException here.
        super(delegate.lowerBound, delegate.upperBound);
        this.delegate = delegate;
        this.annotations = annotations;
    }

    @Override
    public final AbstractFragment getDelegate() {
        return delegate;
    }

    @Override
    public final KotlinType getAnnotations() {
        return annotations;
    }

    @Override
    public final KotlinType refine(TypeMapper kotlinTypeRefiner) {
        // Builds a fresh wrapper over the same delegate; requireNonNull makes a null enhancement
        // fail here with NullPointerException.
        KotlinType refined = Objects.requireNonNull(annotations);
        return new AnnotatedType(this.delegate, refined);
    }

    @Override
    public final AbstractFragment withNullability(boolean newNullability) {
        // Both halves get the same nullability so the rewrapped pair stays consistent; the
        // enhancement is unwrapped first so the change acts on its underlying fragment.
        AbstractFragment lower = delegate.withNullability(newNullability);
        AbstractFragment varUpper = annotations.unwrap().withNullability(newNullability);
        return ButtonLayout.wrap(lower, varUpper);
    }

    @Override
    public final AbstractFragment refineNotNull(TypeMapper kotlinTypeRefiner) {
        KotlinType refined = Objects.requireNonNull(annotations);
        return new AnnotatedType(this.delegate, refined);
    }

    @Override
    public final AbstractFragment transform(Component kotlinTypeTransformer) {
        // Only the delegate is transformed; the enhancement is handed to the new wrapper
        // unchanged.
        return ButtonLayout.wrap(delegate.transform(kotlinTypeTransformer), annotations);
    }

    @Override
    public final RangeBound getLower() {
        return delegate.getLower();
    }

    @Override
    public final String formatRange(ValueFormatter2 formatter, ValueFormatter2 asRefinedType) {
        OptionValue withEnhancement = asRefinedType.options.withEnhancement;
        // The option value is cast to Boolean and unboxed, so a non-Boolean value throws
        // ClassCastException and a null one throws NullPointerException.
        if ((Boolean) withEnhancement.value) {
            return formatter.renderType(annotations);
        } else {
            return delegate.formatRange(formatter, asRefinedType);
        }
    }

    @Override
    public final String toString() {
        return "[@EnhancedForWarnings(" + annotations + ")] " + delegate;
    }

    // The same enhancement wrapper for a simple (non-flexible) type: kotlin-reflect keeps it as a
    // class of its own beside the flexible one above, with another superclass and other field types,
    // so it stands here as a nested class.
    public static final class Simple extends DelegatingType implements TypeWrapper {

        public final RangeBound delegate;
        public final Annotations annotations;

        public Simple(RangeBound delegate, Annotations annotations) {
            super();
            this.delegate = delegate;
            this.annotations = annotations;
        }

        @Override
        public final Annotations getAnnotations() {
            return this.annotations;
        }

        @Override
        public final String toString() {
            return "[@EnhancedForWarnings(" + this.annotations + ")] " + this.delegate;
        }

        @Override
        public final Simple refine(TypeMapper mapper) {
            Annotations annotations = Objects.requireNonNull(this.annotations);
            return new Simple(this.delegate, annotations);
        }

        @Override
        public final TypeNode getOrigin() {
            return this.delegate;
        }

        @Override
        public final RangeBound withNullabilitySimple(boolean nullable) {
            // Nullability goes to both the delegate and the unwrapped enhancement before
            // rewrapping; the cast throws ClassCastException if the wrapped result is not a
            // RangeBound.
            TypeNode wrapped = EnhancementUtils.wrapWithEnhancement(this.delegate.withNullabilitySimple(nullable), this.annotations.unwrap().withNullability(nullable));
            return (RangeBound) wrapped;
        }

        @Override
        public final TypeNode withComponentBase(Component position) {
            // Routes to withComponent so both entry points give the same result.
            return withComponent(position);
        }

        @Override
        public final RangeBound withComponent(Component position) {
            // The component is applied to the delegate only, and the enhancement is kept as it is.
            TypeNode wrapped = EnhancementUtils.wrapWithEnhancement(this.delegate.withComponent(position), this.annotations);
            return (RangeBound) wrapped;
        }

        @Override
        public final RangeBound getDelegate() {
            return this.delegate;
        }

        @Override
        public final DelegatingType replaceDelegate(RangeBound newDelegate) {
            // Keeps this enhancement while swapping in the new delegate.
            return new Simple(newDelegate, this.annotations);
        }

        @Override
        public final TypeNode refineBase(TypeMapper mapper) {
            // Both refine entry points route to refine, which returns a new Simple over the same
            // delegate.
            return refine(mapper);
        }

        @Override
        public final RangeBound refineSimple(TypeMapper mapper) {
            return refine(mapper);
        }
    }
}
