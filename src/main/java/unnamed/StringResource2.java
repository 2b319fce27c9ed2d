/*
 * Maps a small integer index to the description of one string resource in the shared multiplatform
 * resource files. The index is fixed at construction, and each invoke call switches on it and
 * returns a new StringResource holding an id of the form "string:" plus the key, the key itself,
 * and two entries: one qualified for English pointing into a values-en file and one for the root
 * locale pointing into a values file. The two numbers after each path locate that key's entry
 * within the named file, so they must stay in step with those files.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * One instance stands for one resource; callers choose which by the byte they pass, and the
 * mapping from byte to key lives only in invoke.
 */
public final class StringResource2 implements ChannelSource {
 /**
  * Read on every invoke call; values 0 to 28 select a named case and every other byte, including
  * negative ones, selects the default key.
  */
 public final byte resourceIndex;

 /**
  * Stores the byte as given; no range check happens here, and an out-of-range value only shows up
  * later as the default key.
  */
 public StringResource2(byte resourceIndex) {
  this.resourceIndex = resourceIndex;
 }

 @Override // ChannelSource
 public final Object invoke() {
  // Nothing is cached, so two calls on one instance return two separate objects built from the
  // same arguments.
  switch (this.resourceIndex) {
   case 0:
    // Case 0 and cases 2 to 5 sit together in the update files, each entry starting one past the
    // previous start plus its second number: English 2946 + 62 = 3008 puts case 2 at 3009, and
    // root 3454 + 62 = 3516 puts it at 3517.
    return new StringResource("string:update_source_notavela", "update_source_notavela", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr", 2946L, 62L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr", 3454L, 62L)));
   case 1:
    // Case 1 is the earliest update entry here: English 104 + 55 = 159 places case 12 at 160, and
    // the root file follows the same rule, 124 + 63 = 187 with case 12 at 188.
    return new StringResource("string:update_cannot_install_title", "update_cannot_install_title", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr", 104L, 55L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr", 124L, 63L)));
   case 2:
    return new StringResource("string:update_unavailable_title", "update_unavailable_title", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr", 3009L, 52L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr", 3517L, 68L)));
   case 3:
    // Continuing the same chain, English 3062 + 56 = 3118 puts case 4 at 3119, and 3119 + 97 =
    // 3216 puts case 5 at 3217.
    return new StringResource("string:update_unknown_error", "update_unknown_error", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr", 3062L, 56L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr", 3586L, 64L)));
   case 4:
    return new StringResource("string:update_up_to_date_message", "update_up_to_date_message", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr", 3119L, 97L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr", 3651L, 105L)));
   case 5:
    return new StringResource("string:update_up_to_date_title", "update_up_to_date_title", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr", 3217L, 55L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr", 3757L, 63L)));
   case 6:
    // The settings keys, case 6, case 17 and the default, follow one another in the settings
    // files: English 13702 + 83 = 13785 so case 17 starts at 13786, and 13786 + 55 = 13841 so the
    // default starts at 13842.
    return new StringResource("string:settings_web_port_range", "settings_web_port_range", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 13702L, 83L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 15602L, 99L)));
   case 7:
    // Viewer keys start here, and case 7 is the one case whose English and root entries share a
    // start, 10, while their second numbers, 51 and 47, differ, so the next entries start at 62
    // and 58.
    return new StringResource("string:viewer_accent_first", "viewer_accent_first", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 10L, 51L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 10L, 47L)));
   case 8:
    return new StringResource("string:viewer_accent_label", "viewer_accent_label", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 62L, 63L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 58L, 63L)));
   case 9:
    return new StringResource("string:viewer_accent_medium", "viewer_accent_medium", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 126L, 72L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 122L, 64L)));
   case 10:
    // The switch order is not the file order: case 10 ends at 199 + 117 = 316 in English, so case
    // 13 at 317 comes next, and 317 + 115 = 432 puts case 11 at 433.
    return new StringResource("string:viewer_accompaniment_dynamics", "viewer_accompaniment_dynamics", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 199L, 117L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 187L, 125L)));
   case 11:
    return new StringResource("string:viewer_accompaniment_info", "viewer_accompaniment_info", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 433L, 105L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 465L, 109L)));
   case 12:
    // The English and root numbers are not derived from each other; each file has its own layout,
    // here 160 with 287 against 188 with 335, so both pairs need updating when either file
    // changes.
    return new StringResource("string:update_cannot_open_settings_message", "update_cannot_open_settings_message", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr", 160L, 287L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr", 188L, 335L)));
   case 13:
    return new StringResource("string:viewer_accompaniment_info_part_hint", "viewer_accompaniment_info_part_hint", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 317L, 115L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 313L, 151L)));
   case 14:
    return new StringResource("string:viewer_accompaniment_my_part", "viewer_accompaniment_my_part", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 539L, 56L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 575L, 60L)));
   case 15:
    return new StringResource("string:viewer_accompaniment_no_dynamics", "viewer_accompaniment_no_dynamics", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 596L, 92L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 636L, 104L)));
   case 16:
    // English 689 + 72 = 761 puts case 18 at 762, while the root entry is longer, 741 + 100 = 840,
    // and case 18 starts there at 842, so the one-past rule does not hold in every file.
    return new StringResource("string:viewer_accompaniment_none_chosen", "viewer_accompaniment_none_chosen", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 689L, 72L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 741L, 100L)));
   case 17:
    return new StringResource("string:settings_web_port_saved", "settings_web_port_saved", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 13786L, 55L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 15702L, 91L)));
   case 18:
    return new StringResource("string:viewer_accompaniment_nothing", "viewer_accompaniment_nothing", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 762L, 100L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 842L, 120L)));
   case 19:
    return new StringResource("string:viewer_accompaniment_on", "viewer_accompaniment_on", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 863L, 55L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 963L, 51L)));
   case 20:
    // Case 20 comes after case 25 in the files: English 1124 + 68 = 1192 puts it at 1193, and 1193
    // + 62 = 1255 puts case 26 at 1256.
    return new StringResource("string:viewer_accompaniment_parts", "viewer_accompaniment_parts", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 1193L, 62L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 1293L, 50L)));
   case 21:
    return new StringResource("string:viewer_accompaniment_parts_all", "viewer_accompaniment_parts_all", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 919L, 74L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 1015L, 70L)));
   case 22:
    return new StringResource("string:viewer_accompaniment_parts_auto", "viewer_accompaniment_parts_auto", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 994L, 71L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 1086L, 79L)));
   case 23:
    // Case 23 closes the low block of the update files: 160 + 287 = 447 and root 188 + 335 = 523
    // give its starts 448 and 524.
    return new StringResource("string:update_cannot_open_settings_title", "update_cannot_open_settings_title", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr", 448L, 69L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr", 524L, 85L)));
   case 24:
    return new StringResource("string:viewer_accompaniment_parts_custom", "viewer_accompaniment_parts_custom", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 1066L, 57L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 1166L, 65L)));
   case 25:
    return new StringResource("string:viewer_accompaniment_parts_title", "viewer_accompaniment_parts_title", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 1124L, 68L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 1232L, 60L)));
   case 26:
    return new StringResource("string:viewer_accompaniment_title", "viewer_accompaniment_title", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 1256L, 66L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 1344L, 58L)));
   case 27:
    return new StringResource("string:viewer_accompaniment_unavailable", "viewer_accompaniment_unavailable", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 1323L, 84L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 1403L, 88L)));
   case 28:
    // Case 28 is the highest named index and the last viewer entry in this table, starting at 1408
    // in English and 1492 in the root file.
    return new StringResource("string:viewer_accompaniment_volume", "viewer_accompaniment_volume", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 1408L, 123L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 1492L, 119L)));
   default:
    // Reached for index 29 and for any byte outside 0 to 28, so a mistyped or negative index
    // yields the settings port title rather than an exception; root 15702 + 91 = 15793 puts it at
    // 15794.
    return new StringResource("string:settings_web_port_title", "settings_web_port_title", CollectionUtils.asList(new ResourceEntry(LanguageQualifiers.languageTag("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 13842L, 51L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 15794L, 63L)));
  }
 }
}
