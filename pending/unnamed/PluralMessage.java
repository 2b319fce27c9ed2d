/*
 * Plural value holding a rule, a count and an argument list, compared and hashed on all three and
 * printed as Plural(id=…, count=…, args=…).
 */
package unnamed;

import java.util.List;

public final class PluralMessage implements PluralValue {
    public final PluralRule pluralRule;
    public final int count;
    public final List args;

    public PluralMessage(PluralRule pluralRule, int count, List args) {
        // Rejects a null rule with NullPointerException; count and args are not checked.
        pluralRule.getClass();
        this.pluralRule = pluralRule;
        this.count = count;
        this.args = args;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PluralMessage) {
                PluralMessage other = (PluralMessage) o;
                if (CompareHelper.h(this.pluralRule, other.pluralRule) && this.count == other.count && this.args.equals(other.args)) {return true;}
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of pluralRule.a times 31, mixes in count through DbUtils.b and adds
        // the hash of args.
        int i = this.pluralRule.a.hashCode() * 31;
        int i2 = DbUtils.b(this.count, i, 31);
        return this.args.hashCode() + i2;
    }

    @Override
    public final String toString() {return "Plural(id=" + this.pluralRule + ", count=" + this.count + ", args=" + this.args + ")";}
}
