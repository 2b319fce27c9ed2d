package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl;

/**
 * A kotlin-reflect FunctionDescriptorImpl under the copied names (what the no-op copy builder
 * builds).
 */
public class FunctionDeclImpl extends FunctionDecl {
    public FunctionDeclImpl(FunctionDescriptorImpl descriptor) {
        super(descriptor);
    }
}
