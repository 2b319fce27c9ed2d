package unnamed;

import java.util.ArrayList;

public final class HttpSendLogHolder {

    public final ArrayList entries = new ArrayList();
    public static final lb0 emptyValue = new lb0((byte) 14);
    public static final ej logger;

    static {
        // The logger is built once per class load, together with its type info.
        oy1 classRef = yx3.a.b(HttpSendLogHolder.class);
        n02 type = null;
        try {
            // If the type cannot be resolved, it is left null rather than letting class
            // initialization fail.
            type = yx3.b(HttpSendLogHolder.class);
        } catch (Throwable t) {
            // the type stays null when it cannot be resolved
        }
        a45 typeInfo = new a45(classRef, false, type);
        logger = new ej("HttpSend", typeInfo);
    }
}
