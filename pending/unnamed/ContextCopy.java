/*
 * Implements ContextInterface as a BaseLayout that holds origin, settings, parameters, callbacks
 * and owner references, and reports itself as not suspend, not deferred, not callable and not
 * inline. Both copy entry points go through copyWith. copyWith builds a new instance over a
 * different source, descriptor, scope owner and kind, and carries the other references and the
 * state field across.
 */
package unnamed;

public final class ContextCopy extends BaseLayout implements ContextInterface {
    public final RepeatedFieldMessage origin;
    public final Settings settings;
    public final Parameters parameters;
    public final Callbacks callbacks;
    public final Holder owner;

    /**
     * Rejects a null container, kind, scopeOwner, settings or callbacks with a
     * NullPointerException naming that argument, before the superclass runs. descriptor, origin,
     * parameters and owner may be null, and a null defaults falls back to Defaults3.DEFAULT.
     */
    public ContextCopy(Element2 container, ContentNode descriptor, Annotations2 kind,
                       boolean outerType, FunctionKind scopeOwner, RepeatedFieldMessage origin,
                       Settings settings, Parameters parameters, Callbacks callbacks,
                       Holder owner, Defaults3 defaults) {
        if (container == null) {
            throw new NullPointerException("container");
        }
        if (kind == null) {
            throw new NullPointerException("kind");
        }
        if (scopeOwner == null) {
            throw new NullPointerException("scopeOwner");
        }
        if (settings == null) {
            throw new NullPointerException("settings");
        }
        if (callbacks == null) {
            throw new NullPointerException("callbacks");
        }

        super(container, descriptor, kind, outerType, scopeOwner,
                defaults == null ? Defaults3.DEFAULT : defaults);

        this.origin = origin;
        this.settings = settings;
        this.parameters = parameters;
        this.callbacks = callbacks;
        this.owner = owner;
    }

    @Override
    public Parameters getParameters() {
        return parameters;
    }

    /**
     * This flag and the next three are constants for this type, whatever the constructor received.
     */
    @Override
    public boolean isSuspend() {
        return false;
    }

    @Override
    public boolean isDeferred() {
        return false;
    }

    @Override
    public boolean isCallable() {
        return false;
    }

    @Override
    public Settings getSettings() {
        return settings;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    /**
     * Ignores callSite and delegates to copyWith, just as copyDerived does, so both overrides
     * produce the same copy.
     */
    @Override
    public CopyResult createCopy(Annotations2 kind, FunctionKind scopeOwner,
                                 ContainerSource source, CallableNode descriptor,
                                 Call2 callSite, Defaults3 defaults) {
        return copyWith(source, descriptor, scopeOwner, kind, defaults);
    }

    @Override
    public BaseLayout copyDerived(Annotations2 kind, FunctionKind scopeOwner,
                            ContainerSource source, CallableNode descriptor,
                            Call2 callSite, Defaults3 defaults) {
        return copyWith(source, descriptor, scopeOwner, kind, defaults);
    }

    /**
     * The casts require source to be an Element2 and descriptor a ContentNode, otherwise a
     * ClassCastException is thrown. This object's inline value becomes the copy's outerType flag.
     */
    public ContextCopy copyWith(ContainerSource source, CallableNode descriptor,
                                FunctionKind scopeOwner, Annotations2 kind, Defaults3 defaults) {
        Element2 elem = (Element2) source;
        ContentNode d = (ContentNode) descriptor;
        FunctionKind o = scopeOwner;
        Annotations2 k = kind;

        ContextCopy copy = new ContextCopy(elem, d, k, inline, o, origin, settings,
                parameters, callbacks, owner, defaults);
        // state is not a constructor argument, so it is assigned afterwards to keep the copy in
        // the same state as this object.
        copy.state = state;
        return copy;
    }

    @Override
    public Completion2 getOrigin() {
        return origin;
    }

    @Override
    public Holder getOwner() {
        return owner;
    }
}
