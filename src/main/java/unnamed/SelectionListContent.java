/*
 * Emits, inside a vertically scrolling column, a summary of the selected part indices, two
 * labelled switches, a percentage with a slider, three radio rows for PartMaskMode, and one
 * checkbox row per entry of selection.parts. The caller owns the states and the tracker. This code
 * reads them and builds remembered callback objects that capture them, each rebuilt when its
 * captured inputs change. Every node follows the same sequence: gather its measure policy, key
 * hash, locals and modifier, start a reusable node, create or reuse it, pair each value with its
 * setter, emit children, then close it with endGroup(true). Conditional content sits in replace
 * groups with fixed keys, and each start has exactly one matching end.
 */
package unnamed;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.FloatState;

/**
 * Composable body for a selection panel: a summary line, two toggles, a progress slider, a mode
 * radio list and one checkbox row per part of the selection. It is the viewer menu's
 * accompaniment dialog (ViewerScreen's AccompanimentDialog).
 */
public final class SelectionListContent implements Function2 {
   /**
    * Holds indices into selection.parts: each part row checks items.contains(index), and the
    * summary joins the items through the selection-aware mapper.
    */
   public final List items;
   public final ScoreData selection;
   public final PlayController tracker;
   /**
    * The current mode decides the summary wording, which radio row is marked and whether part rows
    * are editable.
    */
   public final PartMaskMode mode;
   /**
    * Shared with the first switch: its Boolean value sets the switch, and the same state object is
    * captured by the switch callback.
    */
   public final MutableState allChecked;
   /**
    * When true, the second switch label appears without the extra note.
    */
   public final boolean hasHeader;
   public final MutableState anyChecked;
   /**
    * A fraction, shown as a whole percentage and driven by the slider.
    */
   public final FloatState progress;
   /**
    * A boxed Long, compared with changedObject and captured by each mode option's callback.
    */
   public final Long totalSize;

   public SelectionListContent(List items, ScoreData selection, PlayController tracker, PartMaskMode mode, MutableState allChecked, boolean hasHeader, MutableState anyChecked, FloatState progress, Long totalSize) {
      this.items = items;
      this.selection = selection;
      this.tracker = tracker;
      this.mode = mode;
      this.allChecked = allChecked;
      this.hasHeader = hasHeader;
      this.anyChecked = anyChecked;
      this.progress = progress;
      this.totalSize = totalSize;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The node setters are fetched once and reused for the column and for every row below it.
      Function2 setModifier = ContextKey.setModifier;
      Function2 setCompositeKeyHash = ContextKey.setCompositeKeyHash;
      Function2 setLocals = ContextKey.setLocals;
      Function2 setMeasurePolicy = ContextKey.setMeasurePolicy;
      Composer2 composer2 = ComposerImpl.of(composerArg);
      int changed = (Integer)changedArg;
      Arrangement.Horizontal rowArrangement = Arrangements.start;
      Alignment.Vertical verticalAlignment = DefaultShape.centerVertically;
      // When the low two bits equal 2, dirty is false and shouldCompose may skip; bit 0 is the
      // force flag.
      boolean dirty = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composer = ComposerImpl.of(composer2);
      if (composer.shouldCompose(forceFlag, dirty)) {
         ScrollState scroll = ObjectUtils.rememberScrollPosition(composer);
         IdentityModifier base = IdentityModifier.INSTANCE;
         // The scroll state taken from the composer makes the whole column scroll vertically.
         Modifier columnModifier = ObjectUtils.verticalScroll(base, scroll, true);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), DefaultShape.start, composer, 0);
         // The key hash and locals are read before the node starts, then given to it along with
         // their setters.
         int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.currentLocals();
         Modifier columnMaterialized = DelayUtils.materializeModifier(composer, columnModifier);
         ComposeUiNode.Companion.getClass();
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 constructor = ContextKey.e0;
         // First composition creates the layout node; later passes reuse the existing one.
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updater2.B(composer, setMeasurePolicy, columnPolicy);
         Updater2.B(composer, setLocals, columnLocals);
         // This column node stays open until the final endGroup(true), so every row below becomes
         // its child.
         DbUtils.applyCompositeKeyHash(columnHash, composer, setCompositeKeyHash, composer);
         Updater2.B(composer, setModifier, columnMaterialized);
         List items = this.items;
         boolean empty = items.isEmpty();
         ScoreData selection = this.selection;
         PlayController tracker = this.tracker;
         PartMaskMode mode = this.mode;
         // note starts empty and is filled only when hasHeader is false.
         String note = "";
         Object emptyMarker = EmptyMarker.empty;
         String summary;
         // A non-empty selection lists its items; an empty one gets a fixed label, with a
         // different label under CUSTOM mode.
         if (!empty) {
            composer.startReplaceGroup(-1668156831);
            ResourceEntry2 listFormat = (ResourceEntry2)ScalarTypes.selectedListFormat.getValue();
            boolean changedSelection = composer.changedInstance(selection);
            Object mapper = composer.rememberedValue();
            // The mapper is remembered and rebuilt only when a different selection instance
            // arrives.
            if (changedSelection || mapper == emptyMarker) {
               mapper = new SelectionIndexMapper(selection, (byte)2);
               composer.updateRememberedValue(mapper);
            }

            Object[] listArgs = new Object[1];
            listArgs[0] = CollectionSortKt.joinToString(items, null, null, null, (Function1)mapper, 31);
            String listText = AwaitKt.getString(listFormat, listArgs, composer);
            String suffix;
            // The suffix is added only when tracker.enabledMeasures is null and the mode is AUTO.
            if (tracker.enabledMeasures == null && mode == PartMaskMode.AUTO) {
               composer.startReplaceGroup(-1668150856);
               suffix = AwaitKt.getString((ResourceEntry2)ScalarTypes.autoSuffix.getValue(), new Object[0], composer);
               composer.endGroup(false);
            } else {
               // The other branch still opens and closes its own keyed group, so the two cases
               // never share slots.
               composer.startReplaceGroup(-173012998);
               composer.endGroup(false);
               suffix = "";
            }

            // concat adds no separator, so any spacing has to be part of the suffix string itself.
            summary = listText.concat(suffix);
            composer.endGroup(false);
         } else if (mode == PartMaskMode.CUSTOM) {
            composer.startReplaceGroup(-1668146795);
            summary = AwaitKt.getString((ResourceEntry2)ScalarTypes.noneCustomLabel.getValue(), new Object[0], composer);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1668144175);
            summary = AwaitKt.getString((ResourceEntry2)ScalarTypes.noneLabel.getValue(), new Object[0], composer);
            composer.endGroup(false);
         }

         BasicText.b(summary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         // A row holding the allCheckedLabel string and the first Switch, arranged from the start
         // and centered vertically.
         MeasurePolicy allRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, verticalAlignment, composer, 48);
         int allRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap allRowLocals = composer.currentLocals();
         Modifier allRowModifier = DelayUtils.materializeModifier(composer, base);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updater2.B(composer, setMeasurePolicy, allRowPolicy);
         Updater2.B(composer, setLocals, allRowLocals);
         DbUtils.applyCompositeKeyHash(allRowHash, composer, setCompositeKeyHash, composer);
         Updater2.B(composer, setModifier, allRowModifier);
         BasicText.b(AwaitKt.getString((ResourceEntry2)ScalarTypes.allCheckedLabel.getValue(), new Object[0], composer), Modifier4.a(), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
         MutableState allChecked = this.allChecked;
         boolean allValue = (Boolean)allChecked.getValue();
         boolean changedTracker = composer.changedInstance(tracker);
         Object onAllChange = composer.rememberedValue();
         // The switch callback captures tracker and allChecked, and it is rebuilt only when
         // tracker changes, because allChecked is not among the keys.
         if (changedTracker || onAllChange == emptyMarker) {
            onAllChange = new MetronomeAccompanimentToggle(tracker, allChecked, (byte)0);
            composer.updateRememberedValue(onAllChange);
         }

         // The switch state comes straight from allChecked; the change callback is the remembered
         // toggle.
         SwitchKt.Switch(allValue, (Function1)onAllChange, null, null, false, null, null, composer, 0, 124);
         // Closes the first switch row.
         composer.endGroup(true);
         MeasurePolicy anyRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, verticalAlignment, composer, 48);
         int anyRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap anyRowLocals = composer.currentLocals();
         Modifier anyRowModifier = DelayUtils.materializeModifier(composer, base);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updater2.B(composer, setMeasurePolicy, anyRowPolicy);
         Updater2.B(composer, setLocals, anyRowLocals);
         DbUtils.applyCompositeKeyHash(anyRowHash, composer, setCompositeKeyHash, composer);
         Updater2.B(composer, setModifier, anyRowModifier);
         String anyLabel = AwaitKt.getString((ResourceEntry2)ScalarTypes.anyCheckedLabel.getValue(), new Object[0], composer);
         // With hasHeader true, note stays empty and the label stands alone; otherwise the
         // anyCheckedNote text is appended.
         if (this.hasHeader) {
            composer.startReplaceGroup(880598111);
         } else {
            composer.startReplaceGroup(-1772708624);
            note = AwaitKt.getString((ResourceEntry2)ScalarTypes.anyCheckedNote.getValue(), new Object[0], composer);
         }

         // One endGroup closes whichever of the two groups was opened above.
         composer.endGroup(false);
         BasicText.b(DbUtils.concat(anyLabel, note), Modifier4.a(), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
         MutableState anyChecked = this.anyChecked;
         boolean anyValue = (Boolean)anyChecked.getValue();
         boolean changedTrackerAny = composer.changedInstance(tracker);
         Object onAnyChange = composer.rememberedValue();
         if (changedTrackerAny || onAnyChange == emptyMarker) {
            // Same class as the first switch callback, with byte 1 and anyChecked in place of
            // allChecked.
            onAnyChange = new MetronomeAccompanimentToggle(tracker, anyChecked, (byte)1);
            composer.updateRememberedValue(onAnyChange);
         }

         SwitchKt.Switch(anyValue, (Function1)onAnyChange, null, null, false, null, null, composer, 0, 124);
         composer.endGroup(true);
         ResourceEntry2 progressFormat = (ResourceEntry2)ScalarTypes.progressFormat.getValue();
         Object[] progressArgs = new Object[1];
         FloatState progress = this.progress;
         // The cast truncates, so 0.756 shows as 75 and 1.0 as 100.
         progressArgs[0] = (int)(progress.getFloatValue() * 100.0F);
         BasicText.b(AwaitKt.getString(progressFormat, progressArgs, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         // The slider reads the same state again.
         float progressValue = progress.getFloatValue();
         boolean changedTrackerProgress = composer.changedInstance(tracker);
         Object onProgressChange = composer.rememberedValue();
         if (changedTrackerProgress || onProgressChange == emptyMarker) {
            // The slider callback is keyed only on tracker and captures tracker and progress, with
            // byte 9 passed to MultiCaseLambda.
            onProgressChange = new MultiCaseLambda(tracker, progress, (byte)9);
            composer.updateRememberedValue(onProgressChange);
         }

         SliderKt.Slider(progressValue, (Function1)onProgressChange, null, false, null, 0, null, null, null, composer, 0, 508);
         // The heading uses the titleSmall typography read from the composition's theme.
         BasicText.b(AwaitKt.getString((ResourceEntry2)ScalarTypes.modeHeader.getValue(), new Object[0], composer), PaddingUtils.T(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composer, 48, 0, 131068);
         composer.startReplaceGroup(-1668098594);
         // Each pair keys a mode to its label resource; the string is resolved inside that mode's
         // row.
         Pair[] modeOptions = new Pair[3];
         PartMaskMode autoMode = PartMaskMode.AUTO;
         ResourceEntry2 autoLabel = (ResourceEntry2)ScalarTypes.autoModeLabel.getValue();
         modeOptions[0] = new Pair(autoMode, autoLabel);
         PartMaskMode allMode = PartMaskMode.ALL;
         ResourceEntry2 allLabel = (ResourceEntry2)ScalarTypes.allModeLabel.getValue();
         modeOptions[1] = new Pair(allMode, allLabel);
         PartMaskMode customMode = PartMaskMode.CUSTOM;
         ResourceEntry2 customLabel = (ResourceEntry2)ScalarTypes.customModeLabel.getValue();
         modeOptions[2] = new Pair(customMode, customLabel);

         // Three fixed options, each emitted as its own clickable row holding a radio button and
         // its label.
         for(Pair entry : (List<Pair>)CoreUtils.listOf(modeOptions)) {
            PartMaskMode option = (PartMaskMode)entry.key;
            ResourceEntry2 optionLabel = (ResourceEntry2)entry.value;
            // Plain | evaluates every key, so the select callback is rebuilt if the tracker, this
            // option, the current mode, totalSize or items differ from the last pass.
            boolean changedOption = composer.changedInstance(tracker) | composer.changedInt(option.ordinal()) | composer.changedInt(mode.ordinal());
            Long totalSize = this.totalSize;
            boolean changedAny = changedOption | composer.changedObject(totalSize) | composer.changedInstance(items);
            Object onSelect = composer.rememberedValue();
            if (changedAny || onSelect == emptyMarker) {
               // The callback captures the option, the current mode, totalSize and items together.
               onSelect = new ItemSelectionLambda(tracker, option, mode, totalSize, items, (byte)3);
               composer.updateRememberedValue(onSelect);
            }

            ChannelSource onSelectAction = (ChannelSource)onSelect;
            // Clicks on the row run the select callback; JsonArrayFactory.clickable also receives
            // a rounded shape of 8.
            Modifier optionModifier = JsonArrayFactory.clickable(Size.d(base, 1.0F), Spacing.rounded(8.0F), false, onSelectAction, composer, 6);
            MeasurePolicy optionPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, verticalAlignment, composer, 48);
            int optionHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap optionLocals = composer.currentLocals();
            Modifier optionMaterialized = DelayUtils.materializeModifier(composer, optionModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            Updater2.B(composer, setMeasurePolicy, optionPolicy);
            Updater2.B(composer, setLocals, optionLocals);
            DbUtils.applyCompositeKeyHash(optionHash, composer, setCompositeKeyHash, composer);
            Updater2.B(composer, setModifier, optionMaterialized);
            // The radio reflects mode == option, so only the row whose option equals mode is
            // marked.
            IntArrays.radioButton(mode == option, null, false, null, composer, 48);
            BasicText.b(AwaitKt.getString(optionLabel, new Object[0], composer), PaddingUtils.T(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
            // Closes this option's row node before the next option starts.
            composer.endGroup(true);
         }

         // Closes the group around the three option rows.
         composer.endGroup(false);
         composer.startReplaceGroup(-1668068792);
         List parts = selection.parts;
         // Iterates from 0 to parts.size() minus 1; with no parts, no rows are emitted.
         Iterator iterator = CoreUtils.indices(parts).iterator();

         while(true) {
            IntIterator indexIterator = (IntIterator)iterator;
            if (!indexIterator.hasNext()) {
               break;
            }

            int index = indexIterator.nextInt();
            boolean custom;
            // Only CUSTOM makes part rows editable: the row is clickable, the checkbox is enabled
            // and the label keeps full color.
            if (mode == PartMaskMode.CUSTOM) {
               custom = true;
            } else {
               custom = false;
            }

            // The int index is boxed for contains, so items must hold Integer values for a match.
            boolean contains = items.contains(index);
            String partLabel;
            // Parts the tracker reports as excluded get their name wrapped in the
            // excludedPartFormat string; other parts show the bare partName.
            if (tracker.isMeasureExcluded(selection, index)) {
               composer.startReplaceGroup(-1845707435);
               ResourceEntry2 excludedFormat = (ResourceEntry2)ScalarTypes.excludedPartFormat.getValue();
               Object[] partArgs = new Object[1];
               partArgs[0] = ((XmlPart)parts.get(index)).partName;
               partLabel = AwaitKt.getString(excludedFormat, partArgs, composer);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(-1845704713);
               composer.endGroup(false);
               partLabel = ((XmlPart)parts.get(index)).partName;
            }

            // The toggle callback captures tracker, the current checked state, items and the
            // index, and is rebuilt when any of them changes.
            boolean changedRow = composer.changedInstance(tracker) | composer.changedBoolean(contains) | composer.changedInstance(items) | composer.changedInt(index);
            Object onToggle = composer.rememberedValue();
            if (changedRow || onToggle == emptyMarker) {
               onToggle = new MeasureRowLambda(tracker, contains, items, index);
               composer.updateRememberedValue(onToggle);
            }

            ChannelSource onToggleAction = (ChannelSource)onToggle;
            Modifier rowBase = PaddingUtils.T(Size.d(base, 1.0F), 16.0F, 0.0F, 0.0F, 0.0F, 14);
            Modifier clickModifier;
            // Outside CUSTOM, the plain base modifier is used, so the row has no click action.
            if (custom) {
               composer.startReplaceGroup(-1845695702);
               clickModifier = JsonArrayFactory.clickable(base, Spacing.rounded(8.0F), false, onToggleAction, composer, 6);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(-1845693797);
               composer.endGroup(false);
               clickModifier = base;
            }

            // The click modifier is chained after the row's base modifiers with then.
            Modifier partModifier = rowBase.then(clickModifier);
            MeasurePolicy partPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, verticalAlignment, composer, 48);
            int partHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap partLocals = composer.currentLocals();
            Modifier partMaterialized = DelayUtils.materializeModifier(composer, partModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            Updater2.B(composer, setMeasurePolicy, partPolicy);
            Updater2.B(composer, setLocals, partLocals);
            DbUtils.applyCompositeKeyHash(partHash, composer, setCompositeKeyHash, composer);
            Updater2.B(composer, setModifier, partMaterialized);
            // The Material3 Checkbox gets a null onCheckedChange, so toggling happens through the
            // row click, and custom is its enabled flag.
            CheckboxKt.Checkbox(contains, null, null, custom, null, null, composer, 48, 52);
            Modifier labelModifier = PaddingUtils.T(base, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            long labelColor;
            if (custom) {
               composer.startReplaceGroup(431430370);
               composer.endGroup(false);
               // An unspecified color leaves the text at its default color.
               labelColor = ColorComponents.unspecified;
            } else {
               // The color is the theme's OnSurface token at half alpha.
               composer.startReplaceGroup(431432073);
               // Dimmed label while parts are not editable
               labelColor = ColorComponents.withAlpha(0.5F, IntArraysInternals.colorFor((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.OnSurface));
               composer.endGroup(false);
            }

            // The label text is partLabel, in the color chosen above.
            BasicText.b(partLabel, labelModifier, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
            // Closes this part's row node.
            composer.endGroup(true);
         }

         // Closes the part-rows group, then the scrolling column node opened at the top.
         composer.endGroup(false);
         composer.endGroup(true);
      } else {
         // Skipping keeps everything emitted on the previous pass.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
