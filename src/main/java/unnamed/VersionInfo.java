/*
 * Immutable release record of a tag, a parsed SemVer, a page link, a notes body and two ReleaseApk
 * entries. It has value equality, hashing and a ReleaseInfo(...) text form, and withBody returns a
 * copy that differs only in body.
 */
package unnamed;

import java.util.Objects;

public final class VersionInfo {
    public static final int FORMAT_VERSION;

    public final String tag;
    public final SemVer version;
    public final String htmlUrl;
    public final String body;
    public final ReleaseApk apk;
    public final ReleaseApk checksums;

    static {
        FORMAT_VERSION = 0;
        // Reading SemVer.comparator makes SemVer initialize whenever this class does.
        SemVerComparator companion = SemVer.comparator;
    }

    public VersionInfo(String tag,
                       SemVer version,
                       String htmlUrl,
                       String body,
                       ReleaseApk apk, ReleaseApk checksums) {
        // Only tag is null-checked; the other fields are stored as given.
        this.tag = Objects.requireNonNull(tag);
        this.version = version;
        this.htmlUrl = htmlUrl;
        this.body = body;
        this.apk = apk;
        this.checksums = checksums;
    }

    /**
     * Throws NullPointerException if body is null; every other field is carried over from info
     * unchanged.
     */
    public static VersionInfo withBody(VersionInfo info, String body) {
        return new VersionInfo(
            Objects.requireNonNull(info.tag),
            info.version,
            info.htmlUrl,
            Objects.requireNonNull(body),
            info.apk, info.checksums
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VersionInfo)) return false;
        VersionInfo it = (VersionInfo) obj;
        // version, htmlUrl, body and apk are compared by calling equals on this object's field, so
        // a null there throws rather than returning false.
        return CompareHelper.areEqual(tag, it.tag) &&
            version.equals(it.version) &&
            htmlUrl.equals(it.htmlUrl) &&
            body.equals(it.body) &&
            apk.equals(it.apk) &&
            CompareHelper.areEqual(checksums, it.checksums);
    }

    @Override
    public final int hashCode() {
        // Hash chain with multiplier 31 over the fields in declaration order; a null checksums
        // adds 0, while the other fields are dereferenced directly.
        int tagHash = tag.hashCode() * 31;
        int versionHash = (version.hashCode() + tagHash) * 31;
        int htmlUrlHash = Formatter.addHash(htmlUrl, versionHash, 31);
        int bodyHash = Formatter.addHash(body, htmlUrlHash, 31);
        int apkHash = (apk.hashCode() + bodyHash) * 31;
        return apkHash + (checksums == null ? 0 : checksums.hashCode());
    }

    @Override
    public final String toString() {
        // The label reads ReleaseInfo, not the class name.
        return "ReleaseInfo(tag=" + tag +
            ", version=" + version +
            ", htmlUrl=" + htmlUrl +
            ", body=" + body +
            ", apk=" + apk +
            ", checksums=" + checksums +
            ")";
    }
}
