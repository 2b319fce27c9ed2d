package unnamed;

/** The code was approved; the tokens the server issued, already stored. */
public final class ConnectedState implements PollResult {
    public final AuthTokens session;

    public ConnectedState(AuthTokens session) {
        this.session = session;
    }
}
