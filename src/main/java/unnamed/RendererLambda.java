package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * One-argument lambdas of the copied descriptor renderer that capture it, picked by kind. Kind 1
 * renders a supertype (renderSuperTypes' transform).
 */
public final class RendererLambda implements Function1 {
    public final DeclarationRenderer renderer;
    public final byte kind;

    public RendererLambda(DeclarationRenderer renderer, byte kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 1:
                return this.renderer.renderType((KotlinType) arg);
            default:
                throw new IllegalStateException("RendererLambda: no case " + this.kind);
        }
    }
}
