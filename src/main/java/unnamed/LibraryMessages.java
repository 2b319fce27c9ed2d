package unnamed;

/** File and ensemble toasts of the settings actions (DispatchTask2 case 22), as existing lazy strings. */
public final class LibraryMessages {
    /** settings_ensemble_sound_on_toast / settings_ensemble_sound_off_toast. */
    public static final LazyValue ensembleSoundOn = Themes.textStyleLowerZ;
    public static final LazyValue ensembleSoundOff = Themes.textStyleLowerY;
    /** settings_delete_all_pdf_none: no PDF files to delete. */
    public static final LazyValue noPdfFiles = Themes.textStyleLowerN;

    private LibraryMessages() {
    }
}
