package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import java.util.Objects;

/**
 * What a typeface is resolved from (ui-text's TypefaceRequest), the key of the typeface cache:
 * a the family (null for the default), b the weight, c the style, d the synthesis and e the
 * platform loader's cache key.
 */
public final class TypefaceRequest {
    public final FontFamily a;
    public final FontWeight b;
    public final int c;
    public final int d;
    public final Object e;

    public TypefaceRequest(FontFamily family, FontWeight weight, int style, int synthesis, Object resourceKey) {
        this.a = family;
        this.b = weight;
        this.c = style;
        this.d = synthesis;
        this.e = resourceKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest that = (TypefaceRequest) other;
        return Objects.equals(this.a, that.a) && Objects.equals(this.b, that.b) && this.c == that.c
                && this.d == that.d && Objects.equals(this.e, that.e);
    }

    @Override
    public int hashCode() {
        int result = this.a == null ? 0 : this.a.hashCode();
        result = 31 * result + this.b.hashCode();
        result = 31 * result + Integer.hashCode(this.c);
        result = 31 * result + Integer.hashCode(this.d);
        return 31 * result + (this.e == null ? 0 : this.e.hashCode());
    }
}
