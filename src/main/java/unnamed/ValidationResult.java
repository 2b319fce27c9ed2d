package unnamed;

/**
 * Outcome of checking the opened database's tables against the expected schema: valid, or the
 * message listing the expected and found table.
 */
public final class ValidationResult {
    public final String expectedFoundMsg;
    public final boolean isValid;

    public ValidationResult(String expectedFoundMsg, boolean isValid) {
        this.expectedFoundMsg = expectedFoundMsg;
        this.isValid = isValid;
    }
}
