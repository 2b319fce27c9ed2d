package kr.caldavel.notavela;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.imageio.ImageIO;

/**
 * A tiny OMR model of the shapes OnnxDecoder feeds (no model ships with the app), written as ONNX
 * protobuf by hand, JDK only, with its vocab.json and meta.json, plus the benchmark sample beside the
 * model folders (OmrBenchTask: omr/bench.png and omr/bench.json). Run:
 * {@code java src/test/java/kr/caldavel/notavela/OmrTinyModel.java OMR_DIR [MODEL_NAME]}.
 *
 * Encoder: cross_k = ReduceMean(image) (the page's ink, 0..1), cross_v = image, memory_valid = image_mask.
 * Decoder step: logits = W[last id] + cross_k * B; new_self_k/v = the caches with the ids appended.
 * W gives token i+1 a score of 1 and i+2 a score of 0.9; B adds 0.2 * ink to odd tokens. From the
 * prompt [0] a light page (ink below 0.5) decodes to 1 2 3 4 5 6 7, an inked one to 1 3 5 7 (7 = eos).
 */
public final class OmrTinyModel {
    public static final int VOCAB = 8;
    public static final int EOS = 7;

    public static void main(String[] args) throws IOException {
        File omr = new File(args[0]);
        String name = args.length > 1 ? args[1] : "tiny";
        writeModel(new File(omr, name));
        writeSample(omr, name, 0.75);
        System.out.println("WROTE " + new File(omr, name));
    }

    /** The model folder: encoder.onnx, decoder_step.onnx, vocab.json, meta.json. */
    public static void writeModel(File dir) throws IOException {
        dir.mkdirs();
        Files.write(new File(dir, "encoder.onnx").toPath(), encoder());
        Files.write(new File(dir, "decoder_step.onnx").toPath(), decoderStep());
        Files.write(new File(dir, "vocab.json").toPath(),
                "[\"<bos>\",\"clef\",\"note\",\"rest\",\"bar\",\"tie\",\"dot\",\"<eos>\"]".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "meta.json").toPath(),
                ("{\"dec_layers\":1,\"heads\":1,\"head_dim\":1,\"eos_id\":" + EOS + "}").getBytes(StandardCharsets.UTF_8));
    }

    /** omr/bench.png (64x32, the left part black by inkShare) and omr/bench.json (prompt [0], the reference this model gives). */
    public static void writeSample(File omr, String model, double inkShare) throws IOException {
        omr.mkdirs();
        Files.write(new File(omr, "bench.png").toPath(), page(64, 32, inkShare));
        String reference = inkShare > 0.5 ? "[1,3,5,7]" : "[1,2,3,4,5,6,7]";
        Files.write(new File(omr, "bench.json").toPath(),
                ("{\"model\":\"" + model + "\",\"prompt\":[0],\"reference\":" + reference + "}").getBytes(StandardCharsets.UTF_8));
    }

    /** A gray PNG, white but for its left inkShare columns, black. */
    public static byte[] page(int width, int height, double inkShare) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);
        int inked = (int) Math.round(width * inkShare);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.getRaster().setSample(x, y, 0, x < inked ? 0 : 255);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static byte[] encoder() {
        Msg graph = new Msg()
                .msg(1, node("ReduceMean", new String[]{"image"}, new String[]{"cross_k"},
                        attrInts("axes", 1, 2, 3), attrInt("keepdims", 0)))
                .msg(1, node("Identity", new String[]{"image"}, new String[]{"cross_v"}))
                .msg(1, node("Identity", new String[]{"image_mask"}, new String[]{"memory_valid"}))
                .str(2, "tiny_encoder")
                .msg(11, valueInfo("image", FLOAT, 1, 1, "h", "w"))
                .msg(11, valueInfo("image_mask", BOOL, 1, "h", "w"))
                .msg(12, valueInfo("cross_k", FLOAT, 1))
                .msg(12, valueInfo("cross_v", FLOAT, 1, 1, "h", "w"))
                .msg(12, valueInfo("memory_valid", BOOL, 1, "h", "w"));
        return model(graph);
    }

    static byte[] decoderStep() {
        float[] w = new float[VOCAB * VOCAB];
        for (int i = 0; i < VOCAB; i++) {
            if (i + 1 < VOCAB) w[i * VOCAB + i + 1] = 1.0f;
            if (i + 2 < VOCAB) w[i * VOCAB + i + 2] = 0.9f;
        }
        float[] b = new float[VOCAB];
        for (int j = 1; j < VOCAB; j += 2) b[j] = 0.2f;
        Msg graph = new Msg()
                .msg(1, node("Slice", new String[]{"ids", "last_start", "last_end", "axis_1"}, new String[]{"last"}))
                .msg(1, node("Gather", new String[]{"W", "last"}, new String[]{"step_logits"}, attrInt("axis", 0)))
                .msg(1, node("Mul", new String[]{"cross_k", "B"}, new String[]{"image_logits"}))
                .msg(1, node("Add", new String[]{"step_logits", "image_logits"}, new String[]{"logits"}))
                .msg(1, node("Cast", new String[]{"ids"}, new String[]{"ids_f"}, attrInt("to", FLOAT)))
                .msg(1, node("Reshape", new String[]{"ids_f", "kv_shape"}, new String[]{"kv_new"}))
                .msg(1, node("Concat", new String[]{"self_k", "kv_new"}, new String[]{"new_self_k"}, attrInt("axis", 3)))
                .msg(1, node("Concat", new String[]{"self_v", "kv_new"}, new String[]{"new_self_v"}, attrInt("axis", 3)))
                .str(2, "tiny_decoder_step")
                .msg(5, floats("W", w, VOCAB, VOCAB))
                .msg(5, floats("B", b, VOCAB))
                .msg(5, longs("last_start", -1))
                .msg(5, longs("last_end", Long.MAX_VALUE))
                .msg(5, longs("axis_1", 1))
                .msg(5, longs("kv_shape", 1, 1, 1, -1, 1))
                .msg(11, valueInfo("ids", INT64, 1, "n"))
                .msg(11, valueInfo("pos", INT64, 1, "n"))
                .msg(11, valueInfo("self_k", FLOAT, 1, 1, 1, "s", 1))
                .msg(11, valueInfo("self_v", FLOAT, 1, 1, 1, "s", 1))
                .msg(11, valueInfo("key_valid", BOOL, 1, "t"))
                .msg(11, valueInfo("cross_k", FLOAT, 1))
                .msg(11, valueInfo("cross_v", FLOAT, 1, 1, "h", "w"))
                .msg(11, valueInfo("memory_valid", BOOL, 1, "h", "w"))
                .msg(12, valueInfo("logits", FLOAT, 1, 1, VOCAB))
                .msg(12, valueInfo("new_self_k", FLOAT, 1, 1, 1, "t", 1))
                .msg(12, valueInfo("new_self_v", FLOAT, 1, 1, 1, "t", 1));
        return model(graph);
    }

    // ONNX TensorProto data types.
    static final int FLOAT = 1;
    static final int INT64 = 7;
    static final int BOOL = 9;

    /** ModelProto: ir_version 7, producer, graph, opset 13 of the default domain. */
    static byte[] model(Msg graph) {
        return new Msg().num(1, 7).str(2, "notavela-test").msg(7, graph)
                .msg(8, new Msg().str(1, "").num(2, 13)).bytes();
    }

    /** NodeProto: inputs, outputs, op_type, attributes. */
    static Msg node(String op, String[] inputs, String[] outputs, Msg... attributes) {
        Msg node = new Msg();
        for (String input : inputs) node.str(1, input);
        for (String output : outputs) node.str(2, output);
        node.str(3, outputs[0] + "_node").str(4, op);
        for (Msg attribute : attributes) node.msg(5, attribute);
        return node;
    }

    /** AttributeProto of type INT (2). */
    static Msg attrInt(String name, long value) {
        return new Msg().str(1, name).num(3, value).num(20, 2);
    }

    /** AttributeProto of type INTS (7). */
    static Msg attrInts(String name, long... values) {
        Msg attribute = new Msg().str(1, name);
        for (long value : values) attribute.num(8, value);
        return attribute.num(20, 7);
    }

    /** TensorProto (initializer) of floats in raw_data, little-endian. */
    static Msg floats(String name, float[] values, long... dims) {
        Msg tensor = new Msg();
        for (long dim : dims) tensor.num(1, dim);
        byte[] raw = new byte[values.length * 4];
        for (int i = 0; i < values.length; i++) {
            int bits = Float.floatToIntBits(values[i]);
            for (int k = 0; k < 4; k++) raw[i * 4 + k] = (byte) (bits >>> (8 * k));
        }
        return tensor.num(2, FLOAT).str(8, name).raw(9, raw);
    }

    /** TensorProto (initializer) of a 1-D int64 vector in int64_data. */
    static Msg longs(String name, long... values) {
        Msg tensor = new Msg().num(1, values.length).num(2, INT64);
        for (long value : values) tensor.num(7, value);
        return tensor.str(8, name);
    }

    /** ValueInfoProto of a tensor: each dim a fixed size (Integer) or a named one (String). */
    static Msg valueInfo(String name, int elemType, Object... dims) {
        Msg shape = new Msg();
        for (Object dim : dims) {
            shape.msg(1, dim instanceof String ? new Msg().str(2, (String) dim) : new Msg().num(1, ((Number) dim).longValue()));
        }
        Msg tensorType = new Msg().num(1, elemType).msg(2, shape);
        return new Msg().str(1, name).msg(2, new Msg().msg(1, tensorType));
    }

    /** A protobuf message being written: varint, length-delimited fields. */
    static final class Msg {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Msg num(int field, long value) {
            varint((long) field << 3);
            varint(value);
            return this;
        }

        Msg raw(int field, byte[] data) {
            varint(((long) field << 3) | 2);
            varint(data.length);
            out.write(data, 0, data.length);
            return this;
        }

        Msg str(int field, String value) {
            return raw(field, value.getBytes(StandardCharsets.UTF_8));
        }

        Msg msg(int field, Msg value) {
            return raw(field, value.bytes());
        }

        byte[] bytes() {
            return out.toByteArray();
        }

        private void varint(long value) {
            while ((value & ~0x7FL) != 0) {
                out.write((int) ((value & 0x7F) | 0x80));
                value >>>= 7;
            }
            out.write((int) value);
        }
    }
}
