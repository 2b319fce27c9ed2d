/*
 * Holds string resources in four families of static LazyValue fields, each wrapping a factory
 * object created with a byte equal to the field's number. The static block creates every factory
 * and assigns every such field when the class is first initialized. Four getters and the typed
 * Kotlin-facing fields below the block then read those fields as StringResource. A second group of
 * fields gets its resources from PlayStrings.viewer instead of a factory. The typed fields depend
 * on the static block having run first, which their place after it in the text ensures.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * Abstract and with only static members, so it serves as a holder and is never instantiated
 * directly.
 */
public abstract class FieldDescriptors {
    /**
     * Alpha fields come from StringResourceFactory; only numbers 26, 27 and 29 have fields, each
     * matching its factory's byte.
     */
    public static final LazyValue descriptorAlpha26;
    public static final LazyValue descriptorAlpha27;
    public static final LazyValue descriptorAlpha29;
    /**
     * Beta fields, numbers 0 to 23, come from StringResourceProvider2, with the field's number as
     * the byte.
     */
    public static final LazyValue descriptorBeta0;
    public static final LazyValue descriptorBeta1;
    public static final LazyValue descriptorBeta10;
    public static final LazyValue descriptorBeta11;
    public static final LazyValue descriptorBeta12;
    public static final LazyValue descriptorBeta13;
    public static final LazyValue descriptorBeta14;
    public static final LazyValue descriptorBeta15;
    public static final LazyValue descriptorBeta16;
    public static final LazyValue descriptorBeta17;
    public static final LazyValue descriptorBeta18;
    public static final LazyValue descriptorBeta19;
    public static final LazyValue descriptorBeta2;
    public static final LazyValue descriptorBeta20;
    public static final LazyValue descriptorBeta21;
    public static final LazyValue descriptorBeta22;
    public static final LazyValue descriptorBeta23;
    public static final LazyValue descriptorBeta3;
    public static final LazyValue descriptorBeta4;
    public static final LazyValue descriptorBeta5;
    public static final LazyValue descriptorBeta6;
    public static final LazyValue descriptorBeta7;
    public static final LazyValue descriptorBeta8;
    public static final LazyValue descriptorBeta9;
    /**
     * Delta fields, numbers 0 to 29, come from ResourceFactory, with the field's number as the
     * byte.
     */
    public static final LazyValue descriptorDelta0;
    public static final LazyValue descriptorDelta1;
    public static final LazyValue descriptorDelta10;
    public static final LazyValue descriptorDelta11;
    public static final LazyValue descriptorDelta12;
    public static final LazyValue descriptorDelta13;
    public static final LazyValue descriptorDelta14;
    public static final LazyValue descriptorDelta15;
    public static final LazyValue descriptorDelta16;
    public static final LazyValue descriptorDelta17;
    public static final LazyValue descriptorDelta18;
    public static final LazyValue descriptorDelta19;
    public static final LazyValue descriptorDelta2;
    public static final LazyValue descriptorDelta20;
    public static final LazyValue descriptorDelta21;
    public static final LazyValue descriptorDelta22;
    public static final LazyValue descriptorDelta23;
    public static final LazyValue descriptorDelta24;
    public static final LazyValue descriptorDelta25;
    public static final LazyValue descriptorDelta26;
    public static final LazyValue descriptorDelta27;
    public static final LazyValue descriptorDelta28;
    public static final LazyValue descriptorDelta29;
    public static final LazyValue descriptorDelta3;
    public static final LazyValue descriptorDelta4;
    public static final LazyValue descriptorDelta5;
    public static final LazyValue descriptorDelta6;
    public static final LazyValue descriptorDelta7;
    public static final LazyValue descriptorDelta8;
    public static final LazyValue descriptorDelta9;
    /**
     * Gamma fields, numbers 0 to 29, come from ViewerStringLoader, with the field's number as the
     * byte.
     */
    public static final LazyValue descriptorGamma0;
    public static final LazyValue descriptorGamma1;
    public static final LazyValue descriptorGamma10;
    public static final LazyValue descriptorGamma11;
    public static final LazyValue descriptorGamma12;
    public static final LazyValue descriptorGamma13;
    public static final LazyValue descriptorGamma14;
    public static final LazyValue descriptorGamma15;
    public static final LazyValue descriptorGamma16;
    public static final LazyValue descriptorGamma17;
    public static final LazyValue descriptorGamma18;
    public static final LazyValue descriptorGamma19;
    public static final LazyValue descriptorGamma2;
    public static final LazyValue descriptorGamma20;
    public static final LazyValue descriptorGamma21;
    public static final LazyValue descriptorGamma22;
    public static final LazyValue descriptorGamma23;
    public static final LazyValue descriptorGamma24;
    public static final LazyValue descriptorGamma25;
    public static final LazyValue descriptorGamma26;
    public static final LazyValue descriptorGamma27;
    public static final LazyValue descriptorGamma28;
    public static final LazyValue descriptorGamma29;
    public static final LazyValue descriptorGamma3;
    public static final LazyValue descriptorGamma4;
    public static final LazyValue descriptorGamma5;
    public static final LazyValue descriptorGamma6;
    public static final LazyValue descriptorGamma7;
    public static final LazyValue descriptorGamma8;
    public static final LazyValue descriptorGamma9;

    /**
     * Casts whatever the LazyValue's getValue returns; a value that is not a StringResource fails
     * here with ClassCastException, not when the field was set up.
     */
    public static final StringResource getDescriptorAlpha26() {
        return (StringResource) descriptorAlpha26.getValue();
    }

    /**
     * descriptorBeta13 is set near the top of the static block, apart from the main beta run, but
     * it is read the same way.
     */
    public static final StringResource getDescriptorBeta13() {
        return (StringResource) descriptorBeta13.getValue();
    }

    /**
     * Each call goes through getValue; whether that reuses an earlier result is decided inside
     * LazyValue, not here.
     */
    public static final StringResource getDescriptorDelta13() {
        return (StringResource) descriptorDelta13.getValue();
    }

    public static final StringResource getDescriptorDelta14() {
        return (StringResource) descriptorDelta14.getValue();
    }

    static {
        // Runs once, on first use of the class, and must assign every static final field exactly
        // once. Java rejects the class if one is missed or set twice, so a new field needs a new
        // line here.
        StringResourceFactory alphaFactory = new StringResourceFactory((byte) 26);
        // The local names lazyValue, lazyValue2 and so on are counters only and do not match field
        // numbers. lazyValue15, for instance, goes to descriptorGamma0, so go by the field on the
        // following line, not the local name.
        LazyValue lazyValue = new LazyValue(alphaFactory);
        descriptorAlpha26 = lazyValue;
        // Lines are not grouped by family; their order only changes the order in which factories
        // are constructed, since each line builds its own factory from a constant.
        descriptorBeta13 = new LazyValue(new StringResourceProvider2((byte) 13));
        LazyValue lazyValue2 = new LazyValue(new ViewerStringLoader((byte) 2));
        descriptorGamma2 = lazyValue2;
        LazyValue lazyValue3 = new LazyValue(new ViewerStringLoader((byte) 14));
        descriptorGamma14 = lazyValue3;
        LazyValue lazyValue4 = new LazyValue(new ViewerStringLoader((byte) 26));
        descriptorGamma26 = lazyValue4;
        LazyValue lazyValue5 = new LazyValue(new ResourceFactory((byte) 28));
        descriptorDelta28 = lazyValue5;
        descriptorBeta10 = new LazyValue(new StringResourceProvider2((byte) 10));
        descriptorBeta22 = new LazyValue(new StringResourceProvider2((byte) 22));
        LazyValue lazyValue6 = new LazyValue(new ViewerStringLoader((byte) 7));
        descriptorGamma7 = lazyValue6;
        LazyValue lazyValue7 = new LazyValue(new ViewerStringLoader((byte) 18));
        descriptorGamma18 = lazyValue7;
        LazyValue lazyValue8 = new LazyValue(new ViewerStringLoader((byte) 29));
        descriptorGamma29 = lazyValue8;
        LazyValue lazyValue9 = new LazyValue(new ResourceFactory((byte) 10));
        descriptorDelta10 = lazyValue9;
        LazyValue lazyValue10 = new LazyValue(new ResourceFactory((byte) 21));
        descriptorDelta21 = lazyValue10;
        LazyValue lazyValue11 = new LazyValue(new StringResourceProvider2((byte) 2));
        descriptorBeta2 = lazyValue11;
        LazyValue lazyValue12 = new LazyValue(new StringResourceProvider2((byte) 23));
        descriptorBeta23 = lazyValue12;
        new LazyValue(new StringResourceProvider2((byte) 24));
        StringResourceFactory alphaFactory2 = new StringResourceFactory((byte) 27);
        LazyValue lazyValue13 = new LazyValue(alphaFactory2);
        descriptorAlpha27 = lazyValue13;
        new LazyValue(new StringResourceFactory((byte) 28));
        StringResourceFactory alphaFactory3 = new StringResourceFactory((byte) 29);
        LazyValue lazyValue14 = new LazyValue(alphaFactory3);
        descriptorAlpha29 = lazyValue14;
        // The gamma run covers 0 to 28 but skips 2, 7, 14, 18, 26 and 29, which are assigned
        // above. Adding one of those here again would assign a final field a second time.
        LazyValue lazyValue15 = new LazyValue(new ViewerStringLoader((byte) 0));
        descriptorGamma0 = lazyValue15;
        LazyValue lazyValue16 = new LazyValue(new ViewerStringLoader((byte) 1));
        descriptorGamma1 = lazyValue16;
        LazyValue lazyValue17 = new LazyValue(new ViewerStringLoader((byte) 3));
        descriptorGamma3 = lazyValue17;
        LazyValue lazyValue18 = new LazyValue(new ViewerStringLoader((byte) 4));
        descriptorGamma4 = lazyValue18;
        LazyValue lazyValue19 = new LazyValue(new ViewerStringLoader((byte) 5));
        descriptorGamma5 = lazyValue19;
        LazyValue lazyValue20 = new LazyValue(new ViewerStringLoader((byte) 6));
        descriptorGamma6 = lazyValue20;
        LazyValue lazyValue21 = new LazyValue(new ViewerStringLoader((byte) 8));
        descriptorGamma8 = lazyValue21;
        LazyValue lazyValue22 = new LazyValue(new ViewerStringLoader((byte) 9));
        descriptorGamma9 = lazyValue22;
        LazyValue lazyValue23 = new LazyValue(new ViewerStringLoader((byte) 10));
        descriptorGamma10 = lazyValue23;
        LazyValue lazyValue24 = new LazyValue(new ViewerStringLoader((byte) 11));
        descriptorGamma11 = lazyValue24;
        LazyValue lazyValue25 = new LazyValue(new ViewerStringLoader((byte) 12));
        descriptorGamma12 = lazyValue25;
        LazyValue lazyValue26 = new LazyValue(new ViewerStringLoader((byte) 13));
        descriptorGamma13 = lazyValue26;
        LazyValue lazyValue27 = new LazyValue(new ViewerStringLoader((byte) 15));
        descriptorGamma15 = lazyValue27;
        LazyValue lazyValue28 = new LazyValue(new ViewerStringLoader((byte) 16));
        descriptorGamma16 = lazyValue28;
        LazyValue lazyValue29 = new LazyValue(new ViewerStringLoader((byte) 17));
        descriptorGamma17 = lazyValue29;
        LazyValue lazyValue30 = new LazyValue(new ViewerStringLoader((byte) 19));
        descriptorGamma19 = lazyValue30;
        LazyValue lazyValue31 = new LazyValue(new ViewerStringLoader((byte) 20));
        descriptorGamma20 = lazyValue31;
        LazyValue lazyValue32 = new LazyValue(new ViewerStringLoader((byte) 21));
        descriptorGamma21 = lazyValue32;
        LazyValue lazyValue33 = new LazyValue(new ViewerStringLoader((byte) 22));
        descriptorGamma22 = lazyValue33;
        LazyValue lazyValue34 = new LazyValue(new ViewerStringLoader((byte) 23));
        descriptorGamma23 = lazyValue34;
        LazyValue lazyValue35 = new LazyValue(new ViewerStringLoader((byte) 24));
        descriptorGamma24 = lazyValue35;
        LazyValue lazyValue36 = new LazyValue(new ViewerStringLoader((byte) 25));
        descriptorGamma25 = lazyValue36;
        LazyValue lazyValue37 = new LazyValue(new ViewerStringLoader((byte) 27));
        descriptorGamma27 = lazyValue37;
        LazyValue lazyValue38 = new LazyValue(new ViewerStringLoader((byte) 28));
        descriptorGamma28 = lazyValue38;
        // The delta run skips 10, 21 and 28, which are assigned earlier in the block.
        LazyValue lazyValue39 = new LazyValue(new ResourceFactory((byte) 0));
        descriptorDelta0 = lazyValue39;
        LazyValue lazyValue40 = new LazyValue(new ResourceFactory((byte) 1));
        descriptorDelta1 = lazyValue40;
        LazyValue lazyValue41 = new LazyValue(new ResourceFactory((byte) 2));
        descriptorDelta2 = lazyValue41;
        LazyValue lazyValue42 = new LazyValue(new ResourceFactory((byte) 3));
        descriptorDelta3 = lazyValue42;
        LazyValue lazyValue43 = new LazyValue(new ResourceFactory((byte) 4));
        descriptorDelta4 = lazyValue43;
        LazyValue lazyValue44 = new LazyValue(new ResourceFactory((byte) 5));
        descriptorDelta5 = lazyValue44;
        LazyValue lazyValue45 = new LazyValue(new ResourceFactory((byte) 6));
        descriptorDelta6 = lazyValue45;
        LazyValue lazyValue46 = new LazyValue(new ResourceFactory((byte) 7));
        descriptorDelta7 = lazyValue46;
        LazyValue lazyValue47 = new LazyValue(new ResourceFactory((byte) 8));
        descriptorDelta8 = lazyValue47;
        LazyValue lazyValue48 = new LazyValue(new ResourceFactory((byte) 9));
        descriptorDelta9 = lazyValue48;
        LazyValue lazyValue49 = new LazyValue(new ResourceFactory((byte) 11));
        descriptorDelta11 = lazyValue49;
        LazyValue lazyValue50 = new LazyValue(new ResourceFactory((byte) 12));
        descriptorDelta12 = lazyValue50;
        LazyValue lazyValue51 = new LazyValue(new ResourceFactory((byte) 13));
        descriptorDelta13 = lazyValue51;
        LazyValue lazyValue52 = new LazyValue(new ResourceFactory((byte) 14));
        descriptorDelta14 = lazyValue52;
        LazyValue lazyValue53 = new LazyValue(new ResourceFactory((byte) 15));
        descriptorDelta15 = lazyValue53;
        LazyValue lazyValue54 = new LazyValue(new ResourceFactory((byte) 16));
        descriptorDelta16 = lazyValue54;
        LazyValue lazyValue55 = new LazyValue(new ResourceFactory((byte) 17));
        descriptorDelta17 = lazyValue55;
        LazyValue lazyValue56 = new LazyValue(new ResourceFactory((byte) 18));
        descriptorDelta18 = lazyValue56;
        LazyValue lazyValue57 = new LazyValue(new ResourceFactory((byte) 19));
        descriptorDelta19 = lazyValue57;
        LazyValue lazyValue58 = new LazyValue(new ResourceFactory((byte) 20));
        descriptorDelta20 = lazyValue58;
        LazyValue lazyValue59 = new LazyValue(new ResourceFactory((byte) 22));
        descriptorDelta22 = lazyValue59;
        LazyValue lazyValue60 = new LazyValue(new ResourceFactory((byte) 23));
        descriptorDelta23 = lazyValue60;
        LazyValue lazyValue61 = new LazyValue(new ResourceFactory((byte) 24));
        descriptorDelta24 = lazyValue61;
        LazyValue lazyValue62 = new LazyValue(new ResourceFactory((byte) 25));
        descriptorDelta25 = lazyValue62;
        LazyValue lazyValue63 = new LazyValue(new ResourceFactory((byte) 26));
        descriptorDelta26 = lazyValue63;
        LazyValue lazyValue64 = new LazyValue(new ResourceFactory((byte) 27));
        descriptorDelta27 = lazyValue64;
        LazyValue lazyValue65 = new LazyValue(new ResourceFactory((byte) 29));
        descriptorDelta29 = lazyValue65;
        // The beta run skips 2, 10, 13, 22 and 23, which are assigned earlier, and ends at 21.
        LazyValue lazyValue66 = new LazyValue(new StringResourceProvider2((byte) 0));
        descriptorBeta0 = lazyValue66;
        LazyValue lazyValue67 = new LazyValue(new StringResourceProvider2((byte) 1));
        descriptorBeta1 = lazyValue67;
        LazyValue lazyValue68 = new LazyValue(new StringResourceProvider2((byte) 3));
        descriptorBeta3 = lazyValue68;
        LazyValue lazyValue69 = new LazyValue(new StringResourceProvider2((byte) 4));
        descriptorBeta4 = lazyValue69;
        LazyValue lazyValue70 = new LazyValue(new StringResourceProvider2((byte) 5));
        descriptorBeta5 = lazyValue70;
        LazyValue lazyValue71 = new LazyValue(new StringResourceProvider2((byte) 6));
        descriptorBeta6 = lazyValue71;
        LazyValue lazyValue72 = new LazyValue(new StringResourceProvider2((byte) 7));
        descriptorBeta7 = lazyValue72;
        LazyValue lazyValue73 = new LazyValue(new StringResourceProvider2((byte) 8));
        descriptorBeta8 = lazyValue73;
        LazyValue lazyValue74 = new LazyValue(new StringResourceProvider2((byte) 9));
        descriptorBeta9 = lazyValue74;
        LazyValue lazyValue75 = new LazyValue(new StringResourceProvider2((byte) 11));
        descriptorBeta11 = lazyValue75;
        LazyValue lazyValue76 = new LazyValue(new StringResourceProvider2((byte) 12));
        descriptorBeta12 = lazyValue76;
        LazyValue lazyValue77 = new LazyValue(new StringResourceProvider2((byte) 14));
        descriptorBeta14 = lazyValue77;
        LazyValue lazyValue78 = new LazyValue(new StringResourceProvider2((byte) 15));
        descriptorBeta15 = lazyValue78;
        LazyValue lazyValue79 = new LazyValue(new StringResourceProvider2((byte) 16));
        descriptorBeta16 = lazyValue79;
        LazyValue lazyValue80 = new LazyValue(new StringResourceProvider2((byte) 17));
        descriptorBeta17 = lazyValue80;
        LazyValue lazyValue81 = new LazyValue(new StringResourceProvider2((byte) 18));
        descriptorBeta18 = lazyValue81;
        LazyValue lazyValue82 = new LazyValue(new StringResourceProvider2((byte) 19));
        descriptorBeta19 = lazyValue82;
        LazyValue lazyValue83 = new LazyValue(new StringResourceProvider2((byte) 20));
        descriptorBeta20 = lazyValue83;
        LazyValue lazyValue84 = new LazyValue(new StringResourceProvider2((byte) 21));
        // After this line every field of the four families holds a LazyValue, which the getters
        // and typed depend on.
        descriptorBeta21 = lazyValue84;
    }

    // The voice commands' answers (CommandHandler) by what they say, typed for the Kotlin callers;
    // each is the viewer string table's entry of that name (ViewerStringLoader case = the
    // descriptorGamma number).
    /** viewer_voice_input_blocked: page jumps are blocked while input is blocked. */
    public static final kotlin.Lazy<org.jetbrains.compose.resources.StringResource> pageJumpBlocked = typed(descriptorGamma6);
    /** viewer_voice_letter_missing: the rehearsal letter has no measure. */
    public static final kotlin.Lazy<org.jetbrains.compose.resources.StringResource> sectionHasNoMeasure = typed(descriptorGamma9);
    /** viewer_voice_letter_needs_xml: rehearsal letters need the score's MusicXML. */
    public static final kotlin.Lazy<org.jetbrains.compose.resources.StringResource> sectionsUnavailable = typed(descriptorGamma10);
    /** viewer_voice_letter_not_found: no rehearsal letter of that name. */
    public static final kotlin.Lazy<org.jetbrains.compose.resources.StringResource> sectionNotFound = typed(descriptorGamma11);
    /** viewer_voice_measure_by_conductor: a performer's measure commands are the conductor's. */
    public static final kotlin.Lazy<org.jetbrains.compose.resources.StringResource> performerBlockedMeasures = typed(descriptorGamma12);
    /** viewer_voice_measure_n: "measure N", its number as the argument. */
    public static final kotlin.Lazy<org.jetbrains.compose.resources.StringResource> measureLabel = typed(descriptorGamma13);
    /** viewer_voice_no_letters: the score has no rehearsal letters. */
    public static final kotlin.Lazy<org.jetbrains.compose.resources.StringResource> noSections = typed(descriptorGamma15);
    /** viewer_voice_no_measures: the score has no measures. */
    public static final kotlin.Lazy<org.jetbrains.compose.resources.StringResource> noMeasures = typed(descriptorGamma17);
    /** viewer_voice_no_page: no such page (the page asked for and the page count as arguments). */
    public static final kotlin.Lazy<org.jetbrains.compose.resources.StringResource> pageOutOfRange = typed(descriptorGamma19);
    /** viewer_voice_no_resume: no saved measure to resume from. */
    public static final kotlin.Lazy<org.jetbrains.compose.resources.StringResource> noSavedMeasure = typed(descriptorGamma21);
    /** viewer_voice_no_such_measure: no such measure (the label and the first and last numbers as arguments). */
    public static final kotlin.Lazy<org.jetbrains.compose.resources.StringResource> measureOutOfRange = typed(descriptorGamma23);
    /** viewer_voice_nothing_to_stop: nothing is playing. */
    public static final kotlin.Lazy<org.jetbrains.compose.resources.StringResource> nothingToStop = typed(descriptorGamma27);
    /** viewer_voice_no_staves: the score's staves are not known (CommandHandler.selectParts: no staves stored). */
    public static final kotlin.Lazy<org.jetbrains.compose.resources.StringResource> partsMissing = typed(descriptorGamma22);
    /** viewer_voice_single_staff: the score has a single staff, so there are no parts to choose. */
    public static final kotlin.Lazy<org.jetbrains.compose.resources.StringResource> partsUnavailable = typed(descriptorDelta3);
    /** viewer_voice_varying_staves: the staff count differs between systems, so staff numbers are not parts. */
    public static final kotlin.Lazy<org.jetbrains.compose.resources.StringResource> partsFailed = typed(descriptorDelta11);

    // Voice answers no table entry held, written into strings_viewer's padding (en 14000.., ko 15200..).
    /** viewer_voice_no_score_open: no score is open. */
    public static final kotlin.Lazy<org.jetbrains.compose.resources.StringResource> noScoreOpen = PlayStrings.viewer("viewer_voice_no_score_open", 14000L, 58L, 15200L, 74L);
    /** viewer_voice_command_failed: the command could not be carried out (no measures read, playback not started). */
    public static final kotlin.Lazy<org.jetbrains.compose.resources.StringResource> commandFailed = PlayStrings.viewer("viewer_voice_command_failed", 14059L, 83L, 15275L, 119L);
    /** viewer_voice_item_by_conductor: a performer's measure choice (CommandHandler.prepareItem) is the conductor's. */
    public static final kotlin.Lazy<org.jetbrains.compose.resources.StringResource> performerBlockedItem = PlayStrings.viewer("viewer_voice_item_by_conductor", 14143L, 74L, 15395L, 82L);
    /** viewer_voice_refresh_by_conductor: a performer cannot restart playback; the conductor does. */
    public static final kotlin.Lazy<org.jetbrains.compose.resources.StringResource> performerBlockedRefresh = PlayStrings.viewer("viewer_voice_refresh_by_conductor", 14218L, 93L, 15478L, 101L);
    /** viewer_voice_practice_unavailable: mic practice cannot run on this device. */
    public static final kotlin.Lazy<org.jetbrains.compose.resources.StringResource> practiceUnavailable = PlayStrings.viewer("viewer_voice_practice_unavailable", 14312L, 109L, 15580L, 121L);

    /**
     * Called by the static field initializers that come after the static block in the text. Java
     * runs static initializers in text order, so each descriptorGamma or descriptorDelta field
     * passed here is already assigned. Moving those fields above the block would pass null and
     * give the Kotlin callers a null Lazy.
     */
    @SuppressWarnings("unchecked")
    private static kotlin.Lazy<org.jetbrains.compose.resources.StringResource> typed(LazyValue value) {
        // The cast through the raw kotlin.Lazy type only asserts the StringResource type argument,
        // which erasure leaves unchecked, so nothing about the value inside is verified. The
        // LazyValue object itself must be a kotlin.Lazy at run time, or class initialization
        // fails.
        return (kotlin.Lazy<org.jetbrains.compose.resources.StringResource>) (kotlin.Lazy) value;
    }
}
