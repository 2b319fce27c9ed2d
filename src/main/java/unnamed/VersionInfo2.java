package unnamed;

import java.util.Objects;

/**
 * How an ensemble peer's version compares with this device's (VersionResolver.resolveVersion,
 * which ColorStandards calls compare and reads as a VersionMismatch): version is this app's
 * version ("v0.4.2"), value the peer's app version or null when it sent none, stable TRUE when the
 * peer's ensemble version is older than this one, FALSE when it is newer, null when it could not
 * be read.
 */
public final class VersionInfo2 {
    public final String version;
    public final String value;
    public final Boolean stable;

    public VersionInfo2(String version, String value, Boolean stable) {
        version.getClass();
        this.version = version;
        this.value = value;
        this.stable = stable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VersionInfo2)) return false;
        VersionInfo2 o = (VersionInfo2) other;
        return this.version.equals(o.version) && Objects.equals(this.value, o.value) && Objects.equals(this.stable, o.stable);
    }

    @Override
    public int hashCode() {
        int result = this.version.hashCode() * 31;
        result = (result + (this.value == null ? 0 : this.value.hashCode())) * 31;
        return result + (this.stable == null ? 0 : this.stable.hashCode());
    }

    @Override
    public String toString() {
        return "VersionInfo2(version=" + this.version + ", value=" + this.value + ", stable=" + this.stable + ")";
    }
}
