/*
 * Makes a value parameter whose initializer is held in a LazyValue, and copies itself for a new
 * owner, name and index through z0.
 */
package unnamed;

import java.util.Objects;

public final class PropertyCopy extends ValueParameterBase {
    public final LazyValue lazyValue;

    public PropertyCopy(CallableOwner owner, ValueParameterBase original, int i, AnnotationSet annotationSet, Identifier name, Annotations type, boolean z, boolean z2, boolean z3, Annotations annotations, SourceRef source, ChannelSource initializer) {
        super(owner, original, i, annotationSet, name, type, z, z2, z3, annotations, source);
        this.lazyValue = new LazyValue(initializer);
    }

    @Override // unnamed.ValueParameterBase
    public final ValueParameterBase z0(FunctionOwner newOwner, Identifier newName, int index) {
        // getAnnotations() and getType() must be non-null or requireNonNull throws. The copy keeps
        // this parameter's annotations, type, A0() result and x, y and z, but takes null as
        // original and SourceRef.m as source. Its initializer is a DescriptorLambda with mode 12
        // that refers back to this.
        AnnotationSet annotations = Objects.requireNonNull(getAnnotations());
        Annotations type = Objects.requireNonNull(getType());
        boolean A0 = A0();
        DescriptorLambda initializer = new DescriptorLambda((byte) 12, this);
        return new PropertyCopy(newOwner, null, index, annotations, newName, type, A0, this.x, this.y, this.z, SourceRef.m, initializer);
    }
}
