/*
 * Renders one settings row per variant. The byte given at construction picks which of thirteen
 * bodies invoke runs when Compose calls it with a Composer and an integer of changed flags. Each
 * body first asks the composer whether it must run, and otherwise skips to the group end. A
 * running body resolves its strings through StringResolver and reads current values from the view
 * model's preferences or from AppServices. It remembers a callback keyed on the view model and
 * hands all of this to a SettingItems, SettingsButtons or FloatUtils helper, with holder.onError
 * in the same argument slot each time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KCallable;
import org.jetbrains.compose.resources.StringResource;

/**
 * Compose calls invoke as a content lambda with the Composer first and the flags second, so every
 * branch casts both arguments on entry.
 */
public final class SettingsContent implements Function2 {
    /**
     * The view model that each row reads its current values from and passes into its remembered
     * callbacks; its onError goes to every helper call.
     */
    public final ScoreViewModel holder;
    /**
     * Selects the row: 0 to 11 have their own cases, and any other value falls to the orientation
     * chooser in default.
     */
    public final byte variant;

    public SettingsContent(ScoreViewModel scoreViewModel, byte b) {
        this.variant = b;
        this.holder = scoreViewModel;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Shared by every branch that remembers a callback; it holds the latest
        // composer.changed(holder) result.
        boolean changed;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Every branch wraps the incoming Composer with ComposerImpl.of before it uses it.
                final ComposerImpl composer2 = ComposerImpl.of(composer);
                // Every branch repeats this skip check. The second argument is false only when the
                // two low flag bits equal 2, so flags of 2 or 6 give false while 0, 1 or 3 give
                // true. When shouldExecute says no, skipToGroupEnd leaves the group without
                // emitting anything.
                if (!composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Shows a surface with the fixed AnimationUtils.surfaceContent and
                    // holder.onError; no preference value is read, so this row never varies with
                    // settings.
                    FloatUtils.showSurface(this.holder.onError, null, false, null, null, null, AnimationUtils.surfaceContent, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                final ComposerImpl composer4 = ComposerImpl.of(composer3);
                if (!composer4.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer4.skipToGroupEnd();
                } else {
                    // These strings are resolved on every execution of the body rather than
                    // remembered.
                    final String resolveString = StringResolver.resolveString((StringResource) Themes.sectionTitle.getValue(), new Object[0], composer4);
                    final String resolveString2 = StringResolver.resolveString((StringResource) Themes.sectionSummary.getValue(), new Object[0], composer4);
                    final String resolveString3 = StringResolver.resolveString((StringResource) CommonStrings.closeLabel.getValue(), new Object[0], composer4);
                    // An informational row: the close label is wrapped in an ItemAction with no
                    // callback, and the two action slots after it are null.
                    SettingItems.listSetting(resolveString, resolveString2, new ItemAction(resolveString3), null, null, this.holder.onError, composer4, 0, 24);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer5 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                final ComposerImpl composer6 = ComposerImpl.of(composer5);
                if (!composer6.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer6.skipToGroupEnd();
                } else {
                    // The callback is rebuilt only when holder differs from the last composition
                    // or nothing is stored yet (EmptyMarker.EMPTY). Otherwise the remembered
                    // instance is reused, so the helper receives the same object across
                    // recompositions.
                    changed = composer6.changed(this.holder);
                    Object rememberedValue = composer6.rememberedValue();
                    if (changed || rememberedValue == EmptyMarker.EMPTY) {
                        rememberedValue = new SettingsActions(this.holder, (byte) 7);
                        composer6.updateRememberedValue(rememberedValue);
                    }
                    // The button gets only the remembered SettingsActions of kind 7 and
                    // holder.onError from the view model.
                    SettingsButtons.actionButton((Function0) rememberedValue, this.holder.onError, composer6, 0);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer7 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                final ComposerImpl composer8 = ComposerImpl.of(composer7);
                if (!composer8.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer8.skipToGroupEnd();
                } else {
                    final String resolveString4 = StringResolver.resolveString((StringResource) ScalarTypes.versionTitle.getValue(), new Object[0], composer8);
                    // The version name is converted with String.valueOf and reread on every
                    // execution of this body.
                    final String valueOf2 = String.valueOf(this.holder.lifecycle.getVersionName());
                    final String resolveString5 = StringResolver.resolveString((StringResource) ScalarTypes.versionLabel.getValue(), new Object[0], composer8);
                    final String resolveString6 = StringResolver.resolveString((StringResource) Settings2.commonLabel.getValue(), new Object[0], composer8);
                    changed = composer8.changed(this.holder);
                    Object rememberedValue2 = composer8.rememberedValue();
                    if (changed || rememberedValue2 == EmptyMarker.EMPTY) {
                        rememberedValue2 = new SettingsActionHandler(this.holder, (byte) 5);
                        composer8.updateRememberedValue(rememberedValue2);
                    }
                    // A text row with a null summary; the remembered SettingsActionHandler of kind
                    // 5 fills its Function1 slot.
                    SettingItems.textSetting(resolveString4, null, valueOf2, resolveString5, true, resolveString6, null, null, (Function1) rememberedValue2, this.holder.onError, composer8, 24576, 194);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer9 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                final ComposerImpl composer10 = ComposerImpl.of(composer9);
                if (!composer10.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composer10.skipToGroupEnd();
                } else {
                    final String resolveString7 = StringResolver.resolveString((StringResource) Settings2.turnLeadTitle.getValue(), new Object[0], composer10);
                    final String resolveString8 = StringResolver.resolveString((StringResource) Settings2.turnLeadSummary.getValue(), new Object[0], composer10);
                    // The lead time is shown in milliseconds as stored, with 2000 used when the
                    // key is absent, so an unset preference shows "2000".
                    final String valueOf3 = String.valueOf(this.holder.lifecycle.settings.preferences.getLong("sync_turn_lead_ms", 2000L));
                    final String resolveString9 = StringResolver.resolveString((StringResource) Settings2.turnLeadLabel.getValue(), new Object[0], composer10);
                    final String resolveString10 = StringResolver.resolveString((StringResource) CommonStrings.closeLabel.getValue(), new Object[0], composer10);
                    changed = composer10.changed(this.holder);
                    Object rememberedValue3 = composer10.rememberedValue();
                    if (changed || rememberedValue3 == EmptyMarker.EMPTY) {
                        rememberedValue3 = new SettingsActionHandler(this.holder, (byte) 0);
                        composer10.updateRememberedValue(rememberedValue3);
                    }
                    // Has the same shape as the version row but adds a summary; the
                    // SettingsActionHandler of kind 0 is its value callback.
                    SettingItems.textSetting(resolveString7, resolveString8, valueOf3, resolveString9, true, resolveString10, null, null, (Function1) rememberedValue3, this.holder.onError, composer10, 24576, 192);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer11 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                final ComposerImpl composer12 = ComposerImpl.of(composer11);
                if (!composer12.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composer12.skipToGroupEnd();
                } else {
                    final String resolveString11 = StringResolver.resolveString((StringResource) Settings2.volumeTitle.getValue(), new Object[0], composer12);
                    // The stored volume is a fraction. Multiplying by 100 and casting truncates
                    // toward zero, so the default 0.25 gives 25 and a stored 0.257 gives 25, not
                    // 26.
                    final int volumePercent = (int) (this.holder.lifecycle.settings.preferences.getFloat("page_turn_volume", 0.25f) * 100.0f);
                    final String resolveString12 = StringResolver.resolveString((StringResource) Settings2.commonLabel.getValue(), new Object[0], composer12);
                    changed = composer12.changed(this.holder);
                    Object rememberedValue4 = composer12.rememberedValue();
                    if (changed || rememberedValue4 == EmptyMarker.EMPTY) {
                        rememberedValue4 = new SettingsActionHandler(this.holder, (byte) 2);
                        composer12.updateRememberedValue(rememberedValue4);
                    }
                    // The slider starts at volumePercent, and the remembered SettingsActionHandler
                    // of kind 2 is its Function1 callback.
                    SettingItems.sliderSetting(resolveString11, volumePercent, resolveString12, (Function1) rememberedValue4, this.holder.onError, composer12, 0);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer13 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                final ComposerImpl composer14 = ComposerImpl.of(composer13);
                if (!composer14.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composer14.skipToGroupEnd();
                } else {
                    final String resolveString13 = StringResolver.resolveString((StringResource) Themes.autoplayTitle.getValue(), new Object[0], composer14);
                    // The summary is formatted with the name of holder.onLoad. The cast requires
                    // onLoad to be a KCallable, or a ClassCastException is thrown here.
                    final String resolveString14 = StringResolver.resolveString((StringResource) Themes.autoplaySummary.getValue(), new Object[]{((KCallable) this.holder.onLoad).getName()}, composer14);
                    final String resolveString15 = StringResolver.resolveString((StringResource) Themes.autoplayFirstLabel.getValue(), new Object[0], composer14);
                    changed = composer14.changed(this.holder);
                    Object rememberedValue5 = composer14.rememberedValue();
                    // This is the first of two remembered callbacks in this branch. Remembered
                    // values are read back by call position, so these two steps must keep their
                    // order or each would get the other's stored action.
                    if (changed || rememberedValue5 == EmptyMarker.EMPTY) {
                        rememberedValue5 = new SettingsActions(this.holder, (byte) 1);
                        composer14.updateRememberedValue(rememberedValue5);
                    }
                    ItemAction firstAction = new ItemAction(resolveString15, (Function0) rememberedValue5);
                    final String resolveString16 = StringResolver.resolveString((StringResource) Themes.autoplaySecondLabel.getValue(), new Object[0], composer14);
                    changed = composer14.changed(this.holder);
                    Object rememberedValue6 = composer14.rememberedValue();
                    if (changed || rememberedValue6 == EmptyMarker.EMPTY) {
                        rememberedValue6 = new SettingsActions(this.holder, (byte) 2);
                        composer14.updateRememberedValue(rememberedValue6);
                    }
                    ItemAction secondAction = new ItemAction(resolveString16, (Function0) rememberedValue6);
                    // The row has three actions: the first and last run SettingsActions of kinds 1
                    // and 2, and the dismiss label between them has no callback.
                    SettingItems.listSetting(resolveString13, resolveString14, firstAction, new ItemAction(StringResolver.resolveString((StringResource) FieldTypeConstants.dismissLabel.getValue(), new Object[0], composer14)), secondAction, this.holder.onError, composer14, 0, 0);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer15 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                final ComposerImpl composer16 = ComposerImpl.of(composer15);
                if (!composer16.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    composer16.skipToGroupEnd();
                } else {
                    final String resolveString18 = StringResolver.resolveString((StringResource) Themes.cropTitle.getValue(), new Object[0], composer16);
                    final String resolveString19 = StringResolver.resolveString((StringResource) Themes.cropSubtitle.getValue(), new Object[0], composer16);
                    // The server value comes straight from AppServices settings, not from holder,
                    // and is reread on every execution of this body.
                    String str = AppServices.getSettings().getServer();
                    final String resolveString20 = StringResolver.resolveString((StringResource) Settings2.commonLabel.getValue(), new Object[0], composer16);
                    changed = composer16.changed(this.holder);
                    Object rememberedValue7 = composer16.rememberedValue();
                    if (changed || rememberedValue7 == EmptyMarker.EMPTY) {
                        rememberedValue7 = new SettingsActionHandler(this.holder, (byte) 4);
                        composer16.updateRememberedValue(rememberedValue7);
                    }
                    // Unlike the numeric rows, this row passes false as its fifth argument and a
                    // fixed literal in its fourth slot instead of a resolved string.
                    SettingItems.textSetting(resolveString18, resolveString19, str, "https://app.example", false, resolveString20, null, null, (Function1) rememberedValue7, this.holder.onError, composer16, 3072, 208);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer17 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                final ComposerImpl composer18 = ComposerImpl.of(composer17);
                if (!composer18.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    composer18.skipToGroupEnd();
                } else {
                    final String resolveString21 = StringResolver.resolveString((StringResource) Themes.inputTitle.getValue(), new Object[0], composer18);
                    final String resolveString22 = StringResolver.resolveString((StringResource) Themes.inputSummary.getValue(), new Object[0], composer18);
                    // The block duration is shown as stored, with 500 used when the key is absent,
                    // as text such as "500".
                    final String valueOf4 = String.valueOf(this.holder.lifecycle.settings.preferences.getLong("input_block_duration", 500L));
                    final String resolveString23 = StringResolver.resolveString((StringResource) Themes.inputLabel.getValue(), new Object[0], composer18);
                    final String resolveString24 = StringResolver.resolveString((StringResource) CommonStrings.closeLabel.getValue(), new Object[0], composer18);
                    changed = composer18.changed(this.holder);
                    Object rememberedValue8 = composer18.rememberedValue();
                    if (changed || rememberedValue8 == EmptyMarker.EMPTY) {
                        rememberedValue8 = new SettingsActionHandler(this.holder, (byte) 3);
                        composer18.updateRememberedValue(rememberedValue8);
                    }
                    // Mirrors the turn-lead row; only the preference key, the default and the
                    // handler kind (3) differ.
                    SettingItems.textSetting(resolveString21, resolveString22, valueOf4, resolveString23, true, resolveString24, null, null, (Function1) rememberedValue8, this.holder.onError, composer18, 24576, 192);
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer19 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                final ComposerImpl composer20 = ComposerImpl.of(composer19);
                if (!composer20.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    composer20.skipToGroupEnd();
                } else {
                    final String resolveString25 = StringResolver.resolveString((StringResource) Settings2.pageTitle.getValue(), new Object[0], composer20);
                    final String resolveString26 = StringResolver.resolveString((StringResource) Settings2.pageSummary.getValue(), new Object[0], composer20);
                    final String resolveString27 = StringResolver.resolveString((StringResource) Settings2.pageLabel.getValue(), new Object[0], composer20);
                    changed = composer20.changed(this.holder);
                    Object rememberedValue9 = composer20.rememberedValue();
                    if (changed || rememberedValue9 == EmptyMarker.EMPTY) {
                        rememberedValue9 = new SettingsActions(this.holder, (byte) 4);
                        composer20.updateRememberedValue(rememberedValue9);
                    }
                    // A two-button list: the page label runs SettingsActions of kind 4, the
                    // dismiss label has no callback, and the third action slot stays null.
                    SettingItems.listSetting(resolveString25, resolveString26, new ItemAction(resolveString27, (Function0) rememberedValue9), new ItemAction(StringResolver.resolveString((StringResource) FieldTypeConstants.dismissLabel.getValue(), new Object[0], composer20)), null, this.holder.onError, composer20, 0, 16);
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer21 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                final ComposerImpl composer22 = ComposerImpl.of(composer21);
                if (!composer22.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    composer22.skipToGroupEnd();
                } else {
                    final String resolveString28 = StringResolver.resolveString((StringResource) Settings2.wakeWordsTitle.getValue(), new Object[0], composer22);
                    // A missing or blank wake-word preference is shown as an empty string. Both
                    // null and "  " end up as "", while "hey" passes through unchanged.
                    final String string = this.holder.lifecycle.settings.preferences.getString("voice_wake_words", null);
                    final String string2 = (string == null || Strings.isBlank(string)) ? null : string;
                    final String str2 = string2 == null ? "" : string2;
                    final WakePattern wakePattern = DefaultPatterns.defaultPattern;
                    // The built-in wake words are joined with ", " and passed in the slot where
                    // other text rows pass their label; no stored value is merged in.
                    final String wakeWordList = CollectionUtils.joinToString(WakeWords.defaults, ", ", null, null, null, 62);
                    final String resolveString29 = StringResolver.resolveString((StringResource) Settings2.wakeWordsHint.getValue(), new Object[0], composer22);
                    final String resolveString30 = StringResolver.resolveString((StringResource) Settings2.commonLabel.getValue(), new Object[0], composer22);
                    final String resolveString31 = StringResolver.resolveString((StringResource) Themes.orientationLabel.getValue(), new Object[0], composer22);
                    changed = composer22.changed(this.holder);
                    Object rememberedValue10 = composer22.rememberedValue();
                    if (changed || rememberedValue10 == EmptyMarker.EMPTY) {
                        rememberedValue10 = new SettingsActions(this.holder, (byte) 3);
                        composer22.updateRememberedValue(rememberedValue10);
                    }
                    // Adds an extra action to the text row, wired to SettingsActions of kind 3
                    // through its own remembered slot.
                    ItemAction itemAction2 = new ItemAction(resolveString31, (Function0) rememberedValue10);
                    // Read into a local; this is the same holder.onError that the other rows pass.
                    final Function0 onDismiss = this.holder.onError;
                    final ScoreViewModel scoreViewModel = this.holder;
                    // Uses the same keyed remember as elsewhere, reading holder through a local.
                    // This second remember must stay after the first.
                    changed = composer22.changed(scoreViewModel);
                    Object rememberedValue11 = composer22.rememberedValue();
                    if (changed || rememberedValue11 == EmptyMarker.EMPTY) {
                        rememberedValue11 = new SettingsActionHandler(scoreViewModel, (byte) 1);
                        composer22.updateRememberedValue(rememberedValue11);
                    }
                    // A text row with a null summary, the hint and the extra action set, and the
                    // remembered SettingsActionHandler of kind 1 as its value callback.
                    SettingItems.textSetting(resolveString28, null, str2, wakeWordList, false, resolveString30, resolveString29, itemAction2, (Function1) rememberedValue11, onDismiss, composer22, 0, 18);
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer23 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                final ComposerImpl composer24 = ComposerImpl.of(composer23);
                if (!composer24.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    composer24.skipToGroupEnd();
                } else {
                    final String resolveString32 = StringResolver.resolveString((StringResource) Settings2.rotateTitle.getValue(), new Object[0], composer24);
                    final String resolveString33 = StringResolver.resolveString((StringResource) Settings2.rotateSummary.getValue(), new Object[0], composer24);
                    final String resolveString34 = StringResolver.resolveString((StringResource) Settings2.rotateLabel.getValue(), new Object[0], composer24);
                    changed = composer24.changed(this.holder);
                    Object rememberedValue12 = composer24.rememberedValue();
                    if (changed || rememberedValue12 == EmptyMarker.EMPTY) {
                        rememberedValue12 = new SettingsActions(this.holder, (byte) 5);
                        composer24.updateRememberedValue(rememberedValue12);
                    }
                    // The main label runs SettingsActions of kind 5, the secondary label has no
                    // callback, and the third action slot is null.
                    SettingItems.listSetting(resolveString32, resolveString33, new ItemAction(resolveString34, (Function0) rememberedValue12), new ItemAction(StringResolver.resolveString((StringResource) Themes.secondaryLabel.getValue(), new Object[0], composer24)), null, this.holder.onError, composer24, 0, 16);
                }
                return Unit.INSTANCE;
            default:
                Composer composer25 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                final ComposerImpl composer26 = ComposerImpl.of(composer25);
                if (!composer26.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
                    composer26.skipToGroupEnd();
                } else {
                    // The fallback when no orientation has been saved; it is the first list entry,
                    // so the lookup below lands on index 0.
                    final String defaultOrientation = "auto";
                    // The order of this list matters: the chooser index below is a position in it,
                    // and the remembered SwitchLambda receives this list.
                    final List orientations = ListUtils.listOf(new String[]{"auto", "landscape", "portrait"});
                    final String resolveString35 = StringResolver.resolveString((StringResource) Settings2.orientationTitle.getValue(), new Object[0], composer26);
                    // Labels are resolved in a loop, so the calls sit inside a replaceable group
                    // with a fixed key. This keeps a changing number of resolve calls contained in
                    // that group.
                    composer26.startReplaceableGroup(2106780995);
                    Iterable<String> iterable = orientations;
                    // The capacity comes from the list's size (3 here); 10 is only the fallback
                    // for iterables of unknown size.
                    final ArrayList arrayList = new ArrayList(Iterables.collectionSizeOrDefault(orientations, 10));
                    for (String str3 : iterable) {
                        arrayList.add(StringResolver.resolveString(StringLookup.resourceFor(str3), new Object[0], composer26));
                    }
                    composer26.endReplaceableGroup(false);
                    final String string3 = this.holder.lifecycle.settings.preferences.getString("phone_orientation", null);
                    // Finds the saved orientation's index: null reads as "auto" (index 0) and
                    // "portrait" gives 2. An unknown stored value such as "sideways" gives -1.
                    final int i25 = orientations.indexOf(string3 != null ? string3 : defaultOrientation);
                    // Clamps a missing entry to the first option, so the chooser never gets a
                    // negative index.
                    final int i26 = i25 < 0 ? 0 : i25;
                    changed = composer26.changed(this.holder);
                    Object rememberedValue13 = composer26.rememberedValue();
                    if (changed || rememberedValue13 == EmptyMarker.EMPTY) {
                        // Keyed only on holder; the list it captures holds the same three entries
                        // on every run.
                        rememberedValue13 = new SwitchLambda(this.holder, orientations, (byte) 16);
                        composer26.updateRememberedValue(rememberedValue13);
                    }
                    // The chooser gets the resolved labels and the clamped index, so the selection
                    // always falls inside the three options.
                    SettingItems.choiceSetting(resolveString35, arrayList, i26, (Function1) rememberedValue13, this.holder.onError, composer26, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
