package unnamed;

/**
 * A text note placed on a score page: (x, y) is its top-left corner in page coordinates and
 * fontSize its line height; the text may hold several lines.
 */
public final class TextNote implements NoteShape {
    public final String id;
    public final int page;
    public final int color;
    public final float fontSize;
    public final float x;
    public final float y;
    public final String text;
    /**
     * The staff the note sits on, or null when it sits on no staff.
     */
    public final Integer staffIndex;
    /**
     * The measured width of the text, or null until it is measured; dropped when the text changes.
     */
    public final Float measuredWidth;

    public TextNote(String id, int page, int color, float fontSize, float x, float y, String text, Integer staffIndex, Float measuredWidth) {
        id.getClass();
        text.getClass();
        this.id = id;
        this.page = page;
        this.color = color;
        this.fontSize = fontSize;
        this.x = x;
        this.y = y;
        this.text = text;
        this.staffIndex = staffIndex;
        this.measuredWidth = measuredWidth;
    }

    /**
     * A copy with the given values; a set bit in mask keeps the note's own value instead (bit 0
     * id, bit 4 x, bit 5 y, bit 6 text, bit 7 staff index from value); with bit 8 clear the
     * measured width is dropped.
     */
    public static TextNote copy(TextNote note, String id, float x, float y, String text, Integer value, int mask) {
        return new TextNote(
            (mask & 1) != 0 ? note.id : id,
            note.page,
            note.color,
            note.fontSize,
            (mask & 16) != 0 ? note.x : x,
            (mask & 32) != 0 ? note.y : y,
            (mask & 64) != 0 ? note.text : text,
            (mask & 128) != 0 ? note.staffIndex : value,
            (mask & 256) != 0 ? note.measuredWidth : null
        );
    }

    public String getId() {
        return this.id;
    }

    public int getPage() {
        return this.page;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextNote)) return false;
        TextNote that = (TextNote) o;
        return this.id.equals(that.id) && this.page == that.page && this.color == that.color
            && Float.compare(this.fontSize, that.fontSize) == 0 && Float.compare(this.x, that.x) == 0
            && Float.compare(this.y, that.y) == 0 && this.text.equals(that.text)
            && CompareHelper.equal(this.staffIndex, that.staffIndex)
            && CompareHelper.equal(this.measuredWidth, that.measuredWidth);
    }

    @Override
    public int hashCode() {
        int h = this.id.hashCode() * 31 + Integer.hashCode(this.page);
        h = h * 31 + Integer.hashCode(this.color);
        h = h * 31 + Float.hashCode(this.fontSize);
        h = h * 31 + Float.hashCode(this.x);
        h = h * 31 + Float.hashCode(this.y);
        h = h * 31 + this.text.hashCode();
        h = h * 31 + (this.staffIndex == null ? 0 : this.staffIndex.hashCode());
        return h * 31 + (this.measuredWidth == null ? 0 : this.measuredWidth.hashCode());
    }

    @Override
    public String toString() {
        return "TextNote(id=" + this.id + ", page=" + this.page + ", color=" + this.color + ", fontSize=" + this.fontSize
            + ", x=" + this.x + ", y=" + this.y + ", text=" + this.text + ", staffIndex=" + this.staffIndex
            + ", measuredWidth=" + this.measuredWidth + ")";
    }
}
