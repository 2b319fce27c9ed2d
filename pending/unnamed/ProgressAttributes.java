package unnamed;

/**
 * Registry keys are built once at class load; both keys use the same listener class and differ
 * only in their name.
 */
public abstract class ProgressAttributes {

    public static final PluginRegistryKey UploadProgressListenerAttributeKey;

    public static final PluginRegistryKey DownloadProgressListenerAttributeKey;

    public static final TaggedHolder BodyProgress;

    static {
        final ClassRef uploadClass = ReflectionSupport.instance.createKClassRef(TransferProgressListener.class);
        TypeRef downloadType = null;
        TypeRef uploadType = null;
        // The type descriptor is optional; it stays null when it cannot be resolved
        try {
            // An empty catch means any failure, including an Error, leaves the type null, and the
            // key is still created with only the class reference.
            uploadType = ReflectionSupport.createKClass(TransferProgressListener.class);
        } catch (Throwable e) {
        }
        UploadProgressListenerAttributeKey = new PluginRegistryKey("UploadProgressListenerAttributeKey",
                                  new PluginTypeInfo(uploadClass,
                                                     false,
                                                     uploadType));
        final ClassRef downloadClass = ReflectionSupport.instance.createKClassRef(TransferProgressListener.class);
        try {
            downloadType = ReflectionSupport.createKClass(TransferProgressListener.class);
        } catch (Throwable e) {
        }
        DownloadProgressListenerAttributeKey = new PluginRegistryKey("DownloadProgressListenerAttributeKey",
                                  new PluginTypeInfo(downloadClass,
                                                     false,
                                                     downloadType));
        // The byte codes 21 and 22 select behaviour inside SwitchFunction and
        // CompositionLocalDefault; changing them changes what BodyProgress holds.
        final SwitchFunction progressHandler = new SwitchFunction((byte) 21);
        final CompositionLocalDefault progressConfig = new CompositionLocalDefault((byte) 22);
        BodyProgress = new TaggedHolder("BodyProgress",
                             progressConfig,
                             progressHandler);
    }
}
