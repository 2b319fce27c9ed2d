package unnamed;

/**
 * A failed update check, download or install step with the text to show as the failure's detail
 * (UpdateController.onUpdateFailed shows it under the update-failed title).
 */
public class UpdateFailure extends Exception {
    public final UiText detail;

    public UpdateFailure(UiText detail) {
        super(String.valueOf(detail));
        this.detail = detail;
    }

    /** The same failure with the exception that caused it. */
    public UpdateFailure(UiText detail, Throwable cause) {
        super(String.valueOf(detail), cause);
        this.detail = detail;
    }
}
