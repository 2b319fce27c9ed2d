/*
 * Draws the notes editor overlay. When a note is selected, it fills the note's rectangle and draws
 * a label above it. It then draws every page's notes clipped to that page inside a canvas
 * translation, followed by a dashed outline around the selection. A finally block undoes the
 * translation before the selected stroke path and the selected circle are drawn, so those two use
 * untranslated coordinates, while the highlight adds the toolbarSize offsets itself.
 */
package unnamed;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;
import kotlin.Triple;

public final class TooltipDrawBlock implements UnaryFunction {
    public final NotesEditorController $tooltipState;
    public final long $toolbarSize;
    public final String $placeholder;
    public final TextMeasureHelper $textMeasurer;
    public final List<PageLayout> $pageLayouts;

    public TooltipDrawBlock(NotesEditorController tooltipState, long toolbarSize, String placeholder, TextMeasureHelper textMeasurer, List<PageLayout> pageLayouts) {
        this.$tooltipState = tooltipState;
        this.$toolbarSize = toolbarSize;
        this.$placeholder = placeholder;
        this.$textMeasurer = textMeasurer;
        this.$pageLayouts = pageLayouts;
    }

    @Override
    public final Object invoke(Object o) {
        DocumentContext drawWithContent = (DocumentContext) o;
        LabeledRegion align = (LabeledRegion) this.$tooltipState.selectedNote.getValue();
        long toolbarSize = this.$toolbarSize;
        TextMeasureHelper textMeasurer = this.$textMeasurer;
        // This block runs only when selectedNote holds a region; the pages below are drawn either
        // way.
        if (align != null) {
            float offset = align.top;
            float yOffset = align.left;
            boolean isRightAligned = align.confirmed;
            // Positions and sizes are packed as two float bit patterns in one long.
            float tooltipX = Float.intBitsToFloat((int) (toolbarSize & 4294967295L)) + offset;
            long fillColor = isRightAligned ? NotesDrawing.confirmedFill : NotesDrawing.unconfirmedFill;
            float centerX = Float.intBitsToFloat((int) (toolbarSize >> 32));
            // The origin is the high half plus left, paired with the low half plus top. For
            // example, halves of 40 and 100 with left 10 and top 50 give (50, 150).
            long highlightPos = (long) Float.floatToRawIntBits(centerX + yOffset) << 32 | (Float.floatToRawIntBits(tooltipX) & 4294967295L);
            // Width is right minus left and height is bottom minus top, with no offset added
            // because only the origin is shifted.
            DocumentContext.drawRect(drawWithContent, fillColor, highlightPos, ((long) Float.floatToRawIntBits(align.right - yOffset) << 32) | (Float.floatToRawIntBits(align.bottom - offset) & 4294967295L), 0.0F, null, 120);
            String nodeType = align.label;
            if (nodeType == null) {
                nodeType = this.$placeholder;
            }
            // Unconfirmed notes get " ?" appended to the label or placeholder.
            String text = isRightAligned ? nodeType : DbUtils.concat(nodeType, " ?");
            TextLayoutData textLayout = TextMeasureHelper.measure(textMeasurer, text, new TextStyleSpec(ColorComponents.textColor, AppUtils.sp(14), FontWeightSpec.labelWeight, 0L, null, 0, 0L, 16777208));
            // Unlike toolbarSize, the text size packs an integer width in the high half and an
            // integer height in the low half. Its halves are therefore read with int casts, not
            // intBitsToFloat.
            long tooltipWidth = textLayout.size;
            float tooltipX1 = (Float.intBitsToFloat((int) (toolbarSize >> 32)) + yOffset) + 8.0F;
            float tooltipHeight = (int) (tooltipWidth & 4294967295L);
            // The label sits 8 above the highlight's top and never goes below 4. For example, a
            // top of 150 and a text height of 20 give 122.
            float tooltip = (tooltipX - tooltipHeight) - 8.0F;
            if (tooltip < 4.0F) tooltip = 4.0F;
            long tooltipArea = isRightAligned ? NotesDrawing.confirmedLabelFill : NotesDrawing.unconfirmedLabelFill;
            // The background starts 6 left of and 2 above the text, and it is 12 wider and 4
            // taller than the text.
            DocumentContext.drawRect(drawWithContent, tooltipArea, ((long) Float.floatToRawIntBits(tooltipX1 - 6.0F) << 32) | (Float.floatToRawIntBits(tooltip - 2.0F) & 4294967295L), ((long) Float.floatToRawIntBits((int) (tooltipWidth >> 32) + 12.0F) << 32) | (Float.floatToRawIntBits(tooltipHeight + 4.0F) & 4294967295L), 0.0F, null, 120);
            DeviceNames.drawText(drawWithContent, textLayout, ((long) Float.floatToRawIntBits(tooltipX1) << 32) | (4294967295L & Float.floatToRawIntBits(tooltip)));
        }
        float toolbarHeight = Float.intBitsToFloat((int) (this.$toolbarSize >> 32));
        float toolbarWidth = Float.intBitsToFloat((int) (this.$toolbarSize & 4294967295L));
        ((ColorStandards) drawWithContent.getContext().primary).translate(toolbarHeight, toolbarWidth);
        try {
            List<PageLayout> pageLayouts = this.$pageLayouts;
            for (PageLayout layout : pageLayouts) {
                int i = layout.pageIndex;
                float left = layout.left;
                float top = layout.top;
                float right = layout.left + layout.width;
                float bottom = layout.top + layout.height;
                TaggedHolder holder = drawWithContent.getContext();
                // Each page saves the canvas state and the holder size, and the finally block
                // restores both, so one page's clip never carries into the next.
                long save = holder.getSize();
                holder.getCanvas().save();
                try {
                    ((ColorStandards) holder.primary).clipRect(left, top, right, bottom, 1);
                    // Notes fetched with true are drawn first and those fetched with false second,
                    // so the second group paints on top.
                    for (NoteShape shape : (ArrayList<NoteShape>) this.$tooltipState.getNotesForPage(i, true)) {
                        NotesDrawing.drawShape(drawWithContent, shape, layout, this.$textMeasurer, drawWithContent, true);
                    }
                    for (NoteShape shape : (ArrayList<NoteShape>) this.$tooltipState.getNotesForPage(i, false)) {
                        NotesDrawing.drawShape(drawWithContent, shape, layout, this.$textMeasurer, drawWithContent, false);
                    }
                } finally {
                    holder.getCanvas().restore();
                    holder.setSize(save);
                }
            }
            float[] selectionBounds = (float[]) this.$tooltipState.selectionBounds.getValue();
            if (selectionBounds != null) {
                long boundsColor = MathUtils.fromArgbLong(4280191205L);
                // The outline extends 8 beyond the bounds on each side, so each dimension gains
                // 16. It is stroked 2 wide with 10-on, 6-off dashes.
                long boundsTopLeft = ((long) Float.floatToRawIntBits(selectionBounds[0] - 8.0F) << 32) | (Float.floatToRawIntBits(selectionBounds[1] - 8.0F) & 4294967295L);
                long boundsSize = ((long) Float.floatToRawIntBits(selectionBounds[2] - selectionBounds[0] + 16.0F) << 32) | (Float.floatToRawIntBits(selectionBounds[3] - selectionBounds[1] + 16.0F) & 4294967295L);
                float[] intervals = new float[2];
                intervals[0] = 10.0F;
                intervals[1] = 6.0F;
                DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
                PathEffectWrapper dashEffect = new PathEffectWrapper(effect);
                DocumentContext.drawRect(drawWithContent, boundsColor, boundsTopLeft, boundsSize, 0.0F, new StrokeStyle(2.0F, 0.0F, 0, 0, dashEffect, 14), 104);
            }
        } finally {
            ((ColorStandards) drawWithContent.getContext().primary).translate(-toolbarHeight, -toolbarWidth);
        }
        // This runs after the translation has been undone, so the stroke points and the circle
        // centre are in untranslated coordinates.
        Triple selectedStroke = (Triple) this.$tooltipState.selectedStroke.getValue();
        if (selectedStroke != null) {
            // The stroke triple holds the points, an ARGB color int and the stroke width.
            List points = (List) selectedStroke.getFirst();
            int color = ((Number) selectedStroke.getSecond()).intValue();
            float width = ((Number) selectedStroke.getThird()).floatValue();
            DrawPath path = DrawPaths.create();
            NotesDrawing.buildPath(points, path);
            DocumentContext.drawPath(drawWithContent, path, MathUtils.fromArgb(color), 0.0F, new StrokeStyle(width, 0.0F, 1, 1, null, 18), 52);
        }
        Triple measuredSize = (Triple) this.$tooltipState.selectedRect.getValue();
        if (measuredSize != null) {
            // The rect triple holds a centre x, a centre y and a radius, which are drawn as a
            // circle outline 2 wide.
            float centerX2 = ((Number) measuredSize.getFirst()).floatValue();
            float centerY2 = ((Number) measuredSize.getSecond()).floatValue();
            float radius = ((Number) measuredSize.getThird()).floatValue();
            long color2 = MathUtils.fromArgbLong(2859824501L);
            long center = ((long) Float.floatToRawIntBits(centerX2) << 32) | (4294967295L & Float.floatToRawIntBits(centerY2));
            DocumentContext.drawCircle(drawWithContent, color2, radius, center, new StrokeStyle(2.0F, 0.0F, 0, 0, null, 30), 104);
        }
        return VoidResult.INSTANCE;
    }
}
