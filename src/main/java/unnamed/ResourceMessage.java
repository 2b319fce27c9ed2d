package unnamed;

import java.util.List;
import org.jetbrains.compose.resources.StringResource;

/**
 * A message given by a string resource and the arguments for its format placeholders, in
 * order; e.g. web_log_saved with the file name and its size.
 */
public final class ResourceMessage implements StatusMessage {
    public final StringResource resource;
    public final List<Object> args;

    public ResourceMessage(StringResource resource, List<Object> args) {
        this.resource = resource;
        this.args = args;
    }
}
