package unnamed;

/**
 * One answer of the device-token poll (ApiClient.pollToken): ConnectedState, WaitingState,
 * FailedState or one of the ConnectionStatus values.
 */
public interface PollResult {
}
