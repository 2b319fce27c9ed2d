package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.Reflection;

/**
 * Base of the compiled suspend lambdas: kotlin's SuspendLambda (a ContinuationImpl that knows its
 * arity), whose state machine runs invokeSuspend and resumes the completion with its result.
 * kotlin's class is internal to the stdlib and, being a generic Function, cannot be extended by a
 * Java class that also implements a raw FunctionN, so its few members are restated here over
 * ContinuationImpl.
 */
public abstract class SuspendLambdaBase extends ContinuationImpl implements FunctionBase, SuspendFunction {
    private final int arity;

    public SuspendLambdaBase(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public SuspendLambdaBase(int arity) {
        this(arity, null);
    }

    /** A two-argument (receiver, continuation) lambda, the arity of a Function2 suspend block. */
    public SuspendLambdaBase(Continuation completion) {
        this(2, completion);
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return super.create(value, completion);
    }

    @Override
    public String toString() {
        return getCompletion() == null ? Reflection.renderLambdaToString(this) : super.toString();
    }
}
