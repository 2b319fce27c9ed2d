/*
 * Declares an empty abstract subclass of ChannelsKt that adds no members.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelsKt;

public abstract class AbstractBaseNode extends ChannelsKt {

}
