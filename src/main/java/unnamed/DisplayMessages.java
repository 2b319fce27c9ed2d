package unnamed;

/** The page turn animation toggle's toasts (DispatchTask2 case 22). */
public final class DisplayMessages {
    /** settings_animation_on_toast / settings_animation_off_toast. */
    public static final LazyValue animationOn = new LazyValue(new StringResourceChannel((byte) 11));
    public static final LazyValue animationOff = new LazyValue(new StringResourceChannel((byte) 10));

    private DisplayMessages() {
    }
}
