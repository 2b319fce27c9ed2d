package unnamed;

import io.ktor.server.engine.ShutdownHookJvmKt;

/** ktor's SHUTDOWN_HOOK_ENABLED (system property io.ktor.server.engine.ShutdownHook, "true" unless set otherwise). */
public final class DebugFlags {
    public static final boolean enabled = ShutdownHookJvmKt.getSHUTDOWN_HOOK_ENABLED();

    private DebugFlags() {
    }
}
