/*
 * Holds the outcome of one connection attempt: the plan tried, an optional next plan and an
 * optional throwable, with value-style equality, hashing and string form.
 */
package unnamed;

import okhttp3.internal.connection.ConnectPlan;
import okhttp3.internal.connection.RoutePlanner;

public final class ConnectResult {
    public final RoutePlanner.Plan nextPlan;
    public final RoutePlanner.Plan plan;
    public final Throwable throwable;

    public ConnectResult(RoutePlanner.Plan plan, Throwable throwable, int flags) {
        // Always leaves nextPlan null, and drops the throwable too when bit 4 of flags is set.
        // Example: flags 4 stores (plan, null, null), while flags 0 keeps the throwable.
        this(plan, null, (flags & 4) != 0 ? null : throwable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectResult)) {
            return false;
        }
        ConnectResult other = (ConnectResult) obj;
        if (!CompareHelper.isEqual(this.plan, other.plan) || !CompareHelper.isEqual(this.nextPlan, other.nextPlan) || !CompareHelper.isEqual(this.throwable, other.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // plan is hashed directly and must be non-null. A null nextPlan or throwable contributes
        // 0, so the result is (plan * 31 + next) * 31 + throwable.
        int i = this.plan.hashCode() * 31;
        RoutePlanner.Plan next = this.nextPlan;
        int throwableHash = 0;
        int hashCode = (i + (next == null ? 0 : next.hashCode())) * 31;
        Throwable error = this.throwable;
        if (error != null) {
            throwableHash = error.hashCode();
        }
        return hashCode + throwableHash;
    }

    @Override
    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ')';
    }

    public ConnectResult(RoutePlanner.Plan plan, ConnectPlan nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }
}
