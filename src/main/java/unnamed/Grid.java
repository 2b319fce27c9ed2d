package unnamed;

/** A square grid of on/off modules (a QR code's matrix); get(x, y) tells whether a module is set. */
public final class Grid {
    public final int size;
    private final boolean[][] modules;

    public Grid(boolean[][] modules) {
        this.modules = modules;
        this.size = modules.length;
    }

    public boolean get(int x, int y) {
        return this.modules[x][y];
    }
}
