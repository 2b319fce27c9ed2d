package unnamed;

import java.util.Objects;

/**
 * Wraps a RangeBound together with its Annotations. Most operations act on the delegate and carry
 * the annotations along.
 */
public final class AnnotatedType extends DelegatingType implements TypeWrapper {

    public final RangeBound delegate;
    public final Annotations annotations;

    public AnnotatedType(RangeBound delegate, Annotations annotations) {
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
    public final AnnotatedType refine(TypeMapper mapper) {
        // The mapper is ignored. The result is a fresh copy with the same delegate and
        // annotations, and it throws if annotations is null.
        Annotations annotations = Objects.requireNonNull(this.annotations);
        return new AnnotatedType(this.delegate, annotations);
    }

    @Override
    public final TypeNode getOrigin() {
        return this.delegate;
    }

    @Override
    public final RangeBound withNullabilitySimple(boolean nullable) {
        // The new nullability is applied both to the delegate and to the unwrapped annotations
        // before they are wrapped again.
        TypeNode wrapped = EnhancementUtils.wrapWithEnhancement(this.delegate.withNullabilitySimple(nullable), this.annotations.unwrap().withNullability(nullable));
        return (RangeBound) wrapped;
    }

    @Override
    public final TypeNode withComponentBase(Component position) {
        return withComponent(position);
    }

    @Override
    public final RangeBound withComponent(Component position) {
        // Only the delegate changes here. The annotations are reapplied unchanged.
        TypeNode wrapped = EnhancementUtils.wrapWithEnhancement(this.delegate.withComponent(position), this.annotations);
        return (RangeBound) wrapped;
    }

    @Override
    public final RangeBound getDelegate() {
        return this.delegate;
    }

    @Override
    public final DelegatingType replaceDelegate(RangeBound newDelegate) {
        // The annotations stay with the new delegate.
        return new AnnotatedType(newDelegate, this.annotations);
    }

    @Override
    public final TypeNode refineBase(TypeMapper mapper) {
        // All three refine variants go through refine, so they return the same result.
        return refine(mapper);
    }

    @Override
    public final RangeBound refineSimple(TypeMapper mapper) {
        return refine(mapper);
    }
}
