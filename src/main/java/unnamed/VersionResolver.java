/*
 * Compares the running version against a GitHub or Play version and turns the outcome into display
 * text. resolveVersion returns a VersionInfo2 whose flag is TRUE, FALSE or null, or it returns
 * null. buildResult and buildFallback pick a detailed or short string resource for that flag and
 * wrap it in versionWrapper. extractValue supplies a placeholder when the info carries no value.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

public abstract class VersionResolver {
    /**
     * Ceiling applied to versions taken from Play.
     */
    public static final SemVer baseVersion = new SemVer(0, 4, 0, null);

    public static VersionInfo2 resolveVersion(String version, String fromPlay, String fromGitHub) {
        // version prefixed with "v" after removeLeading strips a leading "v"; it becomes the first
        // field of every non-null result.
        String fallbackGithubVersion = "v".concat(StringHelpers.removeLeading("v", version));
        // With no GitHub version and no usable Play version (absent, blank or the literal v0.1.5),
        // the result is TRUE-flagged with no Play version, and nothing is parsed.
        if (fromGitHub == null && (fromPlay == null || StringHelpers.isBlank(fromPlay) || fromPlay.equals("v0.1.5"))) {
            return new VersionInfo2(fallbackGithubVersion, null, Boolean.TRUE);
        } else {
            SemVerComparator comparator = SemVer.comparator;
            SemVer from = VersionParser.parse("0.4.0");
            // If the fixed 0.4.0 fails to parse, a debug message is reported and null is returned.
            if (from == null) {
                DebugLog.report("합주 버전 0.4.0 을 읽지 못함");
                return null;
            } else {
                SemVer latest = null;
                if (fromGitHub != null) {
                    latest = VersionParser.parse(fromGitHub);
                }

                // An absent or unparsable GitHub version falls back to Play.
                if (latest == null) {
                    if (fromPlay != null) {
                        latest = VersionParser.parse(fromPlay);
                    }

                    // A store version at or above the base version is capped to it
                    if (latest != null && latest.compareWith(baseVersion) >= 0) {
                        latest = baseVersion;
                    }
                }

                // Play 0.4.2 is capped to 0.4.0, equals from and returns null. Play 0.3.9 compares
                // below and yields TRUE, so a Play-only version never yields FALSE. GitHub v0.5.0,
                // by contrast, compares above and gives FALSE.
                if (latest != null) {
                    if (latest.compareWith(from) == 0) {
                        return null;
                    } else {
                        // The Play version is normalized the same way as version, or left null
                        // when it is blank or v0.1.5.
                        String playVersion = null;
                        if (fromPlay != null && !StringHelpers.isBlank(fromPlay) && !fromPlay.equals("v0.1.5")) {
                            playVersion = "v".concat(StringHelpers.removeLeading("v", fromPlay));
                        }

                        return new VersionInfo2(fallbackGithubVersion, playVersion, latest.compareWith(from) < 0);
                    }
                } else {
                    // Neither source parsed, so the flag is null.
                    String playVersion = null;
                    if (fromPlay != null && !StringHelpers.isBlank(fromPlay) && !fromPlay.equals("v0.1.5")) {
                        playVersion = "v".concat(StringHelpers.removeLeading("v", fromPlay));
                    }

                    return new VersionInfo2(fallbackGithubVersion, playVersion, null);
                }
            }
        }
    }

    /**
     * TRUE and null pass the running version, the extracted value and the info's version to their
     * resource in that order, while FALSE puts the info's version first. The chosen text is then
     * wrapped in versionWrapper.
     */
    public static UiText buildResult(String version, VersionInfo2 versionInfo) {
        String latestVersion = versionInfo.version;
        Boolean isLatest = versionInfo.stable;
        UiText base;
        if (Equality.areEqual(isLatest, Boolean.TRUE)) {
            base = new UiText((StringResource) FieldTypeConstants.detailStable.getValue(), version, extractValue(versionInfo), latestVersion);
        } else if (Equality.areEqual(isLatest, Boolean.FALSE)) {
            base = new UiText((StringResource) FieldTypeConstants.detailUnstable.getValue(), latestVersion, version, extractValue(versionInfo));
        } else {
            if (isLatest != null) {
                Failures.unreachable();
                return null;
            }

            base = new UiText((StringResource) FieldTypeConstants.detailUnknown.getValue(), version, extractValue(versionInfo), latestVersion);
        }

        return new UiText((StringResource) FieldTypeConstants.versionWrapper.getValue(), base);
    }

    /**
     * Same selection as buildResult, but without the running version. Stable and unknown pass the
     * value and then the info's version, while unstable swaps the two.
     */
    public static UiText buildFallback(VersionInfo2 versionInfo) {
        String releaseVersion = versionInfo.version;
        Boolean stable = versionInfo.stable;
        UiText base;
        if (Equality.areEqual(stable, Boolean.TRUE)) {
            base = new UiText(
                    (StringResource) FieldTypeConstants.shortStable.getValue(),
                    extractValue(versionInfo),
                    releaseVersion
            );
        } else if (Equality.areEqual(stable, Boolean.FALSE)) {
            base = new UiText(
                    (StringResource) FieldTypeConstants.shortUnstable.getValue(),
                    releaseVersion,
                    extractValue(versionInfo)
            );
        } else {
            if (stable != null) {
                Failures.unreachable();
                return null;
            }

            base = new UiText(
                    (StringResource) FieldTypeConstants.shortUnknown.getValue(),
                    extractValue(versionInfo),
                    releaseVersion
            );
        }

        return new UiText(
                (StringResource) FieldTypeConstants.versionWrapper.getValue(),
                base
        );
    }

    /**
     * Returns the info's value as is, or a noStoreVersion text when it is null, so the format
     * argument is never null.
     */
    public static Object extractValue(VersionInfo2 version) {
        Object raw = version.value;
        if (raw == null) {
            raw = new UiText((StringResource) FieldTypeConstants.noStoreVersion.getValue());
        }

        return raw;
    }
}
