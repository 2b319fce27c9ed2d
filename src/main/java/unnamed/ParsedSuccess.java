package unnamed;

import java.util.List;

/**
 * A command the parser accepted: its instructions, without duplicates, tempo and count-in first.
 */
public final class ParsedSuccess extends ParseResult {
    public final List instructions;

    public ParsedSuccess(List instructions) {
        instructions.getClass();
        this.instructions = instructions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ParsedSuccess && this.instructions.equals(((ParsedSuccess) other).instructions);
    }

    @Override
    public final int hashCode() {
        return this.instructions.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(instructions=" + this.instructions + ")";
    }
}
