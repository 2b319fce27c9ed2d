package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The state of the library header's menu button: showMenu() (the button's onClick, a bound
 * reference FileLoader::showMenu) opens the menu that the screen draws below its list, with the
 * library's items; hideMenu() closes it again.
 */
public final class FileLoader {
    /** Whether the menu is showing; the screen reads it while composing. */
    public final MutableState menuVisible = DbUtils.m(Boolean.FALSE);

    public final void showMenu() {
        this.menuVisible.setValue(Boolean.TRUE);
    }

    public final void hideMenu() {
        this.menuVisible.setValue(Boolean.FALSE);
    }

    public final boolean isMenuVisible() {
        return (Boolean) this.menuVisible.getValue();
    }
}
