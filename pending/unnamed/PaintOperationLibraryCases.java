/*
 * One Function1 type whose invoke runs one of three operations on its argument, chosen by the kind
 * byte. The argument is the receiver for the chosen case. second, third, rest and range carry the
 * operands, and each case casts them to its own types, so operands of other types fail with
 * ClassCastException on the first call. Kind 0 wraps a page draw in a canvas translation, kind 1
 * fills a float array and advances shared boxes so repeated calls append, and kind 2 derives arc
 * angles from a progress value before drawing. Every case returns Unit.INSTANCE, and any throwable
 * leaves invoke unwrapped through rethrow.
 */
package unnamed;

import android.text.Layout;
import androidx.room.util.CursorUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * PaintOperation's kinds 0 to 2, moved out verbatim with the kind-1 constructor; nothing in any
 * file creates them. They wait because their types are in no file: kind 0 draws a page at an
 * offset (FloatRect, DiscoveryHolder, PageOptions, ContentDrawContext, RenderState), kind 1 writes
 * character boxes (FloatBox), kind 2 draws a progress arc (ArcSpec, StrokeStyle over a
 * DocumentContext copy).
 */
public final class PaintOperationLibraryCases implements Function1 {

    /**
     * Selects the case in invoke; a value outside 0 to 2 ends in IllegalStateException.
     */
    public final byte kind;
    /**
     * Kind 1 decodes it as a packed start and end through TextDefaults; kinds 0 and 2 hand it
     * unchanged to drawPage, drawRing and drawArcShape.
     */
    public final long range;
    public final Object second;
    public final Object third;

    /**
     * Arguments arrive in a different order from the fields, with kind last; nothing here checks
     * that the operands suit the kind.
     */
    public PaintOperationLibraryCases(Object second, Object third, long range, Object rest, byte kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.range = range;
        this.rest = rest;
    }

    /**
     * Kind 1 only. arrayStart and offsetY are mutable boxes that invoke advances, so sharing them
     * across calls packs successive ranges one after another into the same array.
     */
    public PaintOperationLibraryCases(long range, float[] array, IntBox arrayStart, FloatBox offsetY) {
        this.kind = 1;
        this.range = range;
        this.second = array;
        this.third = arrayStart;
        this.rest = offsetY;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            byte kind = this.kind;
            Object receiver = value;
            long range = this.range;
            Unit dispatchResult = Unit.INSTANCE;
            Object capture = this.rest;
            Object tail = this.third;
            Object head = this.second;
            switch (kind) {
                case 0: {
                    FloatRect offset = (FloatRect) head;
                    DiscoveryHolder pageHolder = (DiscoveryHolder) tail;
                    PageOptions pageOptions = (PageOptions) capture;
                    ContentDrawContext drawContext = (ContentDrawContext) receiver;
                    // begin runs before the translation, and the finally block translates by the
                    // negated offset, so the canvas returns to its prior origin even when drawPage
                    // throws.
                    drawContext.begin();
                    float localX = offset.x;
                    float localY = offset.y;
                    RenderState state = drawContext.state;
                    ((ColorStandards) state.surface.canvas).translateCanvas(localX, localY);
                    try {
                        // Draws the page held in pageHolder.value with range and pageOptions; the
                        // remaining positional arguments are fixed constants.
                        DocumentContext.drawPage(drawContext, (PageRef) pageHolder.value, range, 0L, 0L, 0.0f, pageOptions, 0, 890);
                    } finally {
                        ((ColorStandards) state.surface.canvas).translateCanvas(-localX, -localY);
                    }
                    return dispatchResult;
                }
                case 1: {
                    // Writes left, top, right, bottom for each character of the range into the array
                    float[] array = (float[]) head;
                    IntBox arrayStart = (IntBox) tail;
                    FloatBox offsetY = (FloatBox) capture;
                    TextRangeInfo rangeInfo = (TextRangeInfo) receiver;
                    // Clamps the requested range to its overlap with rangeInfo's start and end.
                    // Example: rangeInfo 10 to 20 and range 5 to 15 give 10 to 15. charOffset then
                    // converts both ends before they are packed into clampedRange.
                    int effectiveStart = rangeInfo.start > TextDefaults.rangeStart(range)
                            ? rangeInfo.start
                            : TextDefaults.rangeStart(range);
                    int effectiveEnd = rangeInfo.end >= TextDefaults.rangeEnd(range)
                            ? TextDefaults.rangeEnd(range)
                            : rangeInfo.end;
                    long clampedRange = CodecUtils.packRange(
                            rangeInfo.charOffset(effectiveStart), rangeInfo.charOffset(effectiveEnd));
                    int writeIndex = arrayStart.value;
                    LayoutWrapper wrapper = rangeInfo.layout.wrapper;
                    int startOffset = TextDefaults.rangeStart(clampedRange);
                    int endOffset = TextDefaults.rangeEnd(clampedRange);
                    Layout androidLayout = wrapper.layout;
                    int textLength = androidLayout.getText().length();
                    // Each violated precondition goes to Checks.require with its message. The
                    // array needs four floats per character from writeIndex, so three characters
                    // starting at index 2 need an array at least 14 long.
                    if (startOffset < 0) Checks.require("startOffset must be > 0");
                    if (startOffset >= textLength)
                        Checks.require("startOffset must be less than text length");
                    if (endOffset <= startOffset)
                        Checks.require("endOffset must be greater than startOffset");
                    if (endOffset > textLength)
                        Checks.require("endOffset must be smaller or equal to text length");
                    if (array.length - writeIndex < (endOffset - startOffset) * 4)
                        Checks.require("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                    // The end is exclusive, so the last covered line is the one holding endOffset
                    // - 1, the final character written.
                    int firstLine = wrapper.lineForOffset(startOffset);
                    int lastLine = wrapper.lineForOffset(endOffset - 1);
                    CharPositionCalc charCalc = new CharPositionCalc(wrapper);
                    for (int line = firstLine; line <= lastLine; line++) {
                        int lineStart = androidLayout.getLineStart(line);
                        int lineEnd = wrapper.lineEndOffset(line);
                        // Limits the inner loop to the characters of this line that also lie in
                        // the range, so the first and last lines may be partial.
                        int charStart = Math.max(startOffset, lineStart);
                        int charEnd = Math.min(endOffset, lineEnd);
                        float lineTop = wrapper.lineTop(line);
                        // The bottom is the wrapper's baseline plus the Layout's gap between line
                        // bottom and baseline for the same line.
                        float lineBottom = wrapper.lineBaseline(line)
                                + (androidLayout.getLineBottom(line) - androidLayout.getLineBaseline(line));
                        boolean paragraphLtr =
                                androidLayout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT;
                        for (int charPosition = charStart; charPosition < charEnd; charPosition++) {
                            boolean charRtl = androidLayout.isRtlCharAt(charPosition);
                            float x0, x1;
                            // The last flag is true when the character's direction matches the
                            // paragraph's, both left-to-right or both right-to-left, and false
                            // otherwise. For a right-to-left character the position at
                            // charPosition gives the right edge x1 and the one at charPosition + 1
                            // gives the left edge x0, the reverse of a left-to-right character.
                            if (paragraphLtr && !charRtl) {
                                x0 = charCalc.charPosition(charPosition, false, false, true);
                                x1 = charCalc.charPosition(charPosition + 1, true, true, true);
                            } else if (paragraphLtr) {
                                x1 = charCalc.charPosition(charPosition, false, false, false);
                                x0 = charCalc.charPosition(charPosition + 1, true, true, false);
                            } else if (charRtl) {
                                x1 = charCalc.charPosition(charPosition, false, false, true);
                                x0 = charCalc.charPosition(charPosition + 1, true, true, true);
                            } else {
                                x0 = charCalc.charPosition(charPosition, false, false, false);
                                x1 = charCalc.charPosition(charPosition + 1, true, true, false);
                            }
                            // Each character takes four slots in the order left, top, right,
                            // bottom, with top and bottom still relative to the layout.
                            array[writeIndex++] = x0;
                            array[writeIndex++] = lineTop;
                            array[writeIndex++] = x1;
                            array[writeIndex++] = lineBottom;
                        }
                    }
                    // The second pass shifts this call's tops and bottoms by offsetY. Example:
                    // arrayStart 0 and a three-character range give endIndex 12 and adjust indices
                    // 1, 3, 5, 7, 9 and 11.
                    int endIndex = arrayStart.value + TextDefaults.rangeLength(clampedRange) * 4;
                    for (int i = arrayStart.value; i < endIndex; i += 4) {
                        array[i + 1] += offsetY.value;
                        array[i + 3] += offsetY.value;
                    }
                    // Leaves both boxes ready for the next call: the write position moves past
                    // this range and the vertical offset grows by the layout's advance.
                    arrayStart.value = endIndex;
                    offsetY.value += rangeInfo.layout.advance;
                    return dispatchResult;
                }
                case 2: {
                    FloatSource progress = (FloatSource) head;
                    ValueHolder2 strokeWidthHolder = (ValueHolder2) tail;
                    Reference2 colorRef = (Reference2) capture;
                    DocumentContext ctx = (DocumentContext) receiver;
                    float p = progress.current();
                    // phase1 maps p from 0.4 to 1 onto 0 to 1: it stays 0 below 0.4 and is capped
                    // for p above 1. phase2 is how far |p| exceeds 1, clamped to 0 to 2. Example:
                    // p = 0.7 gives phase1 0.5 and phase2 0.
                    float phase1 = Math.max(Math.min(1.0f, p) - 0.4f, 0.0f) * 5.0f / 3.0f;
                    float phase2 = MathClamp.clamp(Math.abs(p) - 1.0f, 0.0f, 2.0f);
                    // With p = 0.7, rotationProgress is (0.2 - 0.25 + 0) * 0.5 = -0.025. That
                    // gives startAngle -9 degrees, endAngle (0.4 - 0.025) * 360 = 135 degrees and
                    // alpha 0.5. The term phase2 - phase2²/4 rises from 0 to 1 as phase2 goes from
                    // 0 to 2.
                    float rotationProgress = (0.4f * phase1 + -0.25f + (phase2 - (float) Math.pow(phase2, 2.0) / 4.0f)) * 0.5f;
                    float startAngle = rotationProgress * 360.0f;
                    float endAngle = (0.8f * phase1 + rotationProgress) * 360.0f;
                    float alpha = Math.min(1.0f, phase1);
                    ArcSpec spec = new ArcSpec(rotationProgress, startAngle, endAngle, alpha);
                    float strokeWidth = ((Number) strokeWidthHolder.getValue()).floatValue();
                    long pivot = ctx.frameTime();
                    TaggedHolder tagged = ctx.getDrawContext();
                    // The size and canvas state are saved before the transform, and the finally
                    // block hands the saved size to restoreSurface even when drawing throws.
                    long savedSize = tagged.getSize();
                    tagged.getCanvas().save();
                    try {
                        ((ColorStandards) tagged.primary).transformRect(rotationProgress, pivot);
                        float ringRadius = ctx.toPx(5.5f);
                        // Half the converted 2.5 stroke plus the converted 5.5 radius is the
                        // distance from the centre to the ring's outer edge, used as the half-side
                        // of bounds.
                        float scaledStroke = ctx.toPx(2.5f) / 2.0f + ringRadius;
                        // The unpacked long holds two float bit patterns, x in the high 32 bits
                        // and y in the low 32, and bounds is a square centred on that point.
                        long unpacked = CursorUtil.unpack(ctx.sizeRaw());
                        int packedY = (int) (unpacked & 0xffffffffL);
                        int packedX = (int) (unpacked >> 32);
                        FloatRect bounds = new FloatRect(
                                Float.intBitsToFloat(packedX) - scaledStroke,
                                Float.intBitsToFloat(packedY) - scaledStroke,
                                Float.intBitsToFloat(packedX) + scaledStroke,
                                Float.intBitsToFloat(packedY) + scaledStroke);
                        // The sweep passed is endAngle - startAngle, 144 degrees in the p = 0.7
                        // example, and bounds supplies the width and height.
                        DocumentContext.drawRing(ctx, range, startAngle, endAngle - startAngle, bounds.width(), bounds.height(),
                                strokeWidth, new StrokeStyle(ctx.toPx(2.5f), 0.0f, 0, 0, null, 26), 768);
                        Processor.drawArcShape(ctx, colorRef, bounds, range, strokeWidth, spec);
                    } finally {
                        RenderTarget.restoreSurface(tagged, savedSize);
                    }
                    return dispatchResult;
                }
                default:
                    throw new IllegalStateException();
            }
        } catch (Throwable exception) {
            // Callers see the original exception type, not a wrapper around it.
            throw rethrow(exception);
        }
    }

    /**
     * Holds the third operand; it is declared after invoke but both constructors set it.
     */
    public final Object rest;

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // the branch end.
        throw (T) thrown;
    }
}
