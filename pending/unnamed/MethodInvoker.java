/*
 * Dispatches a reflective call by kind, deciding how the incoming array splits into receiver and
 * method arguments before invokeMethod runs; every branch calls prepare first.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker extends ReflectiveMethod {
    public final byte kind;

    public MethodInvoker(Method method, boolean annotated, int cacheStrategy, byte kind) {
        super(method, annotated, cacheStrategy);
        this.kind = kind;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        byte b = kind;
        switch (b) {
            // Kind 0 treats args[0] as the receiver and the rest as arguments, so {r, 5} invokes
            // on r with {5}. A one-element array gives an empty argument list.
            case 0:
                prepare(args);
                Object receiver = args[0];
                return invokeMethod(receiver, args.length <= 1 ? new Object[0] : SetFactory.copyRange(args, 1, args.length));
            // Kind 1 checks the unwrapped array, then invokes with a null receiver on everything
            // after the first element.
            case 1:
                prepare(args);
                validateReceiver(SetFactory.unwrapArgs(args));
                return invokeMethod(null, args.length <= 1 ? new Object[0] : SetFactory.copyRange(args, 1, args.length));
            // Any other kind passes the whole array with a null receiver.
            default:
                prepare(args);
                return invokeMethod(null, args);
        }
    }
}
