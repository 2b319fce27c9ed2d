/*
 * Value object for an edit at the point (x, y) on a page number, with an optional existing
 * TextNote; equality, hash and text cover all four fields.
 */
package unnamed;

/**
 * A single pending edit on a single page.
 */
public final class TextEdit extends SelectionDialog {
    public final int page;
    public final float x;
    public final float y;
    public final TextNote existing;

    public TextEdit(int page, float x, float y, TextNote existing) {
        this.page = page;
        this.x = x;
        this.y = y;
        this.existing = existing;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextEdit)) {
            return false;
        }
        TextEdit textEdit = (TextEdit) o;
        // Float.compare makes NaN coordinates equal to each other and tells 0.0 apart from -0.0,
        // which keeps equals consistent with the float hashes.
        return this.page == textEdit.page && Float.compare(this.x, textEdit.x) == 0 && Float.compare(this.y, textEdit.y) == 0 && ObjectUtils.areEqual(this.existing, textEdit.existing);
    }

    @Override
    public final int hashCode() {
        // Example: page 1 starts the hash at 31, which goes through DbUtils.hashFloat with x and
        // then with y, each call given 31; a null existing adds 0.
        int hash = DbUtils.hashFloat(this.y, DbUtils.hashFloat(this.x, Integer.hashCode(this.page) * 31, 31), 31);
        TextNote pageText = this.existing;
        return hash + (pageText == null ? 0 : pageText.hashCode());
    }

    @Override
    public final String toString() {
        return "TextEdit(page=" + this.page + ", x=" + this.x + ", y=" + this.y + ", existing=" + this.existing + ")";
    }
}
