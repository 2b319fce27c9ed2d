/*
 * Singleton holder for two shared defaults: a spring spec from AnimationUtils.createDefault and
 * one EmptyState instance.
 */
package unnamed;

public final class DefaultValues {

    public static final DefaultValues instance = new DefaultValues();

    public static final androidx.compose.animation.core.SpringSpec defaultSpec = AnimationUtils.createDefault(0.0f, 0.0f, null, 7);

    public static final EmptyState emptyState = new EmptyState();
}
