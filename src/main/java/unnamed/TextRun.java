/*
 * Immutable run of text placed at (x, y) with a size, compared and hashed by all four fields.
 */
package unnamed;

public final class TextRun {
    public final String text;
    public final float x;
    public final float y;
    public final float size;

    public TextRun(String str, float x, float y, float size) {
        this.text = str;
        this.x = x;
        this.y = y;
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextRun)) {
            return false;
        }
        TextRun textRun = (TextRun) o;
        // text.equals throws NullPointerException when this text is null; the floats go through
        // Float.compare, so NaN matches NaN and -0.0 differs from 0.0.
        return this.text.equals(textRun.text) && Float.compare(this.x, textRun.x) == 0 && Float.compare(this.y, textRun.y) == 0 && Float.compare(this.size, textRun.size) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from the text hash times 31, folds in x and then y through DbUtils.hashFloat, and
        // adds the hash of size last without a further multiply.
        return Float.hashCode(this.size) + DbUtils.hashFloat(this.y, DbUtils.hashFloat(this.x, this.text.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "TextRun(text=" + this.text + ", x=" + this.x + ", y=" + this.y + ", size=" + this.size + ")";
    }
}
