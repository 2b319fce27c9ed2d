/*
 * Makes isEnabled report false for any StateFlowCollector that does not override it.
 */
package unnamed;

public interface DefaultDisabledFeature extends StateFlowCollector {
    @Override
    default boolean isEnabled() {
        return false;
    }
}
