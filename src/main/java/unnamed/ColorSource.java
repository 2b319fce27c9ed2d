package unnamed;

/**
 * A colour read at draw time (SwitchLambda cases 23 and 24): value yields the current
 * {@link ColorComponents}, so a colour change redraws without rebuilding the cached outline.
 */
public final class ColorSource {
    public final ChannelSource value;

    public ColorSource(ChannelSource value) {
        this.value = value;
    }
}
