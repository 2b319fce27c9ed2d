package unnamed;

/** PlaybackState2's companion object; nothing reads its members here. */
public final class PlaybackStateCompanion {
}
