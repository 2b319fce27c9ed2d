package unnamed;

/**
 * Marker for modifier elements of kind 0x20 (modifier locals): NodeKind.calculateKindFlags gives them that bit.
 */
public interface SemanticsOwnerNode extends Visitable2 {
}
