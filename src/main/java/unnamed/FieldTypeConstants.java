/*
 * Holds shared LazyValue constants, each wrapping one of four factory classes built with a byte
 * selector, and names some of them by use. The static block assigns every blank final field
 * exactly once, as Java requires. The number ending each constant's name is the byte its factory
 * gets, so INDEX_FIELD_4 wraps a ResourceEntryFactory built with 4. The named fields below the
 * block alias those same objects. The exceptions are cancelLabel, built through ResourceEntry2.of;
 * closeLabel, read from ScalarTypes, so first use of this class also initializes that class; and
 * the two labels built with StringResourceFactory3.
 */
package unnamed;

/**
 * Abstract and made only of static members, so it cannot be instantiated itself and serves as a
 * constant holder.
 */
public abstract class FieldTypeConstants {

    /**
     * SOURCE_FIELD_n wrap ResourceEntryFactory2, created for each n from 17 to 29; SOURCE_FIELD_28
     * backs noStoreVersion below.
     */
    public static final LazyValue SOURCE_FIELD_17;

    /**
     * INDEX_FIELD_n wrap ResourceEntryFactory, created for each n from 0 to 6; INDEX_FIELD_4 backs
     * both dismissLabel and, through ResourceEntry2.of, cancelLabel.
     */
    public static final LazyValue INDEX_FIELD_4;

    /**
     * STRING_PROVIDER_n wrap StringResourceProvider for each n from 0 to 29; STRING_PROVIDER_10
     * and STRING_PROVIDER_22 back the stable and unstable detail texts below.
     */
    public static final LazyValue STRING_PROVIDER_10;

    public static final LazyValue STRING_PROVIDER_22;

    /**
     * INDEX_FIELD_3 backs detailUnknown, so a different factory class feeds that detail text than
     * the other two.
     */
    public static final LazyValue INDEX_FIELD_3;

    public static final LazyValue SOURCE_FIELD_28;

    /**
     * STRING_FACTORY_n wrap StringResourceFactory for each n from 0 to 29; STRING_FACTORY_9 backs
     * versionWrapper and STRING_FACTORY_20 backs shortStable.
     */
    public static final LazyValue STRING_FACTORY_9;

    public static final LazyValue STRING_FACTORY_20;

    /**
     * STRING_PROVIDER_1 and STRING_PROVIDER_12 back shortUnstable and shortUnknown below.
     */
    public static final LazyValue STRING_PROVIDER_1;

    public static final LazyValue STRING_PROVIDER_12;

    public static final LazyValue STRING_PROVIDER_23;

    /**
     * INDEX_FIELD_5 and INDEX_FIELD_6 back englishName and koreanName below; changing either byte
     * changes that language's entry.
     */
    public static final LazyValue INDEX_FIELD_5;

    public static final LazyValue INDEX_FIELD_6;

    public static final LazyValue SOURCE_FIELD_18;

    public static final LazyValue SOURCE_FIELD_19;

    public static final LazyValue SOURCE_FIELD_20;

    public static final LazyValue SOURCE_FIELD_21;

    public static final LazyValue SOURCE_FIELD_22;

    public static final LazyValue SOURCE_FIELD_23;

    public static final LazyValue SOURCE_FIELD_24;

    public static final LazyValue SOURCE_FIELD_25;

    public static final LazyValue SOURCE_FIELD_26;

    public static final LazyValue SOURCE_FIELD_27;

    public static final LazyValue SOURCE_FIELD_29;

    public static final LazyValue STRING_FACTORY_0;

    public static final LazyValue STRING_FACTORY_1;

    public static final LazyValue STRING_FACTORY_2;

    public static final LazyValue STRING_FACTORY_3;

    public static final LazyValue STRING_FACTORY_4;

    public static final LazyValue STRING_FACTORY_5;

    public static final LazyValue STRING_FACTORY_6;

    public static final LazyValue STRING_FACTORY_7;

    public static final LazyValue STRING_FACTORY_8;

    /**
     * STRING_FACTORY_10, 11 and 12 back the phone, tablet and TV labels below.
     */
    public static final LazyValue STRING_FACTORY_10;

    public static final LazyValue STRING_FACTORY_11;

    public static final LazyValue STRING_FACTORY_12;

    public static final LazyValue STRING_FACTORY_13;

    public static final LazyValue STRING_FACTORY_14;

    public static final LazyValue STRING_FACTORY_15;

    public static final LazyValue STRING_FACTORY_16;

    public static final LazyValue STRING_FACTORY_17;

    public static final LazyValue STRING_FACTORY_18;

    public static final LazyValue STRING_FACTORY_19;

    public static final LazyValue STRING_FACTORY_21;

    public static final LazyValue STRING_FACTORY_22;

    public static final LazyValue STRING_FACTORY_23;

    public static final LazyValue STRING_FACTORY_24;

    public static final LazyValue STRING_FACTORY_25;

    public static final LazyValue STRING_FACTORY_26;

    public static final LazyValue STRING_FACTORY_27;

    public static final LazyValue STRING_FACTORY_28;

    public static final LazyValue STRING_FACTORY_29;

    public static final LazyValue STRING_PROVIDER_0;

    public static final LazyValue STRING_PROVIDER_2;

    public static final LazyValue STRING_PROVIDER_3;

    public static final LazyValue STRING_PROVIDER_4;

    public static final LazyValue STRING_PROVIDER_5;

    public static final LazyValue STRING_PROVIDER_6;

    public static final LazyValue STRING_PROVIDER_7;

    public static final LazyValue STRING_PROVIDER_8;

    public static final LazyValue STRING_PROVIDER_9;

    public static final LazyValue STRING_PROVIDER_11;

    public static final LazyValue STRING_PROVIDER_13;

    public static final LazyValue STRING_PROVIDER_14;

    public static final LazyValue STRING_PROVIDER_15;

    public static final LazyValue STRING_PROVIDER_16;

    public static final LazyValue STRING_PROVIDER_17;

    public static final LazyValue STRING_PROVIDER_18;

    public static final LazyValue STRING_PROVIDER_19;

    public static final LazyValue STRING_PROVIDER_20;

    public static final LazyValue STRING_PROVIDER_21;

    public static final LazyValue STRING_PROVIDER_24;

    public static final LazyValue STRING_PROVIDER_25;

    public static final LazyValue STRING_PROVIDER_26;

    public static final LazyValue STRING_PROVIDER_27;

    public static final LazyValue STRING_PROVIDER_28;

    public static final LazyValue STRING_PROVIDER_29;

    public static final LazyValue INDEX_FIELD_0;

    public static final LazyValue INDEX_FIELD_1;

    public static final LazyValue INDEX_FIELD_2;

    static {
        // Each line passes only a literal byte, so no line depends on another's result; reordering
        // them changes when each object is created, not which byte each constant gets.
        SOURCE_FIELD_17 = new LazyValue(new ResourceEntryFactory2((byte) 17));
        INDEX_FIELD_4 = new LazyValue(new ResourceEntryFactory((byte) 4));
        // A byte means nothing on its own: STRING_PROVIDER_10 and STRING_FACTORY_10 share 10 but
        // wrap objects of different classes.
        STRING_PROVIDER_10 = new LazyValue(new StringResourceProvider((byte) 10));
        STRING_PROVIDER_22 = new LazyValue(new StringResourceProvider((byte) 22));
        INDEX_FIELD_3 = new LazyValue(new ResourceEntryFactory((byte) 3));
        SOURCE_FIELD_28 = new LazyValue(new ResourceEntryFactory2((byte) 28));
        STRING_FACTORY_9 = new LazyValue(new StringResourceFactory((byte) 9));
        STRING_FACTORY_20 = new LazyValue(new StringResourceFactory((byte) 20));
        STRING_PROVIDER_1 = new LazyValue(new StringResourceProvider((byte) 1));
        STRING_PROVIDER_12 = new LazyValue(new StringResourceProvider((byte) 12));
        STRING_PROVIDER_23 = new LazyValue(new StringResourceProvider((byte) 23));
        INDEX_FIELD_5 = new LazyValue(new ResourceEntryFactory((byte) 5));
        INDEX_FIELD_6 = new LazyValue(new ResourceEntryFactory((byte) 6));
        SOURCE_FIELD_18 = new LazyValue(new ResourceEntryFactory2((byte) 18));
        SOURCE_FIELD_19 = new LazyValue(new ResourceEntryFactory2((byte) 19));
        SOURCE_FIELD_20 = new LazyValue(new ResourceEntryFactory2((byte) 20));
        SOURCE_FIELD_21 = new LazyValue(new ResourceEntryFactory2((byte) 21));
        SOURCE_FIELD_22 = new LazyValue(new ResourceEntryFactory2((byte) 22));
        SOURCE_FIELD_23 = new LazyValue(new ResourceEntryFactory2((byte) 23));
        SOURCE_FIELD_24 = new LazyValue(new ResourceEntryFactory2((byte) 24));
        SOURCE_FIELD_25 = new LazyValue(new ResourceEntryFactory2((byte) 25));
        SOURCE_FIELD_26 = new LazyValue(new ResourceEntryFactory2((byte) 26));
        SOURCE_FIELD_27 = new LazyValue(new ResourceEntryFactory2((byte) 27));
        SOURCE_FIELD_29 = new LazyValue(new ResourceEntryFactory2((byte) 29));
        // The remaining StringResourceFactory bytes, 0 to 29 without 9 and 20, which were created
        // earlier.
        STRING_FACTORY_0 = new LazyValue(new StringResourceFactory((byte) 0));
        STRING_FACTORY_1 = new LazyValue(new StringResourceFactory((byte) 1));
        STRING_FACTORY_2 = new LazyValue(new StringResourceFactory((byte) 2));
        STRING_FACTORY_3 = new LazyValue(new StringResourceFactory((byte) 3));
        STRING_FACTORY_4 = new LazyValue(new StringResourceFactory((byte) 4));
        STRING_FACTORY_5 = new LazyValue(new StringResourceFactory((byte) 5));
        STRING_FACTORY_6 = new LazyValue(new StringResourceFactory((byte) 6));
        STRING_FACTORY_7 = new LazyValue(new StringResourceFactory((byte) 7));
        STRING_FACTORY_8 = new LazyValue(new StringResourceFactory((byte) 8));
        STRING_FACTORY_10 = new LazyValue(new StringResourceFactory((byte) 10));
        STRING_FACTORY_11 = new LazyValue(new StringResourceFactory((byte) 11));
        STRING_FACTORY_12 = new LazyValue(new StringResourceFactory((byte) 12));
        STRING_FACTORY_13 = new LazyValue(new StringResourceFactory((byte) 13));
        STRING_FACTORY_14 = new LazyValue(new StringResourceFactory((byte) 14));
        STRING_FACTORY_15 = new LazyValue(new StringResourceFactory((byte) 15));
        STRING_FACTORY_16 = new LazyValue(new StringResourceFactory((byte) 16));
        STRING_FACTORY_17 = new LazyValue(new StringResourceFactory((byte) 17));
        STRING_FACTORY_18 = new LazyValue(new StringResourceFactory((byte) 18));
        STRING_FACTORY_19 = new LazyValue(new StringResourceFactory((byte) 19));
        STRING_FACTORY_21 = new LazyValue(new StringResourceFactory((byte) 21));
        STRING_FACTORY_22 = new LazyValue(new StringResourceFactory((byte) 22));
        STRING_FACTORY_23 = new LazyValue(new StringResourceFactory((byte) 23));
        STRING_FACTORY_24 = new LazyValue(new StringResourceFactory((byte) 24));
        STRING_FACTORY_25 = new LazyValue(new StringResourceFactory((byte) 25));
        STRING_FACTORY_26 = new LazyValue(new StringResourceFactory((byte) 26));
        STRING_FACTORY_27 = new LazyValue(new StringResourceFactory((byte) 27));
        STRING_FACTORY_28 = new LazyValue(new StringResourceFactory((byte) 28));
        STRING_FACTORY_29 = new LazyValue(new StringResourceFactory((byte) 29));
        // The remaining StringResourceProvider bytes, without 1, 10, 12, 22 and 23, which were
        // created earlier.
        STRING_PROVIDER_0 = new LazyValue(new StringResourceProvider((byte) 0));
        STRING_PROVIDER_2 = new LazyValue(new StringResourceProvider((byte) 2));
        STRING_PROVIDER_3 = new LazyValue(new StringResourceProvider((byte) 3));
        STRING_PROVIDER_4 = new LazyValue(new StringResourceProvider((byte) 4));
        STRING_PROVIDER_5 = new LazyValue(new StringResourceProvider((byte) 5));
        STRING_PROVIDER_6 = new LazyValue(new StringResourceProvider((byte) 6));
        STRING_PROVIDER_7 = new LazyValue(new StringResourceProvider((byte) 7));
        STRING_PROVIDER_8 = new LazyValue(new StringResourceProvider((byte) 8));
        STRING_PROVIDER_9 = new LazyValue(new StringResourceProvider((byte) 9));
        STRING_PROVIDER_11 = new LazyValue(new StringResourceProvider((byte) 11));
        STRING_PROVIDER_13 = new LazyValue(new StringResourceProvider((byte) 13));
        STRING_PROVIDER_14 = new LazyValue(new StringResourceProvider((byte) 14));
        STRING_PROVIDER_15 = new LazyValue(new StringResourceProvider((byte) 15));
        STRING_PROVIDER_16 = new LazyValue(new StringResourceProvider((byte) 16));
        STRING_PROVIDER_17 = new LazyValue(new StringResourceProvider((byte) 17));
        STRING_PROVIDER_18 = new LazyValue(new StringResourceProvider((byte) 18));
        STRING_PROVIDER_19 = new LazyValue(new StringResourceProvider((byte) 19));
        STRING_PROVIDER_20 = new LazyValue(new StringResourceProvider((byte) 20));
        STRING_PROVIDER_21 = new LazyValue(new StringResourceProvider((byte) 21));
        STRING_PROVIDER_24 = new LazyValue(new StringResourceProvider((byte) 24));
        STRING_PROVIDER_25 = new LazyValue(new StringResourceProvider((byte) 25));
        STRING_PROVIDER_26 = new LazyValue(new StringResourceProvider((byte) 26));
        STRING_PROVIDER_27 = new LazyValue(new StringResourceProvider((byte) 27));
        STRING_PROVIDER_28 = new LazyValue(new StringResourceProvider((byte) 28));
        STRING_PROVIDER_29 = new LazyValue(new StringResourceProvider((byte) 29));
        // Bytes 0 to 2 complete the ResourceEntryFactory set with 3 to 6 from earlier.
        INDEX_FIELD_0 = new LazyValue(new ResourceEntryFactory((byte) 0));
        INDEX_FIELD_1 = new LazyValue(new ResourceEntryFactory((byte) 1));
        INDEX_FIELD_2 = new LazyValue(new ResourceEntryFactory((byte) 2));
    }

    // The ensemble version notice's texts (VersionResolver) by what they say; declared after the
    // block above, so they read its constants once set. detail* are the conductor's texts, short*
    // the performer's: Stable when the other side runs the older version, Unstable when this side
    // does, Unknown when the other side's version can't be read.
    public static final LazyValue detailStable = STRING_PROVIDER_10;
    /**
     * An alias is the same object as its source, so detailUnstable == STRING_PROVIDER_22 holds,
     * and likewise for the other plain aliases.
     */
    public static final LazyValue detailUnstable = STRING_PROVIDER_22;
    /**
     * Unlike the other two detail texts, this one comes from ResourceEntryFactory through
     * INDEX_FIELD_3.
     */
    public static final LazyValue detailUnknown = INDEX_FIELD_3;
    /**
     * shortStable comes from StringResourceFactory, while the other two short texts come from
     * StringResourceProvider.
     */
    public static final LazyValue shortStable = STRING_FACTORY_20;
    public static final LazyValue shortUnstable = STRING_PROVIDER_1;
    public static final LazyValue shortUnknown = STRING_PROVIDER_12;
    /** ensemble_version_notice: wraps one of the texts above. */
    public static final LazyValue versionWrapper = STRING_FACTORY_9;
    /** ensemble_version_legacy: the other side's version when it sent none. */
    public static final LazyValue noStoreVersion = SOURCE_FIELD_28;
    /** viewer_close: the close button of the downloaded-update dialog (TypedBase.showDownloadState). */
    public static final LazyValue closeLabel = ScalarTypes.scalarUpperG0;
    /** main_device_phone / main_device_tablet / main_device_tv: the device kind's name (AppHelpers.resolveResourceValue). */
    public static final LazyValue phoneLabel = STRING_FACTORY_10;
    /**
     * The phone, tablet and TV labels use the consecutive bytes 10, 11 and 12 of
     * StringResourceFactory.
     */
    public static final LazyValue tabletLabel = STRING_FACTORY_11;
    public static final LazyValue tvLabel = STRING_FACTORY_12;
    /** cancel ("Cancel"): the dismiss button of the settings dialogs (SettingsContent). */
    public static final LazyValue dismissLabel = INDEX_FIELD_4;
    /** cancel, as ResourceEntry2: the dismiss button of ListSummaryContent's delete dialogs. */
    public static final LazyValue cancelLabel = ResourceEntry2.of(INDEX_FIELD_4);
    /** language_name_ko / language_name_en (each in its own language): the app language dialog's entries (LanguageLoader). */
    public static final LazyValue koreanName = INDEX_FIELD_6;
    /**
     * Korean takes byte 6 and English byte 5, the reverse of their declaration order.
     */
    public static final LazyValue englishName = INDEX_FIELD_5;
    /** voice_language_name_korean / _english: the voice language names (VoiceLanguageHelper.loadStrings). */
    public static final LazyValue KOREAN_LABEL = new LazyValue(new StringResourceFactory3((byte) 23));
    /**
     * KOREAN_LABEL and ENGLISH_LABEL are new objects, not aliases, made with
     * StringResourceFactory3, which the static block never uses; being declared last, they are
     * created after every other constant here.
     */
    public static final LazyValue ENGLISH_LABEL = new LazyValue(new StringResourceFactory3((byte) 22));
}
