package unnamed;

/**
 * No usable session: nothing is stored, or the server refused the token and its refresh
 * (ApiClient.sendWithAuth, refreshAccessToken); the device reads as unlinked.
 */
public final class SessionExpiredException extends ApiException {
    public SessionExpiredException() {
        super(new UiText(Res.string.unlinked, new Object[0]));
    }
}
