/*
 * Pointer icon identified by a type code stored as a short. Equality needs exactly this class and
 * the same type, and the hash is the type itself.
 */
package unnamed;

public final class AndroidPointerIcon implements androidx.compose.ui.input.pointer.PointerIcon {


    public final short type;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            Class clazz = obj != null ? obj.getClass() : null;
            return !AndroidPointerIcon.class.equals(clazz) ? false : this.type == ((AndroidPointerIcon) obj).type;
        }
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        return Formatter.surround("AndroidPointerIcon(type=", this.type, ")");
    }

    public AndroidPointerIcon(int i) {

        // The int is narrowed to short, so values outside -32768..32767 wrap; 65536 becomes 0.
        this.type = (short) i;
    }
}
