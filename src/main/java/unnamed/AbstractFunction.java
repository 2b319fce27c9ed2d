/*
 * Base class for Kotlin function objects that stores how many parameters they take and renders
 * them as text through Kotlin's ReflectionFactory.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class AbstractFunction implements FunctionBase, Serializable {
    public final byte arity;

    public AbstractFunction(int arity) {
        // Narrowed to a byte, so an arity above 127 wraps to a negative value.
        this.arity = (byte)arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final String toString() {
        ReflectionFactory instance = new ReflectionFactory();
        String renderLambdaToString = instance.renderLambdaToString(this);
        return renderLambdaToString;
    }
}
