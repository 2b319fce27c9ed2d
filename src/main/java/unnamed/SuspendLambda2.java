package unnamed;

import kotlin.coroutines.Continuation;

/**
 * kotlin's SuspendLambda as the Java-compiled lambdas extend it; SuspendLambdaBase holds its
 * members.
 */
public abstract class SuspendLambda2 extends SuspendLambdaBase {
    public SuspendLambda2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambda2(int arity) {
        super(arity);
    }
}
