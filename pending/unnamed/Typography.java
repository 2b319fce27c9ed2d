/*
 * Holds thirty text styles. There are fifteen regular roles, display through label in large,
 * medium and small sizes, plus an emphasized variant of each. The no-argument constructor fills
 * every field from TypographyTokens, so all instances carry the same style references. equals,
 * hashCode and toString each walk all thirty fields in the same declaration order, regular styles
 * first and emphasized ones after. This shared order is what keeps equal instances hashing alike.
 */
package unnamed;

public final class Typography {

    /**
     * Every field is public and final, read directly by callers and assigned exactly once in the
     * constructor.
     */
    public final TextStyle displayLarge;

    public final TextStyle displayMedium;

    public final TextStyle displaySmall;

    public final TextStyle headlineLarge;

    public final TextStyle headlineMedium;

    public final TextStyle headlineSmall;

    public final TextStyle titleLarge;

    public final TextStyle titleMedium;

    public final TextStyle titleSmall;

    public final TextStyle bodyLarge;

    public final TextStyle bodyMedium;

    public final TextStyle bodySmall;

    public final TextStyle labelLarge;

    public final TextStyle labelMedium;

    public final TextStyle labelSmall;

    /**
     * Each emphasized field holds the same object as its regular counterpart; for example,
     * displayLargeEmphasized is displayLarge. As a result, comparing or hashing an instance visits
     * every base style twice.
     */
    public final TextStyle displayLargeEmphasized;

    public final TextStyle displayMediumEmphasized;

    public final TextStyle displaySmallEmphasized;

    public final TextStyle headlineLargeEmphasized;

    public final TextStyle headlineMediumEmphasized;

    public final TextStyle headlineSmallEmphasized;

    public final TextStyle titleLargeEmphasized;

    public final TextStyle titleMediumEmphasized;

    public final TextStyle titleSmallEmphasized;

    public final TextStyle bodyLargeEmphasized;

    public final TextStyle bodyMediumEmphasized;

    public final TextStyle bodySmallEmphasized;

    public final TextStyle labelLargeEmphasized;

    public final TextStyle labelMediumEmphasized;

    public final TextStyle labelSmallEmphasized;

    /**
     * Reads the fifteen base styles into locals first, then assigns the regular fields. The
     * emphasized assignments read those regular fields rather than the tokens, so they depend on
     * running after them.
     */
    public Typography() {
        // TypographyTokens is the only source of styles and no constructor argument can override
        // one. Changing a role therefore means changing the token or this constructor.
        TextStyle displayLarge = TypographyTokens.displayLarge;
        TextStyle displayMedium = TypographyTokens.displayMedium;
        TextStyle displaySmall = TypographyTokens.displaySmall;
        TextStyle headlineLarge = TypographyTokens.headlineLarge;
        TextStyle headlineMedium = TypographyTokens.headlineMedium;
        TextStyle headlineSmall = TypographyTokens.headlineSmall;
        TextStyle titleLarge = TypographyTokens.titleLarge;
        TextStyle titleMedium = TypographyTokens.titleMedium;
        TextStyle titleSmall = TypographyTokens.titleSmall;
        TextStyle bodyLarge = TypographyTokens.bodyLarge;
        TextStyle bodyMedium = TypographyTokens.bodyMedium;
        TextStyle bodySmall = TypographyTokens.bodySmall;
        TextStyle labelLarge = TypographyTokens.labelLarge;
        TextStyle labelMedium = TypographyTokens.labelMedium;
        TextStyle labelSmall = TypographyTokens.labelSmall;
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
        // The emphasized styles start out equal to the regular ones
        this.displayLargeEmphasized = this.displayLarge;
        this.displayMediumEmphasized = this.displayMedium;
        this.displaySmallEmphasized = this.displaySmall;
        this.headlineLargeEmphasized = this.headlineLarge;
        this.headlineMediumEmphasized = this.headlineMedium;
        this.headlineSmallEmphasized = this.headlineSmall;
        this.titleLargeEmphasized = this.titleLarge;
        this.titleMediumEmphasized = this.titleMedium;
        this.titleSmallEmphasized = this.titleSmall;
        this.bodyLargeEmphasized = this.bodyLarge;
        this.bodyMediumEmphasized = this.bodyMedium;
        this.bodySmallEmphasized = this.bodySmall;
        this.labelLargeEmphasized = this.labelLarge;
        this.labelMediumEmphasized = this.labelMedium;
        this.labelSmallEmphasized = this.labelSmall;
    }

    /**
     * Compares all thirty fields with ObjectUtils.areEqual and returns false at the first
     * difference. The order only affects how soon a mismatch is found, not the result.
     */
    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal without any field being checked.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so null and any other type are rejected here. Because the
        // class is final, no subclass instance can reach this point.
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography)obj;
        // Regular styles are compared first, display through label, matching the order used by
        // hashCode and toString.
        if (!ObjectUtils.areEqual(this.displayLarge, typography.displayLarge)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.displayMedium, typography.displayMedium)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.displaySmall, typography.displaySmall)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.headlineLarge, typography.headlineLarge)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.headlineMedium, typography.headlineMedium)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.headlineSmall, typography.headlineSmall)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.titleLarge, typography.titleLarge)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.titleMedium, typography.titleMedium)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.titleSmall, typography.titleSmall)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.bodyLarge, typography.bodyLarge)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.bodyMedium, typography.bodyMedium)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.bodySmall, typography.bodySmall)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.labelLarge, typography.labelLarge)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.labelMedium, typography.labelMedium)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.labelSmall, typography.labelSmall)) {
            return false;
        }
        // Emphasized styles follow. With the default constructor they are the same objects as the
        // regular ones just checked, so they agree whenever those did.
        if (!ObjectUtils.areEqual(this.displayLargeEmphasized, typography.displayLargeEmphasized)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.displayMediumEmphasized, typography.displayMediumEmphasized)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.displaySmallEmphasized, typography.displaySmallEmphasized)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.headlineLargeEmphasized, typography.headlineLargeEmphasized)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.headlineMediumEmphasized, typography.headlineMediumEmphasized)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.headlineSmallEmphasized, typography.headlineSmallEmphasized)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.titleLargeEmphasized, typography.titleLargeEmphasized)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.titleMediumEmphasized, typography.titleMediumEmphasized)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.titleSmallEmphasized, typography.titleSmallEmphasized)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.bodyLargeEmphasized, typography.bodyLargeEmphasized)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.bodyMediumEmphasized, typography.bodyMediumEmphasized)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.bodySmallEmphasized, typography.bodySmallEmphasized)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.labelLargeEmphasized, typography.labelLargeEmphasized)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.labelMediumEmphasized, typography.labelMediumEmphasized)) {
            return false;
        }
        // The last field's comparison is returned directly instead of being followed by return
        // true.
        return ObjectUtils.areEqual(this.labelSmallEmphasized, typography.labelSmallEmphasized);
    }

    /**
     * Folds every field into one int in the order equals checks them. Two instances that are equal
     * field by field therefore produce the same value, provided TextStyle's own equals and
     * hashCode agree.
     */
    @Override
    public final int hashCode() {
        // The first field's hash is multiplied by 31 here. Each later field is then combined with
        // the running result through Formatter.combineHash, with 31 passed as the last argument.
        int result = this.displayLarge.hashCode() * 31;
        result = Formatter.combineHash(this.displayMedium, result, 31);
        result = Formatter.combineHash(this.displaySmall, result, 31);
        result = Formatter.combineHash(this.headlineLarge, result, 31);
        result = Formatter.combineHash(this.headlineMedium, result, 31);
        result = Formatter.combineHash(this.headlineSmall, result, 31);
        result = Formatter.combineHash(this.titleLarge, result, 31);
        result = Formatter.combineHash(this.titleMedium, result, 31);
        result = Formatter.combineHash(this.titleSmall, result, 31);
        result = Formatter.combineHash(this.bodyLarge, result, 31);
        result = Formatter.combineHash(this.bodyMedium, result, 31);
        result = Formatter.combineHash(this.bodySmall, result, 31);
        result = Formatter.combineHash(this.labelLarge, result, 31);
        result = Formatter.combineHash(this.labelMedium, result, 31);
        result = Formatter.combineHash(this.labelSmall, result, 31);
        // Emphasized fields continue the same chain. Because they share objects with the regular
        // fields, each base style's hash enters the result twice.
        result = Formatter.combineHash(this.displayLargeEmphasized, result, 31);
        result = Formatter.combineHash(this.displayMediumEmphasized, result, 31);
        result = Formatter.combineHash(this.displaySmallEmphasized, result, 31);
        result = Formatter.combineHash(this.headlineLargeEmphasized, result, 31);
        result = Formatter.combineHash(this.headlineMediumEmphasized, result, 31);
        result = Formatter.combineHash(this.headlineSmallEmphasized, result, 31);
        result = Formatter.combineHash(this.titleLargeEmphasized, result, 31);
        result = Formatter.combineHash(this.titleMediumEmphasized, result, 31);
        result = Formatter.combineHash(this.titleSmallEmphasized, result, 31);
        result = Formatter.combineHash(this.bodyLargeEmphasized, result, 31);
        result = Formatter.combineHash(this.bodyMediumEmphasized, result, 31);
        result = Formatter.combineHash(this.bodySmallEmphasized, result, 31);
        result = Formatter.combineHash(this.labelLargeEmphasized, result, 31);
        result = Formatter.combineHash(this.labelMediumEmphasized, result, 31);
        // The final field's hash is added without going through combineHash, which ends the chain.
        return this.labelSmallEmphasized.hashCode() + result;
    }

    /**
     * Lists all thirty fields by name in declaration order, rendering each style through its own
     * toString by string concatenation.
     */
    @Override
    public final String toString() {
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
