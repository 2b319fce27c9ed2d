package unnamed;

/**
 * For one module of a Grid, which of its eight neighbours hold the same value (a neighbour
 * outside the grid never does); x grows to the right and y downwards.
 */
public class Neighbors {
    public final boolean topLeft;
    public final boolean topRight;
    public final boolean left;
    public final boolean top;
    public final boolean right;
    public final boolean bottomLeft;
    public final boolean bottom;
    public final boolean bottomRight;

    public Neighbors(boolean topLeft, boolean topRight, boolean left, boolean top, boolean right, boolean bottomLeft,
            boolean bottom, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottomLeft = bottomLeft;
        this.bottom = bottom;
        this.bottomRight = bottomRight;
    }
}
