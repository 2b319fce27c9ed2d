/*
 * Represents a type spanning a lower and an upper bound, where the classifier, arguments, bounds
 * and nullability queries all forward to the lower bound obtained through getLower. formatRange
 * renders both ends through a printer, choosing between the printer's own range form and a plain
 * parenthesised pair according to a verbosity setting.
 */
package unnamed;

import java.util.List;

public abstract class AbstractRangeSpec extends SimpleType implements RangeSpec {

    public final Context3 lower;
    public final Context3 upper;

    public AbstractRangeSpec(Context3 lower, Context3 upper) {
        // The getClass calls act as null checks: a null lower or upper throws NullPointerException
        // before either field is assigned.
        lower.getClass();
        upper.getClass();
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public TypeKind getClassifier() {
        return getLower().getClassifier();
    }

    @Override
    public final List getArguments() {
        return getLower().getArguments();
    }

    @Override
    public final Transform getUpperBound() {
        return getLower().getUpperBound();
    }

    @Override
    public final Annotations getLowerBound() {
        return getLower().getLowerBound();
    }

    @Override
    public final boolean isMarkedNullable() {
        return getLower().isMarkedNullable();
    }

    /**
     * Every delegating query above reads through this method rather than the field.
     */
    public Context3 getLower() {
        return this.lower;
    }

    public String formatRange(TypeCheckContext printer, TypeCheckContext options) {
        if (!options.settings.isVerbose()) {
            // The non-verbose path lets the printer combine the two rendered bounds with a context
            // derived from this range.
            return printer.renderRange(printer.renderType(this.lower), printer.renderType(this.upper), Dispatchers.contextOf(this));
        }

        String lowerStr;
        String upperStr;

        lowerStr = printer.renderType(this.lower);
        upperStr = printer.renderType(this.upper);

        // Verbose form; bounds rendered as A and B give (A..B).
        return "(" + lowerStr + ".." + upperStr + ")";
    }

    @Override
    public String toString() {
        // Uses the shared default printer, so the output does not depend on any caller's settings.
        return TypeCheckContext.DEFAULT.renderType(this);
    }
}
