/*
 * Returns one settings-screen string resource per index byte given at construction, and builds a
 * fresh StringResource on every get call. Each resource carries a "string:"-prefixed id, its bare
 * key and a two-entry set. One entry, tagged with the qualifier set {"en"}, points into the
 * values-en settings file. The other, tagged DefaultLocale, points into the unqualified values
 * file. Indexes 0 to 28 each name one key, and every other byte value, 29 and negatives included,
 * falls to the default branch.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

public final class SettingsResourceSupplier implements Listener {
    public final byte index;

    public SettingsResourceSupplier(byte b) {
        this.index = b;
    }

    /**
     * Index order is fixed by the switch, not by key name. Keys for deleting PDFs, checking
     * updates and clearing are mixed in among the link, membership and server keys, so any caller
     * holding an index byte depends on this exact numbering.
     */
    @Override
    public final Object get() {
        // A byte spans -128 to 127, so 29 values get their own key and the other 227 all yield the
        // unlinked key from the default branch.
        switch (index) {
            // Index 0 is the base link key, and indexes 1 to 3 build its header, linked and
            // linked-toast forms; both entries here share the second number 50.
            case 0:
                return new StringResource("string:settings_notavela_link", "settings_notavela_link", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 3359L, 50L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 3967L, 50L)
                }));
            // The header form also uses one second number, 45, in both entries, while the first
            // numbers differ.
            case 1:
                return new StringResource("string:settings_notavela_link_header", "settings_notavela_link_header", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 3149L, 45L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 3717L, 45L)
                }));
            // Here the two entries differ in their second numbers: 40 for English and 44 for the
            // default file.
            case 2:
                return new StringResource("string:settings_notavela_linked", "settings_notavela_linked", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 3318L, 40L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 3922L, 44L)
                }));
            // The linked-toast entries carry the larger second numbers 122 and 158.
            case 3:
                return new StringResource("string:settings_notavela_linked_toast", "settings_notavela_linked_toast", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 3195L, 122L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 3763L, 158L)
                }));
            // Indexes 4 to 7, 9 and 11 form the membership group, and index 8 interrupts that run.
            case 4:
                return new StringResource("string:settings_notavela_membership", "settings_notavela_membership", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 3878L, 52L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 4506L, 48L)
                }));
            // The membership message carries the largest second numbers of its group, 228 and 224.
            case 5:
                return new StringResource("string:settings_notavela_membership_message", "settings_notavela_membership_message", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 3410L, 228L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 4018L, 224L)
                }));
            // The no_end form of the membership key, with second numbers 51 and 59.
            case 6:
                return new StringResource("string:settings_notavela_membership_no_end", "settings_notavela_membership_no_end", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 3639L, 51L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 4243L, 59L)
                }));
            // The trial form of the membership key; both entries share the second number 58.
            case 7:
                return new StringResource("string:settings_notavela_membership_trial", "settings_notavela_membership_trial", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 3691L, 58L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 4303L, 58L)
                }));
            // Index 8 maps to a delete-all-PDF key, not a membership key, so the membership
            // indexes are not contiguous.
            case 8:
                return new StringResource("string:settings_delete_all_pdf_none", "settings_delete_all_pdf_none", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 1071L, 68L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 1275L, 84L)
                }));
            // Index 9 resumes the membership group with its unknown form.
            case 9:
                return new StringResource("string:settings_notavela_membership_unknown", "settings_notavela_membership_unknown", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 3750L, 60L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 4362L, 72L)
                }));
            // Index 10 is one of four keys here without the settings_notavela_ prefix, together
            // with indexes 8, 19 and 22.
            case 10:
                return new StringResource("string:settings_check_update", "settings_check_update", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 749L, 53L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 853L, 57L)
                }));
            // Index 11 holds the until form, the last key of the membership group.
            case 11:
                return new StringResource("string:settings_notavela_membership_until", "settings_notavela_membership_until", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 3811L, 66L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 4435L, 70L)
                }));
            // Indexes 12 and 13 are the two settings_notavela_no_ keys.
            case 12:
                return new StringResource("string:settings_notavela_no_changes", "settings_notavela_no_changes", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 3931L, 72L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 4555L, 88L)
                }));
            // The no_hidden entries differ in their second numbers: 59 for English and 75 for the
            // default file.
            case 13:
                return new StringResource("string:settings_notavela_no_hidden", "settings_notavela_no_hidden", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 4004L, 59L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 4644L, 75L)
                }));
            // The scores header uses the same second number, 47, in both entries.
            case 14:
                return new StringResource("string:settings_notavela_scores_header", "settings_notavela_scores_header", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 4064L, 47L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 4720L, 47L)
                }));
            // Indexes 15 to 18 build the server key and its invalid, message and title forms; here
            // both entries use 40.
            case 15:
                return new StringResource("string:settings_notavela_server", "settings_notavela_server", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 4421L, 40L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 5089L, 40L)
                }));
            // The invalid form of the server key, with second numbers 80 and 100.
            case 16:
                return new StringResource("string:settings_notavela_server_invalid", "settings_notavela_server_invalid", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 4112L, 80L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 4768L, 100L)
                }));
            // The message form of the server key, with second numbers 156 and 148.
            case 17:
                return new StringResource("string:settings_notavela_server_message", "settings_notavela_server_message", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 4193L, 156L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 4869L, 148L)
                }));
            // The title form of the server key; both entries share the second number 70.
            case 18:
                return new StringResource("string:settings_notavela_server_title", "settings_notavela_server_title", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 4350L, 70L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 5018L, 70L)
                }));
            // Index 19 pairs with index 8 as the _partial and _none forms of the delete-all-PDF
            // key.
            case 19:
                return new StringResource("string:settings_delete_all_pdf_partial", "settings_delete_all_pdf_partial", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 1140L, 83L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 1360L, 119L)
                }));
            // Index 20 is the sync key, and index 21 holds its syncing form.
            case 20:
                return new StringResource("string:settings_notavela_sync", "settings_notavela_sync", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 4524L, 42L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 5200L, 54L)
                }));
            case 21:
                return new StringResource("string:settings_notavela_syncing", "settings_notavela_syncing", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 4462L, 61L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 5130L, 69L)
                }));
            // The clear key's entries have the smallest second numbers in this supplier, 30 and
            // 34.
            case 22:
                return new StringResource("string:settings_clear", "settings_clear", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 803L, 30L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 911L, 34L)
                }));
            // The unhide key sits between the syncing key and the unlink keys in the numbering.
            case 23:
                return new StringResource("string:settings_notavela_unhide", "settings_notavela_unhide", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 4567L, 60L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 5255L, 68L)
                }));
            // Indexes 24 to 28 cover the unlink key and its delete, keep, message and title forms,
            // and the default branch adds the unlinked form.
            case 24:
                return new StringResource("string:settings_notavela_unlink", "settings_notavela_unlink", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 5449L, 40L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 6265L, 52L)
                }));
            case 25:
                return new StringResource("string:settings_notavela_unlink_delete", "settings_notavela_unlink_delete", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 4628L, 71L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 5324L, 75L)
                }));
            case 26:
                return new StringResource("string:settings_notavela_unlink_keep", "settings_notavela_unlink_keep", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 4700L, 65L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 5400L, 73L)
                }));
            // The unlink message entries carry the largest second numbers in this supplier, 328
            // and 368.
            case 27:
                return new StringResource("string:settings_notavela_unlink_message", "settings_notavela_unlink_message", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 4766L, 328L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 5474L, 368L)
                }));
            case 28:
                return new StringResource("string:settings_notavela_unlink_title", "settings_notavela_unlink_title", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 5095L, 58L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 5843L, 70L)
                }));
            // Any byte not matched above, including 29 and every negative value, returns the
            // unlinked key instead of failing.
            default:
                return new StringResource("string:settings_notavela_unlinked", "settings_notavela_unlinked", ResourceLists.toSet(new ResourceEntry[]{
                        new ResourceEntry(StringUtils.setOf("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_settings.commonMain.cvr", 5398L, 50L),
                        new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_settings.commonMain.cvr", 6210L, 54L)
                }));
        }
    }
}
