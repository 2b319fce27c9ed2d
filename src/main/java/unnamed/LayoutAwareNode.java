package unnamed;

/**
 * Marker for modifier elements of kind 0x40 (parent data): NodeKind.calculateKindFlags gives them that bit.
 */
public interface LayoutAwareNode extends Visitable2 {
}
