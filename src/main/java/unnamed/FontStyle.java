/*
 * Wraps an int style code; toString prints 0 as Normal, 1 as Italic and any other value as
 * Invalid. Equality compares only the code, so FontStyle(5) equals another FontStyle(5) though
 * both print Invalid.
 */
package unnamed;

public final class FontStyle {
    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof FontStyle) {
            int otherValue = ((FontStyle) o).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int value = this.value;
        if (value == 0) {
            return "Normal";
        }
        if (value == 1) {
            return "Italic";
        }
        return "Invalid";
    }
}
