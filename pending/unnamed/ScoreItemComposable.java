/*
 * Composes the row for one index of items: apply reads the entry there, lets the composer skip the
 * row when neither scope nor index changed, and otherwise emits a rounded clickable box,
 * highlighted when the entry's id equals selectedId. Click and long-click handlers are remembered
 * and rebuilt only when their inputs change. The box shows an image from the entry's request or
 * else its title, then the subtitle and a trailing arrow glyph.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScoreItemComposable implements QuadFunction {

    public final ArrayList items;

    public final String selectedId;

    public final ItemStyle style;

    public final boolean selected;

    public final Function1 onClick;

    public final Function1 onLongClick;

    /**
     * selected, onClick and onLongClick feed the remembered click actions; style is applied only
     * to the item at index 0.
     */
    public ScoreItemComposable(ArrayList arrayList, String str, ItemStyle itemStyle, boolean z, Function1 function1, Function1 function12) {
        this.items = arrayList;
        this.selectedId = str;
        this.style = itemStyle;
        this.selected = z;
        this.onClick = function1;
        this.onLongClick = function12;
    }

    @Override // unnamed.QuadFunction
    public final Object apply(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposerCore composer = ComposerImpl.of(composerArg);
        int changed = ((Number) changedArg).intValue();
        int i;
        // Bits 1–2 of changed (mask 6) describe the scope and bits 4–5 (mask 0x30) the index; when
        // the caller left them 0 the composer is asked, giving 4 or 32 for changed and 2 or 16 for
        // unchanged.
        if ((changed & 6) == 0) {
            i = (((ComposerCore) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= ((ComposerCore) composer).changed(index) ? 32 : 16;
        }
        // 0x93 keeps bits 0, 1, 4 and 7; the row may be skipped only when they equal 146, that is
        // scope unchanged (2), index unchanged (16), bit 7 set and bit 0 clear. Example: i = 0x92
        // masks to 146, so z is false and shouldExecute can take the skip branch.
        boolean z = (i & 0x93) != 146;
        int i1 = i & 1;
        ComposerCore core = (ComposerCore) composer;
        if (core.shouldExecute(i1, z)) {
            // Throws IndexOutOfBoundsException if index is outside items.
            ScoreEntry scoreEntry = (ScoreEntry) this.items.get(index);
            core.startGroup(1300100930);
            boolean equals = scoreEntry.id.equals(this.selectedId);
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            // Every row fills the full width; only index 0 also gets StateFlowConverter.align with
            // style.
            Modifier then = AnimationUtils.withPadding(Size.fillWidth(identityModifier, 1.0f), 0.0f, 2.0f, 1)
                    .then(index == 0 ? StateFlowConverter.align(identityModifier, this.style) : identityModifier);
            boolean z2 = this.selected;
            boolean changedSelected = core.changed(z2);
            Function1 function1 = this.onClick;
            boolean changed1 = changedSelected | core.changed(function1) | core.changedInstance(scoreEntry);
            // Remembered slots are read in a fixed order each composition, click action first and
            // long-click task second, so adding or reordering remember calls shifts which value
            // each read gets.
            Object rememberedValue = core.rememberedValue();
            Object empty = EmptyMarker.INSTANCE;
            // A new ItemClickAction is built on first composition (EmptyMarker) or when selected,
            // onClick or the entry instance changes; otherwise the stored one is reused.
            if (changed1 || rememberedValue == empty) {
                rememberedValue = new ItemClickAction(z2, function1, scoreEntry);
                core.updateRememberedValue(rememberedValue);
            }
            Modifier withCallback = ClickModifiers.withCallback(then, (Function1) rememberedValue);
            RoundedCornerShape roundedCornerShape = DpFactory.roundedCorners(10.0f);
            Function1 function12 = this.onLongClick;
            boolean changed2 = core.changed(function12) | core.changedInstance(scoreEntry);
            Object rememberedValue2 = core.rememberedValue();
            // The long-click task depends only on onLongClick and the entry, so a change in
            // selected does not rebuild it.
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new DispatchTask2((byte) 21, function12, scoreEntry, false);
                core.updateRememberedValue(rememberedValue2);
            }
            Modifier rowModifier = AnimationUtils.withInsets(DelayUtils.drawBackground(JsonArrayFactory.clickable(withCallback, roundedCornerShape, false, (ChannelSource) rememberedValue2, core, 6), equals ? Palette.PRIMARY : ColorComponents.DEFAULT, DpFactory.roundedCorners(10.0f)), 16.0f,
                    14.0f);
            MeasurePolicy measurePolicy = BoxPolicies.rememberBoxMeasurePolicy(ErrorHandler.INSTANCE, DefaultShape.CENTER, core, 48);
            int hashCode = Long.hashCode(core.getCompositeKeyHashCode());
            ResolveInput currentCompositionLocalMap = core.getCurrentCompositionLocalMap();
            Modifier materializeUnchecked = DelayUtils.materializeUnchecked(core, rowModifier);
            // Node protocol: start a reusable node, create it when inserting or reuse the existing
            // one, then set measure policy, composition locals, composite hash and modifier in
            // that order.
            core.startReusableNode();
            boolean inserting = core.getInserting();
            if (inserting) {
                core.createNode(DelegatableNode.NODE_FACTORY);
            } else {
                core.useNode();
            }
            Function2 measureKey = ContextKey.KEY_MEASURE;
            NodeUpdater.set(core, measureKey, measurePolicy);
            Function2 localMapKey = ContextKey.KEY_LOCAL_MAP;
            NodeUpdater.set(core, localMapKey, currentCompositionLocalMap);
            Integer integer = hashCode;
            Function2 hashKey = ContextKey.KEY_COMPOSITE_HASH;
            NodeUpdater.set(core, hashKey, integer);
            NodeUpdater.syncCompositeHash(core);
            Function2 modifierKey = ContextKey.KEY_MODIFIER;
            NodeUpdater.set(core, modifierKey, materializeUnchecked);
            CatalogRequest catalogRequest = scoreEntry.request;
            // With a request, an image is painted inside a 36-high box; without one, the title is
            // shown at size 20 and height 36. Each branch has its own group key, so switching
            // between them replaces the content instead of reusing it.
            if (catalogRequest != null) {
                core.startGroup(1894106962);
                Modifier heightModifier = Size.height(identityModifier, 36.0f);
                Provider boxMeasurePolicy = LayoutHelpers.rememberBoxMeasurePolicy(DefaultShape.TOP_START, false);
                int hashCode1 = Long.hashCode(core.getCompositeKeyHashCode());
                ResolveInput currentCompositionLocalMap2 = core.getCurrentCompositionLocalMap();
                Modifier materializeUnchecked2 = DelayUtils.materializeUnchecked(core, heightModifier);
                core.startReusableNode();
                if (core.getInserting()) {
                    core.createNode(DelegatableNode.NODE_FACTORY);
                } else {
                    core.useNode();
                }
                NodeUpdater.set(core, measureKey, boxMeasurePolicy);
                NodeUpdater.set(core, localMapKey, currentCompositionLocalMap2);
                DbUtils.setCompositeHash(hashCode1, core, hashKey, core);
                NodeUpdater.set(core, modifierKey, materializeUnchecked2);
                ImageRenderer.render(PainterFactory.rememberPainter(catalogRequest, core), Size.padding(identityModifier, 24.0f, 16.0f), ColorComponents.TINT_NONE, core, 3512);
                core.endGroup(true);
                core.endGroup(false);
            } else {
                core.startGroup(1894333820);
                String title = scoreEntry.title;
                long fontSize = AppUtils.intToPackedLong(20);
                TextKt.Text(title, Size.height(identityModifier, 36.0f), 0L, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, core, 24624, 0, 262124);
                core.endGroup(false);
            }
            String subtitle = scoreEntry.subtitle;
            long tint = ColorComponents.TINT_NONE;
            long subtitleSize = AppUtils.intToPackedLong(17);
            TextKt.Text(subtitle, new TextUnit(1.0f, true), tint, subtitleSize, null, null, 0L, null, 0L, 2, false, 2, 0, null, core, 24960, 24960, 241640);
            TextKt.Text("▶", null, Palette.SECONDARY, AppUtils.intToPackedLong(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, core, 24582, 0, 262122);
            // Closes the row node opened by startReusableNode, then the group started with key
            // 1300100930.
            core.endGroup(true);
            core.endGroup(false);
        } else {
            core.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
