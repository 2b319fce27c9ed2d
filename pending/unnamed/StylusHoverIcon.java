/*
 * A pointer icon that accepts pointer types 3 and 4 and reports a fixed class-name string as its
 * name.
 */
package unnamed;

public final class StylusHoverIcon extends AbstractPointerIcon {

    @Override
    public final boolean isSupportedType(int type) {
        return type == 3 || type == 4;
    }

    @Override
    public final Object getName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIcon(IconSource icon, IconHost host) {
        super(icon, host);
    }
}
