package unnamed;

/**
 * The Neighbors of one of a QR code's finder patterns (eyes), in the shape Iterables.eyeParams
 * builds them: qrose's Neighbors.forEyeWithNumber with the fourth eye off, compiled to the
 * constructor with default arguments. Bit i of defaults set means the i-th neighbour (topLeft,
 * topRight, left, top, right, bottomLeft, bottom, bottomRight) was left at its default, false;
 * each given neighbour is true, except that right and bottom arrive as arguments (they carry the
 * fourth-eye flag in eyes 2 and 1) and bottomRight, given only by eye 0 as that flag, is always
 * false.
 */
public final class EyeParams extends Neighbors {

    public EyeParams(int defaults, boolean right, boolean bottom) {
        super(given(defaults, 0), given(defaults, 1), given(defaults, 2), given(defaults, 3),
                (defaults & (1 << 4)) == 0 && right, given(defaults, 5),
                (defaults & (1 << 6)) == 0 && bottom, false);
    }

    private static boolean given(int defaults, int bit) {
        return (defaults & (1 << bit)) == 0;
    }
}
