package unnamed;

import okhttp3.internal._UtilCommonKt;

/** okhttp's check for headers whose values stay out of error messages and logs. */
public final class HeaderPrivacy {
    private HeaderPrivacy() {
    }

    /** Authorization, Cookie, Proxy-Authorization and Set-Cookie, in any case. */
    public static final boolean isSensitive(String name) {
        return _UtilCommonKt.isSensitiveHeader(name);
    }
}
