/*
 * Turns encoded image bytes into a token sequence using an ONNX encoder and decoder pair.
 * preprocessImage pads a decoded bitmap to multiples of 32 and builds an inverted single-channel
 * float tensor plus a boolean validity mask. decodeTokens runs the encoder once, then runs the
 * decoder over the whole prompt, then one greedy token at a time. Each step's self-attention
 * caches feed the next step. runDecoderStep builds the per-step id, position and key-mask tensors,
 * and each tensor or result it creates is closed once the run that needs it has finished.
 */
package unnamed;

import ai.onnxruntime.OnnxJavaType;
import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtException;
import ai.onnxruntime.OrtSession;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.util.ArrayList;
import kotlin.jdk7.AutoCloseableKt;

public abstract class OnnxDecoder {
    public static final LazyValue converter;

    static {
        ValueFactory2 factory = new ValueFactory2((byte) 12);
        converter = new LazyValue(factory);
    }

    public static PreprocessedImage preprocessImage(OrtEnvironment env, byte[] bytes) throws OrtException {
        // A null bitmap means the bytes could not be decoded; a warning is logged and null is
        // returned instead of throwing, so callers must check for null.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            Logger.warn("sample PNG");
            return null;
        } else {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            // Pixels are copied row-major with stride w; the bitmap is then recycled because only
            // this int array is used afterwards.
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            bitmap.recycle();
            // Pad both dimensions up to a multiple of 32
            int w32 = (w + 31) / 32 * 32;
            // Example: 100x64 gives (131/32)*32 = 128 wide and (95/32)*32 = 64 high, so a size
            // already divisible by 32 is kept.
            int h32 = (h + 31) / 32 * 32;
            // Padded cells are never written, so they keep 0.0, the same value a white source
            // pixel gets after inversion.
            float[] imgData = new float[w32 * h32];
            ByteBuffer maskBuf = ByteBuffer.allocateDirect(w32 * h32).order(ByteOrder.nativeOrder());

            for(int y = 0; y < h32; ++y) {
                for(int x = 0; x < w32; ++x) {
                    // Both loops walk the padded grid row-major, so the n-th mask byte put in
                    // sequence lines up with imgData index y * w32 + x.
                    boolean valid = x < w && y < h;
                    if (valid) {
                        int px = pixels[y * w + x];
                        // Only the low 8 bits of the ARGB int (blue) are used, which equals the
                        // gray level for grayscale input; 255 maps to 0.0 and 0 to 1.0.
                        int gray = px & 255;
                        imgData[y * w32 + x] = 1.0F - (float)gray / 255.0F;
                    }

                    maskBuf.put((byte)(valid ? 1 : 0));
                }
            }

            ((Buffer)maskBuf).rewind();
            FloatBuffer imgBuf = FloatBuffer.wrap(imgData);
            // Shape is batch 1, one channel, h32 rows, w32 columns; the mask drops the channel
            // axis and is read as BOOL, one byte per flag.
            OnnxTensor imgTensor = OnnxTensor.createTensor(env, imgBuf, new long[]{1L, 1L, (long)h32, (long)w32});
            OnnxTensor imgMaskTensor = OnnxTensor.createTensor(env, maskBuf, new long[]{1L, (long)h32, (long)w32}, OnnxJavaType.BOOL);
            return new PreprocessedImage(imgTensor, imgMaskTensor, w32, h32);
        }
    }

    public static DecodeResult decodeTokens(OrtEnvironment env, OrtSession encoderSession, OrtSession decoderSession, OnnxTensor imgTensor, OnnxTensor imgMaskTensor, long[] prompt, ModelInfo cfg, int maxNewTokens) {
        try {
            long encStartNs = System.nanoTime();
            // Cross-attention keys, values and memory mask from this single encoder run are reused
            // by every decoder step, so encOut stays open until the outer finally.
            OrtSession.Result encOut = encoderSession.run(MapHelpersKt.mapOf(new Pair("image", imgTensor), new Pair("image_mask", imgMaskTensor)));
            Throwable encError = null;
            try {
                OnnxTensor crossK = (OnnxTensor)encOut.get("cross_k").get();
                OnnxTensor crossV = (OnnxTensor)encOut.get("cross_v").get();
                OnnxTensor memoryValid = (OnnxTensor)encOut.get("memory_valid").get();
                long encEndNs = System.nanoTime();

                // The sequence axis is 0, so the prompt step starts with no cached positions.
                long[] pkvShape = new long[]{cfg.layers, (long)1, cfg.heads, 0L, cfg.headDim};
                int promptLen = prompt.length;
                // Empty self-attention caches for the first decoder step
                OnnxTensor pkvK2 = OnnxTensor.createTensor(env, FloatBuffer.allocate(0), pkvShape);
                OrtSession.Result prevResult;
                Throwable pkvKError = null;
                try {
                    OnnxTensor pkvV2 = OnnxTensor.createTensor(env, FloatBuffer.allocate(0), pkvShape);
                    Throwable pkvVError = null;
                    try {
                        // Prompt tokens get positions 0 to promptLen-1, e.g. 0,1,2 for three
                        // tokens.
                        long[] cachePos0 = new long[promptLen];

                        for(int i = 0; i < promptLen; ++i) {
                            cachePos0[i] = (long)i;
                        }

                        prevResult = runDecoderStep(env, decoderSession, prompt, cachePos0, pkvK2, pkvV2, promptLen, crossK, crossV, memoryValid);
                    } catch (Throwable e) {
                        pkvVError = e;
                        throw e;
                    } finally {
                        AutoCloseableKt.closeFinally(pkvV2, pkvVError);
                    }
                } catch (Throwable e) {
                    pkvKError = e;
                    throw e;
                } finally {
                    AutoCloseableKt.closeFinally(pkvK2, pkvKError);
                }

                // The interval from encEndNs to here covers the prompt step, so the result's three
                // timings are encoder, prompt step and token loop.
                long decStartNs = System.nanoTime();
                ArrayList<Integer> answerTokens = new ArrayList<>();
                OrtSession.Result logitsOut = prevResult;
                int step = 0;
                // If maxNewTokens is zero or negative, the loop is skipped and an empty list is
                // returned.
                while (step < maxNewTokens) {
                    OnnxTensor pkvK;
                    OnnxTensor pkvV;
                    long[] nextTokenArr;
                    long[] cachePos;
                    try {
                        OnnxTensor logitsTensor = (OnnxTensor)logitsOut.get("logits").get();
                        FloatBuffer logits = logitsTensor.getFloatBuffer();
                        int vocabSize = logits.remaining();
                        // Greedy decoding: take the highest-scoring token
                        float bestVal = Float.NEGATIVE_INFINITY;
                        int best = 0;
                        // The strict comparison keeps the first index on ties, and if nothing
                        // beats negative infinity (e.g. all NaN), token 0 is chosen.
                        for (int i = 0; i < vocabSize; ++i) {
                            float val = logits.get(i);
                            if (val > bestVal) {
                                best = i;
                                bestVal = val;
                            }
                        }

                        answerTokens.add(Integer.valueOf(best));
                        // The end token is added before stopping, so it is the last element when
                        // decoding ends this way.
                        if (best == cfg.eosId) {
                            break;
                        }

                        // These caches belong to logitsOut, which must therefore stay open until
                        // the next step has consumed them.
                        pkvK = (OnnxTensor)logitsOut.get("new_self_k").get();
                        pkvV = (OnnxTensor)logitsOut.get("new_self_v").get();
                        nextTokenArr = new long[]{(long)best};
                        // With a 3-token prompt, step 0 uses position 3 and step 1 uses position
                        // 4.
                        cachePos = new long[]{(long)(promptLen + step)};
                    } catch (Throwable e) {
                        logitsOut.close();
                        throw e;
                    }

                    OrtSession.Result nextResult;
                    try {
                        // totalLen is cached plus new positions, e.g. promptLen 3 at step 0 gives
                        // 4.
                        nextResult = runDecoderStep(env, decoderSession, nextTokenArr, cachePos, pkvK, pkvV, promptLen + step + 1, crossK, crossV, memoryValid);
                        // Closing only after run returns frees the previous logits and caches once
                        // they are no longer read.
                        logitsOut.close();
                    } catch (Throwable e) {
                        logitsOut.close();
                        throw e;
                    }
                    logitsOut = nextResult;
                    ++step;
                }

                logitsOut.close();
                return new DecodeResult(answerTokens, encEndNs - encStartNs, decStartNs - encEndNs, System.nanoTime() - decStartNs);
            } catch (Throwable e) {
                encError = e;
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(encOut, encError);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static OrtSession.Result runDecoderStep(OrtEnvironment env, OrtSession decoderSession, long[] ids1x, long[] posIds1x, OnnxTensor pastK, OnnxTensor pastV, int totalLen, OnnxTensor crossK, OnnxTensor crossV, OnnxTensor memoryValid) {
        try {
            // ids and positions share shape [1, n], with n equal to the prompt length on the first
            // call and 1 afterwards, so posIds1x must match ids1x in length.
            long[] ids2d = new long[]{(long)1, (long)ids1x.length};
            ByteBuffer keyValid = ByteBuffer.allocateDirect(totalLen).order(ByteOrder.nativeOrder());

            // Every cached and new key position is marked valid; nothing is masked.
            for(int i = 0; i < totalLen; ++i) {
                keyValid.put((byte)1);
            }

            ((Buffer)keyValid).rewind();
            OnnxTensor idsTensor = OnnxTensor.createTensor(env, LongBuffer.wrap(ids1x), ids2d);
            Throwable idsError = null;
            try {
                OnnxTensor posTensor = OnnxTensor.createTensor(env, LongBuffer.wrap(posIds1x), ids2d);
                Throwable posError = null;
                try {
                    // Only the three tensors built here are closed; the caches, encoder outputs
                    // and the returned Result remain the caller's to close.
                    OnnxTensor keyValidTensor = OnnxTensor.createTensor(env, keyValid, new long[]{(long)1, (long)totalLen}, OnnxJavaType.BOOL);
                    Throwable keyValidError = null;
                    try {
                        return decoderSession.run(MapHelpersKt.mapOf(new Pair("ids", idsTensor), new Pair("pos", posTensor), new Pair("self_k", pastK), new Pair("self_v", pastV), new Pair("key_valid", keyValidTensor), new Pair("cross_k", crossK), new Pair("cross_v", crossV), new Pair("memory_valid", memoryValid)));
                    } catch (Throwable e) {
                        keyValidError = e;
                        throw e;
                    } finally {
                        AutoCloseableKt.closeFinally(keyValidTensor, keyValidError);
                    }
                } catch (Throwable e) {
                    posError = e;
                    throw e;
                } finally {
                    AutoCloseableKt.closeFinally(posTensor, posError);
                }
            } catch (Throwable e) {
                idsError = e;
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(idsTensor, idsError);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable propagates as is; the return
        // type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
