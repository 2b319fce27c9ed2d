package unnamed;

public abstract class ShapeType
{

    /**
     * True for two instruction classes and three fixed SlotKind values.
     */
    public final boolean isSimpleType() {
        return this instanceof SelectInstruction || this.equals(SlotKind.variantA) || this.equals(SlotKind.variantH) || this.equals(SlotKind.variantI) || this instanceof PageInstruction;
    }

    /**
     * Covers every simple type plus further classes and SlotKind values, so a simple type always
     * counts as extended.
     */
    public final boolean isExtendedType() {
        return this instanceof PlaybackInstruction || this instanceof SelectInstruction || this.equals(SlotKind.variantA) || this.equals(SlotKind.variantH) || this.equals(SlotKind.variantI) || this instanceof PageInstruction || this.equals(SlotKind.variantF) || this.equals(SlotKind.variantG) || this instanceof GotoPageAction || this.equals(SlotKind.variantB);
    }
}
