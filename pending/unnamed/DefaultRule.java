package unnamed;

/**
 * Rule that writes the element at index 0 of the frame to the output sink.
 */
public final class DefaultRule extends Rule {

    /**
     * Shared instance built with the arguments 0, 1, 1.
     */
    public static final DefaultRule DEFAULT = new DefaultRule(0, 1, 1);

    public DefaultRule(int imageFileBoxId, int coroutine, int frame) {
        super(imageFileBoxId, coroutine, frame);
    }

    @Override
    public final void applyTo(ModifierElement frame, ModifierFactory stateHolder, Scope2 scope,
                              Output output, Flags flags) {
        // Element 0 must be a ChannelSource, or the cast fails.
        ChannelSource image = (ChannelSource) frame.get(0);
        output.sink.write(image);
    }
}
