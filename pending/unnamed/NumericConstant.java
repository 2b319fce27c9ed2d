/*
 * Holds a constant with a kind tag fixed by the constructor overload used, and that tag alone
 * picks the built-in type and the text form.
 */
package unnamed;

public final class NumericConstant extends ConstantValueBase {
    public NumericConstant(Object value) {
        super(value);
        this.kind = 0;
    }

    public NumericConstant(double value) {
        super(value);
        this.kind = 1;
    }

    public NumericConstant(float value) {
        super(value);
        this.kind = 2;
    }

    @Override
    public final ResolvedType getType(ModuleScope module) {
        // Kind 1 comes from the double constructor and kind 2 from the float one. The Object
        // constructor sets 0, which falls to the default branch and reports the BOOLEAN built-in
        // type.
        switch (this.kind) {
            case 1:
                return module.builtIns().typeFor(PrimitiveKind.DOUBLE);
            case 2:
                return module.builtIns().typeFor(PrimitiveKind.FLOAT);
            default:
                return module.builtIns().typeFor(PrimitiveKind.BOOLEAN);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return ((Number) this.value).doubleValue() + ".toDouble()";
            case 2:
                return ((Number) this.value).floatValue() + ".toFloat()";
            default:
                return super.toString();
        }
    }

    public final byte kind;
}
