package unnamed;

/**
 * Matches a single token equal to the stored string.
 */
public final class StringMatcher extends AppUtils2 implements TokenMatcher {
    public final String value;

    public StringMatcher(String str) {
        str.getClass();
        this.value = str;
    }

    @Override
    public final MatchResult match(TokenStream stream, int i) {
        return matchToken(stream, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StringMatcher) && ObjectUtils.areEqual(this.value, ((StringMatcher) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }

    @Override
    public final MatchResult matchToken(TokenStream stream, int i) {
        // Positions at or past the stream size never match.
        if (i < stream.size && ObjectUtils.areEqual(stream.tokens.get(i), this.value)) {
            return MatchResult.MATCHED;
        }
        return MatchResult.NONE;
    }
}
