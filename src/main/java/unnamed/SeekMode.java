package unnamed;

/**
 * How a repeated animation starts each new iteration (Compose animation-core's RepeatMode):
 * Restart from the beginning, or Reverse, running every other iteration backwards.
 */
public enum SeekMode {
    Restart,
    Reverse
}
