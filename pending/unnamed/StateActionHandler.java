/*
 * Callback for a text label node whose action depends on switching_field. Value 0 builds a fresh
 * text layout into a list, value 1 sets or replaces the substitute text, and any other value
 * toggles whether the substitution is shown. Case 1 and the default case invalidate the node's
 * semantics, measurement and drawing after changing state.
 */
package unnamed;

import java.util.List;

public final class StateActionHandler implements UnaryFunction {
    public final byte switching_field;
    public final TextLabelNode this$0;

    public StateActionHandler(TextLabelNode node, byte b) {
        this.switching_field = b;
        this.this$0 = node;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switching_field;
        TextLabelNode node = this.this$0;
        switch (i) {
            case 0: {
                List newResults = (List) obj;
                LayoutCache toMeasure = node.getLayoutCache();
                // Copies the node style with measureColor substituted for its color.
                TextStyleSpec newParams = TextStyleSpec.copyWith(node.style, ColorComponents.measureColor, 0L, null, null, 0L, 0, 0L, 16777214);
                LayoutDir layoutDirection = toMeasure.layoutDirection;
                TextLayoutData layoutResult;
                // A layout is built only when the cache holds a direction, a density, paragraph
                // intrinsics and a paragraph. Otherwise false is returned and the list is left
                // unchanged.
                if (layoutDirection != null) {
                    Scale scale = toMeasure.density;
                    if (scale != null) {
                        String str = toMeasure.text;
                        RichText richText = new RichText(str);
                        if (toMeasure.paragraphIntrinsics != null && toMeasure.paragraph != null) {
                            long constraints = toMeasure.constraints & ~0x1fffffffcL;
                            int maxLines = toMeasure.maxLines;
                            boolean softWrap = toMeasure.softWrap;
                            int overflow = toMeasure.overflow;
                            FontResolver fontResolver = toMeasure.fontResolver;
                            EmptyItems emptyList = EmptyItems.INSTANCE;
                            // The new layout reuses the cache's text, line limit, wrap, overflow,
                            // font resolver, constraints and stored layoutSize, with an empty list
                            // for each list argument.
                            TextLayoutInputData input = new TextLayoutInputData(richText, newParams, emptyList, maxLines, softWrap, overflow, scale, layoutDirection, fontResolver, constraints);
                            ParagraphMeasure intrinsics = new ParagraphMeasure(richText, scale, fontResolver, newParams, emptyList, softWrap);
                            ParagraphBlock paragraph = new ParagraphBlock(intrinsics, constraints, toMeasure.maxLines, toMeasure.overflow);
                            long layoutSize = toMeasure.layoutSize;
                            layoutResult = new TextLayoutData(input, paragraph, layoutSize);
                        } else {
                            layoutResult = null;
                        }
                    } else {
                        layoutResult = null;
                    }
                } else {
                    layoutResult = null;
                }
                if (layoutResult != null) {
                    newResults.add(layoutResult);
                    return true;
                }
                return false;
            }
            case 1: {
                // Case 1 reads the new text from a RichText argument.
                String newFileName = ((RichText) obj).text;
                TextSubstitution substitution = node.substitution;
                if (substitution != null) {
                    // When the text is unchanged nothing is copied, but invalidation and the TRUE
                    // result still follow.
                    if (!EqualityUtils.areEqual(newFileName, substitution.substituteText)) {
                        substitution.substituteText = newFileName;
                        LayoutCache params3 = substitution.layoutCache;
                        if (params3 != null) {
                            TextStyleSpec newParams2 = node.style;
                            FontResolver fontResolver = node.fontResolver;
                            int overflow = node.overflow;
                            boolean softWrap = node.softWrap;
                            int maxLines = node.maxLines;
                            int minLines = node.minLines;
                            // The substitute cache gets the node's current style and line settings
                            // as well as the text, so later style changes reach it too.
                            params3.text = newFileName;
                            params3.style = newParams2;
                            params3.fontResolver = fontResolver;
                            params3.overflow = overflow;
                            params3.softWrap = softWrap;
                            params3.maxLines = maxLines;
                            params3.minLines = minLines;
                            // Shifts the history left by two bits and writes 2 into the low bits;
                            // for example, 1 becomes 6 (binary 110).
                            params3.changeHistory = (params3.changeHistory << 2) | 2;
                            params3.markDirty();
                        }
                    }
                } else {
                    // The first substitution keeps the node's original text next to the new text.
                    // It gets its own layout cache, which takes its density from the node's main
                    // cache.
                    TextSubstitution rememberedNames = new TextSubstitution(node.text, newFileName);
                    TextStyleSpec newFileName2 = node.style;
                    FontResolver baseTitle = node.fontResolver;
                    int overflow = node.overflow;
                    boolean fontSize = node.softWrap;
                    int fontFamilyName = node.maxLines;
                    int fontColor = node.minLines;
                    LayoutCache stateNames = new LayoutCache(newFileName, newFileName2, baseTitle, overflow, fontSize, fontFamilyName, fontColor);
                    stateNames.setDensity(node.getLayoutCache().density);
                    rememberedNames.layoutCache = stateNames;
                    node.substitution = rememberedNames;
                }
                SemanticsUpdates.invalidateSemantics(node);
                MeasureUpdates.invalidateMeasurement(node);
                DrawUpdates.invalidateDraw(node);
                return Boolean.TRUE;
            }
            default: {
                // The argument must be a Boolean. Without a substitution nothing is invalidated
                // and false is returned.
                boolean checked = (Boolean) obj;
                TextSubstitution names = node.substitution;
                if (names == null) {
                    return false;
                }
                names.isShowingSubstitution = checked;
                SemanticsUpdates.invalidateSemantics(node);
                MeasureUpdates.invalidateMeasurement(node);
                DrawUpdates.invalidateDraw(node);
                return true;
            }
        }
    }
}
