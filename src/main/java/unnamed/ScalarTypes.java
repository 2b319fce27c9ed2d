/*
 * Holds string resources as static LazyValue fields, each wrapping a provider object picked by
 * class and a byte code. The static block fills every field when the class loads. The getters cast
 * a field's getValue result to StringResource. The alias fields at the end give some of the same
 * LazyValue objects other names, or wrap them with ResourceEntry2.of. Static initializers run in
 * source order, so the aliases read the base fields after the block has set them.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

public abstract class ScalarTypes {

    /**
     * Base fields are static final, so the compiler requires each one to be set exactly once, all
     * in the static block. Names follow declaration order, not provider codes: scalarLowerA holds
     * StringResourceProvider4 code 28, and scalarLowerB holds StringResourceSupplier code 0.
     */
    public static final LazyValue scalarLowerA;

    public static final LazyValue scalarLowerB;

    /**
     * scalarLowerC, StringResourceSupplier code 12, is the same object as versionLabel below.
     */
    public static final LazyValue scalarLowerC;

    public static final LazyValue scalarLowerD;

    public static final LazyValue scalarLowerE;

    public static final LazyValue scalarLowerF;

    /**
     * scalarLowerG, StringResource2 code 29, is the same object as versionTitle below.
     */
    public static final LazyValue scalarLowerG;

    public static final LazyValue scalarLowerH;

    public static final LazyValue scalarLowerI;

    public static final LazyValue scalarLowerJ;

    public static final LazyValue scalarLowerK;

    /**
     * scalarLowerL, StringResourceSupplier code 20, and scalarLowerM, StringResource2 code 1, are
     * the objects behind installFailedMessage and installFailedTitle below.
     */
    public static final LazyValue scalarLowerL;

    public static final LazyValue scalarLowerM;

    public static final LazyValue scalarLowerN;

    public static final LazyValue scalarLowerO;

    /**
     * scalarLowerP, Q and R, StringResourceEntries codes 4, 15 and 26, are the same objects as
     * checkingTitle, checkingMessage and checkingManualMessage.
     */
    public static final LazyValue scalarLowerP;

    public static final LazyValue scalarLowerQ;

    public static final LazyValue scalarLowerR;

    public static final LazyValue scalarLowerS;

    /**
     * scalarLowerT, StringResourceProvider4 code 29, doubles as debugBuildNote.
     */
    public static final LazyValue scalarLowerT;

    /**
     * scalarLowerU and scalarLowerV, StringResourceSupplier codes 1 and 2, double as skipLabel and
     * updateLabel; scalarLowerZ, code 6, doubles as downloadingTitle.
     */
    public static final LazyValue scalarLowerU;

    public static final LazyValue scalarLowerV;

    public static final LazyValue scalarLowerW;

    public static final LazyValue scalarLowerX;

    public static final LazyValue scalarLowerY;

    public static final LazyValue scalarLowerZ;

    /**
     * scalarUpperA to scalarUpperQ all wrap StringResourceSupplier; scalarUpperA, code 7, doubles
     * as updateFailedTitle.
     */
    public static final LazyValue scalarUpperA;

    public static final LazyValue scalarUpperB;

    public static final LazyValue scalarUpperC;

    /**
     * scalarUpperD and scalarUpperE, codes 11 and 13, double as downloadedMessage and
     * downloadedTitle; scalarUpperF, code 14, is laterLabel.
     */
    public static final LazyValue scalarUpperD;

    public static final LazyValue scalarUpperE;

    public static final LazyValue scalarUpperF;

    public static final LazyValue scalarUpperG;

    public static final LazyValue scalarUpperH;

    /**
     * scalarUpperI, code 19, is noNotesMessage; it is a different field from scalarUpperI0, which
     * getResourceE reads.
     */
    public static final LazyValue scalarUpperI;

    public static final LazyValue scalarUpperJ;

    /**
     * scalarUpperK and scalarUpperL, codes 22 and 23, double as summaryFormat and
     * availableTitleFormat; scalarUpperM, code 25, is installLabel.
     */
    public static final LazyValue scalarUpperK;

    public static final LazyValue scalarUpperL;

    public static final LazyValue scalarUpperM;

    public static final LazyValue scalarUpperN;

    public static final LazyValue scalarUpperO;

    public static final LazyValue scalarUpperP;

    public static final LazyValue scalarUpperQ;

    /**
     * scalarUpperR to scalarUpperZ wrap StringResource2; R, code 0, and S, code 3, double as
     * sourceHostText and updateFailedMessage.
     */
    public static final LazyValue scalarUpperR;

    public static final LazyValue scalarUpperS;

    public static final LazyValue scalarUpperT;

    public static final LazyValue scalarUpperU;

    /**
     * scalarUpperV, W and X, StringResource2 codes 7, 8 and 9, are read by getResourceA,
     * getResourceB and getResourceC.
     */
    public static final LazyValue scalarUpperV;

    public static final LazyValue scalarUpperW;

    public static final LazyValue scalarUpperX;

    /**
     * scalarUpperY, StringResource2 code 10, is wrapped by ResourceEntry2.of for anyCheckedLabel.
     */
    public static final LazyValue scalarUpperY;

    public static final LazyValue scalarUpperZ;

    /**
     * scalarLowerA0 to scalarLowerN0 wrap StringResource2, and most feed ResourceEntry2.of
     * aliases: A0 autoSuffix, B0 excludedPartFormat, C0 anyCheckedNote, D0 noneCustomLabel, E0
     * noneLabel, F0 allCheckedLabel, G0 selectedListFormat.
     */
    public static final LazyValue scalarLowerA0;

    public static final LazyValue scalarLowerB0;

    public static final LazyValue scalarLowerC0;

    public static final LazyValue scalarLowerD0;

    public static final LazyValue scalarLowerE0;

    public static final LazyValue scalarLowerF0;

    public static final LazyValue scalarLowerG0;

    /**
     * H0, I0, J0 and K0, codes 21, 22, 24 and 25, feed allModeLabel, autoModeLabel,
     * customModeLabel and modeHeader; N0, code 28, feeds progressFormat.
     */
    public static final LazyValue scalarLowerH0;

    public static final LazyValue scalarLowerI0;

    public static final LazyValue scalarLowerJ0;

    public static final LazyValue scalarLowerK0;

    public static final LazyValue scalarLowerL0;

    public static final LazyValue scalarLowerM0;

    public static final LazyValue scalarLowerN0;

    /**
     * scalarLowerO0 onward wrap StringResourceEntries; scalarLowerW0, code 9, is read by
     * getResourceD.
     */
    public static final LazyValue scalarLowerO0;

    public static final LazyValue scalarLowerP0;

    public static final LazyValue scalarLowerQ0;

    public static final LazyValue scalarLowerR0;

    public static final LazyValue scalarLowerS0;

    public static final LazyValue scalarLowerT0;

    public static final LazyValue scalarLowerU0;

    public static final LazyValue scalarLowerV0;

    public static final LazyValue scalarLowerW0;

    public static final LazyValue scalarLowerX0;

    public static final LazyValue scalarLowerY0;

    public static final LazyValue scalarLowerZ0;

    /**
     * The last twelve, scalarUpperA0 to scalarUpperL0, use StringResourceEntries codes 14 to 28
     * with gaps; scalarUpperI0, code 24, is read by getResourceE.
     */
    public static final LazyValue scalarUpperA0;

    public static final LazyValue scalarUpperB0;

    public static final LazyValue scalarUpperC0;

    public static final LazyValue scalarUpperD0;

    public static final LazyValue scalarUpperE0;

    public static final LazyValue scalarUpperF0;

    public static final LazyValue scalarUpperG0;

    public static final LazyValue scalarUpperH0;

    public static final LazyValue scalarUpperI0;

    public static final LazyValue scalarUpperJ0;

    public static final LazyValue scalarUpperK0;

    public static final LazyValue scalarUpperL0;

    // -- Bootstrap --

    static {
        // Across this block, StringResourceSupplier, StringResource2 and StringResourceEntries are
        // each built with every byte from 0 to 29 exactly once. StringResourceProvider4 gets only
        // 28 and 29, and StringResourceFixed gets only 0, so the class and the byte together set a
        // field apart.
        scalarLowerA = new LazyValue(new StringResourceProvider4((byte) 28));
        scalarLowerB = new LazyValue(new StringResourceSupplier((byte) 0));
        scalarLowerC = new LazyValue(new StringResourceSupplier((byte) 12));
        scalarLowerD = new LazyValue(new StringResourceSupplier((byte) 24));
        scalarLowerE = new LazyValue(new StringResource2((byte) 6));
        scalarLowerF = new LazyValue(new StringResource2((byte) 17));
        scalarLowerG = new LazyValue(new StringResource2((byte) 29));
        scalarLowerH = new LazyValue(new StringResourceEntries((byte) 10));
        scalarLowerI = new LazyValue(new StringResourceEntries((byte) 20));
        scalarLowerJ = new LazyValue(new StringResourceEntries((byte) 29));
        scalarLowerK = new LazyValue(new StringResourceSupplier((byte) 9));
        scalarLowerL = new LazyValue(new StringResourceSupplier((byte) 20));
        scalarLowerM = new LazyValue(new StringResource2((byte) 1));
        scalarLowerN = new LazyValue(new StringResource2((byte) 12));
        scalarLowerO = new LazyValue(new StringResource2((byte) 23));
        scalarLowerP = new LazyValue(new StringResourceEntries((byte) 4));
        scalarLowerQ = new LazyValue(new StringResourceEntries((byte) 15));
        scalarLowerR = new LazyValue(new StringResourceEntries((byte) 26));
        // scalarLowerS is the one field built on StringResourceFixed.
        scalarLowerS = new LazyValue(new StringResourceFixed((byte) 0));
        scalarLowerT = new LazyValue(new StringResourceProvider4((byte) 29));
        // From here each class's remaining codes are used in rising order, skipping codes taken
        // above; StringResourceSupplier runs 1 to 29 without 9, 12, 20 and 24.
        scalarLowerU = new LazyValue(new StringResourceSupplier((byte) 1));
        scalarLowerV = new LazyValue(new StringResourceSupplier((byte) 2));
        scalarLowerW = new LazyValue(new StringResourceSupplier((byte) 3));
        scalarLowerX = new LazyValue(new StringResourceSupplier((byte) 4));
        scalarLowerY = new LazyValue(new StringResourceSupplier((byte) 5));
        scalarLowerZ = new LazyValue(new StringResourceSupplier((byte) 6));
        scalarUpperA = new LazyValue(new StringResourceSupplier((byte) 7));
        scalarUpperB = new LazyValue(new StringResourceSupplier((byte) 8));
        scalarUpperC = new LazyValue(new StringResourceSupplier((byte) 10));
        scalarUpperD = new LazyValue(new StringResourceSupplier((byte) 11));
        scalarUpperE = new LazyValue(new StringResourceSupplier((byte) 13));
        scalarUpperF = new LazyValue(new StringResourceSupplier((byte) 14));
        scalarUpperG = new LazyValue(new StringResourceSupplier((byte) 15));
        new LazyValue(new StringResourceSupplier((byte) 16));
        new LazyValue(new StringResourceSupplier((byte) 17));
        scalarUpperH = new LazyValue(new StringResourceSupplier((byte) 18));
        scalarUpperI = new LazyValue(new StringResourceSupplier((byte) 19));
        scalarUpperJ = new LazyValue(new StringResourceSupplier((byte) 21));
        scalarUpperK = new LazyValue(new StringResourceSupplier((byte) 22));
        scalarUpperL = new LazyValue(new StringResourceSupplier((byte) 23));
        scalarUpperM = new LazyValue(new StringResourceSupplier((byte) 25));
        scalarUpperN = new LazyValue(new StringResourceSupplier((byte) 26));
        scalarUpperO = new LazyValue(new StringResourceSupplier((byte) 27));
        scalarUpperP = new LazyValue(new StringResourceSupplier((byte) 28));
        scalarUpperQ = new LazyValue(new StringResourceSupplier((byte) 29));
        // StringResource2 starts its run at code 0; codes 1, 6, 12, 17, 23 and 29 were taken
        // above, so they are skipped.
        scalarUpperR = new LazyValue(new StringResource2((byte) 0));
        new LazyValue(new StringResource2((byte) 2));
        scalarUpperS = new LazyValue(new StringResource2((byte) 3));
        scalarUpperT = new LazyValue(new StringResource2((byte) 4));
        scalarUpperU = new LazyValue(new StringResource2((byte) 5));
        scalarUpperV = new LazyValue(new StringResource2((byte) 7));
        scalarUpperW = new LazyValue(new StringResource2((byte) 8));
        scalarUpperX = new LazyValue(new StringResource2((byte) 9));
        scalarUpperY = new LazyValue(new StringResource2((byte) 10));
        scalarUpperZ = new LazyValue(new StringResource2((byte) 11));
        scalarLowerA0 = new LazyValue(new StringResource2((byte) 13));
        scalarLowerB0 = new LazyValue(new StringResource2((byte) 14));
        scalarLowerC0 = new LazyValue(new StringResource2((byte) 15));
        scalarLowerD0 = new LazyValue(new StringResource2((byte) 16));
        scalarLowerE0 = new LazyValue(new StringResource2((byte) 18));
        scalarLowerF0 = new LazyValue(new StringResource2((byte) 19));
        scalarLowerG0 = new LazyValue(new StringResource2((byte) 20));
        scalarLowerH0 = new LazyValue(new StringResource2((byte) 21));
        scalarLowerI0 = new LazyValue(new StringResource2((byte) 22));
        scalarLowerJ0 = new LazyValue(new StringResource2((byte) 24));
        scalarLowerK0 = new LazyValue(new StringResource2((byte) 25));
        scalarLowerL0 = new LazyValue(new StringResource2((byte) 26));
        scalarLowerM0 = new LazyValue(new StringResource2((byte) 27));
        scalarLowerN0 = new LazyValue(new StringResource2((byte) 28));
        // StringResourceEntries starts its run at code 0 and skips 4, 10, 15, 20, 26 and 29, which
        // were used above.
        scalarLowerO0 = new LazyValue(new StringResourceEntries((byte) 0));
        scalarLowerP0 = new LazyValue(new StringResourceEntries((byte) 1));
        scalarLowerQ0 = new LazyValue(new StringResourceEntries((byte) 2));
        scalarLowerR0 = new LazyValue(new StringResourceEntries((byte) 3));
        scalarLowerS0 = new LazyValue(new StringResourceEntries((byte) 5));
        scalarLowerT0 = new LazyValue(new StringResourceEntries((byte) 6));
        scalarLowerU0 = new LazyValue(new StringResourceEntries((byte) 7));
        scalarLowerV0 = new LazyValue(new StringResourceEntries((byte) 8));
        scalarLowerW0 = new LazyValue(new StringResourceEntries((byte) 9));
        scalarLowerX0 = new LazyValue(new StringResourceEntries((byte) 11));
        scalarLowerY0 = new LazyValue(new StringResourceEntries((byte) 12));
        scalarLowerZ0 = new LazyValue(new StringResourceEntries((byte) 13));
        scalarUpperA0 = new LazyValue(new StringResourceEntries((byte) 14));
        scalarUpperB0 = new LazyValue(new StringResourceEntries((byte) 16));
        scalarUpperC0 = new LazyValue(new StringResourceEntries((byte) 17));
        scalarUpperD0 = new LazyValue(new StringResourceEntries((byte) 18));
        scalarUpperE0 = new LazyValue(new StringResourceEntries((byte) 19));
        scalarUpperF0 = new LazyValue(new StringResourceEntries((byte) 21));
        scalarUpperG0 = new LazyValue(new StringResourceEntries((byte) 22));
        scalarUpperH0 = new LazyValue(new StringResourceEntries((byte) 23));
        scalarUpperI0 = new LazyValue(new StringResourceEntries((byte) 24));
        scalarUpperJ0 = new LazyValue(new StringResourceEntries((byte) 25));
        scalarUpperK0 = new LazyValue(new StringResourceEntries((byte) 27));
        scalarUpperL0 = new LazyValue(new StringResourceEntries((byte) 28));
    }

    /**
     * Each getter reads one field's LazyValue and casts the result. A provider that yields
     * something other than a StringResource makes the call throw ClassCastException, and a null
     * result passes through as null.
     */
    public static final StringResource getResourceA() {
        return (StringResource) ScalarTypes.scalarUpperV.getValue();
    }

    public static final StringResource getResourceB() {
        return (StringResource) ScalarTypes.scalarUpperW.getValue();
    }

    public static final StringResource getResourceC() {
        return (StringResource) ScalarTypes.scalarUpperX.getValue();
    }

    /**
     * getResourceD and getResourceE read the 0-suffixed fields scalarLowerW0 and scalarUpperI0,
     * both StringResourceEntries providers.
     */
    public static final StringResource getResourceD() {
        return (StringResource) ScalarTypes.scalarLowerW0.getValue();
    }

    public static final StringResource getResourceE() {
        return (StringResource) ScalarTypes.scalarUpperI0.getValue();
    }

    // The update dialog's strings (strings_update), under the names TypedBase.showDownloadState
    // reads them by; each is the same LazyValue as the field it names.
    /** update_check_title */
    public static final LazyValue checkingTitle = scalarLowerP;
    /** update_checking */
    public static final LazyValue checkingMessage = scalarLowerQ;
    /** update_checking_with_prerelease */
    public static final LazyValue checkingManualMessage = scalarLowerR;
    /** update_offer_title */
    public static final LazyValue availableTitleFormat = scalarUpperL;
    /** update_offer_source */
    public static final LazyValue summaryFormat = scalarUpperK;
    /** update_debug_warning */
    public static final LazyValue debugBuildNote = scalarLowerT;
    /** update_no_notes */
    public static final LazyValue noNotesMessage = scalarUpperI;
    /** update_download_and_install */
    public static final LazyValue updateLabel = scalarLowerV;
    /** update_later */
    public static final LazyValue laterLabel = scalarUpperF;
    /** update_disable_auto */
    public static final LazyValue skipLabel = scalarLowerU;
    /** update_downloading_title */
    public static final LazyValue downloadingTitle = scalarLowerZ;
    /** update_install_permission_title */
    public static final LazyValue downloadedTitle = scalarUpperE;
    /** update_install_permission_message */
    public static final LazyValue downloadedMessage = scalarUpperD;
    /** update_open_settings */
    public static final LazyValue installLabel = scalarUpperM;
    /** update_failed_title */
    public static final LazyValue updateFailedTitle = scalarUpperA;
    /** update_unknown_error */
    public static final LazyValue updateFailedMessage = scalarUpperS;
    /** update_source_notavela */
    public static final LazyValue sourceHostText = scalarUpperR;
    /** update_cannot_install_title */
    public static final LazyValue installFailedTitle = scalarLowerM;
    /** update_cannot_install_message */
    public static final LazyValue installFailedMessage = scalarLowerL;

    // The web server port dialog's strings (SettingsContent, key web_server_port).
    /** settings_web_port_title (StringResource2's last case). */
    public static final LazyValue versionTitle = scalarLowerG;
    /** settings_web_port_hint ("Ports 1024 up to 65535"), the field's placeholder. */
    public static final LazyValue versionLabel = scalarLowerC;

    // The accompaniment dialog's strings (SelectionListContent reads each as a ResourceEntry2).
    /** viewer_accompaniment_parts: the parts it plays, listed. */
    public static final LazyValue selectedListFormat = ResourceEntry2.of(scalarLowerG0);
    /** viewer_accompaniment_info_part_hint, after the list while AUTO does not know the player's part. */
    public static final LazyValue autoSuffix = ResourceEntry2.of(scalarLowerA0);
    /** viewer_accompaniment_none_chosen: CUSTOM with no part. */
    public static final LazyValue noneCustomLabel = ResourceEntry2.of(scalarLowerD0);
    /** viewer_accompaniment_nothing: no part to play. */
    public static final LazyValue noneLabel = ResourceEntry2.of(scalarLowerE0);
    /** viewer_accompaniment_on: the on/off switch. */
    public static final LazyValue allCheckedLabel = ResourceEntry2.of(scalarLowerF0);
    /** viewer_accompaniment_dynamics: the dynamics switch. */
    public static final LazyValue anyCheckedLabel = ResourceEntry2.of(scalarUpperY);
    /** viewer_accompaniment_no_dynamics, after it for a score without dynamics. */
    public static final LazyValue anyCheckedNote = ResourceEntry2.of(scalarLowerC0);
    /** viewer_accompaniment_volume, with the volume in percent. */
    public static final LazyValue progressFormat = ResourceEntry2.of(scalarLowerN0);
    /** viewer_accompaniment_parts_title: over the modes and parts. */
    public static final LazyValue modeHeader = ResourceEntry2.of(scalarLowerK0);
    /** viewer_accompaniment_parts_auto, viewer_accompaniment_parts_all, viewer_accompaniment_parts_custom. */
    public static final LazyValue autoModeLabel = ResourceEntry2.of(scalarLowerI0);
    /**
     * Like every alias here, this one is set after the static block, because static initializers
     * run top to bottom. Moved above the block, scalarLowerH0 would still be null when read.
     * ResourceEntry2.of runs once per alias at class load, and the alias keeps that result.
     */
    public static final LazyValue allModeLabel = ResourceEntry2.of(scalarLowerH0);
    /**
     * The three mode labels draw on scalarLowerI0, scalarLowerH0 and scalarLowerJ0,
     * StringResource2 codes 22, 21 and 24.
     */
    public static final LazyValue customModeLabel = ResourceEntry2.of(scalarLowerJ0);
    /** viewer_accompaniment_my_part: the player's own part, named. */
    public static final LazyValue excludedPartFormat = ResourceEntry2.of(scalarLowerB0);
}
