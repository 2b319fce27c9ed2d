/*
 * Three setlist modes, with an entries list built once from values().
 */
package unnamed;

public enum SetlistMode {
    SETLIST,

    NO_SETLISTS,
    LOCAL;
   public static final LanguageList entries = new LanguageList(values());

   SetlistMode() {
   }

   public static LanguageEntries getEntries() {
      return entries;
   }
}
