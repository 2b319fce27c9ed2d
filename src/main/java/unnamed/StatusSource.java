/*
 * Reports whether it is active and returns its status as a NodeList.
 */
package unnamed;

import kotlinx.coroutines.NodeList;

public interface StatusSource {
    boolean isActive();

    NodeList getStatus();
}
