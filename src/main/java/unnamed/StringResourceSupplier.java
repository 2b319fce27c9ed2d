/*
 * Builds a StringResource for one localized string, chosen by the byte index fixed at
 * construction. Each call to invoke switches on caseIndex, so one instance always describes the
 * same key, though a new object is made on every call. Every branch lists an English-tagged entry
 * from the values-en directory first and a ROOT entry from the values directory second. Keys
 * starting settings_web come from strings_settings and keys starting update come from
 * strings_update. Any index outside 0 through 28 falls to update_save_failed.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * Acts as a zero-argument source: invoke takes no input and depends only on caseIndex.
 */
public final class StringResourceSupplier implements ChannelSource {

   /**
    * Signed byte, so it ranges from -128 to 127. Only 0 through 28 select named cases, and every
    * other value, including any negative one, takes the default branch.
    */
   public final byte caseIndex;

   /**
    * Accepts any byte without checking it; an out-of-range index is not rejected here but quietly
    * yields the default key at invoke time.
    */
   public StringResourceSupplier(byte caseIndex) {
      this.caseIndex = caseIndex;
   }

   /**
    * Nothing is cached: every call builds a new StringResource, a new entry list and two new
    * ResourceEntry objects, so callers comparing by identity will see distinct objects for the
    * same index.
    */
   @Override
   public final Object invoke() {
      switch (this.caseIndex) {
         // Index 0 gives settings_web_port_empty. The id repeats the name with a string: prefix,
         // and both entries point into the strings_settings files rather than strings_update.
         case 0:
            return new StringResource(
               "string:settings_web_port_empty",
               "settings_web_port_empty",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                        13509L,
                        59L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                        15361L,
                        79L
                     )
                  }
               )
            );
         // Index 1 gives update_disable_auto, the first of the update keys. Its English entry is
         // listed before the ROOT entry, and each entry carries its own pair of numbers tied to
         // its own file path.
         case 1:
            return new StringResource(
               "string:update_disable_auto",
               "update_disable_auto",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        1075L,
                        63L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        1215L,
                        55L
                     )
                  }
               )
            );
         // Index 2 gives update_download_and_install. Renaming a key means editing both the
         // prefixed id and the bare name, because each branch writes the two out separately.
         case 2:
            return new StringResource(
               "string:update_download_and_install",
               "update_download_and_install",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        1139L,
                        63L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        1271L,
                        67L
                     )
                  }
               )
            );
         // Index 3 gives update_download_canceled from strings_update. The English and ROOT number
         // pairs differ, so each pair belongs only with the path written beside it and must not be
         // swapped.
         case 3:
            return new StringResource(
               "string:update_download_canceled",
               "update_download_canceled",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        1203L,
                        56L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        1339L,
                        80L
                     )
                  }
               )
            );
         // Index 4 gives update_download_failed. The English first number here, 1260, continues
         // the rising order that the update branches mostly follow as the index grows.
         case 4:
            return new StringResource(
               "string:update_download_failed",
               "update_download_failed",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        1260L,
                        66L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        1420L,
                        94L
                     )
                  }
               )
            );
         // Index 5 gives update_download_interrupted, with both entries again taken from the
         // strings_update files in the values-en and values directories.
         case 5:
            return new StringResource(
               "string:update_download_interrupted",
               "update_download_interrupted",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        1327L,
                        79L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        1515L,
                        91L
                     )
                  }
               )
            );
         // Index 6 gives update_downloading_title. Like every branch, it returns straight from the
         // switch, so no case can fall through into the next.
         case 6:
            return new StringResource(
               "string:update_downloading_title",
               "update_downloading_title",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        1407L,
                        48L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        1607L,
                        56L
                     )
                  }
               )
            );
         // Index 7 gives update_failed_title, built from the same two strings_update files as the
         // neighbouring download branches.
         case 7:
            return new StringResource(
               "string:update_failed_title",
               "update_failed_title",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        1456L,
                        47L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        1664L,
                        55L
                     )
                  }
               )
            );
         // Index 8 gives update_github_rate_limited. Its second numbers, 102 and 134, are among
         // the larger ones in the update branches.
         case 8:
            return new StringResource(
               "string:update_github_rate_limited",
               "update_github_rate_limited",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        1504L,
                        102L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        1720L,
                        134L
                     )
                  }
               )
            );
         // Index 9 gives settings_web_unavailable_linked, the second settings key. It sits between
         // update branches, so the index order does not group keys by file.
         case 9:
            return new StringResource(
               "string:settings_web_unavailable_linked",
               "settings_web_unavailable_linked",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                        14144L,
                        79L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                        16144L,
                        95L
                     )
                  }
               )
            );
         // Index 10 gives update_install_blocked. Both entries carry the same second number, 110,
         // while their first numbers differ.
         case 10:
            return new StringResource(
               "string:update_install_blocked",
               "update_install_blocked",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        1607L,
                        110L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        1855L,
                        110L
                     )
                  }
               )
            );
         // Index 11 gives update_install_permission_message. Its second numbers, 217 and 301, are
         // the largest of any branch.
         case 11:
            return new StringResource(
               "string:update_install_permission_message",
               "update_install_permission_message",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        1718L,
                        217L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        1966L,
                        301L
                     )
                  }
               )
            );
         // Index 12 gives settings_web_port_hint from strings_settings. Its English first number,
         // 13569, comes after case 0's 13509 in the same settings file.
         case 12:
            return new StringResource(
               "string:settings_web_port_hint",
               "settings_web_port_hint",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                        13569L,
                        62L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                        15441L,
                        66L
                     )
                  }
               )
            );
         // Index 13 gives update_install_permission_title, the title paired by name with the
         // message key at index 11.
         case 13:
            return new StringResource(
               "string:update_install_permission_title",
               "update_install_permission_title",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        1936L,
                        75L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        2268L,
                        67L
                     )
                  }
               )
            );
         // Index 14 gives update_later. Its second numbers, 28 and 32, are the smallest in the
         // switch.
         case 14:
            return new StringResource(
               "string:update_later",
               "update_later",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        2012L,
                        28L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        2336L,
                        32L
                     )
                  }
               )
            );
         // Index 15 gives update_network_unavailable, again with the English strings_update entry
         // ahead of the ROOT one.
         case 15:
            return new StringResource(
               "string:update_network_unavailable",
               "update_network_unavailable",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        2041L,
                        74L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        2369L,
                        90L
                     )
                  }
               )
            );
         // Index 16 gives update_no_apk_in_release. The English and ROOT entries differ in both
         // their numbers, 2116 and 80 against 2460 and 100.
         case 16:
            return new StringResource(
               "string:update_no_apk_in_release",
               "update_no_apk_in_release",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        2116L,
                        80L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        2460L,
                        100L
                     )
                  }
               )
            );
         // Index 17 gives update_no_apk_message, which sits beside index 16's key but is a
         // separate resource with its own id and numbers.
         case 17:
            return new StringResource(
               "string:update_no_apk_message",
               "update_no_apk_message",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        2197L,
                        85L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        2561L,
                        101L
                     )
                  }
               )
            );
         // Index 18 gives update_no_checksum from the strings_update files.
         case 18:
            return new StringResource(
               "string:update_no_checksum",
               "update_no_checksum",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        2283L,
                        82L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        2663L,
                        102L
                     )
                  }
               )
            );
         // Index 19 gives update_no_notes, with English numbers 2366 and 47 and ROOT numbers 2766
         // and 55.
         case 19:
            return new StringResource(
               "string:update_no_notes",
               "update_no_notes",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        2366L,
                        47L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        2766L,
                        55L
                     )
                  }
               )
            );
         // Index 20 gives update_cannot_install_message. Both entries have 10 as their first
         // number, the lowest among the update branches, which breaks the order that otherwise
         // rises with the index.
         case 20:
            return new StringResource(
               "string:update_cannot_install_message",
               "update_cannot_install_message",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        10L,
                        93L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        10L,
                        113L
                     )
                  }
               )
            );
         // Index 21 gives update_no_release. After the break at index 20, its first numbers resume
         // the rising order.
         case 21:
            return new StringResource(
               "string:update_no_release",
               "update_no_release",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        2414L,
                        53L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        2822L,
                        73L
                     )
                  }
               )
            );
         // Index 22 gives update_offer_source from strings_update.
         case 22:
            return new StringResource(
               "string:update_offer_source",
               "update_offer_source",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        2468L,
                        43L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        2896L,
                        51L
                     )
                  }
               )
            );
         // Index 23 gives update_offer_title. Here the ROOT second number, 46, is smaller than the
         // English one, 50, the reverse of most branches.
         case 23:
            return new StringResource(
               "string:update_offer_title",
               "update_offer_title",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        2512L,
                        50L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        2948L,
                        46L
                     )
                  }
               )
            );
         // Index 24 gives settings_web_port_invalid, the last of the four settings keys, which sit
         // at indices 0, 9, 12 and 24.
         case 24:
            return new StringResource(
               "string:settings_web_port_invalid",
               "settings_web_port_invalid",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr",
                        13632L,
                        69L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr",
                        15508L,
                        93L
                     )
                  }
               )
            );
         // Index 25 gives update_open_settings. Both entries share the second number 48.
         case 25:
            return new StringResource(
               "string:update_open_settings",
               "update_open_settings",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        2563L,
                        48L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        2995L,
                        48L
                     )
                  }
               )
            );
         // Index 26 gives update_reenable_hint, taken from the values-en and values strings_update
         // files.
         case 26:
            return new StringResource(
               "string:update_reenable_hint",
               "update_reenable_hint",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        2612L,
                        88L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        3044L,
                        104L
                     )
                  }
               )
            );
         // Index 27 gives update_release_info_failed, with ROOT numbers 3149 and 114.
         case 27:
            return new StringResource(
               "string:update_release_info_failed",
               "update_release_info_failed",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        2701L,
                        86L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        3149L,
                        114L
                     )
                  }
               )
            );
         // Index 28 gives update_release_info_unreadable, the highest index that is matched
         // explicitly.
         case 28:
            return new StringResource(
               "string:update_release_info_unreadable",
               "update_release_info_unreadable",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        2788L,
                        82L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        3264L,
                        102L
                     )
                  }
               )
            );
         // Catches every other byte value, so update_save_failed is returned both for an intended
         // index such as 29 and for any out-of-range or negative index.
         default:
            return new StringResource(
               "string:update_save_failed",
               "update_save_failed",
               ResourceLists.listOf(
                  new ResourceEntry[]{
                     new ResourceEntry(
                        LanguageQualifiers.forTag("en"),
                        "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr",
                        2871L,
                        74L
                     ),
                     new ResourceEntry(
                        DefaultQualifiers.ROOT,
                        "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr",
                        3367L,
                        86L
                     )
                  }
               )
            );
      }
   }
}
