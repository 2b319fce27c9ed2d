package unnamed;

/**
 * kotlin-reflect's DeclarationDescriptorVisitor under the copied renderer's names: one visit method
 * per descriptor kind, with data passed through (the renderer's StringBuilder).
 */
public interface DeclarationVisitor {
    Object visitConstructorDescriptor(ConstructorDecl constructor, Object data);

    Object visitPackageViewDescriptor(PackageViewDecl packageView, Object data);

    Object visitTypeAliasDescriptor(TypeAliasDecl typeAlias, Object data);

    Object visitModuleDeclaration(ModuleDecl module, Object data);

    Object visitPropertyGetterDescriptor(PropertyGetterDecl getter, Object data);

    Object visitValueParameterDescriptor(ValueParameterDecl parameter, Object data);

    Object visitTypeParameterDescriptor(TypeParameterDecl typeParameter, Object data);

    Object visitPropertyDescriptor(PropertyDecl property, Object data);

    Object visitReceiverParameterDescriptor(ReceiverParameterDecl receiver, Object data);

    Object visitFunctionDescriptor(FunctionDecl function, Object data);

    Object visitPackageFragmentDescriptor(PackageFragmentDecl fragment, Object data);

    Object visitPropertySetterDescriptor(PropertySetterDecl setter, Object data);

    Object visitClassDescriptor(ClassDecl klass, Object data);
}
