/*
 * Checks a candidate by running a stored function on the candidate's extracted form and comparing
 * the output with the candidate's expected value. The description is built once, and mismatch text
 * comes from ChannelsKt.formatMismatch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.ChannelsKt;

public abstract class MustReturnMatcher implements Matcher {

    public final Function1 predicate;

    public final String description;

    public MustReturnMatcher(String str, Function1 function1) {
        this.predicate = function1;
        // Example: str "true" gives the description "must return true".
        this.description = "must return ".concat(str);
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final boolean matches(Candidate candidate) {
        // A match requires ObjectUtils.areEqual to hold between candidate.value and the
        // predicate's output.
        return ObjectUtils.areEqual(candidate.value, this.predicate.invoke(DescriptorUtilsKt.extract(candidate)));
    }

    @Override
    public final String describeMismatch(Candidate candidate) {
        return ChannelsKt.formatMismatch(this, candidate);
    }
}
