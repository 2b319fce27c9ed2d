package unnamed;

import kotlin.Lazy;

import org.jetbrains.compose.resources.StringResource;

/**
 * The note-value labels of the metronome's meter (strings_viewer): the dotted beat
 * ("dotted %1$s", the label of the undotted note as its argument) and the labels of the
 * half, quarter, sixteenth and thirty-second notes and of any other value ("1/%1$d note"), which
 * no source table holds; whole and eighth note are viewer_note_1 and viewer_note_8.
 */
public final class AppStrings {
    private static final String EN_VIEWER = "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr";
    private static final String VIEWER = "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr";
    private static final String EN_MENU = "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer_menu.commonMain.cvr";
    private static final String MENU = "composeResources/kr.caldavel.notavela.resources/values/strings_viewer_menu.commonMain.cvr";

    /** viewer_note_dotted: a dotted beat, the undotted note's label as its argument. */
    public static final LazyValue dottedDuration = viewer("viewer_note_dotted", 9501L, 42L, 10389L, 38L);
    public static final LazyValue halfNote = viewer("viewer_note_2", 9314L, 33L, 10198L, 37L);
    public static final LazyValue quarterNote = viewer("viewer_note_4", 9463L, 37L, 10351L, 37L);
    public static final LazyValue sixteenthNote = viewer("viewer_note_16", 9271L, 42L, 10159L, 38L);
    public static final LazyValue thirtySecondNote = viewer("viewer_note_32", 9416L, 46L, 10312L, 38L);
    /** viewer_note_n: any other note value, its number as the argument. */
    public static final LazyValue otherNote = viewer("viewer_note_n", 9544L, 37L, 10428L, 41L);

    /*
     * The viewer menu's texts that no table held (appended to strings_viewer_menu and
     * strings_viewer): the measure boxes item and its messages, the ensemble's detach item, the
     * notes shown or hidden, clipping asked for on a pair's partner screen, the part view opening.
     */
    public static final LazyValue measureBoxesItem = menu("viewer_menu_measure_boxes", 3076L, 53L, 3276L, 53L);
    public static final LazyValue detachItem = menu("viewer_menu_detach", 3130L, 50L, 3330L, 54L);
    public static final LazyValue overlayShown = viewer("viewer_overlay_shown", 22997L, 56L, 25001L, 68L);
    public static final LazyValue overlayHidden = viewer("viewer_overlay_hidden", 23054L, 57L, 25070L, 69L);
    public static final LazyValue notesShown = viewer("viewer_notes_shown", 23112L, 42L, 25140L, 58L);
    public static final LazyValue notesHidden = viewer("viewer_notes_hidden", 23155L, 43L, 25199L, 59L);
    public static final LazyValue clippingOnMain = viewer("viewer_clip_on_main", 23199L, 83L, 25259L, 87L);
    public static final LazyValue partViewOpening = viewer("viewer_part_view_opening", 23283L, 64L, 25347L, 72L);

    private AppStrings() {
    }

    private static LazyValue menu(String key, long enOffset, long enSize, long offset, long size) {
        return new LazyValue(() -> new StringResource("string:" + key, key, ResourceLists.fromArray(new ResourceEntry[]{
                new ResourceEntry(Formatter.forLanguage("en"), EN_MENU, enOffset, enSize),
                new ResourceEntry(BaseLocale.DEFAULT, MENU, offset, size)})));
    }

    private static LazyValue viewer(String key, long enOffset, long enSize, long offset, long size) {
        return new LazyValue(() -> new StringResource("string:" + key, key, ResourceLists.fromArray(new ResourceEntry[]{
                new ResourceEntry(Formatter.forLanguage("en"), EN_VIEWER, enOffset, enSize),
                new ResourceEntry(BaseLocale.DEFAULT, VIEWER, offset, size)})));
    }

    /** update_up_to_date_title / update_up_to_date_message: the manual update check's "no newer version" dialog (UpdateCheckTask). */
    public static final Lazy<StringResource> latestTitle = ScalarTypes.scalarUpperU;
    public static final Lazy<StringResource> latestMessage = ScalarTypes.scalarUpperT;
    /** viewer_pair_pages_differ: the partner's notice that the MAIN's score has another page count (SuspendBlock case 2). */
    public static final StringResource pageCountMismatch = (StringResource) ConstantRegistry.viewerSource10.getValue();
    /** main_pair_opening: "Opening the score on both of the screens." (the partner opening the MAIN's score). */
    public static final StringResource processingNotice = (StringResource) FieldTypeConstants.STRING_PROVIDER_21.getValue();
    /** voice_language_follow_app ("Same as this app"): the voice language setting's FOLLOW_APP entry (VoiceLanguageHelper). */
    public static final LazyValue FOLLOW_APP_LABEL = new LazyValue(new StringResourceFactory3((byte) 19));
    /** voice_language_follow_app_now ("Same as app: (%1$s)"): FOLLOW_APP with the language now in use as its argument. */
    public static final LazyValue FOLLOW_APP_FORMAT = new LazyValue(new StringResourceFactory3((byte) 21));
    /** voice_language_title: the voice language dialog's title (LanguageDialog; SettingsScreen's row title). */
    public static final LazyValue voiceLanguageTitle = new LazyValue(new StringResourceFactory3((byte) 24));
}
