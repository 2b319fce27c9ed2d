/*
 * Four pointer event kinds; ENTRIES wraps values() once, and getEntries returns that same list.
 */
package unnamed;

public enum PointerEventType {
   Up,
   Drag,
   Timeout,
   Cancel;

   public static final LanguageList ENTRIES = new LanguageList(values());

   public static LanguageEntries getEntries() {
      return ENTRIES;
   }

   PointerEventType() {
   }
}
