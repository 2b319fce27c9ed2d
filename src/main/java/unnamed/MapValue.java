package unnamed;

import java.util.Map;

/**
 * Values restored from a saved map, keyed as they were saved.
 */
public final class MapValue {
   public final Map map;

   public MapValue(Map map) {
      this.map = map;
   }
}
