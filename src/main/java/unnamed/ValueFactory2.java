/*
 * Zero-argument supplier whose get returns one of many unrelated values, chosen by the kind byte
 * fixed at construction. Where a case constructs something, such as a LayoutNode, a random UUID, a
 * coroutine scope or a plural resource, each call builds a new one. Other cases return shared
 * singletons, constants or null. Kinds 4 and 6 always throw instead of returning. Every kind not
 * listed falls to one plural string resource.
 */
package unnamed;

import ai.onnxruntime.OrtEnvironment;

import android.graphics.PathMeasure;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import android.util.Log;
import androidx.compose.ui.node.LayoutNode;

import io.ktor.network.selector.SelectorManagerKt;

import java.util.ArrayList;
import java.util.UUID;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;
import org.jetbrains.compose.resources.PluralStringResource;

public final class ValueFactory2 implements Listener {
    /**
     * Picks the branch taken by get. Any value outside 0..28 takes the default branch, including
     * negative bytes.
     */
    public final byte kind;

    /**
     * The extra argument is dropped, so only kind affects behavior.
     */
    public ValueFactory2(byte kind, Object extra) {
        this.kind = kind;
    }
    public ValueFactory2(byte kind) {
        this.kind = kind;
    }

    /**
     * The locals declared before the switch serve only cases 10, 12 and 22. Every other case
     * returns or throws directly.
     */
    @Override public final Object get() {

        byte kind = this.kind;
        boolean loaded = false;
        long fallback = 0L;
        Long value = null;
        Object result = null;
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                kotlinx.coroutines.CoroutineDispatcher context = kotlinx.coroutines.Dispatchers.getDefault();

                // Each call builds a new selector manager that runs on the IO dispatcher.
                return SelectorManagerKt.SelectorManager(IoDispatcher.IO);
            case 2:
                return new LayoutNode();
            case 3:
                return null;
            case 4:
                // Kinds 4 and 6 never return a value; every call throws IllegalStateException
                // naming the absent local.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 5:
                TypedCodec codec = SpringDefaults.defaultSpring;
                return BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation();
            case 6:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 7:

                return EmptyValue.INSTANCE;
            case 8:
                // A fresh random UUID on each call, so two gets never share one.
                return UUID.randomUUID();
            case 9:
                // Each call creates a new scope over the empty context and runs the cancel step on
                // it, with no cause, before returning it.
                CoroutineScope scope = CoroutineUtils.createScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
                CoroutineUtils.cancel(scope, null);
                return scope;
            case 10:
                // Builds a descriptor named kotlin.Unit of OBJECT kind with no type-parameter
                // descriptors. Its element count comes from a builder to which nothing is added
                // here.
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                StructureKind structureKind = StructureKind.OBJECT.INSTANCE;

                // A blank name or CLASS kind goes to requireFailed instead of building. In that
                // case result stays null, unless requireFailed throws.
                if (!StringUtils2.isBlank("kotlin.Unit")) {
                    if (structureKind != StructureKind.CLASS.INSTANCE) {
                        ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlin.Unit");

                        result = new SerialDescriptorImpl("kotlin.Unit", structureKind, ((ArrayList) builder.getElementNames$kotlinx_serialization_core()).size(), SetFactory.toList(descriptors), builder);
                    } else {
                        Assertions.requireFailed("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                } else {
                    Assertions.requireFailed("Blank serial names are prohibited");
                }
                return result;
            case 11:
                Holder buffer = new Holder();
                return new ValueWrapper(buffer);
            case 12:
                // Reports whether the ONNX runtime environment can be obtained: true on success,
                // or false after any Throwable, which is logged and not rethrown.
                try {
                    OrtEnvironment.getEnvironment();
                    loaded = true;
                } catch (Throwable error) {
                    // If Log.w itself throws a RuntimeException, the same warning, with the error
                    // appended, is printed to standard output instead, so the failure still shows.
                    try {
                        Log.w("OmrRuntime", "onnxruntime 을 못 불러옴", error);
                    } catch (RuntimeException ex) {

                        String message = "W/OmrRuntime: onnxruntime 을 못 불러옴".concat(" — " + error);

                        System.out.println((Object) message);
                    }
                }
                return loaded;
            case 13:
                return new SnapshotHolder();
            case 14:
                return Icon.named("pair");
            case 15:
                return Unit.INSTANCE;
            case 16:
                return new androidx.compose.ui.graphics.AndroidPathMeasure(new PathMeasure());
            case 17:
                return null;
            case 18:
                kotlinx.coroutines.CoroutineDispatcher context2 = kotlinx.coroutines.Dispatchers.getDefault();

                return IoDispatcher.IO;
            case 19:
                return null;
            case 20:
                // Returns a boxed Long zero.
                return 0L;
            case 21:
                return Unit.INSTANCE;
            case 22:
                // Reads the current value of the collaboration client's shared flow. If there is
                // no client, or its current value is null, the result is 0.
                EnsembleSession session = EnsembleSession.INSTANCE;

                CollaborationClient client = EnsembleSession.collaborationClient;
                if (client != null) {
                    SharedFlow2 sharedFlow2 = client.flow;
                    value = sharedFlow2.currentValue;
                    result = value;
                }
                // result mirrors value, so this null check guards the unboxing. For example, a
                // current value of 42 returns 42, and a null one returns fallback, 0.
                return result != null ? value.longValue() : fallback;
            case 23:
                return "";
            case 24:
                // Kinds 24 to 28 and the default each build a new PluralStringResource. It carries
                // a key, a name and a set of two entries, one for English and one for the default
                // locale, with each entry's literal numbers kept as given.
                return new PluralStringResource("plurals:notavela_summary_pending", "notavela_summary_pending", SetFactory.toSet(new ResourceEntry[]{new ResourceEntry(StringUtils.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 718L, 140L), new ResourceEntry(DefaultLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 440L, 79L)}));
            case 25:
                return new PluralStringResource("plurals:notavela_summary_removed", "notavela_summary_removed", SetFactory.toSet(new ResourceEntry[]{new ResourceEntry(StringUtils.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 859L, 76L), new ResourceEntry(DefaultLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 520L, 59L)}));
            case 26:
                return new PluralStringResource("plurals:notavela_summary_updated", "notavela_summary_updated", SetFactory.toSet(new ResourceEntry[]{new ResourceEntry(StringUtils.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 936L, 120L), new ResourceEntry(DefaultLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 580L, 75L)}));
            case 27:
                return new PluralStringResource("plurals:main_page_count", "main_page_count", SetFactory.toSet(new ResourceEntry[]{new ResourceEntry(StringUtils.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 10L, 63L), new ResourceEntry(DefaultLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 10L, 50L)}));
            case 28:
                return new PluralStringResource("plurals:web_log_delete_all_done", "web_log_delete_all_done", SetFactory.toSet(new ResourceEntry[]{new ResourceEntry(StringUtils.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_web.commonMain.cvr", 10L, 119L), new ResourceEntry(DefaultLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_web.commonMain.cvr", 10L, 94L)}));
            // Any kind not matched above, negative or 29 and up, returns this resource.
            default:
                return new PluralStringResource("plurals:web_log_upload_done", "web_log_upload_done", SetFactory.toSet(new ResourceEntry[]{new ResourceEntry(StringUtils.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_web.commonMain.cvr", 130L, 143L), new ResourceEntry(DefaultLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_web.commonMain.cvr", 105L, 94L)}));
        }
    }
}
