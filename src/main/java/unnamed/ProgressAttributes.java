/*
 * Builds two Ktor AttributeKeys for upload and download progress, each carrying a TypeInfo for
 * ProgressListener, and a TaggedHolder named BodyProgress; all three are created once, when the
 * class initializes.
 */
package unnamed;

import io.ktor.client.content.ProgressListener;
import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public abstract class ProgressAttributes {

    public static final AttributeKey UploadProgressListenerAttributeKey;

    public static final AttributeKey DownloadProgressListenerAttributeKey;

    public static final TaggedHolder BodyProgress;

    static {
        // This lookup is unguarded, so a failure here aborts class initialization, unlike the
        // KType lookup below.
        final KClass uploadClass = ReflectionSupport.instance.createKClassRef(ProgressListener.class);
        KType downloadType = null;
        KType uploadType = null;
        // The type descriptor is optional; it stays null when it cannot be resolved
        try {
            uploadType = ReflectionSupport.createKClass(ProgressListener.class);
        } catch (Throwable e) {
        }
        UploadProgressListenerAttributeKey = new AttributeKey("UploadProgressListenerAttributeKey",
                                  new TypeInfo(uploadClass,
                                                     false,
                                                     uploadType));
        // The download key repeats the upload steps with its own KType variable, so each key's
        // type is resolved, or left null, separately.
        final KClass downloadClass = ReflectionSupport.instance.createKClassRef(ProgressListener.class);
        try {
            downloadType = ReflectionSupport.createKClass(ProgressListener.class);
        } catch (Throwable e) {
        }
        DownloadProgressListenerAttributeKey = new AttributeKey("DownloadProgressListenerAttributeKey",
                                  new TypeInfo(downloadClass,
                                                     false,
                                                     downloadType));
        // The parts get byte selectors 21 and 22; TaggedHolder takes the config before the
        // handler, the reverse of their creation order.
        final SwitchFunction progressHandler = new SwitchFunction((byte) 21);
        final CompositionLocalDefault progressConfig = new CompositionLocalDefault((byte) 22);
        BodyProgress = new TaggedHolder("BodyProgress",
                             progressConfig,
                             progressHandler);
    }
}
