/*
 * A single invoke() switches on the byte fixed at construction and returns a newly built Compose
 * StringResource for one of thirty keys. Callers choose the key through the selector they pass to
 * the constructor. Selectors 0 through 28 each have their own case, and every other byte value
 * reaches the default branch. Each resource gets an id made of "string:" plus its key, and a list
 * of two ResourceEntry values built through ResourceLists.asList. Nothing is cached, so every call
 * allocates a new resource, array and list.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

// Creates the string resource picked by the selector, with its English and default entries.
public final class StringResourceFactory implements ChannelSource {
  /**
   * Chooses the branch taken in invoke(). It is final and assigned only in the constructor, so one
   * instance yields the same key on every call.
   */
  public final byte selector;

  /**
   * Any byte is accepted here. Values outside 0 to 28, including all negatives from -128 to -1,
   * are not rejected and end up in the default branch of invoke().
   */
  public StringResourceFactory(byte selector) {
    this.selector = selector;
  }

  /**
   * The return type is Object, so a caller that needs a StringResource must cast. Every branch
   * below returns a StringResource, so that cast holds for any selector.
   */
  @Override
  public final Object invoke() {
    // The byte is widened to int for the switch. For example, selector 3 matches case 3 and builds
    // main_delete, while 29, 127 or -1 match no case and fall to default.
    switch (selector) {
      // Selector 0 gives main_conductor_started. Like every case, the first entry pairs the "en"
      // qualifier with the values-en file and the second pairs DefaultLocale.DEFAULT with the
      // values file.
      case 0:
        return new StringResource(
          "string:main_conductor_started",
          "main_conductor_started",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              959L,
              62L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              1022L,
              86L
            )
          })
        );
      // Selector 1 gives main_connect. The id and the key differ only by the "string:" prefix, so
      // renaming a key means editing both strings in the same way.
      case 1:
        return new StringResource(
          "string:main_connect",
          "main_connect",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              1243L,
              32L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              1314L,
              28L
            )
          })
        );
      // Selector 2 gives main_connecting_to_conductor_ip from the main strings files. The English
      // entry has 1074 and 91 and the default entry has 1157 and 83, so neither pair can be copied
      // from the other.
      case 2:
        return new StringResource(
          "string:main_connecting_to_conductor_ip",
          "main_connecting_to_conductor_ip",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              1074L,
              91L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              1157L,
              83L
            )
          })
        );
      // Selector 3 gives main_delete, the first of the delete-related keys, which run through
      // selector 8. Both of its entries have 27 as their second number.
      case 3:
        return new StringResource(
          "string:main_delete",
          "main_delete",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              1524L,
              27L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              1659L,
              27L
            )
          })
        );
      // Selector 4 gives main_delete_error. A fresh two-element ResourceEntry array is built and
      // wrapped by ResourceLists.asList each time this branch runs.
      case 4:
        return new StringResource(
          "string:main_delete_error",
          "main_delete_error",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              1276L,
              61L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              1343L,
              65L
            )
          })
        );
      // Selector 5 gives main_delete_failed. This is a separate key from main_delete_error at
      // selector 4, with its own pair of numbers in each file.
      case 5:
        return new StringResource(
          "string:main_delete_failed",
          "main_delete_failed",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              1338L,
              62L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              1409L,
              54L
            )
          })
        );
      // Selector 6 gives main_delete_message. The English and default entries point to different
      // files under the same resource directory, values-en and values.
      case 6:
        return new StringResource(
          "string:main_delete_message",
          "main_delete_message",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              1401L,
              43L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              1464L,
              83L
            )
          })
        );
      // Selector 7 gives main_delete_title, read from strings_main in both locales.
      case 7:
        return new StringResource(
          "string:main_delete_title",
          "main_delete_title",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              1445L,
              41L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              1548L,
              45L
            )
          })
        );
      // Selector 8 gives main_deleted, the last of the delete keys that began at selector 3.
      case 8:
        return new StringResource(
          "string:main_deleted",
          "main_deleted",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              1487L,
              36L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              1594L,
              64L
            )
          })
        );
      // Selector 9 gives ensemble_version_notice. Unlike its neighbours, both of its entries read
      // the strings_connect files instead of strings_main, and its key has no main_ prefix.
      case 9:
        return new StringResource(
          "string:ensemble_version_notice",
          "ensemble_version_notice",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr",
              1969L,
              235L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr",
              1692L,
              255L
            )
          })
        );
      // Selector 10 gives main_device_phone, the first of three device keys that occupy selectors
      // 10 to 12.
      case 10:
        return new StringResource(
          "string:main_device_phone",
          "main_device_phone",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              1552L,
              33L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              1687L,
              37L
            )
          })
        );
      // Selector 11 gives main_device_tablet. Its numbers (1586 and 34 in English, 1725 and 38 by
      // default) are separate from the phone and tv entries on either side.
      case 11:
        return new StringResource(
          "string:main_device_tablet",
          "main_device_tablet",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              1586L,
              34L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              1725L,
              38L
            )
          })
        );
      // Selector 12 gives main_device_tv. Both of its entries have 26 as their second number.
      case 12:
        return new StringResource(
          "string:main_device_tv",
          "main_device_tv",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              1621L,
              26L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              1764L,
              26L
            )
          })
        );
      // Selector 13 gives main_discovery_failed_message. Its second numbers, 153 and 161, are
      // among the largest in the main strings files.
      case 13:
        return new StringResource(
          "string:main_discovery_failed_message",
          "main_discovery_failed_message",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              1648L,
              153L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              1791L,
              161L
            )
          })
        );
      // Selector 14 gives main_discovery_start_failed. Both of its entries have 71 as their second
      // number.
      case 14:
        return new StringResource(
          "string:main_discovery_start_failed",
          "main_discovery_start_failed",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              1802L,
              71L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              1953L,
              71L
            )
          })
        );
      // Selector 15 gives main_download. Its first numbers (2456 and 2735) are larger than those
      // of selectors 16 to 22, so the selector order does not follow the number order within the
      // files.
      case 15:
        return new StringResource(
          "string:main_download",
          "main_download",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              2456L,
              33L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              2735L,
              37L
            )
          })
        );
      // Selector 16 gives main_download_cached_note. Its default-locale entry has 225, larger than
      // the English 177.
      case 16:
        return new StringResource(
          "string:main_download_cached_note",
          "main_download_cached_note",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              1874L,
              177L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              2025L,
              225L
            )
          })
        );
      // Selector 17 gives main_download_done from strings_main in both locales.
      case 17:
        return new StringResource(
          "string:main_download_done",
          "main_download_done",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              2052L,
              50L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              2251L,
              70L
            )
          })
        );
      // Selector 18 gives main_download_error. This is a separate key from main_delete_error at
      // selector 4.
      case 18:
        return new StringResource(
          "string:main_download_error",
          "main_download_error",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              2103L,
              55L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              2322L,
              63L
            )
          })
        );
      // Selector 19 gives main_download_message. The download-related keys continue after selector
      // 20, at 21 and 22.
      case 19:
        return new StringResource(
          "string:main_download_message",
          "main_download_message",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              2159L,
              121L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              2386L,
              145L
            )
          })
        );
      // Selector 20 gives ensemble_version_performer_conductor_older. It is the only branch
      // besides selector 9 that reads the strings_connect files, and it sits between download
      // keys.
      case 20:
        return new StringResource(
          "string:ensemble_version_performer_conductor_older",
          "ensemble_version_performer_conductor_older",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr",
              2205L,
              170L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr",
              1948L,
              194L
            )
          })
        );
      // Selector 21 gives main_download_title, placed after the connect-file key at selector 20
      // rather than next to the other download keys.
      case 21:
        return new StringResource(
          "string:main_download_title",
          "main_download_title",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              2363L,
              47L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              2626L,
              55L
            )
          })
        );
      // Selector 22 gives main_downloading, the last download-related key. It is different from
      // main_download at selector 15.
      case 22:
        return new StringResource(
          "string:main_downloading",
          "main_downloading",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              2411L,
              44L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              2682L,
              52L
            )
          })
        );
      // Selector 23 gives main_empty_local_hint, the first of six empty-state keys in hint and
      // title pairs, which run through selector 28.
      case 23:
        return new StringResource(
          "string:main_empty_local_hint",
          "main_empty_local_hint",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              2490L,
              93L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              2773L,
              113L
            )
          })
        );
      // Selector 24 gives main_empty_local_title, the title matching the hint at selector 23.
      case 24:
        return new StringResource(
          "string:main_empty_local_title",
          "main_empty_local_title",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              2584L,
              46L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              2887L,
              66L
            )
          })
        );
      // Selector 25 gives main_empty_no_setlists_hint. Its numbers are 2631 and 131 in English and
      // 2954 and 159 by default.
      case 25:
        return new StringResource(
          "string:main_empty_no_setlists_hint",
          "main_empty_no_setlists_hint",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              2631L,
              131L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              2954L,
              159L
            )
          })
        );
      // Selector 26 gives main_empty_no_setlists_title, the title matching the hint at selector
      // 25.
      case 26:
        return new StringResource(
          "string:main_empty_no_setlists_title",
          "main_empty_no_setlists_title",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              2763L,
              64L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              3114L,
              88L
            )
          })
        );
      // Selector 27 gives main_empty_setlist_hint. This key is distinct from
      // main_empty_no_setlists_hint at selector 25.
      case 27:
        return new StringResource(
          "string:main_empty_setlist_hint",
          "main_empty_setlist_hint",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              2828L,
              51L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              3203L,
              75L
            )
          })
        );
      // Selector 28 gives main_empty_setlist_title. It is the highest selector with its own case,
      // so 29 and above reach default.
      case 28:
        return new StringResource(
          "string:main_empty_setlist_title",
          "main_empty_setlist_title",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              2880L,
              100L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              3279L,
              116L
            )
          })
        );
      // Every selector not matched above, such as 29, 100 or -5, gives main_ensemble_button
      // instead of throwing. Adding a new case therefore takes one byte value away from this
      // branch.
      default:
        return new StringResource(
          "string:main_ensemble_button",
          "main_ensemble_button",
          ResourceLists.asList(new ResourceEntry[]{
            new ResourceEntry(
              StringUtils.languageQualifier("en"),
              "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr",
              2981L,
              40L
            ),
            new ResourceEntry(
              DefaultLocale.DEFAULT,
              "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr",
              3396L,
              36L
            )
          })
        );
    }
  }
}
