/*
 * A value holder for a menu title, its list of items and a close-button flag, with field-by-field
 * equality, a matching hash and a readable string.
 */
package unnamed;

import java.util.List;

public final class Menu {
   public final ResolvedCall title;
   public final List items;
   public final boolean closeButton;

   public Menu(ResolvedCall title, List items, boolean closeButton) {
      this.title = title;
      this.items = items;
      this.closeButton = closeButton;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal at once; otherwise all three fields must match, with title and
      // items compared through ObjectUtils.areEqual.
      if (this != other) {
         if (other instanceof Menu) {
            Menu menu = (Menu)other;
            if (ObjectUtils.areEqual(this.title, menu.title)
               && ObjectUtils.areEqual(this.items, menu.items)
               && this.closeButton == menu.closeButton) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // title.hashCode() is called directly, so a null title throws NullPointerException here;
      // items are mixed in through Formatter.hashWith with 31, and closeButton is added last.
      int titleHash = this.title.hashCode();
      int hash = Formatter.hashWith(titleHash * 31, 31, this.items);
      return Boolean.hashCode(this.closeButton) + hash;
   }

   @Override
   public String toString() {
      return (new StringBuilder("Menu(title=")).append(this.title).append(", items=").append(this.items).append(", closeButton=").append(this.closeButton).append(")").toString();
   }
}
