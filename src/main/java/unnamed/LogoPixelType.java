/*
 * Four pixel kinds; ENTRIES wraps values() once, and getEntries returns that list.
 */
package unnamed;

public enum LogoPixelType {
   DarkPixel,
   LightPixel,
   Background,
   Logo;

   public static final LanguageList ENTRIES = new LanguageList(values());

   public static LanguageEntries getEntries() {
      return ENTRIES;
   }
}
