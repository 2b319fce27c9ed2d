package unnamed;

import com.tom_roush.pdfbox.contentstream.operator.Operator;
import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSNumber;
import com.tom_roush.pdfbox.cos.COSString;
import com.tom_roush.pdfbox.pdfparser.PDFStreamParser;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;
import com.tom_roush.pdfbox.pdmodel.graphics.PDXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.form.PDFormXObject;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Scans a page's content stream for score layout analysis (ActionDispatcher 22), tokenised by pdfbox-android's
 * PDFStreamParser: every painted path (fill, stroke or both; {@code n} paints nothing) goes to the shape sink as a
 * PathBox of its device-space bounds (x0/y0 the lower-left, x1/y1 the upper-right corner, curved when the path has
 * a Bezier segment), and every shown glyph goes to the text sink as a TextRun (its Unicode text, the glyph origin and
 * the font size as drawn). Coordinates are in points relative to the page's origin, y upwards as in PDF. Form
 * XObjects are scanned in place with their matrix and resources, one level deeper.
 * <p>
 * Not from a first-commit body (none survives): the operator handling follows the PDF content-stream rules; one run
 * per glyph (the consumers test single-glyph texts and cluster digits by x); MAX_DEPTH is this class's own guard
 * against forms that draw themselves.
 */
public final class ContentStreamScanner {
    /** Form XObjects nested deeper than this are not scanned. */
    public static final int MAX_DEPTH = 8;

    public final float originX;
    public final float originY;
    public final Function1 textSink;
    public final Function1 shapeSink;

    public ContentStreamScanner(float originX, float originY, Function1 textSink, Function1 shapeSink) {
        this.originX = originX;
        this.originY = originY;
        this.textSink = textSink;
        this.shapeSink = shapeSink;
    }

    /** Scans one content stream with the given resources (null: none), starting from the identity matrix. */
    public final void scan(byte[] content, PageResources resources, int depth) throws IOException {
        scan(content, resources != null ? resources.resources : null, depth, new float[] {1, 0, 0, 1, 0, 0});
    }

    private void scan(byte[] content, PDResources resources, int depth, float[] startCtm) throws IOException {
        if (content == null || content.length == 0 || depth > MAX_DEPTH) {
            return;
        }
        State state = new State(startCtm);
        ArrayDeque<State> saved = new ArrayDeque<>();
        List<Object> operands = new ArrayList<>();
        // Path being built, in device space.
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        boolean curved = false;
        boolean hasPath = false;
        PDFStreamParser parser = new PDFStreamParser(content);
        for (Object token = parser.parseNextToken(); token != null; token = parser.parseNextToken()) {
            if (!(token instanceof Operator)) {
                operands.add(token);
                continue;
            }
            String op = ((Operator) token).getName();
            switch (op) {
                case "q":
                    saved.push(state.copy());
                    break;
                case "Q":
                    if (!saved.isEmpty()) {
                        state = saved.pop();
                    }
                    break;
                case "cm":
                    if (operands.size() >= 6) {
                        state.ctm = multiply(numbers(operands, 0, 6), state.ctm);
                    }
                    break;
                case "m":
                case "l":
                    if (operands.size() >= 2) {
                        float[] p = transform(state.ctm, num(operands, 0), num(operands, 1));
                        minX = Math.min(minX, p[0]); maxX = Math.max(maxX, p[0]);
                        minY = Math.min(minY, p[1]); maxY = Math.max(maxY, p[1]);
                        hasPath = true;
                    }
                    break;
                case "c":
                case "v":
                case "y":
                    // Control points count towards the bounds; the curve lies inside their hull.
                    for (int i = 0; i + 1 < operands.size(); i += 2) {
                        float[] p = transform(state.ctm, num(operands, i), num(operands, i + 1));
                        minX = Math.min(minX, p[0]); maxX = Math.max(maxX, p[0]);
                        minY = Math.min(minY, p[1]); maxY = Math.max(maxY, p[1]);
                    }
                    curved = true;
                    hasPath = true;
                    break;
                case "re":
                    if (operands.size() >= 4) {
                        float x = num(operands, 0), y = num(operands, 1), w = num(operands, 2), h = num(operands, 3);
                        float[][] corners = {transform(state.ctm, x, y), transform(state.ctm, x + w, y),
                                transform(state.ctm, x, y + h), transform(state.ctm, x + w, y + h)};
                        for (float[] p : corners) {
                            minX = Math.min(minX, p[0]); maxX = Math.max(maxX, p[0]);
                            minY = Math.min(minY, p[1]); maxY = Math.max(maxY, p[1]);
                        }
                        hasPath = true;
                    }
                    break;
                case "f": case "F": case "f*": case "S": case "s":
                case "B": case "B*": case "b": case "b*":
                    if (hasPath) {
                        shapeSink.invoke(new PathBox(minX - originX, minY - originY, maxX - originX, maxY - originY, curved));
                    }
                    // fall through: painting ends the path
                case "n":
                    minX = minY = Float.MAX_VALUE;
                    maxX = maxY = -Float.MAX_VALUE;
                    curved = false;
                    hasPath = false;
                    break;
                case "BT":
                    state.tm = new float[] {1, 0, 0, 1, 0, 0};
                    state.tlm = state.tm.clone();
                    break;
                case "Tf":
                    if (operands.size() >= 2 && operands.get(0) instanceof COSName) {
                        state.font = resources != null ? safeFont(resources, (COSName) operands.get(0)) : null;
                        state.fontSize = num(operands, 1);
                    }
                    break;
                case "Tc": if (!operands.isEmpty()) state.charSpacing = num(operands, 0); break;
                case "Tw": if (!operands.isEmpty()) state.wordSpacing = num(operands, 0); break;
                case "Tz": if (!operands.isEmpty()) state.horizontalScale = num(operands, 0) / 100f; break;
                case "TL": if (!operands.isEmpty()) state.leading = num(operands, 0); break;
                case "Ts": if (!operands.isEmpty()) state.rise = num(operands, 0); break;
                case "Td":
                    if (operands.size() >= 2) moveLine(state, num(operands, 0), num(operands, 1));
                    break;
                case "TD":
                    if (operands.size() >= 2) {
                        state.leading = -num(operands, 1);
                        moveLine(state, num(operands, 0), num(operands, 1));
                    }
                    break;
                case "Tm":
                    if (operands.size() >= 6) {
                        state.tm = numbers(operands, 0, 6);
                        state.tlm = state.tm.clone();
                    }
                    break;
                case "T*":
                    moveLine(state, 0, -state.leading);
                    break;
                case "Tj":
                    if (!operands.isEmpty() && operands.get(0) instanceof COSString) {
                        show(state, ((COSString) operands.get(0)).getBytes());
                    }
                    break;
                case "'":
                    moveLine(state, 0, -state.leading);
                    if (!operands.isEmpty() && operands.get(0) instanceof COSString) {
                        show(state, ((COSString) operands.get(0)).getBytes());
                    }
                    break;
                case "\"":
                    if (operands.size() >= 3 && operands.get(2) instanceof COSString) {
                        state.wordSpacing = num(operands, 0);
                        state.charSpacing = num(operands, 1);
                        moveLine(state, 0, -state.leading);
                        show(state, ((COSString) operands.get(2)).getBytes());
                    }
                    break;
                case "TJ":
                    if (!operands.isEmpty() && operands.get(0) instanceof COSArray) {
                        for (COSBase item : (COSArray) operands.get(0)) {
                            if (item instanceof COSString) {
                                show(state, ((COSString) item).getBytes());
                            } else if (item instanceof COSNumber) {
                                float tx = -((COSNumber) item).floatValue() / 1000f * state.fontSize * state.horizontalScale;
                                state.tm = multiply(new float[] {1, 0, 0, 1, tx, 0}, state.tm);
                            }
                        }
                    }
                    break;
                case "Do":
                    if (resources != null && !operands.isEmpty() && operands.get(0) instanceof COSName) {
                        PDXObject xobject = resources.getXObject((COSName) operands.get(0));
                        if (xobject instanceof PDFormXObject) {
                            PDFormXObject form = (PDFormXObject) xobject;
                            float[] formCtm = state.ctm;
                            com.tom_roush.pdfbox.util.Matrix matrix = form.getMatrix();
                            if (matrix != null) {
                                formCtm = multiply(new float[] {matrix.getValue(0, 0), matrix.getValue(0, 1), matrix.getValue(1, 0),
                                        matrix.getValue(1, 1), matrix.getValue(2, 0), matrix.getValue(2, 1)}, state.ctm);
                            }
                            PDResources formResources = form.getResources() != null ? form.getResources() : resources;
                            scan(readAll(form.getContents()), formResources, depth + 1, formCtm);
                        }
                    }
                    break;
                default:
                    break;
            }
            operands.clear();
        }
    }

    /** Shows a string: one TextRun per glyph at its origin, then advances the text matrix. */
    private void show(State state, byte[] bytes) throws IOException {
        PDFont font = state.font;
        if (font == null) {
            return;
        }
        InputStream in = new ByteArrayInputStream(bytes);
        while (in.available() > 0) {
            int before = in.available();
            int code = font.readCode(in);
            int length = before - in.available();
            float[] trm = multiply(multiply(new float[] {state.fontSize * state.horizontalScale, 0, 0, state.fontSize, 0, state.rise},
                    state.tm), state.ctm);
            String text = font.toUnicode(code);
            if (text != null && !text.isEmpty()) {
                float size = (float) Math.hypot(trm[2], trm[3]);
                textSink.invoke(new TextRun(text, trm[4] - originX, trm[5] - originY, size));
            }
            float advance = font.getWidth(code) / 1000f * state.fontSize + state.charSpacing;
            // Word spacing applies to the single-byte code 32 only, as the PDF rules say.
            if (code == 32 && length == 1) {
                advance += state.wordSpacing;
            }
            state.tm = multiply(new float[] {1, 0, 0, 1, advance * state.horizontalScale, 0}, state.tm);
        }
    }

    private static void moveLine(State state, float tx, float ty) {
        state.tlm = multiply(new float[] {1, 0, 0, 1, tx, ty}, state.tlm);
        state.tm = state.tlm.clone();
    }

    private static PDFont safeFont(PDResources resources, COSName name) {
        try {
            return resources.getFont(name);
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static float num(List<Object> operands, int index) {
        Object value = operands.get(index);
        return value instanceof COSNumber ? ((COSNumber) value).floatValue() : 0f;
    }

    private static float[] numbers(List<Object> operands, int from, int count) {
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = num(operands, from + i);
        }
        return values;
    }

    /** m1 x m2 for PDF matrices [a b c d e f] (row vectors: the point goes through m1 first). */
    private static float[] multiply(float[] m1, float[] m2) {
        return new float[] {
                m1[0] * m2[0] + m1[1] * m2[2], m1[0] * m2[1] + m1[1] * m2[3],
                m1[2] * m2[0] + m1[3] * m2[2], m1[2] * m2[1] + m1[3] * m2[3],
                m1[4] * m2[0] + m1[5] * m2[2] + m2[4], m1[4] * m2[1] + m1[5] * m2[3] + m2[5]};
    }

    private static float[] transform(float[] m, float x, float y) {
        return new float[] {m[0] * x + m[2] * y + m[4], m[1] * x + m[3] * y + m[5]};
    }

    /** The graphics and text state the scan tracks. */
    private static final class State {
        float[] ctm;
        float[] tm = {1, 0, 0, 1, 0, 0};
        float[] tlm = {1, 0, 0, 1, 0, 0};
        PDFont font;
        float fontSize;
        float charSpacing;
        float wordSpacing;
        float horizontalScale = 1f;
        float leading;
        float rise;

        State(float[] ctm) {
            this.ctm = ctm;
        }

        State copy() {
            State copy = new State(ctm.clone());
            copy.tm = tm.clone();
            copy.tlm = tlm.clone();
            copy.font = font;
            copy.fontSize = fontSize;
            copy.charSpacing = charSpacing;
            copy.wordSpacing = wordSpacing;
            copy.horizontalScale = horizontalScale;
            copy.leading = leading;
            copy.rise = rise;
            return copy;
        }
    }
}
