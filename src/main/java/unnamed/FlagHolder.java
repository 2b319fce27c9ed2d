package unnamed;

/**
 * What SwitchFunction's case 20 takes: a no-op lambda over it. Nothing in the app creates that case, and the library it
 * was copied from is not pinned, so the type holds nothing yet (ActionHandler.kt, ValueCheckTask and TextInputSession use
 * the same decompiled name; whoever joins them adds the members they read).
 */
public class FlagHolder {
}
