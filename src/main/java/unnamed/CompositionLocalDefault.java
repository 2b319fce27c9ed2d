/*
 * Returns the default value for a composition local or provider, chosen by id. Ids 0, 1, 4 to 16,
 * 19 and 20 report through CompositionLocals.error that the named local has no value, and id 21
 * reports through Diagnostics, then each of them throws. Ids 3, 17 and 18 return null. Ids 22, 23
 * and 26 return Unit, and id 25 returns Boolean.TRUE. Id 2, id 27 and every other id build a new
 * object on each call.
 */
package unnamed;

import kotlin.Unit;

public final class CompositionLocalDefault implements Listener {

   public final byte id;

   public CompositionLocalDefault(byte id) {
      this.id = id;
   }

   @Override
   public final Object get() {
      byte id = this.id;
      Unit unit = Unit.INSTANCE;
      org.jetbrains.compose.resources.DrawableResource request;
      switch(id) {
      case 0:
         CompositionLocals.error("LocalViewConfiguration");
         // If error returns, throw null still ends the case with a NullPointerException, so no
         // case falls through to the next one.
         throw null;
      case 1:
         CompositionLocals.error("LocalWindowInfo");
         throw null;
      case 2:
         return new NoOpDisposable();
      case 3:
         return null;
      case 4:
         CompositionLocals.error("LocalAutofillTree");
         throw null;
      case 5:
         CompositionLocals.error("LocalAutofillManager");
         throw null;
      case 6:
         CompositionLocals.error("LocalClipboardManager");
         throw null;
      case 7:
         CompositionLocals.error("LocalClipboard");
         throw null;
      case 8:
         CompositionLocals.error("LocalGraphicsContext");
         throw null;
      case 9:
         CompositionLocals.error("LocalFontFamilyResolver");
         throw null;
      case 10:
         CompositionLocals.error("LocalDensity");
         throw null;
      case 11:
         CompositionLocals.error("LocalFocusManager");
         throw null;
      case 12:
         CompositionLocals.error("LocalFontLoader");
         throw null;
      case 13:
         CompositionLocals.error("LocalHapticFeedback");
         throw null;
      case 14:
         CompositionLocals.error("LocalInputManager");
         throw null;
      case 15:
         CompositionLocals.error("LocalLayoutDirection");
         throw null;
      case 16:
         CompositionLocals.error("LocalProvidableLocaleList");
         throw null;
      case 17:
         return null;
      case 18:
         return null;
      case 19:
         CompositionLocals.error("LocalTextToolbar");
         throw null;
      case 20:
         CompositionLocals.error("LocalUriHandler");
         throw null;
      case 21:
         // Unlike the cases above, this one throws ProviderError itself after reporting.
         Diagnostics.report("Unexpected call to default provider");
         throw new ProviderError(0);
      case 22:
         return unit;
      case 23:
         return unit;
      case 24:
         // Returns an attribute key named for the ktor client SaveBody plugin.
         return AttributeKeys.create("io.ktor.client.plugins.SaveBody");
      case 25:
         return Boolean.TRUE;
      case 26:
         return unit;
      case 27:
         // Each drawable has one entry, for the default locale, that points at a file under
         // composeResources.
         org.jetbrains.compose.resources.DrawableResource ensemble = new org.jetbrains.compose.resources.DrawableResource("drawable:ic_ensemble", ResourceLists.listOf(new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/drawable/ic_ensemble.xml", -1L, -1L)));
         request = ensemble;
         return request;
      case 28:
         request = new org.jetbrains.compose.resources.DrawableResource("drawable:ic_pair_spread", ResourceLists.listOf(new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/drawable/ic_pair_spread.xml", -1L, -1L)));
         return request;
      // Negative ids, and any id above 28, also land here and get the PNG logo.
      default:
         request = new org.jetbrains.compose.resources.DrawableResource("drawable:notavela_logo", ResourceLists.listOf(new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/drawable/notavela_logo.png", -1L, -1L)));
         return request;
      }
   }
}
