/*
 * Keeps lazily resolved string resources in static fields. Each LazyValue is built at class
 * initialization around a supplier from one of four classes, chosen by a byte kind, and the
 * resource itself comes from getValue. The getters cast that value to StringResource for typed
 * callers. The closing block republishes some fields under the names the settings screens use,
 * either as the very same LazyValue object or through ResourceEntry2.of. Those later fields read
 * the earlier ones during class initialization, so their textual order matters.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * Holds only static members and is abstract, so no code here creates an instance; every access
 * goes through the class itself.
 */
public abstract class Themes {

    /**
     * StringResourceChannel is used only with kinds 24 to 29, each exactly once across this class,
     * so these six fields never share a supplier kind.
     */
    public static final LazyValue textStyleLowerA = new LazyValue(new StringResourceChannel((byte) 24));
    public static final LazyValue textStyleLowerB = new LazyValue(new StringResourceChannel((byte) 25));
    /**
     * SettingsStringResources appears with every kind from 0 to 29 exactly once across this class.
     * A new field reusing a kind would build a second, separate LazyValue rather than share the
     * existing one.
     */
    public static final LazyValue textStyleLowerC = new LazyValue(new SettingsStringResources((byte) 7));
    public static final LazyValue textStyleLowerD = new LazyValue(new SettingsStringResources((byte) 17));
    public static final LazyValue textStyleLowerE = new LazyValue(new SettingsStringResources((byte) 28));
    /**
     * SettingsResourceSupplier likewise covers every kind from 0 to 29 exactly once across the
     * fields of this class.
     */
    public static final LazyValue textStyleLowerF = new LazyValue(new SettingsResourceSupplier((byte) 10));
    public static final LazyValue textStyleLowerG = new LazyValue(new SettingsResourceSupplier((byte) 22));
    /**
     * StringResourceProvider3 likewise covers every kind from 0 to 29 exactly once across the
     * fields of this class.
     */
    public static final LazyValue textStyleLowerH = new LazyValue(new StringResourceProvider3((byte) 4));
    public static final LazyValue textStyleLowerI = new LazyValue(new StringResourceProvider3((byte) 16));
    public static final LazyValue textStyleLowerJ = new LazyValue(new StringResourceProvider3((byte) 28));
    public static final LazyValue textStyleLowerK = new LazyValue(new SettingsStringResources((byte) 5));
    public static final LazyValue textStyleLowerL = new LazyValue(new SettingsStringResources((byte) 16));
    public static final LazyValue textStyleLowerM = new LazyValue(new SettingsStringResources((byte) 27));
    public static final LazyValue textStyleLowerN = new LazyValue(new SettingsResourceSupplier((byte) 8));
    public static final LazyValue textStyleLowerO = new LazyValue(new SettingsResourceSupplier((byte) 19));
    public static final LazyValue textStyleLowerP = new LazyValue(new StringResourceProvider3((byte) 0));
    public static final LazyValue textStyleLowerQ = new LazyValue(new StringResourceProvider3((byte) 11));
    public static final LazyValue textStyleLowerR = new LazyValue(new StringResourceProvider3((byte) 22));
    public static final LazyValue textStyleLowerS = new LazyValue(new StringResourceProvider3((byte) 29));
    public static final LazyValue textStyleLowerT = new LazyValue(new StringResourceChannel((byte) 26));
    public static final LazyValue textStyleLowerU = new LazyValue(new StringResourceChannel((byte) 27));
    public static final LazyValue textStyleLowerV = new LazyValue(new StringResourceChannel((byte) 28));
    public static final LazyValue textStyleLowerW = new LazyValue(new StringResourceChannel((byte) 29));
    /**
     * From here the SettingsStringResources fields run in ascending kind order, skipping 5, 7, 16,
     * 17, 27 and 28, which the fields above already use.
     */
    public static final LazyValue textStyleLowerX = new LazyValue(new SettingsStringResources((byte) 0));
    public static final LazyValue textStyleLowerY = new LazyValue(new SettingsStringResources((byte) 1));
    public static final LazyValue textStyleLowerZ = new LazyValue(new SettingsStringResources((byte) 2));
    public static final LazyValue textStyleUpperA = new LazyValue(new SettingsStringResources((byte) 3));
    public static final LazyValue textStyleUpperB = new LazyValue(new SettingsStringResources((byte) 4));
    public static final LazyValue textStyleUpperC = new LazyValue(new SettingsStringResources((byte) 6));
    public static final LazyValue textStyleUpperD = new LazyValue(new SettingsStringResources((byte) 8));
    public static final LazyValue textStyleUpperE = new LazyValue(new SettingsStringResources((byte) 9));
    public static final LazyValue textStyleUpperF = new LazyValue(new SettingsStringResources((byte) 10));
    public static final LazyValue textStyleUpperG = new LazyValue(new SettingsStringResources((byte) 11));
    public static final LazyValue textStyleUpperH = new LazyValue(new SettingsStringResources((byte) 12));
    public static final LazyValue textStyleUpperI = new LazyValue(new SettingsStringResources((byte) 13));
    public static final LazyValue textStyleUpperJ = new LazyValue(new SettingsStringResources((byte) 14));
    public static final LazyValue textStyleUpperK = new LazyValue(new SettingsStringResources((byte) 15));
    public static final LazyValue textStyleUpperL = new LazyValue(new SettingsStringResources((byte) 18));
    public static final LazyValue textStyleUpperM = new LazyValue(new SettingsStringResources((byte) 19));
    public static final LazyValue textStyleUpperN = new LazyValue(new SettingsStringResources((byte) 20));
    public static final LazyValue textStyleUpperO = new LazyValue(new SettingsStringResources((byte) 21));
    public static final LazyValue textStyleUpperP = new LazyValue(new SettingsStringResources((byte) 22));
    public static final LazyValue textStyleUpperQ = new LazyValue(new SettingsStringResources((byte) 23));
    public static final LazyValue textStyleUpperR = new LazyValue(new SettingsStringResources((byte) 24));
    public static final LazyValue textStyleUpperS = new LazyValue(new SettingsStringResources((byte) 25));
    public static final LazyValue textStyleUpperT = new LazyValue(new SettingsStringResources((byte) 26));
    public static final LazyValue textStyleUpperU = new LazyValue(new SettingsStringResources((byte) 29));
    /**
     * The SettingsResourceSupplier fields run in ascending kind order from here, skipping 8, 10,
     * 19 and 22, which the fields above already use.
     */
    public static final LazyValue textStyleUpperV = new LazyValue(new SettingsResourceSupplier((byte) 0));
    public static final LazyValue textStyleUpperW = new LazyValue(new SettingsResourceSupplier((byte) 1));
    public static final LazyValue textStyleUpperX = new LazyValue(new SettingsResourceSupplier((byte) 2));
    public static final LazyValue textStyleUpperY = new LazyValue(new SettingsResourceSupplier((byte) 3));
    public static final LazyValue textStyleUpperZ = new LazyValue(new SettingsResourceSupplier((byte) 4));
    public static final LazyValue textStyleLowerA0 = new LazyValue(new SettingsResourceSupplier((byte) 5));
    public static final LazyValue textStyleLowerB0 = new LazyValue(new SettingsResourceSupplier((byte) 6));
    public static final LazyValue textStyleLowerC0 = new LazyValue(new SettingsResourceSupplier((byte) 7));
    public static final LazyValue textStyleLowerD0 = new LazyValue(new SettingsResourceSupplier((byte) 9));
    public static final LazyValue textStyleLowerE0 = new LazyValue(new SettingsResourceSupplier((byte) 11));
    public static final LazyValue textStyleLowerF0 = new LazyValue(new SettingsResourceSupplier((byte) 12));
    public static final LazyValue textStyleLowerG0 = new LazyValue(new SettingsResourceSupplier((byte) 13));
    public static final LazyValue textStyleLowerH0 = new LazyValue(new SettingsResourceSupplier((byte) 14));
    public static final LazyValue textStyleLowerI0 = new LazyValue(new SettingsResourceSupplier((byte) 15));
    public static final LazyValue textStyleLowerJ0 = new LazyValue(new SettingsResourceSupplier((byte) 16));
    public static final LazyValue textStyleLowerK0 = new LazyValue(new SettingsResourceSupplier((byte) 17));
    public static final LazyValue textStyleLowerL0 = new LazyValue(new SettingsResourceSupplier((byte) 18));
    public static final LazyValue textStyleLowerM0 = new LazyValue(new SettingsResourceSupplier((byte) 20));
    public static final LazyValue textStyleLowerN0 = new LazyValue(new SettingsResourceSupplier((byte) 21));
    public static final LazyValue textStyleLowerO0 = new LazyValue(new SettingsResourceSupplier((byte) 23));
    public static final LazyValue textStyleLowerP0 = new LazyValue(new SettingsResourceSupplier((byte) 24));
    public static final LazyValue textStyleLowerQ0 = new LazyValue(new SettingsResourceSupplier((byte) 25));
    public static final LazyValue textStyleLowerR0 = new LazyValue(new SettingsResourceSupplier((byte) 26));
    public static final LazyValue textStyleLowerS0 = new LazyValue(new SettingsResourceSupplier((byte) 27));
    public static final LazyValue textStyleLowerT0 = new LazyValue(new SettingsResourceSupplier((byte) 28));
    public static final LazyValue textStyleLowerU0 = new LazyValue(new SettingsResourceSupplier((byte) 29));
    /**
     * The StringResourceProvider3 fields run in ascending kind order from here, skipping 0, 4, 11,
     * 16, 22, 28 and 29, which are taken earlier.
     */
    public static final LazyValue textStyleLowerV0 = new LazyValue(new StringResourceProvider3((byte) 1));
    public static final LazyValue textStyleLowerW0 = new LazyValue(new StringResourceProvider3((byte) 2));
    public static final LazyValue textStyleLowerX0 = new LazyValue(new StringResourceProvider3((byte) 3));
    public static final LazyValue textStyleLowerY0 = new LazyValue(new StringResourceProvider3((byte) 5));
    public static final LazyValue textStyleLowerZ0 = new LazyValue(new StringResourceProvider3((byte) 6));
    public static final LazyValue textStyleUpperA0 = new LazyValue(new StringResourceProvider3((byte) 7));
    public static final LazyValue textStyleUpperB0 = new LazyValue(new StringResourceProvider3((byte) 8));
    public static final LazyValue textStyleUpperC0 = new LazyValue(new StringResourceProvider3((byte) 9));
    public static final LazyValue textStyleUpperD0 = new LazyValue(new StringResourceProvider3((byte) 10));
    public static final LazyValue textStyleUpperE0 = new LazyValue(new StringResourceProvider3((byte) 12));
    public static final LazyValue textStyleUpperF0 = new LazyValue(new StringResourceProvider3((byte) 13));
    public static final LazyValue textStyleUpperG0 = new LazyValue(new StringResourceProvider3((byte) 14));
    public static final LazyValue textStyleUpperH0 = new LazyValue(new StringResourceProvider3((byte) 15));
    public static final LazyValue textStyleUpperI0 = new LazyValue(new StringResourceProvider3((byte) 17));
    public static final LazyValue textStyleUpperJ0 = new LazyValue(new StringResourceProvider3((byte) 18));
    public static final LazyValue textStyleUpperK0 = new LazyValue(new StringResourceProvider3((byte) 19));
    public static final LazyValue textStyleUpperL0 = new LazyValue(new StringResourceProvider3((byte) 20));
    public static final LazyValue textStyleUpperM0 = new LazyValue(new StringResourceProvider3((byte) 21));
    public static final LazyValue textStyleUpperN0 = new LazyValue(new StringResourceProvider3((byte) 23));
    public static final LazyValue textStyleUpperO0 = new LazyValue(new StringResourceProvider3((byte) 24));
    public static final LazyValue textStyleUpperP0 = new LazyValue(new StringResourceProvider3((byte) 25));
    public static final LazyValue textStyleUpperQ0 = new LazyValue(new StringResourceProvider3((byte) 26));
    public static final LazyValue textStyleUpperR0 = new LazyValue(new StringResourceProvider3((byte) 27));

    /**
     * Each getter calls getValue on its field and casts the result to StringResource. The compiler
     * does not check that cast, so a supplier yielding another type fails here with
     * ClassCastException. Only fourteen fields have getters; the others are read as LazyValue
     * directly.
     */
    public static final StringResource getTextStyleLowerF() {
        return (StringResource) textStyleLowerF.getValue();
    }

    public static final StringResource getTextStyleLowerW() {
        return (StringResource) textStyleLowerW.getValue();
    }

    public static final StringResource getTextStyleUpperA() {
        return (StringResource) textStyleUpperA.getValue();
    }

    public static final StringResource getTextStyleUpperL() {
        return (StringResource) textStyleUpperL.getValue();
    }

    public static final StringResource getTextStyleLowerY0() {
        return (StringResource) textStyleLowerY0.getValue();
    }

    public static final StringResource getTextStyleLowerZ0() {
        return (StringResource) textStyleLowerZ0.getValue();
    }

    public static final StringResource getTextStyleUpperA0() {
        return (StringResource) textStyleUpperA0.getValue();
    }

    public static final StringResource getTextStyleUpperB0() {
        return (StringResource) textStyleUpperB0.getValue();
    }

    public static final StringResource getTextStyleUpperF0() {
        return (StringResource) textStyleUpperF0.getValue();
    }

    public static final StringResource getTextStyleUpperG0() {
        return (StringResource) textStyleUpperG0.getValue();
    }

    public static final StringResource getTextStyleUpperH0() {
        return (StringResource) textStyleUpperH0.getValue();
    }

    public static final StringResource getTextStyleUpperK0() {
        return (StringResource) textStyleUpperK0.getValue();
    }

    public static final StringResource getTextStyleUpperL0() {
        return (StringResource) textStyleUpperL0.getValue();
    }

    public static final StringResource getTextStyleUpperM0() {
        return (StringResource) textStyleUpperM0.getValue();
    }

    // The settings dialogs' strings (SettingsContent), under the names it reads them by; each is
    // the same LazyValue as the field above that builds that key.
    /** settings_message_queue_title / _message: the message queue dialog (key message_queue_stats). */
    public static final LazyValue sectionTitle = textStyleUpperQ;
    /**
     * Assigning one static to another copies the reference, so sectionSummary and its source are
     * one LazyValue object and any state it holds is shared by both names. These initializers run
     * after the fields above because static initializers run in textual order. Reading a source by
     * simple name before its declaration is an illegal forward reference.
     */
    public static final LazyValue sectionSummary = textStyleUpperO;
    /** settings_notavela_unlink_title / _message / _keep / _delete: the unlink dialog (key notavela_unlink). */
    public static final LazyValue autoplayTitle = textStyleLowerT0;
    /**
     * Four names map onto four consecutive source fields in descending order, so the mapping goes
     * by field, not by letter order.
     */
    public static final LazyValue autoplaySummary = textStyleLowerS0;
    public static final LazyValue autoplayFirstLabel = textStyleLowerR0;
    public static final LazyValue autoplaySecondLabel = textStyleLowerQ0;
    /** settings_notavela_server_title / _message: the sync server dialog (key notavela_server). */
    public static final LazyValue cropTitle = textStyleLowerL0;
    /**
     * cropTitle and cropSubtitle are the same objects as their sources; reassigning either source
     * field would be a compile error, since all are final.
     */
    public static final LazyValue cropSubtitle = textStyleLowerK0;
    /** settings_input_block_time_title / _time_message / _hint: the input block dialog (key input_block_time). */
    public static final LazyValue inputTitle = textStyleUpperG;
    /**
     * The three input names reuse SettingsStringResources-backed fields, so they resolve through
     * the same suppliers as their sources.
     */
    public static final LazyValue inputSummary = textStyleUpperF;
    public static final LazyValue inputLabel = textStyleUpperB;
    /** settings_default ("Default"): the wake words dialog's reset button. */
    public static final LazyValue orientationLabel = textStyleLowerI;
    /** settings_close ("Close"): the speech recognizer dialog's second button. */
    public static final LazyValue secondaryLabel = textStyleLowerH;
    // As ResourceEntry2 (ListSummaryContent / DetailsPanelContent read these as ResourceEntry2):
    /** settings_delete_all_pdf / _confirm / settings_delete_button: the delete-all-PDFs dialog (key delete_all_pdf). */
    public static final LazyValue confirmTitle = ResourceEntry2.of(textStyleLowerK);
    /**
     * Unlike the plain aliases, these hold whatever ResourceEntry2.of returns for the source
     * field, and that call runs once during class initialization.
     */
    public static final LazyValue confirmMessage = ResourceEntry2.of(textStyleLowerL);
    public static final LazyValue confirmAction = ResourceEntry2.of(textStyleLowerP);
    /** settings_display_modes_title and settings_display_mode_auto / _single / _double: the saved display modes list. */
    public static final LazyValue modesTitle = ResourceEntry2.of(textStyleLowerV);
    /**
     * The three mode labels draw on StringResourceProvider3-backed fields in the order Q, S, R, so
     * changing one label means following its own source field.
     */
    public static final LazyValue autoModeLabel = ResourceEntry2.of(textStyleLowerQ);
    public static final LazyValue singleModeLabel = ResourceEntry2.of(textStyleLowerS);
    public static final LazyValue doubleModeLabel = ResourceEntry2.of(textStyleLowerR);
    /** settings_notavela_linked_toast: shown when the link dialog is confirmed (TtsSettingsActions' default kind). */
    public static final LazyValue confirmation = textStyleUpperY;
    /** settings_language_system ("System default"): the app language dialog's SYSTEM entry (LanguageLoader). */
    public static final LazyValue systemName = textStyleUpperI;
    /** settings_language_dialog_title: the app language dialog's title (LanguageDialog). */
    public static final LazyValue languageDialogTitle = textStyleUpperH;
}
