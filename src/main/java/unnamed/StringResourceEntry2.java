/*
 * Builds one of thirty string resource descriptors, chosen by a byte fixed at construction and
 * returned through the Producer interface. Each descriptor pairs an id and a key with two entries:
 * one qualified with the "en" locale, pointing into a values-en file, and one unqualified,
 * pointing into the default values file. The keys come from two groups, strings_connect and
 * strings_main, and each group has its own pair of files. Kinds are not ordered by group, so both
 * groups are interleaved across the switch.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

public final class StringResourceEntry2 implements Producer {
    /**
     * Selects the resource: 0 through 28 map to explicit cases, and every other byte value,
     * negatives included, falls to the default branch.
     */
    public final byte kind;

    public StringResourceEntry2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object produce() {
        byte id = this.kind;
        switch (id) {
            // Kind 0 gives notavela_link_waiting from strings_connect. Formatter.singleton("en")
            // builds the qualifier for the first entry, and EmptyQualifiers.INSTANCE marks the
            // second, unqualified one.
            case 0:
                return new StringResource("string:notavela_link_waiting", "notavela_link_waiting", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 4666L, 109L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 4825L, 141L)));
            // Kind 1 gives main_stars_two, the first key here taken from the strings_main pair
            // rather than strings_connect.
            case 1:
                return new StringResource("string:main_stars_two", "main_stars_two", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 5056L, 114L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 5738L, 130L)));
            // Kind 2 gives notavela_move_failed from strings_connect, with the en entry listed
            // ahead of the unqualified one as in every case.
            case 2:
                return new StringResource("string:notavela_move_failed", "notavela_move_failed", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 4776L, 60L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 4967L, 76L)));
            // Kind 3 gives notavela_move_occupied, which both of its entries read from the
            // strings_connect files.
            case 3:
                return new StringResource("string:notavela_move_occupied", "notavela_move_occupied", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 4837L, 74L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 5044L, 90L)));
            // Kind 4 gives notavela_no_download_location; its id, like every id here, is the key
            // prefixed with "string:".
            case 4:
                return new StringResource("string:notavela_no_download_location", "notavela_no_download_location", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 4912L, 81L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 5135L, 93L)));
            // Kind 5 gives notavela_notes_conflict, the first of the notes keys, all of which come
            // from strings_connect.
            case 5:
                return new StringResource("string:notavela_notes_conflict", "notavela_notes_conflict", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 4994L, 103L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 5229L, 103L)));
            // Kind 6 gives notavela_notes_forbidden_kept from the strings_connect pair.
            case 6:
                return new StringResource("string:notavela_notes_forbidden_kept", "notavela_notes_forbidden_kept", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 5098L, 137L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 5333L, 177L)));
            // Kind 7 gives notavela_notes_get_failed from strings_connect.
            case 7:
                return new StringResource("string:notavela_notes_get_failed", "notavela_notes_get_failed", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 5236L, 89L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 5511L, 93L)));
            // Kind 8 gives notavela_notes_list_failed, also from the strings_connect files.
            case 8:
                return new StringResource("string:notavela_notes_list_failed", "notavela_notes_list_failed", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 5326L, 98L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 5605L, 102L)));
            // Kind 9 gives notavela_notes_no_permission_kept from strings_connect.
            case 9:
                return new StringResource("string:notavela_notes_no_permission_kept", "notavela_notes_no_permission_kept", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 5425L, 141L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 5708L, 165L)));
            // Kind 10 switches back to strings_main for main_sync_no_changes, so a change of kind
            // does not follow a change of file group.
            case 10:
                return new StringResource("string:main_sync_no_changes", "main_sync_no_changes", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 5737L, 64L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 6519L, 80L)));
            // Kind 11 gives notavela_notes_put_failed from strings_connect.
            case 11:
                return new StringResource("string:notavela_notes_put_failed", "notavela_notes_put_failed", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 5567L, 89L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 5874L, 97L)));
            // Kind 12 gives notavela_notes_read_failed, the last notes key, from strings_connect.
            case 12:
                return new StringResource("string:notavela_notes_read_failed", "notavela_notes_read_failed", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 5657L, 82L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 5972L, 86L)));
            // Kind 13 gives main_status_conductor from strings_main; the related key
            // main_status_conductor_fallback is kind 25, not the next kind.
            case 13:
                return new StringResource("string:main_status_conductor", "main_status_conductor", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 5222L, 81L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 5920L, 109L)));
            // Kind 14 gives notavela_poll_error from strings_connect.
            case 14:
                return new StringResource("string:notavela_poll_error", "notavela_poll_error", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 5740L, 51L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 6059L, 55L)));
            // Kind 15 gives notavela_poll_no_token from strings_connect.
            case 15:
                return new StringResource("string:notavela_poll_no_token", "notavela_poll_no_token", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 5792L, 74L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 6115L, 82L)));
            // Kind 16 gives notavela_refresh_bad_response from the strings_connect pair.
            case 16:
                return new StringResource("string:notavela_refresh_bad_response", "notavela_refresh_bad_response", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 5867L, 93L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 6198L, 109L)));
            // Kind 17 gives notavela_refresh_failed from strings_connect.
            case 17:
                return new StringResource("string:notavela_refresh_failed", "notavela_refresh_failed", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 5961L, 83L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 6308L, 99L)));
            // Kind 18 gives notavela_save_failed from strings_connect.
            case 18:
                return new StringResource("string:notavela_save_failed", "notavela_save_failed", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 6045L, 76L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 6408L, 88L)));
            // Kind 19 gives notavela_server_error from strings_connect.
            case 19:
                return new StringResource("string:notavela_server_error", "notavela_server_error", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 6122L, 61L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 6497L, 65L)));
            // Kind 20 gives notavela_setlists_failed from strings_connect.
            case 20:
                return new StringResource("string:notavela_setlists_failed", "notavela_setlists_failed", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 6184L, 80L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 6563L, 104L)));
            // Kind 21 gives main_sync_running, another strings_main key placed among the connect
            // keys.
            case 21:
                return new StringResource("string:main_sync_running", "main_sync_running", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 5802L, 57L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 6600L, 61L)));
            // Kind 22 gives notavela_sha_mismatch from strings_connect; the similarly named
            // sidecar variant is kind 26.
            case 22:
                return new StringResource("string:notavela_sha_mismatch", "notavela_sha_mismatch", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 6265L, 125L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 6668L, 113L)));
            // Kind 23 gives notavela_sidecar_layout from strings_connect.
            case 23:
                return new StringResource("string:notavela_sidecar_layout", "notavela_sidecar_layout", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 6391L, 51L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 6782L, 51L)));
            // Kind 24 gives notavela_sidecar_save_failed from strings_connect.
            case 24:
                return new StringResource("string:notavela_sidecar_save_failed", "notavela_sidecar_save_failed", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 6443L, 68L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 6834L, 88L)));
            // Kind 25 gives main_status_conductor_fallback from strings_main, the companion of
            // kind 13.
            case 25:
                return new StringResource("string:main_status_conductor_fallback", "main_status_conductor_fallback", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 5171L, 50L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 5869L, 50L)));
            // Kind 26 gives notavela_sidecar_sha_mismatch from strings_connect.
            case 26:
                return new StringResource("string:notavela_sidecar_sha_mismatch", "notavela_sidecar_sha_mismatch", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 6512L, 129L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 6923L, 121L)));
            // Kind 27 gives notavela_summary_failed from strings_connect.
            case 27:
                return new StringResource("string:notavela_summary_failed", "notavela_summary_failed", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 6642L, 55L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 7045L, 59L)));
            // Kind 28 gives notavela_summary_setlists, the last explicit case, from
            // strings_connect.
            case 28:
                return new StringResource("string:notavela_summary_setlists", "notavela_summary_setlists", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 6698L, 57L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 7105L, 65L)));
            // Kind 29 and any value outside 0 to 28 land here, so an unexpected kind yields
            // notavela_sync_bad_response instead of throwing.
            default:
                return new StringResource("string:notavela_sync_bad_response", "notavela_sync_bad_response", ResourceLists.listOf(new ResourceEntry(Formatter.singleton("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 6756L, 78L), new ResourceEntry(EmptyQualifiers.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 7171L, 98L)));
        }
    }
}
