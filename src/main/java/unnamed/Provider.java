package unnamed;

/**
 * A merged lambda class of lazy-list item keys, chosen by kind; only kind 20 is known: the key of a
 * settings-list row (SuspendLambdaTask case 7 feeds it through SwitchLambda2 kind 16), which is the
 * row's own key string ("tap_zone_toggle", "rec:3", ...).
 */
public final class Provider implements ItemContent {
    public final byte kind;

    public Provider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 20:
                return ((ListEntry) item).key;
            default:
                throw new IllegalStateException("Provider kind " + this.kind + " is not recovered");
        }
    }
}
