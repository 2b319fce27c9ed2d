/*
 * Function-reference object for DeviceUtils.currentTimeMillis, taking no arguments. Its a()
 * returns System.currentTimeMillis() boxed as a Long, and one shared instance is kept in
 * CURRENT_TIME_MILLIS.
 */
package unnamed;

import java.util.Locale;

public final class CurrentTimeMillis extends ReferenceLambda implements xb1 {
    public static final CurrentTimeMillis CURRENT_TIME_MILLIS = new CurrentTimeMillis(0, DeviceUtils.class, "currentTimeMillis", "currentTimeMillis()J", 1);

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        Locale locale = DeviceUtils.locale;
        return Long.valueOf(System.currentTimeMillis());
    }
}
