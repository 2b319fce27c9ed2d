/*
 * Immutable record of one benchmark run: thread count, load, encoder, prompt and system times in
 * milliseconds, a token count with its time per token, an optional sameTokens flag and firstDiff
 * value, the image width and height, and optional memory use. Equality and hash cover all twelve
 * fields; msPerToken is compared through Double.compare, and the three boxed fields count null as
 * a value of its own.
 */
package unnamed;

public final class OmrBenchResult {
    public final double msPerToken;
    public final Double memoryMb;
    public final Boolean sameTokens;
    public final Integer firstDiff;
    public final int threads;
    public final long loadMs;
    public final long encoderMs;
    public final int imageWidth;
    public final int imageHeight;
    public final long promptMs;
    public final int tokens;
    public final long systemMs;

    /**
     * Parameters arrive in a different order from the field declarations; sameTokens, firstDiff
     * and memoryMb are boxed and can hold null.
     */
    public OmrBenchResult(int threads, long loadMs, long encoderMs, long promptMs, int tokens, double msPerToken, long systemMs, Boolean sameTokens, Integer firstDiff, int imageWidth, int imageHeight, Double memoryMb) {
        this.threads = threads;
        this.loadMs = loadMs;
        this.encoderMs = encoderMs;
        this.promptMs = promptMs;
        this.tokens = tokens;
        this.msPerToken = msPerToken;
        this.systemMs = systemMs;
        this.sameTokens = sameTokens;
        this.firstDiff = firstDiff;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.memoryMb = memoryMb;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OmrBenchResult)) {
            return false;
        }
        OmrBenchResult omrBenchResult = (OmrBenchResult) o;
        // Double.compare makes a NaN msPerToken equal to another NaN and tells 0.0 apart from
        // -0.0, where == would not.
        return this.threads == omrBenchResult.threads && this.loadMs == omrBenchResult.loadMs && this.encoderMs == omrBenchResult.encoderMs && this.promptMs == omrBenchResult.promptMs && this.tokens == omrBenchResult.tokens && Double.compare(this.msPerToken, omrBenchResult.msPerToken) == 0 && this.systemMs == omrBenchResult.systemMs && ObjectUtils.areEqual(this.sameTokens, omrBenchResult.sameTokens) && ObjectUtils.areEqual(this.firstDiff, omrBenchResult.firstDiff) && this.imageWidth == omrBenchResult.imageWidth && this.imageHeight == omrBenchResult.imageHeight && ObjectUtils.areEqual(this.memoryMb, omrBenchResult.memoryMb);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order from threads onward: each step hands the running
        // value and 31 to Formatter.hashLong or DbUtils.hashInt, while the hash of msPerToken is
        // added by hand and that sum multiplied by 31.
        int d = Formatter.hashLong(this.systemMs, (Double.hashCode(this.msPerToken) + DbUtils.hashInt(this.tokens, Formatter.hashLong(this.promptMs, Formatter.hashLong(this.encoderMs, Formatter.hashLong(this.loadMs, Integer.hashCode(this.threads) * 31, 31), 31), 31), 31)) * 31, 31);
        Boolean r1 = this.sameTokens;
        // A null sameTokens, and likewise a null firstDiff or memoryMb below, adds 0 at its step,
        // so the hash stays defined when they are absent.
        int hashCode = (d + (r1 == null ? 0 : r1.hashCode())) * 31;
        Integer num = this.firstDiff;
        int hashCode2 = num == null ? 0 : num.hashCode();
        int b = DbUtils.hashInt(this.imageHeight, DbUtils.hashInt(this.imageWidth, (hashCode + hashCode2) * 31, 31), 31);
        Double d2 = this.memoryMb;
        // memoryMb is added last, without a further multiply by 31.
        return b + (d2 != null ? d2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OmrBenchResult(threads=" + this.threads + ", loadMs=" + this.loadMs + ", encoderMs=" + this.encoderMs + ", promptMs=" + this.promptMs + ", tokens=" + this.tokens + ", msPerToken=" + this.msPerToken + ", systemMs=" + this.systemMs + ", sameTokens=" + this.sameTokens + ", firstDiff=" + this.firstDiff + ", imageWidth=" + this.imageWidth + ", imageHeight=" + this.imageHeight + ", memoryMb=" + this.memoryMb + ")";
    }
}
