package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * A kotlin-reflect declaration descriptor as the app's copied descriptor renderer sees it:
 * descriptor is the real one, and its name and container are read from it.
 */
public interface Declaration {
    DeclarationDescriptor descriptor();

    Name getName();

    Declaration getContainingDeclaration();
}
