package unnamed;

/**
 * kotlin's Ref.ObjectRef (a captured, reassignable local) under the field name its Java callers
 * use: p is the current value.
 */
public final class ObjectRef {

    public Object p;
}
