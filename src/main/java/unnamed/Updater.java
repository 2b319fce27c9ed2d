package unnamed;

/**
 * Merged no-argument lambdas picked by kind. Kind 1 is a semantics onClick action: it runs the
 * captured callback (the scrim's dismiss request) and reports the click as handled.
 */
public final class Updater implements ChannelSource {
    public final byte kind;
    public final ChannelSource target;

    public Updater(ChannelSource target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                target.invoke();
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("Updater kind " + kind);
        }
    }
}
