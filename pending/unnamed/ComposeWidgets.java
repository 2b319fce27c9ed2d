/*
 * Composable text widgets built on a shared current text style. ShowLabel merges a style into
 * DEFAULT_TEXT_STYLE for fixed content, ShowText draws a plain string, and ShowBadge draws tinted
 * annotated content from a PlaySource. Each function opens a restart group and packs change flags
 * for each parameter into ints. The composer then decides whether to run or skip the body, and
 * afterwards an updater is registered that can rerun the function with the same arguments. Start
 * and end calls on the composer, and rememberedValue reads, must stay paired and in the same order
 * on every run, because the composer matches groups and remembered slots by position.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Map;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeWidgets {

    /**
     * Key used with consume and provides to read and supply the current TextStyle; its initial
     * value comes from a DefaultProvider built in the static block.
     */
    public static final TypedCodec DEFAULT_TEXT_STYLE;

    static {
        DefaultProvider provider = new DefaultProvider((byte) 9);
        DEFAULT_TEXT_STYLE = new TypedCodec(provider, (byte) 0);
    }

    /**
     * Provides the consumed current style, merged with style, to the content lambda
     * StateFlowConverter.content; i carries the caller's change flags.
     */
    public static final void ShowLabel(TextStyle style, Composer composer, int i) {
        ComposableLambda function2 = StateFlowConverter.content;
        ComposerImpl startRestartGroup = ComposerImpl.of(composer);
        startRestartGroup.startRestartGroup(15327438);
        // Style's slot, bits 1 to 3, gets 4 when changed() reports a change and 2 when not. The
        // lambda's slot, bits 4 to 6, gets 32 or 16.
        int i2 = (startRestartGroup.changed(style) ? 4 : 2) | i | (startRestartGroup.changedInstance(function2) ? 32 : 16);
        // The second argument is false only when bit 0 is clear, style read 2 and the lambda read
        // 16. Example: with i=0 and both unchanged, i2=18 and 18&19=18.
        if (startRestartGroup.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            PartNameKt.provide(DEFAULT_TEXT_STYLE.provides(((TextStyle) startRestartGroup.consume(DEFAULT_TEXT_STYLE)).merge(style)), function2, startRestartGroup, (i2 & 112) | 8);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A non-null scope means this group can be rerun, and LabelRecomposer captures style and i
        // for that rerun.
        ScopeUpdateScope t = startRestartGroup.endRestartGroup();
        if (t != null) {
            t.updateScope(new LabelRecomposer(style, i, (byte) 4));
        }
    }

    /**
     * Resolves defaults for omitted arguments, chooses the text color, folds the overrides into
     * one TextStyle and draws through SelectionUpdater.basicText. Bits in default2 mark parameters
     * to default: 2 modifier, 4 color, 16 fontSize, 64 fontStyle, 128 fontWeight, 256
     * letterSpacing, 1024 textDecoration, 2048 lineHeight, 4096 overflow, 8192 softWrap, 16384
     * maxLines and 131072 textStyle.
     */
    public static final void ShowText(
        String text,
        Modifier modifier,
        long color,
        long fontSize,
        FontStyle fontStyle,
        FontWeight fontWeight,
        long letterSpacing,
        TextDecoration textDecoration,
        long lineHeight,
        int overflow,
        boolean softWrap,
        int maxLines,
        int minLines,
        TextStyle textStyle,
        Composer composer,
        final int changed2, final int changed3, final int default2
    ) {
        int i2;

        ComposerImpl startRestartGroup = ComposerImpl.of(composer);
        startRestartGroup.startRestartGroup(1809465675);
        // A slot is probed with changed() only when the caller left it zero; otherwise the
        // caller's flags are kept. A defaulted parameter gets all its slot bits set without
        // probing, for example 48 for modifier.
        if ((changed2 & 6) == 0) {
            i2 = (startRestartGroup.changed(text) ? 4 : 2) | changed2;
        } else {
            i2 = changed2;
        }
        int default1 = default2 & 2;
        if (default1 != 0) {
            i2 |= 48;
        } else if ((changed2 & 48) == 0) {
            i2 |= (startRestartGroup.changed(modifier) ? 32 : 16);
        }
        int defaultColor = default2 & 4;
        if (defaultColor != 0) {
            i2 |= 384;
        } else if ((changed2 & 384) == 0) {
            i2 |= (startRestartGroup.changed(color) ? 256 : 128);
        }
        // The 3072 here, and 196608 and 805306368 below, are ORed in with no changed() call, so
        // those slots always read as set.
        int i4 = i2 | 3072;
        int i3 = default2 & 16;
        if (i3 != 0) {
            i4 = i2 | 27648;
        } else if ((changed2 & 24576) == 0) {
            i4 |= (startRestartGroup.changed(fontSize) ? 16384 : 8192);
        }
        int i5 = i4 | 196608;
        int default3 = default2 & 64;
        FontStyle fontStyle2;
        if (default3 != 0) {
            i5 = i4 | 1769472;
            fontStyle2 = fontStyle;
        } else if ((changed2 & 1572864) == 0) {
            fontStyle2 = fontStyle;
            i5 |= (startRestartGroup.changed(fontStyle) ? 1048576 : 524288);
        } else {
            fontStyle2 = fontStyle;
        }
        int default4 = default2 & 128;
        FontWeight fontWeight2;
        if (default4 != 0) {
            i5 |= 12582912;
            fontWeight2 = fontWeight;
        } else {
            fontWeight2 = fontWeight;
            if ((changed2 & 12582912) == 0) {
                i5 |= (startRestartGroup.changed(fontWeight) ? 8388608 : 4194304);
            }
        }
        int default5 = default2 & 256;
        if (default5 != 0) {
            i5 |= 100663296;
        } else if ((changed2 & 100663296) == 0) {
            i5 |= (startRestartGroup.changed(letterSpacing) ? 67108864 : 33554432);
        }
        int i6 = i5 | 805306368;
        int default6 = default2 & 1024;
        int i7;
        if (default6 != 0) {
            // Slot counting restarts in changed3 with textDecoration at bits 1 to 3: 6 when it is
            // defaulted, otherwise 4 or 2. Here, and for lineHeight, the probe runs even if
            // changed3 already holds flags for that slot.
            i7 = changed3 | 6;
        } else {
            i7 = changed3 | (startRestartGroup.changed(textDecoration) ? 4 : 2);
        }
        int default7 = default2 & 2048;
        int i9 = default7 != 0 ? i7 | 48 : i7 | (startRestartGroup.changed(lineHeight) ? 32 : 16);
        int default8 = default2 & 4096;
        if (default8 != 0) {
            i9 |= 384;
        } else if ((changed3 & 384) == 0) {
            i9 |= (startRestartGroup.changed(overflow) ? 256 : 128);
        }
        int default9 = default2 & 8192;
        int i10;
        if (default9 != 0) {
            i10 = i9 | 3072;
        } else {
            i10 = (changed3 & 3072) == 0 ? i9 | (startRestartGroup.changed(softWrap) ? 2048 : 1024) : i9;
        }
        int default10 = default2 & 16384;
        if (default10 != 0) {
            i10 |= 24576;
        } else if ((changed3 & 24576) == 0) {
            i10 |= (startRestartGroup.changed(maxLines) ? 16384 : 8192);
        }
        int i11 = i10 | 1769472;
        // The textStyle slot is probed only when bit 131072 of default2 is clear; a defaulted
        // style records 4194304 without calling changed().
        if ((changed3 & 12582912) == 0) {
            i11 |= (default2 & 131072) == 0 && startRestartGroup.changed(textStyle) ? 8388608 : 4194304;
        }
        int minLines2 = minLines;
        Modifier modifier2;
        TextStyle style;
        TextDecoration textDecoration2;
        // The second argument is false only when i6 masked with 306783379 equals 306783378 and i11
        // masked with 4793491 equals 4793490, which needs bit 0 of i6 to be clear.
        if (startRestartGroup.shouldExecute(i6 & 1, (306783379 & i6) != 306783378 || (4793491 & i11) != 4793490)) {
            startRestartGroup.startDefaults();
            // When the force bit (bit 0 of changed2) is set and defaults are still valid, the
            // defaults group is skipped and every argument is used as passed.
            if ((changed2 & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((131072 & default2) != 0) {
                    // -29360129 clears bits 22 to 24, the textStyle slot, when textStyle was
                    // defaulted; the same mask is applied below.
                    i11 &= -29360129;
                }
                modifier2 = modifier;
                textDecoration2 = textDecoration;
                minLines2 = minLines;
                style = textStyle;
            } else {
                if (default1 != 0) {
                    modifier2 = IdentityModifier.INSTANCE;
                } else {
                    modifier2 = modifier;
                }
                if (defaultColor != 0) {
                    color = ColorComponents.UNSPECIFIED;
                }
                if (i3 != 0) {
                    fontSize = TextUnitDefaults.UNSPECIFIED;
                }
                // textDecoration2 starts as null and takes the caller's value only when bit 1024
                // is clear, so a defaulted decoration stays null.
                textDecoration2 = null;
                if (default3 != 0) {
                    fontStyle2 = null;
                }
                if (default4 != 0) {
                    fontWeight2 = null;
                }
                if (default5 != 0) {
                    letterSpacing = TextUnitDefaults.UNSPECIFIED;
                }
                if (default6 == 0) {
                    textDecoration2 = textDecoration;
                }
                if (default7 != 0) {
                    lineHeight = TextUnitDefaults.UNSPECIFIED;
                }
                if (default8 != 0) {
                    overflow = 1;
                }
                if (default9 != 0) {
                    softWrap = true;
                }
                if (default10 != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if ((default2 & 131072) != 0) {
                    style = (TextStyle) startRestartGroup.consume(DEFAULT_TEXT_STYLE);
                    i11 &= -29360129;
                } else {
                    style = textStyle;
                }
            }
            startRestartGroup.endDefaults();
            startRestartGroup.startReplaceGroup(-565217106);
            long value;
            // Both checks treat 16L as unset, so an explicit color wins, then the style's color,
            // then Defaults.DEFAULT_VALUE. Example: color 16L with a style color of 16L takes the
            // consumed default. The inner replace group opens only on this fallback path and must
            // close before the outer one.
            if (color != 16L) {
                value = color;
            } else {
                startRestartGroup.startReplaceGroup(-565216333);
                value = style.getColor();
                if (value == 16L) {
                    value = ((ColorComponents) startRestartGroup.consume(Defaults.DEFAULT_VALUE)).value;
                }
                startRestartGroup.end(false);
            }
            startRestartGroup.end(false);
            // Resolved values override the base style's fields; a null textDecoration2 is passed
            // as mask 0.
            TextStyle mergedStyle = TextStyle.copy(
                style,
                value,
                fontSize,
                fontStyle2,
                fontWeight2,
                letterSpacing,
                textDecoration2 != null ? textDecoration2.mask : 0,
                lineHeight,
                16609104
            );
            // The flag word for basicText combines the low slots of i6, the slots of i11 shifted
            // left by 6, i6 shifted left by 18, and the fixed bits 3072 and 12582912.
            int i8 = i11 << 6;
            SelectionUpdater.basicText(
                text,
                modifier2,
                mergedStyle,
                overflow,
                softWrap,
                maxLines,
                minLines2,
                startRestartGroup,
                (i6 & 126) | 3072 | (57344 & i8) | (458752 & i8) | (3670016 & i8) | 12582912 | ((i6 << 18) & 1879048192),
                256
            );
        } else {
            // On skip, the caller's values are kept so the updater below reruns with unchanged
            // inputs.
            startRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
            minLines2 = minLines;
            style = textStyle;
            textDecoration2 = textDecoration;
        }
        // After a run, TextUpdater receives the resolved values, for example
        // IdentityModifier.INSTANCE for a defaulted modifier, but still gets the original
        // changed2, changed3 and default2.
        ScopeUpdateScope t = startRestartGroup.endRestartGroup();
        if (t != null) {
            t.updateScope(new TextUpdater(text, modifier2, color, fontSize, fontStyle2, fontWeight2, letterSpacing,
                textDecoration2, lineHeight, overflow, softWrap, maxLines, minLines2, style, changed2, changed3, default2));
        }
    }

    /**
     * Annotated counterpart of ShowText: it tints playSource with the color read from
     * ColorLocal.local, then draws through SelectionUpdater.basicAnnotatedText. Only color (4),
     * lineHeight (2048), overflow (4096) and maxLines (16384) are read from default2.
     */
    public static final void ShowBadge(
        PlaySource playSource,
        Modifier modifier,
        long color,
        long fontSize,
        long letterSpacing,
        long lineHeight,
        int overflow,
        boolean softWrap,
        int maxLines,
        int minLines,
        Map inlineContent,
        TextLayoutCallback onTextLayout,
        TextStyle textStyle,
        Composer composer,
        final int changed2, final int changed3, final int default2
    ) {
        ComposerImpl startRestartGroup = ComposerImpl.of(composer);
        startRestartGroup.startRestartGroup(292247417);
        int i3 = (startRestartGroup.changed(playSource) ? 4 : 2) | changed2;
        int i4 = i3 | 48;
        int default3 = default2 & 4;
        if (default3 != 0) {
            i4 = i3 | 432;
        } else if ((changed2 & 384) == 0) {
            i4 |= (startRestartGroup.changed(color) ? 256 : 128);
        }
        // 920325120 here and 47906816 below set fixed bits for slots that are never probed.
        int i6 = 920325120 | i4;
        int i5 = changed3 | 6;
        int default4 = default2 & 2048;
        if (default4 != 0) {
            i5 = changed3 | 54;
        } else if ((changed3 & 48) == 0) {
            i5 |= (startRestartGroup.changed(lineHeight) ? 32 : 16);
        }
        int default5 = default2 & 4096;
        if (default5 != 0) {
            i5 |= 384;
        } else if ((changed3 & 384) == 0) {
            i5 |= (startRestartGroup.changed(overflow) ? 256 : 128);
        }
        int i7 = i5 | 3072;
        int default6 = default2 & 16384;
        int i8;
        if (default6 != 0) {
            i8 = i5 | 27648;
        } else {
            i8 = i7 | (startRestartGroup.changed(maxLines) ? 16384 : 8192);
        }
        int i9 = i8 | 47906816;
        boolean z1 = true;
        Map inlineContent2;
        TextStyle style5;
        TextLayoutCallback onTextLayout2;
        Modifier modifier2;
        if (startRestartGroup.shouldExecute(i6 & 1, (306783379 & i6) != 306783378 || (38347923 & i9) != 38347922)) {
            startRestartGroup.startDefaults();
            Object empty = ComposerCompanion.EMPTY;
            int i2;
            // With the force bit set and defaults still valid, the caller's values are kept. In
            // both branches i2 is i9 with bits 25 to 27 cleared.
            if ((changed2 & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                modifier2 = modifier;
                inlineContent2 = inlineContent;
                onTextLayout2 = onTextLayout;
                style5 = textStyle;
                i2 = i9 & -234881025;
            } else {
                if (default3 != 0) {
                    color = ColorComponents.UNSPECIFIED;
                }
                // In this branch letterSpacing is reset to TextUnitDefaults.UNSPECIFIED, and
                // modifier, inlineContent, onTextLayout, style, minLines and softWrap take fixed
                // values whatever default2 holds. A defaulted lineHeight copies the reset
                // letterSpacing.
                letterSpacing = TextUnitDefaults.UNSPECIFIED;
                if (default4 != 0) {
                    lineHeight = letterSpacing;
                }
                if (default5 != 0) {
                    overflow = 1;
                }
                maxLines = default6 != 0 ? Integer.MAX_VALUE : maxLines;
                // The SelectorFunction is created only while the slot still holds EMPTY, then
                // stored and reused on later runs.
                Object O = startRestartGroup.rememberedValue();
                if (O == empty) {
                    O = new SelectorFunction((byte) 15);
                    startRestartGroup.updateRememberedValue(O);
                }
                onTextLayout2 = (TextLayoutCallback) O;
                style5 = (TextStyle) startRestartGroup.consume(DEFAULT_TEXT_STYLE);
                modifier2 = IdentityModifier.INSTANCE;
                inlineContent2 = EmptyMapKt.INSTANCE;
                i2 = i9 & -234881025;
                minLines = 1;
                softWrap = true;
            }
            startRestartGroup.endDefaults();
            startRestartGroup.startReplaceGroup(1676919644);
            long value;
            if (color != 16L) {
                value = color;
            } else {
                startRestartGroup.startReplaceGroup(1676920417);
                value = style5.getColor();
                if (value == 16L) {
                    value = ((ColorComponents) startRestartGroup.consume(Defaults.DEFAULT_VALUE)).value;
                }
                startRestartGroup.end(false);
            }
            startRestartGroup.end(false);
            long colorValue = ((ColorValue) startRestartGroup.consume(ColorLocal.local)).value;
            boolean colorChanged = startRestartGroup.changed(colorValue);
            Object O2 = startRestartGroup.rememberedValue();
            // The StyleSet is rebuilt only when the ColorLocal color changes or nothing is
            // remembered yet; otherwise the stored instance is reused.
            if (colorChanged || O2 == empty) {
                O2 = new StyleSet(new SpanStyle(colorValue, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    ColorSpec.DEFAULT, null, 61438), null, null, null);
                startRestartGroup.updateRememberedValue(O2);
            }
            StyleSet styleSet = (StyleSet) O2;
            // (i6 & 14) == 4 means playSource's slot reported a change. Either that or a new
            // styleSet reruns transform; otherwise the earlier styled source is reused.
            boolean f = ((i6 & 14) != 4 ? false : z1) | startRestartGroup.changed(styleSet);
            Object O3 = startRestartGroup.rememberedValue();
            if (f || O3 == empty) {
                O3 = playSource.transform(new TaskRunner((byte) 24, styleSet));
                startRestartGroup.updateRememberedValue(O3);
            }
            PlaySource styledSource = (PlaySource) O3;
            // fontStyle and fontWeight are passed as null and the decoration mask as 0, so
            // ShowBadge cannot set them.
            TextStyle mergedStyle = TextStyle.copy(style5, value, fontSize, null, null, letterSpacing, 0, lineHeight, 16609104);
            int i10 = i2 << 6;
            SelectionUpdater.basicAnnotatedText(styledSource, modifier2, mergedStyle, onTextLayout2, overflow, softWrap,
                maxLines, minLines, inlineContent2, startRestartGroup,
                (3670016 & i10) | ((57344 & i10) | 199728) | 113246208, 6);
        } else {
            startRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
            onTextLayout2 = onTextLayout;
            style5 = textStyle;
            inlineContent2 = inlineContent;
        }
        // BadgeUpdater captures the resolved arguments and the original flag words for a rerun.
        ScopeUpdateScope t = startRestartGroup.endRestartGroup();
        if (t != null) {
            t.updateScope(new BadgeUpdater(playSource, modifier2, color, fontSize, letterSpacing, lineHeight, overflow,
                softWrap, maxLines, minLines, inlineContent2, onTextLayout2, style5, changed2, changed3, default2));
        }
    }
}
