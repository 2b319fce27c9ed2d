package unnamed;

/**
 * An affine transform [a b c d e f]: x' = a·x + c·y + e, y' = b·x + d·y + f.
 */
public final class Matrix {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;

    public Matrix(double a, double b, double c, double d, double e, double f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
