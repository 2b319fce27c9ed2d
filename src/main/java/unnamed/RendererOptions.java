package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl;

/**
 * kotlin-reflect's DescriptorRendererOptionsImpl as the app's copied renderer reads it: the
 * options it consults, each read from the library's (locked) options.
 */
public final class RendererOptions {
    public final DescriptorRendererOptionsImpl options;
    public final RendererOption renderDefaultVisibility;
    public final RendererOption renderConstructorKeyword;
    public final RendererOption secondaryConstructorsAsPrimary;
    public final RendererOption renderConstructorDelegation;
    public final RendererOption renderCompanionObjectName;
    public final RendererOption classWithPrimaryConstructor;
    public final RendererOption withoutSuperTypes;
    public final RendererOption startFromDeclarationKeyword;
    public final RendererOption includeAdditionalModifiers;
    public final RendererOption alwaysRenderModifiers;
    public final RendererOption withoutReturnType;
    public final RendererOption unitReturnType;
    public final RendererOption propertyAccessorRenderingPolicy;

    public RendererOptions(DescriptorRendererOptionsImpl options) {
        this.options = options;
        this.renderDefaultVisibility = new RendererOption(options.getRenderDefaultVisibility());
        this.renderConstructorKeyword = new RendererOption(options.getRenderConstructorKeyword());
        this.secondaryConstructorsAsPrimary = new RendererOption(options.getSecondaryConstructorsAsPrimary());
        this.renderConstructorDelegation = new RendererOption(options.getRenderConstructorDelegation());
        this.renderCompanionObjectName = new RendererOption(options.getRenderCompanionObjectName());
        this.classWithPrimaryConstructor = new RendererOption(options.getClassWithPrimaryConstructor());
        this.withoutSuperTypes = new RendererOption(options.getWithoutSuperTypes());
        this.startFromDeclarationKeyword = new RendererOption(options.getStartFromDeclarationKeyword());
        this.includeAdditionalModifiers = new RendererOption(options.getIncludeAdditionalModifiers());
        this.alwaysRenderModifiers = new RendererOption(options.getAlwaysRenderModifiers());
        this.withoutReturnType = new RendererOption(options.getWithoutReturnType());
        this.unitReturnType = new RendererOption(options.getUnitReturnType());
        this.propertyAccessorRenderingPolicy = new RendererOption(
                AccessorRenderingMode.of(options.getPropertyAccessorRenderingPolicy()));
    }

    public boolean isDebugMode() {
        return this.options.getDebugMode();
    }
}
