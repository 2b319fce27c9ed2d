/*
 * Holds a flat set of static LazyValue fields, each wrapping a source object built with a byte
 * code. A later block gives second names to some of them, or borrows LazyValues declared in
 * AppStrings, NotesStrings and LibraryMessages. Callers read a field and call getValue() on it;
 * the four typed getters do that and cast the result to a Compose resources StringResource. Every
 * field is assigned during class initialization, in declaration order, the first time any member
 * of the class is touched.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * The class has no instance members, so it is used only through its static fields and getters.
 */
public abstract class ConstantRegistry {
    /**
     * There are three StringResourceEntry holders, for codes 27, 28 and 29. In every holder here,
     * the number in the field name matches the byte handed to its source.
     */
    public static final LazyValue resourceEntry27 = new LazyValue(new StringResourceEntry((byte) 27));
    public static final LazyValue resourceEntry29 = new LazyValue(new StringResourceEntry((byte) 29));
    /**
     * IndexedStringSource holders cover every code from 0 to 29, thirty fields in all. They are
     * split between this early group and the run that starts at indexedSource0, and each code
     * appears once.
     */
    public static final LazyValue indexedSource11 = new LazyValue(new IndexedStringSource((byte) 11));
    public static final LazyValue indexedSource23 = new LazyValue(new IndexedStringSource((byte) 23));
    /**
     * ViewerStringSource holders also cover codes 0 to 29, thirty fields. This group and the run
     * from viewerSource1 together hold each code exactly once.
     */
    public static final LazyValue viewerSource5 = new LazyValue(new ViewerStringSource((byte) 5));
    public static final LazyValue viewerSource17 = new LazyValue(new ViewerStringSource((byte) 17));
    public static final LazyValue viewerSource29 = new LazyValue(new ViewerStringSource((byte) 29));
    /**
     * KeyedStringSource holders cover codes 0 to 25, twenty-six fields. Only codes 16, 19, 21 and
     * 22 have typed getters below.
     */
    public static final LazyValue keyedSource10 = new LazyValue(new KeyedStringSource((byte) 10));
    public static final LazyValue keyedSource18 = new LazyValue(new KeyedStringSource((byte) 18));
    public static final LazyValue keyedSource23 = new LazyValue(new KeyedStringSource((byte) 23));
    public static final LazyValue indexedSource8 = new LazyValue(new IndexedStringSource((byte) 8));
    public static final LazyValue indexedSource19 = new LazyValue(new IndexedStringSource((byte) 19));
    public static final LazyValue viewerSource0 = new LazyValue(new ViewerStringSource((byte) 0));
    public static final LazyValue viewerSource11 = new LazyValue(new ViewerStringSource((byte) 11));
    public static final LazyValue viewerSource22 = new LazyValue(new ViewerStringSource((byte) 22));
    /**
     * Declaration order does not follow the codes. It only sets the order in which sources are
     * constructed during initialization, never which code a field holds.
     */
    public static final LazyValue keyedSource3 = new LazyValue(new KeyedStringSource((byte) 3));
    public static final LazyValue keyedSource14 = new LazyValue(new KeyedStringSource((byte) 14));
    public static final LazyValue keyedSource24 = new LazyValue(new KeyedStringSource((byte) 24));
    public static final LazyValue keyedSource25 = new LazyValue(new KeyedStringSource((byte) 25));
    public static final LazyValue resourceEntry28 = new LazyValue(new StringResourceEntry((byte) 28));
    public static final LazyValue indexedSource0 = new LazyValue(new IndexedStringSource((byte) 0));
    public static final LazyValue indexedSource1 = new LazyValue(new IndexedStringSource((byte) 1));
    public static final LazyValue indexedSource2 = new LazyValue(new IndexedStringSource((byte) 2));
    public static final LazyValue indexedSource3 = new LazyValue(new IndexedStringSource((byte) 3));
    public static final LazyValue indexedSource4 = new LazyValue(new IndexedStringSource((byte) 4));
    public static final LazyValue indexedSource5 = new LazyValue(new IndexedStringSource((byte) 5));
    public static final LazyValue indexedSource6 = new LazyValue(new IndexedStringSource((byte) 6));
    public static final LazyValue indexedSource7 = new LazyValue(new IndexedStringSource((byte) 7));
    public static final LazyValue indexedSource9 = new LazyValue(new IndexedStringSource((byte) 9));
    public static final LazyValue indexedSource10 = new LazyValue(new IndexedStringSource((byte) 10));
    public static final LazyValue indexedSource12 = new LazyValue(new IndexedStringSource((byte) 12));
    public static final LazyValue indexedSource13 = new LazyValue(new IndexedStringSource((byte) 13));
    public static final LazyValue indexedSource14 = new LazyValue(new IndexedStringSource((byte) 14));
    public static final LazyValue indexedSource15 = new LazyValue(new IndexedStringSource((byte) 15));
    public static final LazyValue indexedSource16 = new LazyValue(new IndexedStringSource((byte) 16));
    public static final LazyValue indexedSource17 = new LazyValue(new IndexedStringSource((byte) 17));
    public static final LazyValue indexedSource18 = new LazyValue(new IndexedStringSource((byte) 18));
    public static final LazyValue indexedSource20 = new LazyValue(new IndexedStringSource((byte) 20));
    public static final LazyValue indexedSource21 = new LazyValue(new IndexedStringSource((byte) 21));
    public static final LazyValue indexedSource22 = new LazyValue(new IndexedStringSource((byte) 22));
    public static final LazyValue indexedSource24 = new LazyValue(new IndexedStringSource((byte) 24));
    public static final LazyValue indexedSource25 = new LazyValue(new IndexedStringSource((byte) 25));
    public static final LazyValue indexedSource26 = new LazyValue(new IndexedStringSource((byte) 26));
    public static final LazyValue indexedSource27 = new LazyValue(new IndexedStringSource((byte) 27));
    public static final LazyValue indexedSource28 = new LazyValue(new IndexedStringSource((byte) 28));
    public static final LazyValue indexedSource29 = new LazyValue(new IndexedStringSource((byte) 29));
    public static final LazyValue viewerSource1 = new LazyValue(new ViewerStringSource((byte) 1));
    public static final LazyValue viewerSource2 = new LazyValue(new ViewerStringSource((byte) 2));
    public static final LazyValue viewerSource3 = new LazyValue(new ViewerStringSource((byte) 3));
    public static final LazyValue viewerSource4 = new LazyValue(new ViewerStringSource((byte) 4));
    public static final LazyValue viewerSource6 = new LazyValue(new ViewerStringSource((byte) 6));
    public static final LazyValue viewerSource7 = new LazyValue(new ViewerStringSource((byte) 7));
    public static final LazyValue viewerSource8 = new LazyValue(new ViewerStringSource((byte) 8));
    public static final LazyValue viewerSource9 = new LazyValue(new ViewerStringSource((byte) 9));
    public static final LazyValue viewerSource10 = new LazyValue(new ViewerStringSource((byte) 10));
    public static final LazyValue viewerSource12 = new LazyValue(new ViewerStringSource((byte) 12));
    public static final LazyValue viewerSource13 = new LazyValue(new ViewerStringSource((byte) 13));
    public static final LazyValue viewerSource14 = new LazyValue(new ViewerStringSource((byte) 14));
    public static final LazyValue viewerSource15 = new LazyValue(new ViewerStringSource((byte) 15));
    public static final LazyValue viewerSource16 = new LazyValue(new ViewerStringSource((byte) 16));
    public static final LazyValue viewerSource18 = new LazyValue(new ViewerStringSource((byte) 18));
    public static final LazyValue viewerSource19 = new LazyValue(new ViewerStringSource((byte) 19));
    public static final LazyValue viewerSource20 = new LazyValue(new ViewerStringSource((byte) 20));
    public static final LazyValue viewerSource21 = new LazyValue(new ViewerStringSource((byte) 21));
    public static final LazyValue viewerSource23 = new LazyValue(new ViewerStringSource((byte) 23));
    public static final LazyValue viewerSource24 = new LazyValue(new ViewerStringSource((byte) 24));
    public static final LazyValue viewerSource25 = new LazyValue(new ViewerStringSource((byte) 25));
    public static final LazyValue viewerSource26 = new LazyValue(new ViewerStringSource((byte) 26));
    public static final LazyValue viewerSource27 = new LazyValue(new ViewerStringSource((byte) 27));
    public static final LazyValue viewerSource28 = new LazyValue(new ViewerStringSource((byte) 28));
    /**
     * These are the remaining keyed holders. None repeats a code declared above, so no two keyed
     * fields share a code.
     */
    public static final LazyValue keyedSource0 = new LazyValue(new KeyedStringSource((byte) 0));
    public static final LazyValue keyedSource1 = new LazyValue(new KeyedStringSource((byte) 1));
    public static final LazyValue keyedSource2 = new LazyValue(new KeyedStringSource((byte) 2));
    public static final LazyValue keyedSource4 = new LazyValue(new KeyedStringSource((byte) 4));
    public static final LazyValue keyedSource5 = new LazyValue(new KeyedStringSource((byte) 5));
    public static final LazyValue keyedSource6 = new LazyValue(new KeyedStringSource((byte) 6));
    public static final LazyValue keyedSource7 = new LazyValue(new KeyedStringSource((byte) 7));
    public static final LazyValue keyedSource8 = new LazyValue(new KeyedStringSource((byte) 8));
    public static final LazyValue keyedSource9 = new LazyValue(new KeyedStringSource((byte) 9));
    public static final LazyValue keyedSource11 = new LazyValue(new KeyedStringSource((byte) 11));
    public static final LazyValue keyedSource12 = new LazyValue(new KeyedStringSource((byte) 12));
    public static final LazyValue keyedSource13 = new LazyValue(new KeyedStringSource((byte) 13));
    public static final LazyValue keyedSource15 = new LazyValue(new KeyedStringSource((byte) 15));
    public static final LazyValue keyedSource16 = new LazyValue(new KeyedStringSource((byte) 16));
    public static final LazyValue keyedSource17 = new LazyValue(new KeyedStringSource((byte) 17));
    public static final LazyValue keyedSource19 = new LazyValue(new KeyedStringSource((byte) 19));
    public static final LazyValue keyedSource20 = new LazyValue(new KeyedStringSource((byte) 20));
    public static final LazyValue keyedSource21 = new LazyValue(new KeyedStringSource((byte) 21));
    public static final LazyValue keyedSource22 = new LazyValue(new KeyedStringSource((byte) 22));

    /**
     * Each getter calls getValue() on its holder and casts the result to StringResource. A holder
     * that yields any other type fails here with ClassCastException, and a null result passes
     * through as null.
     */
    public static final StringResource getKeyedSource16() { return (StringResource) keyedSource16.getValue(); }
    public static final StringResource getKeyedSource19() { return (StringResource) keyedSource19.getValue(); }
    public static final StringResource getKeyedSource21() { return (StringResource) keyedSource21.getValue(); }
    public static final StringResource getKeyedSource22() { return (StringResource) keyedSource22.getValue(); }

    // Note-value labels under the names TypedBase.getSizeLabel reads them by (the same
    // LazyValues): viewer_note_1 (whole note) and viewer_note_8 (eighth note).
    public static final LazyValue sizeLabel1 = viewerSource22;
    /**
     * An alias copies the reference, so sizeLabel8 and resourceEntry28 are one LazyValue object
     * and share whatever state it keeps. An alias must stay below the field it names, because Java
     * rejects a forward reference by simple name in a static initializer.
     */
    public static final LazyValue sizeLabel8 = resourceEntry28;
    // The other note values, which no table here holds: their strings_viewer entries in AppStrings.
    public static final LazyValue sizeLabel2 = AppStrings.halfNote;
    /**
     * Reading a static field of AppStrings while this class initializes also initializes
     * AppStrings, if it has not been initialized yet, before the alias is assigned.
     */
    public static final LazyValue sizeLabel4 = AppStrings.quarterNote;
    public static final LazyValue sizeLabel16 = AppStrings.sixteenthNote;
    public static final LazyValue sizeLabel32 = AppStrings.thirtySecondNote;
    public static final LazyValue sizeLabelOther = AppStrings.otherNote;
    // The notes editor's message after saving the notes file failed (SuspendDispatch case 4,
    // launched by the save callback SwitchLambda case 1): notavela_notes_save_failed.
    public static final LazyValue loadFailureMessage = NotesStrings.saveFailed;
    // The notes editor's refusals in startEditing: the active notes session is read-only
    // (specDo13), a page table is laid over the pages (specDo14).
    public static final LazyValue specDo13 = NotesStrings.readOnly;
    /**
     * Like the two fields above it, specDo14 is only a reference into NotesStrings, so
     * NotesStrings is initialized along with this class.
     */
    public static final LazyValue specDo14 = NotesStrings.viewUnsupported;
    // A loaded notes result's messages (CoroutineBlock case 1, first load only): the notes file
    // could not be read, so the session stays read-only (specDo15: notavela_notes_read_failed,
    // StringResourceEntry2 case 12); the file names another score (specDo20).
    public static final LazyValue specDo15 = new LazyValue(new StringResourceEntry2((byte) 12));
    /**
     * specDo20 is another alias. specDo15 above is the one field in this block that builds a new
     * holder, around a StringResourceEntry2 source, instead of borrowing one.
     */
    public static final LazyValue specDo20 = NotesStrings.otherScore;
    // The viewer menu's messages (MenuActionHandler): clipping is the MAIN's on a pair's partner
    // screen, the phone is not turned while a pair runs (viewer_pair_portrait_only), the notes shown
    // or hidden, the ensemble sound on or off (the settings toggle's toasts).
    public static final LazyValue clippingUnavailable = AppStrings.clippingOnMain;
    /**
     * rotationUnavailable is the viewerSource16 object itself, so both names return the same
     * value.
     */
    public static final LazyValue rotationUnavailable = viewerSource16;
    public static final LazyValue notesShown = AppStrings.notesShown;
    public static final LazyValue notesHidden = AppStrings.notesHidden;
    /**
     * The two ensemble-sound fields are the only ones taken from LibraryMessages, which is
     * therefore initialized together with this class.
     */
    public static final LazyValue ensembleSoundOn = LibraryMessages.ensembleSoundOn;
    public static final LazyValue ensembleSoundOff = LibraryMessages.ensembleSoundOff;
}
