package unnamed;

/**
 * The ensemble metronome role of this device's PlayController (getConductorRole): NONE when no
 * ensemble run is active, FOLLOWING while it follows the conductor's run, CONDUCTING while it
 * leads the run.
 */
public enum FollowMode {
    NONE,
    FOLLOWING,
    CONDUCTING
}
