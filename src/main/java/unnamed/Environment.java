package unnamed;

import org.jetbrains.compose.resources.ComposeEnvironment;
import org.jetbrains.compose.resources.ResourceEnvironmentKt;

/** compose-resources' default ComposeEnvironment, LocalComposeEnvironment's value when nothing is provided. */
public final class Environment {
    private Environment() {
    }

    public static ComposeEnvironment current() {
        return ResourceEnvironmentKt.getDefaultComposeEnvironment();
    }
}
