/*
 * Value object holding an HTTP status code, a response body and an optional location, with
 * field-by-field equality, hashing and toString.
 */
package unnamed;

public final class HttpResponse {

    public final int code;
    public final String body;
    public final String location;

    /**
     * Arguments come in the order body, code, location, which differs from the field order and
     * from the order in toString.
     */
    public HttpResponse(String body, int code, String location) {
        // A null body is rejected here with a NullPointerException; location is allowed to be
        // null.
        body.getClass();
        this.code = code;
        this.body = body;
        this.location = location;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpResponse)) {
            return false;
        }
        HttpResponse httpResponse = (HttpResponse) obj;
        if (this.code != httpResponse.code) {
            return false;
        }
        if (!ObjectEquality.equal(this.body, httpResponse.body)) {
            return false;
        }
        if (!ObjectEquality.equal(this.location, httpResponse.location)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = (Integer.hashCode(this.code) * 31) + this.body.hashCode();
        String str = this.location;
        // A null location contributes 0 to the hash.
        return (hashCode * 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HttpResponse(code=");
        sb.append(this.code);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", location=");
        String str = this.location;
        String str2 = ")";
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }
}
