package unnamed;

/**
 * Immutable holder of an access token, a refresh token and a device id, with equality over all
 * three.
 */
public final class AuthTokens {
    public final String accessToken;
    public final String deviceId;
    public final String refreshToken;

    /**
     * The parameters come in the order access, refresh, device id, which differs from the order
     * the fields are declared.
     */
    public AuthTokens(String accessToken, String refreshToken, String deviceId) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.deviceId = deviceId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            // All three fields must be non-null, because equals and hashCode call methods on them
            // directly and would throw NullPointerException.
            return (obj instanceof AuthTokens) && this.accessToken.equals(((AuthTokens) obj).accessToken) && this.refreshToken.equals(((AuthTokens) obj).refreshToken) && this.deviceId.equals(((AuthTokens) obj).deviceId);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds in accessToken, then refreshToken, then deviceId with 31 as the multiplier. It
        // uses the same fields as equals.
        return this.deviceId.hashCode() + Formatter.addHash(this.refreshToken, this.accessToken.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return Formatter.appendAndBuild(DbUtils.startBuilder("Tokens(access=", this.accessToken, ", refresh=", this.refreshToken, ", deviceId="), this.deviceId, ")");
    }
}
