package kr.caldavel.notavela;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppContextHolder;
import unnamed.DeviceUtils;
import unnamed.ModelInfo;
import unnamed.MultiTaskCoroutine;
import unnamed.OmrBenchResult;
import unnamed.OmrBenchTask;
import unnamed.OmrModelLoader;

/** On-device recognition models: the omr folder's listing and the benchmark run on the tiny test model. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OmrModelsTest {
    @Test
    public void tinyModelDecodesTheSamplePage_folderMissingAFileIsNotListed() throws Exception {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        File omr = new File(new File(DeviceUtils.storageDir()).getParentFile(), "omr");
        OmrTinyModel.writeModel(new File(omr, "tiny"));
        OmrTinyModel.writeModel(new File(omr, "broken"));
        new File(omr, "broken/vocab.json").delete();
        // a 64x32 page three quarters black: its ink (0.75) tips the weights to the odd tokens
        OmrTinyModel.writeSample(omr, "tiny", 0.75);

        List<?> models = OmrModelLoader.listModels();
        assertEquals(1, models.size());
        ModelInfo model = (ModelInfo) models.get(0);
        assertEquals("tiny", model.name);
        assertEquals(7, model.eosId);

        OmrBenchResult result = (OmrBenchResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> {
                    try {
                        return new MultiTaskCoroutine(model, OmrBenchTask.readSample(), null, (byte) 8).invoke(scope, cont);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                });
        // 1 3 5 7 (eos), the reference bench.json holds for this page
        assertEquals(4, result.tokens);
        assertEquals(Boolean.TRUE, result.sameTokens);
        assertEquals(64, result.imageWidth);
        assertEquals(32, result.imageHeight);
    }
}
