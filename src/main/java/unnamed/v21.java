package unnamed;

import okhttp3.internal.http2.ErrorCode;

/** okhttp's HTTP/2 ErrorCode under its shrunk name (the reader loop's codes): code is the served constant. */
public final class v21 {
    public static final v21 NO_ERROR = new v21(ErrorCode.NO_ERROR);
    public static final v21 PROTOCOL_ERROR = new v21(ErrorCode.PROTOCOL_ERROR);
    public static final v21 INTERNAL_ERROR = new v21(ErrorCode.INTERNAL_ERROR);
    public static final v21 CANCEL = new v21(ErrorCode.CANCEL);

    public final ErrorCode code;

    private v21(ErrorCode code) {
        this.code = code;
    }
}
