/*
 * Immutable record of one document file: its identity and location, page count, orientation and
 * page size, optional descriptive metadata and processing timestamps, and creation and update
 * times. equals, hashCode and toString each cover all eighteen fields in declaration order, so two
 * instances are equal only when every value matches.
 */
package unnamed;

public final class PdfFileInfo {

    public final String id;

    public final String filename;

    public final String filePath;

    public final int totalPages;

    public final Orientation2 orientation;

    public final float width;

    public final float height;

    public final String title;

    public final String author;

    public final String composer;

    public final String key;

    public final String tempo;

    public final String genre;

    /**
     * difficulty is boxed so it can be null; null and any number compare unequal in equals.
     */
    public final Integer difficulty;

    /**
     * docInfoReadAt and scoreAnalyzedAt are optional, unlike the required createdAt and updatedAt.
     */
    public final Long docInfoReadAt;

    public final Long scoreAnalyzedAt;

    public final long createdAt;

    public final long updatedAt;

    /**
     * Only id, filename, filePath and orientation are checked: getClass() on a null one throws
     * NullPointerException before any field is set; the metadata strings, difficulty and the two
     * Long timestamps may be null.
     */
    public PdfFileInfo(String id, String filename, String filePath, int totalPages, Orientation2 orientation, float width, float height, String title, String author, String composer, String key, String tempo, String genre, Integer difficulty, Long docInfoReadAt, Long scoreAnalyzedAt, long createdAt, long updatedAt) {
        id.getClass();
        filename.getClass();
        filePath.getClass();
        orientation.getClass();
        this.id = id;
        this.filename = filename;
        this.filePath = filePath;
        this.totalPages = totalPages;
        this.orientation = orientation;
        this.width = width;
        this.height = height;
        this.title = title;
        this.author = author;
        this.composer = composer;
        this.key = key;
        this.tempo = tempo;
        this.genre = genre;
        this.difficulty = difficulty;
        this.docInfoReadAt = docInfoReadAt;
        this.scoreAnalyzedAt = scoreAnalyzedAt;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Compares fields one by one and returns false at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfFileInfo)) {
            return false;
        }
        PdfFileInfo pdfFileInfo = (PdfFileInfo) obj;
        if (!ObjectUtils.areEqual(this.id, pdfFileInfo.id)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.filename, pdfFileInfo.filename)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.filePath, pdfFileInfo.filePath)) {
            return false;
        }
        if (this.totalPages != pdfFileInfo.totalPages) {
            return false;
        }
        // orientation is compared by reference, so only the same Orientation2 instance counts as
        // equal.
        if (this.orientation != pdfFileInfo.orientation) {
            return false;
        }
        // Float.compare instead of !=: two NaN widths count as equal here, while 0.0f and -0.0f do
        // not.
        if (Float.compare(this.width, pdfFileInfo.width) != 0) {
            return false;
        }
        if (Float.compare(this.height, pdfFileInfo.height) != 0) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.title, pdfFileInfo.title)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.author, pdfFileInfo.author)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.composer, pdfFileInfo.composer)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.key, pdfFileInfo.key)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.tempo, pdfFileInfo.tempo)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.genre, pdfFileInfo.genre)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.difficulty, pdfFileInfo.difficulty)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.docInfoReadAt, pdfFileInfo.docInfoReadAt)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.scoreAnalyzedAt, pdfFileInfo.scoreAnalyzedAt)) {
            return false;
        }
        if (this.createdAt != pdfFileInfo.createdAt) {
            return false;
        }
        return this.updatedAt == pdfFileInfo.updatedAt;
    }

    /**
     * Polynomial hash with multiplier 31: each step folds one field into the running value,
     * starting from id and ending with updatedAt, which is added without a final multiply.
     */
    public final int hashCode() {
        int result = Formatter.combineString(this.filename, this.id.hashCode() * 31, 31);
        result = Formatter.combineString(this.filePath, result, 31);
        result = DbUtils.combineInt(this.totalPages, result, 31);
        result = (this.orientation.hashCode() + result) * 31;
        result = DbUtils.combineFloat(this.width, result, 31);
        result = DbUtils.combineFloat(this.height, result, 31);
        String title = this.title;
        // A null optional field adds 0. Example: running value 5 and a null title give (5 + 0) *
        // 31 = 155.
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String author = this.author;
        result = (result + (author == null ? 0 : author.hashCode())) * 31;
        String composer = this.composer;
        result = (result + (composer == null ? 0 : composer.hashCode())) * 31;
        String key = this.key;
        result = (result + (key == null ? 0 : key.hashCode())) * 31;
        String tempo = this.tempo;
        result = (result + (tempo == null ? 0 : tempo.hashCode())) * 31;
        String genre = this.genre;
        result = (result + (genre == null ? 0 : genre.hashCode())) * 31;
        Integer difficulty = this.difficulty;
        result = (result + (difficulty == null ? 0 : difficulty.hashCode())) * 31;
        Long docInfoReadAt = this.docInfoReadAt;
        result = (result + (docInfoReadAt == null ? 0 : docInfoReadAt.hashCode())) * 31;
        Long scoreAnalyzedAt = this.scoreAnalyzedAt;
        result = (result + (scoreAnalyzedAt == null ? 0 : scoreAnalyzedAt.hashCode())) * 31;
        result = Formatter.combineLong(this.createdAt, result, 31);
        // int overflow during these steps simply wraps around, as usual for hash codes.
        return Long.hashCode(this.updatedAt) + result;
    }

    /**
     * Output begins with PdfFile( and lists each field as name=value separated by commas; null
     * values appended directly print as null.
     */
    public final String toString() {
        StringBuilder builder = DbUtils.startBuilder("PdfFile(id=", this.id, ", filename=", this.filename, ", filePath=");
        builder.append(this.filePath);
        builder.append(", totalPages=");
        builder.append(this.totalPages);
        builder.append(", orientation=");
        builder.append(this.orientation);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", author=");
        DbUtils.appendPairs(builder, this.author, ", composer=", this.composer, ", key=");
        DbUtils.appendPairs(builder, this.key, ", tempo=", this.tempo, ", genre=");
        return builder.append(this.genre).append(", difficulty=").append(this.difficulty).append(", docInfoReadAt=").append(this.docInfoReadAt)
                .append(", scoreAnalyzedAt=").append(this.scoreAnalyzedAt).append(", createdAt=").append(this.createdAt).append(", updatedAt=")
                .append(this.updatedAt).append(")").toString();
    }
}
