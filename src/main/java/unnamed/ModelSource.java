/*
 * Interface combining Identifiable and ChannelSource, with no members of its own.
 */
package unnamed;

public interface ModelSource extends Identifiable, ChannelSource {
}
