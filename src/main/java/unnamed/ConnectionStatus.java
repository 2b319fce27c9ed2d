package unnamed;

/**
 * The device-flow answers of the token poll: not approved yet (authorization_pending), refused
 * (access_denied), the code ran out (expired_token) or is no longer known (invalid_grant).
 */
public enum ConnectionStatus implements PollResult {
    Pending,
    Denied,
    Timeout,
    Expired
}
