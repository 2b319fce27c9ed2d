/*
 * Function object whose mode byte selects how a Call2 argument is resolved through its Resolver2
 * owner. Mode 0 looks the call up among functions in the owner's lookup scope, and any other mode
 * among variables. The matches then go to resolveWith.
 */
package unnamed;

public final class ResolutionFunction implements ObjectFunction {
    public final byte mode;
    public final Resolver2 owner;

    public ResolutionFunction(Resolver2 owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg1) {
        final byte mode = this.mode;
        Call2 call;
        Resolver2 owner;
        switch (mode) {
            case 0:
                call = (Call2)arg1;
                // A null argument is reported with code 8 (4 in the other branch), and throw null
                // then raises a NullPointerException.
                if (call == null) {
                    Resolver2.reportNullArgument(8);
                    throw null;
                } else {
                    owner = this.owner;
                    return owner.resolveWith(call, owner.lookupScope().lookupFunctions(call, LookupSite.FOR_NON_TRACKED_SCOPE));
                }

            default:
                call = (Call2)arg1;
                if (call == null) {
                    Resolver2.reportNullArgument(4);
                    throw null;
                } else {
                    owner = this.owner;
                    return owner.resolveWith(call, owner.lookupScope().lookupVariables(call, LookupSite.FOR_NON_TRACKED_SCOPE));
                }
        }
    }
}
