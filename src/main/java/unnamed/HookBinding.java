package unnamed;

/** One hook of a client plugin and the handler registered for it (ktor's HookHandler). */
public final class HookBinding {

    public final PluginHook hook;

    public final Object handler;

    public HookBinding(PluginHook hook, Object handler) {
        this.hook = hook;
        this.handler = handler;
    }
}
