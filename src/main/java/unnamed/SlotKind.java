/*
 * Twelve distinct shared instances with no fields of their own, so they can only be told apart by
 * identity. Compare them with == against these constants, since new instances never match them.
 */
package unnamed;

public final class SlotKind extends ShapeType {
    public static final SlotKind startOver = new SlotKind();
    public static final SlotKind previousPage = new SlotKind();
    public static final SlotKind start = new SlotKind();
    public static final SlotKind stop = new SlotKind();
    public static final SlotKind listen = new SlotKind();
    public static final SlotKind nextPage = new SlotKind();
    public static final SlotKind lastPage = new SlotKind();
    public static final SlotKind again = new SlotKind();
    public static final SlotKind resume = new SlotKind();
    public static final SlotKind fullScore = new SlotKind();
    public static final SlotKind listenFromStart = new SlotKind();
    public static final SlotKind listenResumed = new SlotKind();
}
