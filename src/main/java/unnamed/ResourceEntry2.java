package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * A string resource as the holders the recordings/settings dialogs read hand it out (Themes.confirmTitle,
 * Settings2.sizeTitle, ...; every such holder is read as {@code (ResourceEntry2) holder.getValue()}):
 * the StringResource it names. AwaitKt.getString and ResourceStrings.resolve look it up.
 */
public final class ResourceEntry2 {
    public final StringResource resource;

    public ResourceEntry2(StringResource resource) {
        this.resource = resource;
    }

    /** A lazy ResourceEntry2 over the string an existing holder builds. */
    public static LazyValue of(LazyValue source) {
        return new LazyValue(() -> new ResourceEntry2((StringResource) source.getValue()));
    }

    /** A lazy ResourceEntry2 over the string a resource builder makes. */
    public static LazyValue of(ChannelSource builder) {
        return new LazyValue(() -> new ResourceEntry2((StringResource) builder.invoke()));
    }
}
