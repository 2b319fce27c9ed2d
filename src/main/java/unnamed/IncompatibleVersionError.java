/*
 * Value holder for a version-mismatch report, with field-by-field equality, a matching hash and a
 * readable dump. compilerVersion and languageVersion may be null. equals and hashCode dereference
 * the other three fields directly, so those must be set.
 */
package unnamed;

public final class IncompatibleVersionError {
    public final Object actualVersion;
    public final Object compilerVersion;
    public final Object languageVersion;
    public final Version2 expectedVersion;
    public final String filePath;

    /**
     * languageVersion is typed Version2 here but kept in an Object field, so equals and hashCode
     * handle it the same way as compilerVersion.
     */
    public IncompatibleVersionError(Object actualVersion, Object compilerVersion, Version2 languageVersion, Version2 expectedVersion, String filePath) {
        this.actualVersion = actualVersion;
        this.compilerVersion = compilerVersion;
        this.languageVersion = languageVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncompatibleVersionError)) {
            return false;
        }
        IncompatibleVersionError incompatibleVersionError = (IncompatibleVersionError) obj;
        // The two nullable fields go through Equality.areEqual. The rest call equals on this
        // object's own value, which therefore must not be null.
        if (!this.actualVersion.equals(incompatibleVersionError.actualVersion) || !Equality.areEqual(this.compilerVersion, incompatibleVersionError.compilerVersion) || !Equality.areEqual(this.languageVersion, incompatibleVersionError.languageVersion) || !this.expectedVersion.equals(incompatibleVersionError.expectedVersion) || !this.filePath.equals(incompatibleVersionError.filePath)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A 31-multiplier chain in field order, where a null nullable field adds 0. For field
        // hashes a, b, c, d, e the result is (((a*31+b)*31+c)*31+d)*31+e, wrapping on int
        // overflow.
        int hashCode = this.actualVersion.hashCode() * 31;
        Object obj = this.compilerVersion;
        int i = 0;
        int hashCode2 = (hashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        Object obj2 = this.languageVersion;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return ((((hashCode2 + i) * 31) + this.expectedVersion.hashCode()) * 31) + this.filePath.hashCode();
    }

    public String toString() {
        // Prints the fields in declaration order, under the label IncompatibleVersionErrorData
        // rather than the class name.
        StringBuilder sb = new StringBuilder("IncompatibleVersionErrorData(actualVersion=");
        sb.append(this.actualVersion);
        sb.append(", compilerVersion=");
        sb.append(this.compilerVersion);
        sb.append(", languageVersion=");
        sb.append(this.languageVersion);
        sb.append(", expectedVersion=");
        sb.append(this.expectedVersion);
        sb.append(", filePath=");
        return Formatter.appendAndBuild(sb, this.filePath, ')');
    }
}
