package unnamed;

/** Compose's Brush as the shrunk copies see it: something that sets itself up on a paint for a size and an alpha. */
public abstract class Painter {
    public abstract void applyTo(float alpha, long size, PaintScope paintScope);
}
