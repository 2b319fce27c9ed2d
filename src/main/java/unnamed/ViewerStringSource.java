/*
 * Turns a one-byte id into a StringResource for one viewer string. The id is fixed at
 * construction, and invoke switches on it each time it is called, building a new StringResource
 * from a key, an id of the form string: plus that key, and a two-entry list made by
 * ResourceLists.of. Each list pairs an English entry pointing at the values-en strings_viewer file
 * with a BaseLocale.DEFAULT entry pointing at the values file. Ids 0 to 28 select named keys, and
 * every other byte value selects viewer_mic_permission_denied.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * Keeps no cache: each invoke allocates fresh objects, so callers comparing two results depend on
 * how StringResource defines equality.
 */
public final class ViewerStringSource implements ChannelSource {
    /**
     * Selects which string invoke builds; as a byte it ranges from -128 to 127, and only 0 through
     * 28 have their own case.
     */
    public final byte $id;

    /**
     * Any byte is accepted without a check, because ids outside 0 to 28 are not rejected but reach
     * the default branch.
     */
    public ViewerStringSource(byte id) {
        this.$id = id;
    }

    /**
     * Returns Object to satisfy ChannelSource, so callers must cast the result to StringResource;
     * the result depends only on $id.
     */
    @Override
    public final Object invoke() {
        // A switch expression with arrow cases: exactly one branch runs and its new StringResource
        // is returned, with no fallthrough between ids.
        return switch ($id) {
            // Id 0 gives key viewer_nav_next_file; the first argument is that key prefixed with
            // string:, and both forms must change together if the key is renamed.
            case 0 -> new StringResource(
                    "string:viewer_nav_next_file",
                    "viewer_nav_next_file",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 9104L, 40L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 9980L, 48L)
                    })
            );
            // Id 1, viewer_pair_ended; as in every case, the list holds the en entry first and the
            // BaseLocale.DEFAULT entry second, each naming its own file path.
            case 1 -> new StringResource(
                    "string:viewer_pair_ended",
                    "viewer_pair_ended",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 11391L, 73L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 12419L, 77L)
                    })
            );
            // Id 2, viewer_pair_find: both long arguments are given per entry, and here the second
            // one is 88 in both while the first differs between the files.
            case 2 -> new StringResource(
                    "string:viewer_pair_find",
                    "viewer_pair_find",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 11580L, 88L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 12608L, 88L)
                    })
            );
            // Id 3, viewer_pair_find_again, comes after id 2 although its long values in each file
            // are lower than id 2's, so case order does not follow those values.
            case 3 -> new StringResource(
                    "string:viewer_pair_find_again",
                    "viewer_pair_find_again",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 11465L, 46L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 12497L, 50L)
                    })
            );
            // Id 4, viewer_pair_finding; the ResourceEntry array is wrapped by ResourceLists.of
            // into the list that StringResource receives, and it is built again on each invoke.
            case 4 -> new StringResource(
                    "string:viewer_pair_finding",
                    "viewer_pair_finding",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 11512L, 67L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 12548L, 59L)
                    })
            );
            // Id 5, viewer_mic_open_failed, is the first microphone key in the switch; the other
            // mic keys are at id 17 and in the default branch.
            case 5 -> new StringResource(
                    "string:viewer_mic_open_failed",
                    "viewer_mic_open_failed",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 8456L, 70L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 9300L, 78L)
                    })
            );
            // Id 6, viewer_pair_host_failed; the paths are plain literals that this method never
            // checks, so a typing slip in one would not surface here.
            case 6 -> new StringResource(
                    "string:viewer_pair_host_failed",
                    "viewer_pair_host_failed",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 11669L, 103L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 12697L, 131L)
                    })
            );
            // Id 7, viewer_pair_host_left; here the second long is 57 in both entries, while the
            // first long differs between the two files.
            case 7 -> new StringResource(
                    "string:viewer_pair_host_left",
                    "viewer_pair_host_left",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 11773L, 57L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 12829L, 57L)
                    })
            );
            // Id 8, viewer_pair_host_right, follows host_left at id 7; nothing in the switch links
            // the two, so a caller choosing between them must pass the matching byte itself.
            case 8 -> new StringResource(
                    "string:viewer_pair_host_right",
                    "viewer_pair_host_right",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 11831L, 58L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 12887L, 62L)
                    })
            );
            // Id 9, viewer_pair_none_found; each path is a literal repeated in every branch, so
            // the two paths appear sixty times in the switch and a moved file means editing every
            // one.
            case 9 -> new StringResource(
                    "string:viewer_pair_none_found",
                    "viewer_pair_none_found",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 11890L, 158L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 12950L, 178L)
                    })
            );
            // Id 10, viewer_pair_pages_differ; the en entry calls Formatter.forLanguage with "en"
            // again for each entry built, as every branch does.
            case 10 -> new StringResource(
                    "string:viewer_pair_pages_differ",
                    "viewer_pair_pages_differ",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 12049L, 140L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 13129L, 160L)
                    })
            );
            // Id 11 is viewer_nav_previous_file, a navigation key placed among pairing keys, so
            // ids are not grouped by key prefix and must be looked up here.
            case 11 -> new StringResource(
                    "string:viewer_nav_previous_file",
                    "viewer_nav_previous_file",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 9145L, 52L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 10029L, 52L)
                    })
            );
            // Id 12, viewer_pair_partner_no_ensemble, the longest key in the switch; its string:
            // form is written out as a literal, not joined at run time.
            case 12 -> new StringResource(
                    "string:viewer_pair_partner_no_ensemble",
                    "viewer_pair_partner_no_ensemble",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 12190L, 151L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 13290L, 159L)
                    })
            );
            // Id 13, viewer_pair_peer; a new key needs an unused id of 29 or above and its own
            // case before default, which would otherwise catch that id.
            case 13 -> new StringResource(
                    "string:viewer_pair_peer",
                    "viewer_pair_peer",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 12342L, 44L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 13450L, 36L)
                    })
            );
            // Id 14, viewer_pair_pick_code; like the others it allocates a new two-element
            // ResourceEntry array that goes straight to ResourceLists.of.
            case 14 -> new StringResource(
                    "string:viewer_pair_pick_code",
                    "viewer_pair_pick_code",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 12387L, 85L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 13487L, 89L)
                    })
            );
            // Id 15, viewer_pair_play_on_main; no branch reads any state besides $id, so the same
            // id always gives StringResource the same arguments.
            case 15 -> new StringResource(
                    "string:viewer_pair_play_on_main",
                    "viewer_pair_play_on_main",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 12473L, 116L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 13577L, 140L)
                    })
            );
            // Id 16, viewer_pair_portrait_only; the second entry takes BaseLocale.DEFAULT rather
            // than a forLanguage result and points at the values folder without the -en suffix.
            case 16 -> new StringResource(
                    "string:viewer_pair_portrait_only",
                    "viewer_pair_portrait_only",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 12590L, 89L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 13718L, 109L)
                    })
            );
            // Id 17, viewer_mic_part_not_in_xml, a microphone key numbered among pairing keys, so
            // id order does not follow key prefixes.
            case 17 -> new StringResource(
                    "string:viewer_mic_part_not_in_xml",
                    "viewer_mic_part_not_in_xml",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 8527L, 110L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 9379L, 118L)
                    })
            );
            // Id 18, viewer_pair_role_main; ids 18 and 19 hold the only two role keys in the
            // switch.
            case 18 -> new StringResource(
                    "string:viewer_pair_role_main",
                    "viewer_pair_role_main",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 12680L, 45L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 13828L, 45L)
                    })
            );
            // Id 19, viewer_pair_role_second; changing its key string alone would leave the
            // string: form stale, since neither is derived from the other.
            case 19 -> new StringResource(
                    "string:viewer_pair_role_second",
                    "viewer_pair_role_second",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 12726L, 51L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 13874L, 51L)
                    })
            );
            // Id 20, viewer_pair_side_left; this key and id 21 are separate from host_left and
            // host_right at ids 7 and 8, so side and host keys are not interchangeable.
            case 20 -> new StringResource(
                    "string:viewer_pair_side_left",
                    "viewer_pair_side_left",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 12778L, 37L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 13926L, 37L)
                    })
            );
            // Id 21, viewer_pair_side_right; as elsewhere, values-en against values is the only
            // part of the two paths that differs.
            case 21 -> new StringResource(
                    "string:viewer_pair_side_right",
                    "viewer_pair_side_right",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 12816L, 38L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 13964L, 42L)
                    })
            );
            // Id 22, viewer_note_1, is the one key in the switch without a nav, pair, mic or part
            // segment.
            case 22 -> new StringResource(
                    "string:viewer_note_1",
                    "viewer_note_1",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 9233L, 37L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 10121L, 37L)
                    })
            );
            // Id 23, viewer_pair_status; a switch expression over a byte must cover every value,
            // which the default branch does, so removing default would stop this from compiling.
            case 23 -> new StringResource(
                    "string:viewer_pair_status",
                    "viewer_pair_status",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 12855L, 54L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 14007L, 54L)
                    })
            );
            // Id 24, viewer_pair_stop, is separate from id 25, viewer_pair_stop_waiting, so the
            // two stop keys need different ids.
            case 24 -> new StringResource(
                    "string:viewer_pair_stop",
                    "viewer_pair_stop",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 12959L, 32L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 14123L, 40L)
                    })
            );
            // Id 25, viewer_pair_stop_waiting; its case comes after id 24 although its long values
            // in both files are lower than id 24's.
            case 25 -> new StringResource(
                    "string:viewer_pair_stop_waiting",
                    "viewer_pair_stop_waiting",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 12910L, 48L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 14062L, 60L)
                    })
            );
            // Id 26, viewer_pair_version_mismatch; for example, invoke with $id 26 returns a
            // StringResource keyed viewer_pair_version_mismatch whose en entry carries 12992 and
            // 148.
            case 26 -> new StringResource(
                    "string:viewer_pair_version_mismatch",
                    "viewer_pair_version_mismatch",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 12992L, 148L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 14164L, 160L)
                    })
            );
            // Id 27, viewer_pair_wrong_code; the branches only construct objects, so a bad id
            // never throws here but quietly gives the default string.
            case 27 -> new StringResource(
                    "string:viewer_pair_wrong_code",
                    "viewer_pair_wrong_code",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 13141L, 126L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 14325L, 150L)
                    })
            );
            // Id 28, viewer_part_build_failed, is the highest id with its own case; the next
            // value, 29, already reaches default.
            case 28 -> new StringResource(
                    "string:viewer_part_build_failed",
                    "viewer_part_build_failed",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 13268L, 100L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 14476L, 108L)
                    })
            );
            // Every other byte, 29 to 127 and -128 to -1, lands here and yields
            // viewer_mic_permission_denied, so an out-of-range id shows this message instead of
            // failing.
            default -> new StringResource(
                    "string:viewer_mic_permission_denied",
                    "viewer_mic_permission_denied",
                    ResourceLists.of(new ResourceEntry[]{
                            new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 8638L, 96L),
                            new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 9498L, 104L)
                    })
            );
        };
    }
}
