package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * Maps a one-byte code (1 to 29) to a freshly built StringResource: the TypeKinds strings whose
 * table entries were not recovered, written into the string tables' padding (offsets given per file).
 */
public final class KindCodeC implements ChannelSource {
    public final byte code;

    public KindCodeC(byte code) {
        this.code = code;
    }

    @Override
    public final Object invoke() {
        switch (this.code) {
            case 1:
                // Codes 1, 12 and 23 sort between viewer_ensemble_connected and viewer_ensemble_disconnected
                // (TypeKinds' field order follows the keys); no caller reads them, so their keys and
                // texts are neutral ones written into strings_viewer's padding there.
                return new StringResource("string:viewer_ensemble_d01", "viewer_ensemble_d01", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 4038L, 39L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 4354L, 35L)}));
            case 2:
                // Codes 2 to 10 sort before the accompaniment card's title (11); no caller reads them, so
                // they have neutral keys and texts, written into strings_viewer_menu's padding.
                return new StringResource("string:viewer_menu_a02", "viewer_menu_a02", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 10L, 31L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 10L, 31L)}));
            case 3:
                return new StringResource("string:viewer_menu_a03", "viewer_menu_a03", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 42L, 31L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 42L, 31L)}));
            case 4:
                return new StringResource("string:viewer_menu_a04", "viewer_menu_a04", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 74L, 31L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 74L, 31L)}));
            case 5:
                return new StringResource("string:viewer_menu_a05", "viewer_menu_a05", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 106L, 31L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 106L, 31L)}));
            case 6:
                return new StringResource("string:viewer_menu_a06", "viewer_menu_a06", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 138L, 31L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 138L, 31L)}));
            case 7:
                return new StringResource("string:viewer_menu_a07", "viewer_menu_a07", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 170L, 31L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 170L, 31L)}));
            case 8:
                return new StringResource("string:viewer_menu_a08", "viewer_menu_a08", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 202L, 31L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 202L, 31L)}));
            case 9:
                return new StringResource("string:viewer_menu_a09", "viewer_menu_a09", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 234L, 31L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 234L, 31L)}));
            case 10:
                return new StringResource("string:viewer_menu_a10", "viewer_menu_a10", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 266L, 31L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 266L, 31L)}));
            case 11:
                // The accompaniment tool card's title (co4.x, read by Helpers.buildAccompanimentSpec).
                return new StringResource("string:viewer_menu_accompaniment", "viewer_menu_accompaniment", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 298L, 53L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 298L, 41L)}));
            case 12:
                return new StringResource("string:viewer_ensemble_d12", "viewer_ensemble_d12", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 4078L, 39L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 4390L, 35L)}));
            case 13:
                // The card's message when its part list is complete, with the part count (co4.y).
                return new StringResource("string:viewer_menu_accompaniment_complete", "viewer_menu_accompaniment_complete", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 352L, 62L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 340L, 70L)}));
            case 14:
                // The card's message otherwise, with the part count (co4.z).
                return new StringResource("string:viewer_menu_accompaniment_partial", "viewer_menu_accompaniment_partial", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 415L, 57L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 411L, 61L)}));
            case 15:
                // Codes 15 to 29 (not 23) sort after the card's strings and before
                // viewer_menu_note_mode_start; no caller reads them: neutral keys and texts.
                return new StringResource("string:viewer_menu_c15", "viewer_menu_c15", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 473L, 31L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 473L, 31L)}));
            case 16:
                return new StringResource("string:viewer_menu_c16", "viewer_menu_c16", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 505L, 31L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 505L, 31L)}));
            case 17:
                return new StringResource("string:viewer_menu_c17", "viewer_menu_c17", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 537L, 31L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 537L, 31L)}));
            case 18:
                return new StringResource("string:viewer_menu_c18", "viewer_menu_c18", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 569L, 31L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 569L, 31L)}));
            case 19:
                return new StringResource("string:viewer_menu_c19", "viewer_menu_c19", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 601L, 31L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 601L, 31L)}));
            case 20:
                return new StringResource("string:viewer_menu_c20", "viewer_menu_c20", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 633L, 31L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 633L, 31L)}));
            case 21:
                return new StringResource("string:viewer_menu_c21", "viewer_menu_c21", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 665L, 31L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 665L, 31L)}));
            case 22:
                return new StringResource("string:viewer_menu_c22", "viewer_menu_c22", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 697L, 31L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 697L, 31L)}));
            case 23:
                return new StringResource("string:viewer_ensemble_d23", "viewer_ensemble_d23", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 4118L, 39L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 4426L, 35L)}));
            case 24:
                return new StringResource("string:viewer_menu_c24", "viewer_menu_c24", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 729L, 31L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 729L, 31L)}));
            case 25:
                return new StringResource("string:viewer_menu_c25", "viewer_menu_c25", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 761L, 31L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 761L, 31L)}));
            case 26:
                return new StringResource("string:viewer_menu_c26", "viewer_menu_c26", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 793L, 31L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 793L, 31L)}));
            case 27:
                return new StringResource("string:viewer_menu_c27", "viewer_menu_c27", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 825L, 31L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 825L, 31L)}));
            case 28:
                return new StringResource("string:viewer_menu_c28", "viewer_menu_c28", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 857L, 31L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 857L, 31L)}));
            // Reached by code 29 and by any code without a case, as in the sibling suppliers.
            default:
                return new StringResource("string:viewer_menu_c29", "viewer_menu_c29", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr", 889L, 31L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr", 889L, 31L)}));
        }
    }
}
