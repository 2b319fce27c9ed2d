package unnamed;

/**
 * The server refused the stored sync cursor (a 400 naming "cursor"), so the caller starts over
 * without it (ApiClient.fetchScores).
 */
public final class QuotaException extends ApiException {
    public QuotaException(UiText uiText) {
        super(uiText);
    }
}
