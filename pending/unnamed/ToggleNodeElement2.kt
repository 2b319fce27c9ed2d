/*
 * Describes a toggle-style node: getRouter builds fresh semantics settings with mergeDescendants
 * taken from checked and passes them to configure, newStorage creates a FlagCallbackNode from
 * checked, false and configure, and setStorage copies checked and configure onto an existing node.
 */
package unnamed
import androidx.compose.ui.Modifier

class ToggleNodeElement2(val configure: Callback, val checked: Boolean) : AbstractSource(), SemanticsProvider {
   override fun getRouter(): SemanticsSettings {
      val settings: SemanticsSettings = SemanticsSettings();
      settings.mergeDescendants = this.checked;
      this.configure.invoke(settings);
      return settings;
   }

   public override fun newStorage(): Modifier.Node {
      return FlagCallbackNode(this.checked, false, this.configure);
   }

   public override fun setStorage(rn: Modifier.Node) {
      val node = rn as FlagCallbackNode;
      node.checked = this.checked;
      node.drawAction = this.configure;
   }

   public override operator fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else {
         // configure is compared by identity, so distinct callback instances never compare equal
         // even when checked matches.
         return other is ToggleNodeElement2 && this.checked == other.checked && this.configure === other.configure;
      }
   }

   public override fun hashCode(): Int {
      return this.configure.hashCode() + this.checked.hashCode() * 31;
   }
}
