package unnamed;

/**
 * A failed call to the sync server, carrying the text to show (ApiClient, SyncManager); the
 * message is that text's key and arguments, for logs.
 */
public class ApiException extends Exception {
    public final UiText uiText;

    public ApiException(UiText uiText) {
        super(String.valueOf(uiText));
        this.uiText = uiText;
    }
}
