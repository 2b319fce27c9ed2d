package unnamed;

import ai.onnxruntime.OnnxTensor;

/**
 * The encoder inputs made from one page image by OnnxDecoder.preprocessImage: the [1, 1, height,
 * width] float image, its [1, height, width] boolean mask, and the padded size (multiples of 32).
 * The caller owns and closes both tensors.
 */
public final class PreprocessedImage {
    public final OnnxTensor tensor;
    public final OnnxTensor mask;
    public final int width;
    public final int height;

    public PreprocessedImage(OnnxTensor tensor, OnnxTensor mask, int width, int height) {
        this.tensor = tensor;
        this.mask = mask;
        this.width = width;
        this.height = height;
    }
}
