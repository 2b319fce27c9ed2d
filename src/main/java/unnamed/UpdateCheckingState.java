package unnamed;

/** An update check is running; manual when the user started it from the settings. */
public final class UpdateCheckingState extends UpdateState {
    public final boolean manual;

    public UpdateCheckingState(boolean manual) {
        this.manual = manual;
    }
}
