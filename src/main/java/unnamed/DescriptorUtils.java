package unnamed;

/**
 * kotlin-reflect's descriptorUtil DescriptorUtilsKt as the shrunk code reaches it: where R8
 * inlined one of its functions it left a read of {@link #a} so that the class's static
 * initialization still runs.
 */
public final class DescriptorUtils {
    public static int a;

    private DescriptorUtils() {
    }
}
