/*
 * Builds a Compose StringResource chosen by a byte index. Indices 0 to 28 each name one
 * voice-related string key, and every other value falls to voice_part_missing. Each resource lists
 * two entries in the strings_voice file pair: first the copy under values-en, tagged
 * Formatter.forLanguage("en"), then the copy under values, tagged BaseLocale.DEFAULT. Each entry
 * gives an offset and a byte size. The index is fixed at construction, so one instance always
 * yields the same key. invoke builds new objects on every call instead of keeping them.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * Implements ChannelSource's no-argument invoke as a switch on the stored index.
 */
public final class StringResourceFactory3 implements ChannelSource {

    /**
     * A signed byte, so values run from -128 to 127. Only 0 through 28 select a named string, and
     * negative values such as -1 reach the default branch.
     */
    public final byte index;

    public StringResourceFactory3(byte value) {
        index = value;
    }

    @Override
    public final Object invoke() {
        // Offsets follow neither the index order nor the key names. Index 3 sits at 2345 in the
        // English file, well before index 2 at 5361, so each range must be read from its own case.
        switch (index) {
            // Flute has the lowest English instrument offset: 5282 + 38 = 5320 in values-en and
            // 5462 + 42 = 5504 in values. Guitar starts one past each sum, at 5321 and 5505. The
            // default copy here is 4 bytes longer.
            case 0:
                return new StringResource(
                    /* id= */ "string:voice_instrument_flute",
                    /* key= */ "voice_instrument_flute",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 5282,
                            /* size= */ 38
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 5462,
                            /* size= */ 42
                        )
                    })
                );
            // Guitar is 39 bytes in both files: 5321 + 39 = 5360 and 5505 + 39 = 5544. Harp
            // follows at 5361 and 5545, keeping the offset + size + 1 pattern.
            case 1:
                return new StringResource(
                    /* id= */ "string:voice_instrument_guitar",
                    /* key= */ "voice_instrument_guitar",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 5321,
                            /* size= */ 39
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 5505,
                            /* size= */ 39
                        )
                    })
                );
            // Harp is 37 bytes in both files, with sums of 5398 and 5582. The next range in each
            // file is horn at index 4, not help_full_score at index 3.
            case 2:
                return new StringResource(
                    /* id= */ "string:voice_instrument_harp",
                    /* key= */ "voice_instrument_harp",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 5361,
                            /* size= */ 37
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 5545,
                            /* size= */ 37
                        )
                    })
                );
            // help_full_score lies in a lower block of help strings: English 2345 + 61 = 2406 and
            // default 2389 + 61 = 2450. help_goto_measure, index 15, begins one past each sum, at
            // 2407 and 2451. The two files place this key 44 bytes apart.
            case 3:
                return new StringResource(
                    /* id= */ "string:voice_help_full_score",
                    /* key= */ "voice_help_full_score",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 2345,
                            /* size= */ 61
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 2389,
                            /* size= */ 61
                        )
                    })
                );
            // Horn is 37 bytes at 5399 and 5583, giving sums of 5436 and 5620. These are one below
            // oboe's offsets of 5437 and 5621.
            case 4:
                return new StringResource(
                    /* id= */ "string:voice_instrument_horn",
                    /* key= */ "voice_instrument_horn",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 5399,
                            /* size= */ 37
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 5583,
                            /* size= */ 37
                        )
                    })
                );
            // Oboe is 37 English bytes and 41 default bytes. The default sum, 5621 + 41 = 5662, is
            // why percussion's default offset is 5663 while its English offset is 5475.
            case 5:
                return new StringResource(
                    /* id= */ "string:voice_instrument_oboe",
                    /* key= */ "voice_instrument_oboe",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 5437,
                            /* size= */ 37
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 5621,
                            /* size= */ 41
                        )
                    })
                );
            // Percussion is the only instrument here whose default copy is shorter than its
            // English copy, 47 against 51 bytes. The sums 5475 + 51 = 5526 and 5663 + 47 = 5710
            // put piano at 5527 and 5711.
            case 6:
                return new StringResource(
                    /* id= */ "string:voice_instrument_percussion",
                    /* key= */ "voice_instrument_percussion",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 5475,
                            /* size= */ 51
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 5663,
                            /* size= */ 47
                        )
                    })
                );
            // Piano is 38 English bytes and 42 default bytes, with sums of 5565 and 5753.
            // Piccolo's offsets, 5566 and 5754, continue directly from those sums.
            case 7:
                return new StringResource(
                    /* id= */ "string:voice_instrument_piano",
                    /* key= */ "voice_instrument_piano",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 5527,
                            /* size= */ 38
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 5711,
                            /* size= */ 42
                        )
                    })
                );
            // Piccolo is 44 bytes in both files. The gap between its English and default offsets,
            // 5754 - 5566 = 188, is the same 188 again for soprano.
            case 8:
                return new StringResource(
                    /* id= */ "string:voice_instrument_piccolo",
                    /* key= */ "voice_instrument_piccolo",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 5566,
                            /* size= */ 44
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 5754,
                            /* size= */ 44
                        )
                    })
                );
            // help_listen_from sits in the help block: English 2962 + 62 = 3024 and default 3062 +
            // 58 = 3120. help_listen_resume, index 20, begins at 3025 and 3121. The default copy
            // is 4 bytes shorter.
            case 9:
                return new StringResource(
                    /* id= */ "string:voice_help_listen_from",
                    /* key= */ "voice_help_listen_from",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 2962,
                            /* size= */ 62
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 3062,
                            /* size= */ 58
                        )
                    })
                );
            // Soprano is 44 English bytes and 48 default bytes, so the two files drift a further 4
            // bytes apart. Tenor starts at 5656 = 5611 + 44 + 1 and 5848 = 5799 + 48 + 1.
            case 10:
                return new StringResource(
                    /* id= */ "string:voice_instrument_soprano",
                    /* key= */ "voice_instrument_soprano",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 5611,
                            /* size= */ 44
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 5799,
                            /* size= */ 48
                        )
                    })
                );
            // Tenor is 38 bytes in both files, with sums of 5694 and 5886. The English-to-default
            // gap stays at 192 through timpani, trombone, trumpet and tuba, whose sizes match
            // across the two files.
            case 11:
                return new StringResource(
                    /* id= */ "string:voice_instrument_tenor",
                    /* key= */ "voice_instrument_tenor",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 5656,
                            /* size= */ 38
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 5848,
                            /* size= */ 38
                        )
                    })
                );
            // Timpani is 44 bytes in each file: 5695 + 44 = 5739 and 5887 + 44 = 5931. Trombone
            // starts one past these, at 5740 and 5932.
            case 12:
                return new StringResource(
                    /* id= */ "string:voice_instrument_timpani",
                    /* key= */ "voice_instrument_timpani",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 5695,
                            /* size= */ 44
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 5887,
                            /* size= */ 44
                        )
                    })
                );
            // Trombone is 45 bytes in each file, the longest of the instruments whose two copies
            // match in size. Its sums are 5785 and 5977.
            case 13:
                return new StringResource(
                    /* id= */ "string:voice_instrument_trombone",
                    /* key= */ "voice_instrument_trombone",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 5740,
                            /* size= */ 45
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 5932,
                            /* size= */ 45
                        )
                    })
                );
            // Trumpet is 44 bytes in each file: 5786 + 44 = 5830 and 5978 + 44 = 6022. Tuba, index
            // 16 rather than 15, comes next at 5831 and 6023.
            case 14:
                return new StringResource(
                    /* id= */ "string:voice_instrument_trumpet",
                    /* key= */ "voice_instrument_trumpet",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 5786,
                            /* size= */ 44
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 5978,
                            /* size= */ 44
                        )
                    })
                );
            // help_goto_measure has the largest help ranges, 103 English bytes against 91 default.
            // Its sums of 2510 and 2542 sit right before help_goto_page at 2511 and 2543.
            case 15:
                return new StringResource(
                    /* id= */ "string:voice_help_goto_measure",
                    /* key= */ "voice_help_goto_measure",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 2407,
                            /* size= */ 103
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 2451,
                            /* size= */ 91
                        )
                    })
                );
            // Tuba is 37 bytes in each file, with sums of 5868 and 6060. Viola follows at 5869 and
            // 6061.
            case 16:
                return new StringResource(
                    /* id= */ "string:voice_instrument_tuba",
                    /* key= */ "voice_instrument_tuba",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 5831,
                            /* size= */ 37
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 6023,
                            /* size= */ 37
                        )
                    })
                );
            // Viola is 38 English bytes and 42 default bytes. This widens the file gap from 192 to
            // 196 at violin, since 6104 - 5908 = 196.
            case 17:
                return new StringResource(
                    /* id= */ "string:voice_instrument_viola",
                    /* key= */ "voice_instrument_viola",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 5869,
                            /* size= */ 38
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 6061,
                            /* size= */ 42
                        )
                    })
                );
            // Violin is 39 English bytes and 47 default bytes, the largest default excess among
            // the instruments at 8 bytes. The sums 5947 and 6151 lead to
            // voice_language_follow_app_now at 5948 and 6152.
            case 18:
                return new StringResource(
                    /* id= */ "string:voice_instrument_violin",
                    /* key= */ "voice_instrument_violin",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 5908,
                            /* size= */ 39
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 6104,
                            /* size= */ 47
                        )
                    })
                );
            // voice_language_follow_app sits after follow_app_now, index 21, in both files. Its
            // 61-byte and 57-byte ranges give sums of 6075 and 6271, one below
            // language_name_english at 6076 and 6272.
            case 19:
                return new StringResource(
                    /* id= */ "string:voice_language_follow_app",
                    /* key= */ "voice_language_follow_app",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 6014,
                            /* size= */ 61
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 6214,
                            /* size= */ 57
                        )
                    })
                );
            // help_listen_resume is 80 bytes in both files, with sums of 3105 and 3201. Its
            // offsets, 3025 and 3121, are help_listen_from's sums plus one.
            case 20:
                return new StringResource(
                    /* id= */ "string:voice_help_listen_resume",
                    /* key= */ "voice_help_listen_resume",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 3025,
                            /* size= */ 80
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 3121,
                            /* size= */ 80
                        )
                    })
                );
            // follow_app_now comes before follow_app in each file even though its index is higher.
            // The sums 5948 + 65 = 6013 and 6152 + 61 = 6213 put follow_app at 6014 and 6214.
            case 21:
                return new StringResource(
                    /* id= */ "string:voice_language_follow_app_now",
                    /* key= */ "voice_language_follow_app_now",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 5948,
                            /* size= */ 65
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 6152,
                            /* size= */ 61
                        )
                    })
                );
            // language_name_english is 47 English bytes and 43 default bytes. Its sums of 6123 and
            // 6315 put language_name_korean at 6124 and 6316.
            case 22:
                return new StringResource(
                    /* id= */ "string:voice_language_name_english",
                    /* key= */ "voice_language_name_english",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 6076,
                            /* size= */ 47
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 6272,
                            /* size= */ 43
                        )
                    })
                );
            // For language_name_korean the default copy is the longer one, 46 against 42 bytes.
            // Its sums are 6166 and 6362, and language_title follows at 6167 and 6363.
            case 23:
                return new StringResource(
                    /* id= */ "string:voice_language_name_korean",
                    /* key= */ "voice_language_name_korean",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 6124,
                            /* size= */ 42
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 6316,
                            /* size= */ 46
                        )
                    })
                );
            // language_title is 48 bytes in each file, with sums of 6215 and 6411. The file gap is
            // 196 again (6363 - 6167) and stays at 196 through voice_part_ambiguous.
            case 24:
                return new StringResource(
                    /* id= */ "string:voice_language_title",
                    /* key= */ "voice_language_title",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 6167,
                            /* size= */ 48
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 6363,
                            /* size= */ 48
                        )
                    })
                );
            // voice_no_measure is 56 bytes in each file: 6216 + 56 = 6272 and 6412 + 56 = 6468.
            // voice_no_page follows at 6273 and 6469.
            case 25:
                return new StringResource(
                    /* id= */ "string:voice_no_measure",
                    /* key= */ "voice_no_measure",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 6216,
                            /* size= */ 56
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 6412,
                            /* size= */ 56
                        )
                    })
                );
            // voice_no_page is 49 bytes in each file, with sums of 6322 and 6518. These are one
            // below voice_part_ambiguous's offsets.
            case 26:
                return new StringResource(
                    /* id= */ "string:voice_no_page",
                    /* key= */ "voice_no_page",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 6273,
                            /* size= */ 49
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 6469,
                            /* size= */ 49
                        )
                    })
                );
            // help_goto_page is 48 English bytes and 44 default bytes, with sums of 2559 and 2587.
            // With indices 3 and 15 it forms an unbroken chain of 2345, 2407 and 2511 in
            // values-en, and of 2389, 2451 and 2543 in values.
            case 27:
                return new StringResource(
                    /* id= */ "string:voice_help_goto_page",
                    /* key= */ "voice_help_goto_page",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 2511,
                            /* size= */ 48
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 2543,
                            /* size= */ 44
                        )
                    })
                );
            // voice_part_ambiguous has the largest ranges in this class, 108 English bytes and 120
            // default bytes. The sums 6323 + 108 = 6431 and 6519 + 120 = 6639 put
            // voice_part_missing at 6432 and 6640.
            case 28:
                return new StringResource(
                    /* id= */ "string:voice_part_ambiguous",
                    /* key= */ "voice_part_ambiguous",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 6323,
                            /* size= */ 108
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 6519,
                            /* size= */ 120
                        )
                    })
                );
            // Handles every index outside 0 to 28, for example 29, 127 or -1, and returns
            // voice_part_missing. That is 54 English bytes at 6432 and 58 default bytes at 6640,
            // with sums of 6486 and 6698, the highest in this class.
            default:
                return new StringResource(
                    /* id= */ "string:voice_part_missing",
                    /* key= */ "voice_part_missing",
                    /* items= */ ResourceLists.fromArray(new ResourceEntry[]{
                        new ResourceEntry(
                            /* languageInfo= */ Formatter.forLanguage("en"),
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr",
                            /* offset= */ 6432,
                            /* size= */ 54
                        ),
                        new ResourceEntry(
                            /* languageInfo= */ BaseLocale.DEFAULT,
                            /* path= */ "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr",
                            /* offset= */ 6640,
                            /* size= */ 58
                        )
                    })
                );
        }
    }
}
