package unnamed;

/** Something with an identity; ModelSource joins it with ChannelSource. */
public interface Identifiable {
}
