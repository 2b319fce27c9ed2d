package unnamed;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The settings key omr_bench's run (DispatchTask2 case 22 launches it with kind 7 after setting
 * OmrState.running): reads the bench sample, runs the benchmark (MultiTaskCoroutine kind 8) off the
 * main thread, stores its OmrBenchResult (or the failure text in OmrState.error), clears running and
 * refreshes the rows. Nothing ships with the app, so the sample sits beside the model folders, in
 * the omr folder itself (it serves every model; its reference may come from another model):
 * {@code omr/bench.png}, the test page, and {@code omr/bench.json},
 * {@code {"model": name, "prompt": [ids], "reference": [ids]}}: the model whose output the
 * reference is (compared with the chosen model's name and quantization.from), the prompt token
 * ids fed in the first decoder step, and that model's output tokens.
 */
public final class OmrBenchTask extends SuspendLambda2 implements Function2 {
    /** The sample's file names in the omr folder. */
    public static final String SAMPLE_IMAGE = "bench.png";
    public static final String SAMPLE_TOKENS = "bench.json";

    public final SettingsController controller;
    public final ModelInfo model;
    public final byte kind;
    public int label;

    /** completion is the suspend-lambda constructor's; kind is 7 (its slot in the merged class). */
    public OmrBenchTask(SettingsController controller, ModelInfo model, Continuation completion, byte kind) {
        super(2, completion);
        this.controller = controller;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OmrBenchTask(this.controller, this.model, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OmrBenchTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        OmrState omrState = this.controller.omrState;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (this.label) {
                case 0:
                    ResultChecks.throwOnFailure(result);
                    this.label = 1;
                    final ModelInfo model = this.model;
                    result = BuildersKt.withContext(Dispatchers.getDefault(), (Function2) (scope, continuation) -> {
                        EncodedInput sample;
                        try {
                            sample = readSample();
                        } catch (Exception e) {
                            throw new RuntimeException(e.getMessage(), e);
                        }
                        return new MultiTaskCoroutine(model, sample, null, (byte) 8).invoke(scope, continuation);
                    }, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultChecks.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            omrState.result.setValue((OmrBenchResult) result);
        } catch (CancellationException e) {
            finish(omrState);
            throw e;
        } catch (Throwable e) {
            String message = e.getMessage();
            omrState.error.setValue(message != null ? message : e.getClass().getName());
        }
        finish(omrState);
        return Unit.INSTANCE;
    }

    private void finish(OmrState omrState) {
        omrState.running.setValue(Boolean.FALSE);
        this.controller.onChanged.invoke();
    }

    /** The omr folder the models are listed from (OmrModelLoader.listModels). */
    public static PathFile omrFolder() {
        return new PathFile(new PathFile(DeviceUtils.storageDir()).parent(), "omr");
    }

    /** omr/bench.png and omr/bench.json as the benchmark's EncodedInput. */
    public static EncodedInput readSample() throws Exception {
        PathFile folder = omrFolder();
        byte[] image = Files.readAllBytes(new File(new PathFile(folder, SAMPLE_IMAGE).path).toPath());
        JsonParser parser = new JsonParser(new PathFile(folder, SAMPLE_TOKENS).readText(), (byte) 0);
        parser.skipSpaces();
        JsonBuilder root = parser.parseValue().asObject();
        JsonList promptIds = root.get("prompt").asArray();
        ArrayList prompt = new ArrayList();
        for (JsonValue id : promptIds) {
            prompt.add(id.asLong());
        }
        long[] tokens = new long[prompt.size()];
        for (int i = 0; i < tokens.length; i++) {
            tokens[i] = (Long) prompt.get(i);
        }
        ArrayList reference = new ArrayList();
        for (JsonValue id : root.get("reference").asArray()) {
            reference.add(id.asLong());
        }
        return new EncodedInput(image, tokens, root.getString("model"), reference);
    }
}
