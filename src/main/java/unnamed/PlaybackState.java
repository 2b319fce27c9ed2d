/*
 * Four playback states, with an entries list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum PlaybackState {
   OFF,
   SELECTING,
   PLAYING,
   PAUSED;

   public static final EnumEntriesImpl entries = new EnumEntriesImpl(values());

   public static EnumEntries getEntries() {
      return entries;
   }
}
