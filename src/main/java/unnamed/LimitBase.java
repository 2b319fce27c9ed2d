package unnamed;

/** Base of ConfigurableLimit: holds the value, strictness, minimum length and presence it passes up. */
public abstract class LimitBase {
    public final boolean value;
    public final boolean strict;
    public final int minLength;
    public final Presence presence;

    public LimitBase(boolean value, boolean strict, int minLength, Presence presence) {
        this.value = value;
        this.strict = strict;
        this.minLength = minLength;
        this.presence = presence;
    }
}
