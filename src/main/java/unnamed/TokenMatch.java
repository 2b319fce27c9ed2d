package unnamed;

/**
 * How decoded tokens compare with the reference: matched when both lists are equal; errors is the
 * index of the first token that differs (the shorter length when one list is a prefix of the
 * other), null when they match.
 */
public final class TokenMatch {
    public final Boolean matched;
    public final Integer errors;

    public TokenMatch(Boolean matched, Integer errors) {
        this.matched = matched;
        this.errors = errors;
    }
}
