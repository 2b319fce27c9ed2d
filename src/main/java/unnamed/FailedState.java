package unnamed;

/** A poll that failed for another reason (transport, unknown error code); its text. */
public final class FailedState implements PollResult {
    public final UiText uiText;

    public FailedState(UiText uiText) {
        this.uiText = uiText;
    }
}
