/*
 * A composable lambda that shows one of three dialogs, chosen by kind: a confirmation built around
 * the item count, a confirmation giving the count and the combined size in megabytes, or a
 * read-only listing of the items formatted through a display-mode label map. Each branch follows
 * the same path. It decodes the composer and change flags and skips when allowed. Otherwise it
 * loads strings, remembers its callback across recompositions and hands everything to
 * EntityInsertionAdapter.alertDialog together with owner.onError.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListSummaryContent implements Function2 {
    /**
     * 0 selects the count confirmation, 1 the size confirmation, and any other value the mode
     * listing.
     */
    public final byte kind;
    public final List items;
    public final ScoreViewModel owner;

    public ListSummaryContent(byte kind, ScoreViewModel owner, List items) {
        this.kind = kind;
        this.items = items;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        List items = this.items;
        Unit unit = Unit.INSTANCE;
        Object emptyMarker = EmptyMarker.empty;
        ScoreViewModel owner = this.owner;
        switch (kind) {
            case 0:
                {
                    Composer2 composer2 = ComposerImpl.of(composerArg);
                    int changed = (Integer)changedArg;
                    // When the low two bits of changed are exactly 2, dirty is false and
                    // shouldCompose may skip the body; bit 0 is passed separately as forceFlag.
                    boolean dirty = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = ComposerImpl.of(composer2);
                    if (composer.shouldCompose(forceFlag, dirty)) {
                        String title = AwaitKt.getString((ResourceEntry2)Themes.confirmTitle.getValue(), new Object[0], composer);
                        // The item count is the only format argument of the message.
                        String message = AwaitKt.getString((ResourceEntry2)Themes.confirmMessage.getValue(), new Object[]{items.size()}, composer);
                        String action = AwaitKt.getString((ResourceEntry2)Themes.confirmAction.getValue(), new Object[0], composer);
                        // Plain | instead of || makes both checks run every time, so the composer
                        // consults the same slots in the same order on each pass.
                        boolean changedArgs = composer.changedInstance(owner) | composer.changedInstance(items);
                        Object onConfirm = composer.rememberedValue();
                        // The remembered callback is rebuilt when owner or items is a different
                        // instance, or when the slot still holds the empty marker on first
                        // composition.
                        if (changedArgs || onConfirm == emptyMarker) {
                            onConfirm = new ListSummaryLambda((byte)0, owner, items);
                            composer.updateRememberedValue(onConfirm);
                        }

                        ChannelSource confirmAction = (ChannelSource)onConfirm;
                        EntityInsertionAdapter.alertDialog(title, message, new LabeledText(action, confirmAction), new LabeledText(AwaitKt.getString((ResourceEntry2)FieldTypeConstants.cancelLabel.getValue(), new Object[0], composer)), null,
                                owner.onError, composer, 0, 16);
                    } else {
                        // Nothing changed, so the dialog from the previous composition is kept as
                        // it is.
                        composer.skipToGroupEnd();
                    }

                    return unit;
                }
            case 1:
                {
                    Composer2 composer2 = ComposerImpl.of(composerArg);
                    int changed = (Integer)changedArg;
                    boolean dirty = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = ComposerImpl.of(composer2);
                    if (composer.shouldCompose(forceFlag, dirty)) {
                        String title = AwaitKt.getString((ResourceEntry2)Settings2.sizeTitle.getValue(), new Object[0], composer);
                        ResourceEntry2 messageFormat = (ResourceEntry2)Settings2.sizeMessage.getValue();
                        Integer count = items.size();
                        Iterator iterator = items.iterator();
                        long totalBytes = 0L;
                        while (iterator.hasNext()) {
                            // Each item is read as an Entry and its bytes are summed; an empty
                            // list gives 0 and the text "0.0 MB".
                            totalBytes += ((Entry)iterator.next()).bytes;
                        }

                        Object[] messageArgs = new Object[2];
                        messageArgs[0] = count;
                        // Size in tenths of a megabyte, rounded to the nearest tenth
                        long tenths = (totalBytes * 10L + 524288L) / 1048576L;
                        // The whole part and a single tenth digit are joined with a dot, so 10
                        // tenths becomes "1.0 MB" and 123 becomes "12.3 MB".
                        messageArgs[1] = tenths / 10L + "." + tenths % 10L + " MB";
                        String message = AwaitKt.getString(messageFormat, messageArgs, composer);
                        String action = AwaitKt.getString((ResourceEntry2)Settings2.sizeAction.getValue(), new Object[0], composer);
                        boolean changedArgs = composer.changedInstance(owner) | composer.changedInstance(items);
                        Object onConfirm = composer.rememberedValue();
                        if (changedArgs || onConfirm == emptyMarker) {
                            // Same lambda class as case 0, but with byte 1.
                            onConfirm = new ListSummaryLambda((byte)1, owner, items);
                            composer.updateRememberedValue(onConfirm);
                        }

                        ChannelSource confirmAction = (ChannelSource)onConfirm;
                        EntityInsertionAdapter.alertDialog(title, message, new LabeledText(action, confirmAction), new LabeledText(AwaitKt.getString((ResourceEntry2)FieldTypeConstants.cancelLabel.getValue(), new Object[0], composer)), null,
                                owner.onError, composer, 0, 16);
                    } else {
                        composer.skipToGroupEnd();
                    }

                    return unit;
                }
            default:
                {
                    Composer2 composer2 = ComposerImpl.of(composerArg);
                    int changed = (Integer)changedArg;
                    boolean dirty = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = ComposerImpl.of(composer2);
                    if (composer.shouldCompose(forceFlag, dirty)) {
                        Pair[] modeLabels = new Pair[3];
                        DisplayMode autoMode = DisplayMode.AUTO;
                        String autoLabel = AwaitKt.getString((ResourceEntry2)Themes.autoModeLabel.getValue(), new Object[0], composer);
                        modeLabels[0] = new Pair(autoMode, autoLabel);
                        DisplayMode singleMode = DisplayMode.SINGLE;
                        String singleLabel = AwaitKt.getString((ResourceEntry2)Themes.singleModeLabel.getValue(), new Object[0], composer);
                        modeLabels[1] = new Pair(singleMode, singleLabel);
                        DisplayMode doubleMode = DisplayMode.DOUBLE;
                        String doubleLabel = AwaitKt.getString((ResourceEntry2)Themes.doubleModeLabel.getValue(), new Object[0], composer);
                        modeLabels[2] = new Pair(doubleMode, doubleLabel);
                        Map labelMap = MapHelpersKt.mapOf(modeLabels);
                        // The label map is built anew on every pass, so changedObject compares it
                        // by content and the formatter is recreated only when the labels differ.
                        boolean changedMap = composer.changedObject(labelMap);
                        Object formatter = composer.rememberedValue();
                        if (changedMap || formatter == emptyMarker) {
                            formatter = new TaskRunner((byte)10, labelMap);
                            composer.updateRememberedValue(formatter);
                        }

                        Function1 format = (Function1)formatter;
                        // The remembered formatter turns each item into a line, and the lines are
                        // joined with newlines into the dialog body.
                        String lines = CollectionSortKt.joinToString(this.items, "\n", null, null, format, 30);
                        // This branch passes one labelled button built without an action, and
                        // nulls in both following slots.
                        EntityInsertionAdapter.alertDialog(AwaitKt.getString((ResourceEntry2)Themes.modesTitle.getValue(), new Object[0], composer), lines,
                                new LabeledText(AwaitKt.getString((ResourceEntry2)TypographyTokens.dismissLabel.getValue(), new Object[0], composer)), null, null, owner.onError, composer, 0, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }

                    return unit;
                }
        }
    }
}
