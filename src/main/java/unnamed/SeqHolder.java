package unnamed;

/**
 * The text measure policy of foundation's BasicText as the app's placement lambda reads it
 * (SwitchLambda3 26): {@link #source} says whether the text's link children are measured.
 */
public final class SeqHolder {
    public final ChannelSource source;

    public SeqHolder(ChannelSource source) {
        this.source = source;
    }
}
