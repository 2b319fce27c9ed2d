package unnamed;

import java.util.Objects;

public final class AnnotatedType extends AbstractRangeSpec implements AnnotationCarrier {

    public final AbstractRangeSpec delegate;
    public final KotlinType annotations;

    public AnnotatedType(AbstractRangeSpec delegate, KotlinType annotations) {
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

    /**
     * The refiner is never used: the same delegate and annotations are wrapped again unchanged.
     */
    @Override
    public final KotlinType refine(TypeMapper kotlinTypeRefiner) {
        KotlinType refined = Objects.requireNonNull(annotations);
        return new AnnotatedType(this.delegate, refined);
    }

    /**
     * Nullability applies to both sides. The lower side comes from the delegate and the upper side
     * from the unwrapped annotations. The result is rebuilt through ButtonLayout.wrap rather than
     * as a new AnnotatedType.
     */
    @Override
    public final AbstractFragment withNullability(boolean newNullability) {
        AbstractFragment lower = delegate.withNullability(newNullability);
        AbstractFragment varUpper = annotations.unwrap().withNullability(newNullability);
        return ButtonLayout.wrap(lower, varUpper);
    }

    @Override
    public final AbstractFragment refineNotNull(TypeMapper kotlinTypeRefiner) {
        KotlinType refined = Objects.requireNonNull(annotations);
        return new AnnotatedType(this.delegate, refined);
    }

    /**
     * Only the delegate is transformed; the annotations are passed through as they are.
     */
    @Override
    public final AbstractFragment transform(Component kotlinTypeTransformer) {
        return ButtonLayout.wrap(delegate.transform(kotlinTypeTransformer), annotations);
    }

    @Override
    public final RangeBound getLower() {
        return delegate.getLower();
    }

    /**
     * When the formatter's withEnhancement option is set, the annotations type is printed instead
     * of the delegate's range. The cast assumes the option holds a Boolean.
     */
    @Override
    public final String formatRange(ValueFormatter2 formatter, ValueFormatter2 asRefinedType) {
        OptionValue withEnhancement = asRefinedType.options.withEnhancement;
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
}
