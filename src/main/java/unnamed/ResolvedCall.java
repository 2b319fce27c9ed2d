/*
 * Value object pairing a string resource with its argument list; equality and hashing both use the
 * two fields.
 */
package unnamed;

import java.util.List;
import org.jetbrains.compose.resources.StringResource;

public final class ResolvedCall extends NodeTemplate {
    public final StringResource callId;
    public final List<Object> arguments;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResolvedCall)) return false;
        
        ResolvedCall res = (ResolvedCall) other;
        // Ids compare via ObjectUtils.areEqual and arguments via List.equals, so argument order
        // matters.
        if (!ObjectUtils.areEqual(this.callId, res.callId)) return false;
        return (this.arguments.equals(res.arguments));
    }

    @Override
    public final int hashCode() {
        // Multiplies the resource key's hash by 31 and adds the argument list's hash; callId and
        // arguments must be non-null here.
        return this.arguments.hashCode() + this.callId.getKey().hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Res(id=" + this.callId + ", args=" + this.arguments + ")";
    }

    public ResolvedCall(StringResource callId, List arguments) {
        super();

        this.callId = callId;
        this.arguments = arguments;
    }
}
