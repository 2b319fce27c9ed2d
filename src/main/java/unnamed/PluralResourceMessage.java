package unnamed;

import java.util.List;
import org.jetbrains.compose.resources.PluralStringResource;

/**
 * A message given by a plural resource: quantity picks the plural form, args fill its
 * placeholders; e.g. web_log_upload_done with the count and the joined file names.
 */
public final class PluralResourceMessage implements StatusMessage {
    public final PluralStringResource resource;
    public final int quantity;
    public final List<Object> args;

    public PluralResourceMessage(PluralStringResource resource, int quantity, List<Object> args) {
        this.resource = resource;
        this.quantity = quantity;
        this.args = args;
    }
}
