/*
 * Classifies a shape type by its class or by SlotKind equality. isExtendedType accepts everything
 * isSimpleType does, plus the goto-measure, page navigation and goto-page cases.
 */
package unnamed;

public abstract class ShapeType
{

    public final boolean isSimpleType() {
        return this instanceof SelectInstruction || this.equals(SlotKind.startOver) || this.equals(SlotKind.again) || this.equals(SlotKind.resume) || this instanceof PageInstruction;
    }

    public final boolean isExtendedType() {
        return this instanceof GotoMeasure || this instanceof SelectInstruction || this.equals(SlotKind.startOver) || this.equals(SlotKind.again) || this.equals(SlotKind.resume) || this instanceof PageInstruction || this.equals(SlotKind.nextPage) || this.equals(SlotKind.lastPage) || this instanceof GotoPageAction || this.equals(SlotKind.previousPage);
    }
}
