/*
 * Maps a one-byte id to a StringResource for one of the viewer's text keys, so a single class can
 * serve as many Listener instances as there are ids. Each get call builds the resource afresh from
 * the id fixed at construction. It gives the resource a string-prefixed id, the bare key, and a
 * set of two ResourceEntry items made by ViewerResources.setOf. The first entry is tied to the
 * locale returned by ZipPlacePickerImpl.toLocale for "en" and points at the values-en strings
 * file. The second is tied to BaseLocale.ROOT and points at the values strings file. Ids 0 to 28
 * each pick one key, and every other byte value falls to the default key.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * The only state is id, so two instances with equal ids return resources with the same contents.
 * They are never the same object, because each call constructs a new one.
 */
public final class ViewerStringLoader implements Listener {
   /**
    * Fixed at construction, so one instance always yields the same key for as long as it lives.
    */
   public final byte id;

   /**
    * Any byte is accepted here. Values outside 0 to 28, including negative bytes, reach the
    * default branch rather than failing.
    */
   public ViewerStringLoader(byte b) {
      this.id = b;
   }

   /**
    * There is no cache. Each call allocates a ResourceEntry array, two entries, the set and the
    * StringResource, and calls toLocale again for the English locale.
    */
   @Override // unnamed.Listener
   public final Object get() {
      // The case numbers do not follow the alphabetical order of the keys: 2 is
      // viewer_select_hint_touch, 14 is viewer_select_hint_tv and 26 is
      // viewer_select_start_measure. An id must therefore be looked up in this table, not worked
      // out from a key's position in any sorted list.
      switch (this.id) {
         case 0:
            // Id 0 yields viewer_voice_button_stop_listen_desc. Its English entry carries 19142
            // and 72 and its root entry carries 20818 and 80. These show that each locale has its
            // own pair of numbers for the same key, passed to ResourceEntry as written.
            return new StringResource("string:viewer_voice_button_stop_listen_desc", "viewer_voice_button_stop_listen_desc", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 19142L, 72L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 20818L, 80L)}));
         case 1:
            // Every case repeats the same two file paths and changes only the key, the resource id
            // and the four numbers. Adding a key means adding a case with both entries and a
            // number not yet used.
            return new StringResource("string:viewer_voice_cannot_listen", "viewer_voice_cannot_listen", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 19215L, 82L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 20899L, 102L)}));
         case 2:
            return new StringResource("string:viewer_select_hint_touch", "viewer_select_hint_touch", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 16477L, 160L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 17853L, 176L)}));
         case 3:
            // Ids 3 and 12 name two distinct keys, viewer_voice_count_in_by_conductor and
            // viewer_voice_measure_by_conductor, each with its own entries. Editing one leaves the
            // other unchanged.
            return new StringResource("string:viewer_voice_count_in_by_conductor", "viewer_voice_count_in_by_conductor", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 19298L, 86L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 21002L, 90L)}));
         case 4:
            return new StringResource("string:viewer_voice_file_changed", "viewer_voice_file_changed", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 19385L, 69L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 21093L, 77L)}));
         case 5:
            return new StringResource("string:viewer_voice_first_page", "viewer_voice_first_page", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 19455L, 63L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 21171L, 55L)}));
         case 6:
            return new StringResource("string:viewer_voice_input_blocked", "viewer_voice_input_blocked", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 19519L, 106L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 21227L, 106L)}));
         case 7:
            // The tempo keys are spread over the table: id 7 is viewer_tempo_detail_hint, 18 is
            // viewer_tempo_label, and viewer_tempo_relation_beat has no case of its own but is the
            // default.
            return new StringResource("string:viewer_tempo_detail_hint", "viewer_tempo_detail_hint", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 17179L, 192L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 18615L, 220L)}));
         case 8:
            return new StringResource("string:viewer_voice_last_page", "viewer_voice_last_page", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 19626L, 58L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 21334L, 62L)}));
         case 9:
            return new StringResource("string:viewer_voice_letter_missing", "viewer_voice_letter_missing", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 19685L, 87L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 21397L, 99L)}));
         case 10:
            return new StringResource("string:viewer_voice_letter_needs_xml", "viewer_voice_letter_needs_xml", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 19773L, 129L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 21497L, 157L)}));
         case 11:
            return new StringResource("string:viewer_voice_letter_not_found", "viewer_voice_letter_not_found", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 19903L, 113L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 21655L, 117L)}));
         case 12:
            return new StringResource("string:viewer_voice_measure_by_conductor", "viewer_voice_measure_by_conductor", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 20017L, 85L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 21773L, 85L)}));
         case 13:
            // For viewer_voice_measure_n both entries carry 46 as their second number, while the
            // first differs: 20103 in the values-en file and 21859 in the values file. The numbers
            // of one locale say nothing about the other's.
            return new StringResource("string:viewer_voice_measure_n", "viewer_voice_measure_n", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 20103L, 46L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 21859L, 46L)}));
         case 14:
            // Id 14 is a separate key from id 2, although both keys start with viewer_select_hint.
            // A caller wanting either hint must pass its own id.
            return new StringResource("string:viewer_select_hint_tv", "viewer_select_hint_tv", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 16638L, 129L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 18030L, 129L)}));
         case 15:
            return new StringResource("string:viewer_voice_no_letters", "viewer_voice_no_letters", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 20150L, 123L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 21906L, 151L)}));
         case 16:
            return new StringResource("string:viewer_voice_no_listen_resume", "viewer_voice_no_listen_resume", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 20274L, 145L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 22058L, 141L)}));
         case 17:
            return new StringResource("string:viewer_voice_no_measures", "viewer_voice_no_measures", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 20420L, 164L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 22200L, 136L)}));
         case 18:
            return new StringResource("string:viewer_tempo_label", "viewer_tempo_label", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 17426L, 58L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 18890L, 58L)}));
         case 19:
            return new StringResource("string:viewer_voice_no_page", "viewer_voice_no_page", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 20585L, 60L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 22337L, 72L)}));
         case 20:
            // Ids 16, 20 and 21 give three distinct keys, viewer_voice_no_listen_resume,
            // viewer_voice_no_restart and viewer_voice_no_resume. Swapping two of these ids would
            // silently change the text shown.
            return new StringResource("string:viewer_voice_no_restart", "viewer_voice_no_restart", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 20646L, 119L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 22410L, 151L)}));
         case 21:
            return new StringResource("string:viewer_voice_no_resume", "viewer_voice_no_resume", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 20766L, 102L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 22562L, 114L)}));
         case 22:
            return new StringResource("string:viewer_voice_no_staves", "viewer_voice_no_staves", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 20869L, 110L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 22677L, 110L)}));
         case 23:
            return new StringResource("string:viewer_voice_no_such_measure", "viewer_voice_no_such_measure", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 20980L, 64L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 22788L, 80L)}));
         case 24:
            // Id 24 is viewer_voice_not_understood, and id 25 is the separate key with _always
            // appended. Each carries its own entries, so the two texts can differ per locale.
            return new StringResource("string:viewer_voice_not_understood", "viewer_voice_not_understood", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 21120L, 115L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 22948L, 115L)}));
         case 25:
            return new StringResource("string:viewer_voice_not_understood_always", "viewer_voice_not_understood_always", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 21045L, 74L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 22869L, 78L)}));
         case 26:
            return new StringResource("string:viewer_select_start_measure", "viewer_select_start_measure", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 16768L, 75L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 18160L, 91L)}));
         case 27:
            // Id 27 gives viewer_voice_nothing_to_stop, with 21236 and 60 in the English entry and
            // 23064 and 72 in the root entry.
            return new StringResource("string:viewer_voice_nothing_to_stop", "viewer_voice_nothing_to_stop", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 21236L, 60L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 23064L, 72L)}));
         case 28:
            // Id 28 is the highest explicit case. Any id added after it must become a new case
            // before default, or it will keep returning the default key.
            return new StringResource("string:viewer_voice_permission_denied", "viewer_voice_permission_denied", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 21447L, 102L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 23331L, 110L)}));
         // Reached for 29 and for every other byte value, including negatives, so the switch
         // itself throws for no id and returns viewer_tempo_relation_beat instead.
         default:
            return new StringResource("string:viewer_tempo_relation_beat", "viewer_tempo_relation_beat", ViewerResources.setOf(new ResourceEntry[]{new ResourceEntry(ZipPlacePickerImpl.toLocale("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 17485L, 58L), new ResourceEntry(BaseLocale.ROOT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 18949L, 62L)}));
      }
   }
}
