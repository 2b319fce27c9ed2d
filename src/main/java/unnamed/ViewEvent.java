/*
 * Two view events, appear and disappear, also exposed as a cached entries list.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum ViewEvent {

   VIEW_APPEAR,
   VIEW_DISAPPEAR;

   public static final EnumEntriesImpl entries = new EnumEntriesImpl(values());

   public static EnumEntries getEntries() {
      return entries;
   }
}
