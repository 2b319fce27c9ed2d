/*
 * Renders types as strings through a TypeCheckContext. mode 0 takes a TypeArgument and any other
 * mode takes a RenderableType.
 */
package unnamed;

public final class TypeProjectionRenderer implements UnaryFunction {
    public final byte mode;
    public final TypeCheckContext renderer;

    public TypeProjectionRenderer(TypeCheckContext renderer, byte mode) {
        this.mode = mode;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        TypeCheckContext renderer = this.renderer;
        switch (mode) {
            case 0:
                TypeArgument argument = (TypeArgument) obj;
                argument.getClass();
                // A star projection renders as "*". An invariant argument renders as the bare
                // type; any other kind renders as the projection kind's string form, a space, then
                // the type.
                if (argument.isStarProjection()) {
                    return "*";
                }
                RenderableType type = argument.getType();
                type.getClass();
                String rendered = renderer.renderType(type);
                return argument.getProjectionKind() == ProjectionKind.INVARIANT ? rendered : argument.getProjectionKind() + " " + rendered;
            default:
                RenderableType renderable = (RenderableType) obj;
                // getClass forces a NullPointerException on null input before rendering.
                renderable.getClass();
                return renderer.renderType(renderable);
        }
    }
}
