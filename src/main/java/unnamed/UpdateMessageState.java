package unnamed;

/** A dialog with a title, a message and an OK button (up to date, or a failure). */
public final class UpdateMessageState extends UpdateState {
    public final UiText title;
    public final UiText message;

    public UpdateMessageState(UiText title, UiText message) {
        this.title = title;
        this.message = message;
    }
}
