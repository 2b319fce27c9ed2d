/*
 * A StatsSource with nothing in it: an empty map, zero count, zero limit, and reset does nothing.
 */
package unnamed;

import java.util.Map;

public final class EmptyStatsSource implements StatsSource {

  @Override
  public final Map getMap() {
    return EmptyMapKt.EMPTY_MAP;
  }

  @Override
  public final void reset() {}

  @Override
  public final int getCount() {
    return 0;
  }

  @Override
  public final int getLimit() {
    return 0;
  }
}
