package unnamed;

/**
 * One option of the descriptor renderer's options as the copied renderer reads it (the options'
 * property delegates): value is the option's setting. Renderer options are locked before
 * rendering, so the value does not change.
 */
public final class RendererOption {
    public final Object value;

    public RendererOption(Object value) {
        this.value = value;
    }
}
