package unnamed;

/**
 * Fixed set of twelve singleton instances. They carry no data, so callers can tell them apart only
 * by identity.
 */
public final class SlotKind extends ShapeType {
    public static final SlotKind a = new SlotKind();
    public static final SlotKind b = new SlotKind();
    public static final SlotKind c = new SlotKind();
    public static final SlotKind d = new SlotKind();
    public static final SlotKind e = new SlotKind();
    public static final SlotKind f = new SlotKind();
    public static final SlotKind g = new SlotKind();
    public static final SlotKind h = new SlotKind();
    public static final SlotKind i = new SlotKind();
    public static final SlotKind j = new SlotKind();
    public static final SlotKind k = new SlotKind();
    public static final SlotKind l = new SlotKind();
}
