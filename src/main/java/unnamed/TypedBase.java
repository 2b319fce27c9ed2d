/*
 * Gathers unrelated static helpers behind an abstract base that carries a one-byte type tag. The
 * Compose functions turn an update controller's current state into a progress dialog or an alert
 * dialog. Each button callback is remembered in the composer's slots, so it is rebuilt only when
 * the controller or the state changes. Other helpers repack layout constraints, pack floats, round
 * sizes, and keep a scatter map whose values are either one object or a set of objects. The rest
 * build route trees from path strings, read property delegates through reflection, attach per-view
 * state, and compare grid cells with their eight neighbours.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import io.ktor.server.routing.RoutingPath;
import io.ktor.server.routing.RoutingPathSegment;
import io.ktor.server.routing.RoutingPathSegmentKind;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMapKt;

public abstract class TypedBase {

    /**
     * A tag of 8 switches hashCode and toString to values based on the class name. Any other tag
     * keeps the identity-based defaults.
     */
    public final byte type;

    public TypedBase(byte type) {
        super();
        this.type = type;
    }

    /**
     * Uses the same unchecked-cast rethrow as the stream class: the throwable propagates
     * unchanged, and the declared return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Shows a MaterialAlertDialog with three composable slots, built from channelSource, from str,
     * and from the pair str2 and f. The dialog sits inside a restart group, so the composer can
     * skip it or run it again.
     */
    public static final void showProgress(String str, String str2, Float f, ChannelSource channelSource, Composer composer, int i) {
        ComposerImpl impl = ComposerImpl.of(composer);
        impl.startRestartGroup(1063713698);
        // Each parameter has a three-bit field in i, starting at bits 1, 4, 7 and 10. The code
        // sets 4 in a field when its argument changed and 2 when it did not; for example, a
        // changed str2 adds 32 and an unchanged one adds 16.
        int dirty = (impl.changed(str) ? 4 : 2) | i | (impl.changed(str2) ? 32 : 16);
        // The float's field is compared only when the caller left bits 0x180 clear.
        // showDownloadState passes 384 for its null progress, so that comparison is skipped.
        int dirty2 = ((i & 0x180) == 0 ? dirty | (impl.changed(f) ? 256 : 128) : dirty) | (impl.changedInstance(channelSource) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the lowest bit of each field (2, 16, 128, 1024). The second
        // argument is false only when the masked value equals 0x492, that is, bit 0 is clear and
        // all four "unchanged" bits are set.
        if (impl.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            // dirty2 >> 9 & 0xe moves channelSource's field from bits 10–12 down to bits 1–3, the
            // position of show's first argument. A changed source (2048) becomes 4 and an
            // unchanged one (1024) becomes 2.
            MaterialAlertDialog.show(channelSource, ObjectUtils.DEFAULT_STYLE, null, FloatUtils.composableLambda(752498328, new CallbackSlot(channelSource, (byte) 6), impl),
                    FloatUtils.composableLambda(1427658454, new TextSlot(str, (byte) 8), impl), FloatUtils.composableLambda(-382245131, new ProgressBodySlot(str2, f, (byte) 0), impl), null,
                    0L, 0L, 0L, 0L, null, impl, dirty2 >> 9 & 0xe | 0x1b0c30, 16276);
        } else {
            impl.skipToGroupEnd();
        }
        // A null scope leaves nothing to register. Otherwise the scope gets a restart object
        // holding the same four arguments and the caller's flags.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressRestartLambda(str, str2, f, channelSource, i));
        }
    }

    /**
     * Picks one dialog per state kind: a progress dialog while checking or downloading, an alert
     * for a message, an update offer, and an install prompt. Each kind opens its own replace group
     * with a distinct key, so switching state replaces the previous dialog's slots instead of
     * reusing them. The controller's field occupies bits 1–3, so (dirty & 0xe) == 4 below means
     * the caller reports it changed.
     */
    public static final void showDownloadState(UpdateController updateController, Composer composer, int i) {
        ComposerImpl impl = ComposerImpl.of(composer);
        impl.startRestartGroup(1133077964);
        int dirty = i | (impl.changedInstance(updateController) ? 4 : 2);
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UpdateState updateState = (UpdateState) updateController.state.getValue();
            // A null state opens and closes an empty replace group, so nothing is drawn but the
            // group structure stays consistent.
            if (updateState == null) {
                impl.startReplaceGroup(-2033766416);
                impl.endGroup(false);
            } else {
                boolean checking = updateState instanceof UpdateCheckingState;
                // rememberedValue returns the next slot in order, and EMPTY marks a slot never
                // written. A callback is rebuilt and stored back when its inputs changed or its
                // slot is new. Adding or reordering rememberedValue calls inside a group shifts
                // which slot each call reads.
                Object empty = EmptyMarker.EMPTY;
                if (checking) {
                    impl.startReplaceGroup(-2033764834);
                    String title = AwaitKt.stringResource((StringResource) ScalarTypes.checkingTitle.getValue(), new Object[0], impl);
                    String message = AwaitKt.stringResource(((UpdateCheckingState) updateState).manual ? (StringResource) ScalarTypes.checkingManualMessage.getValue() : (StringResource) ScalarTypes.checkingMessage.getValue(), new Object[0],
                            impl);
                    boolean invalid = (dirty & 0xe) == 4 || impl.changedInstance(updateController);
                    Object remembered = impl.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new MethodReference(0, updateController, UpdateController.class, "cancel", "cancel()V", 0, (byte) 15);
                        impl.updateRememberedValue(remembered);
                    }
                    // 384 sets showProgress's float-field bits, so the always-null progress is not
                    // compared.
                    showProgress(title, message, null, (ChannelSource) remembered, impl, 384);
                    impl.endGroup(false);
                } else if (updateState instanceof UpdateMessageState) {
                    impl.startReplaceGroup(-2033754986);
                    UpdateMessageState messageState = (UpdateMessageState) updateState;
                    String title = messageState.title.resolve(impl);
                    String message = messageState.message.resolve(impl);
                    DialogButton okButton = new DialogButton(AwaitKt.stringResource((StringResource) TypographyTokens.okLabel.getValue(), new Object[0], impl));
                    boolean invalid = (dirty & 0xe) == 4 || impl.changedInstance(updateController);
                    Object remembered = impl.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new MethodReference(0, updateController, UpdateController.class, "dismiss", "dismiss()V", 0, (byte) 16);
                        impl.updateRememberedValue(remembered);
                    }
                    EntityInsertionAdapter.alertDialog(title, message, okButton, null, null, (ChannelSource) remembered, impl, 0, 24);
                    impl.endGroup(false);
                } else {
                    boolean available = updateState instanceof UpdateAvailableState;
                    Float progress = null;
                    if (available) {
                        impl.startReplaceGroup(1378369740);
                        UpdateAvailableState availableState = (UpdateAvailableState) updateState;
                        VersionInfo versionInfo = availableState.versionInfo;
                        ReleaseApk artifact = versionInfo.apk;
                        impl.startReplaceGroup(-2033745021);
                        // The header reads "v<current> → <new>", and the size is appended only for
                        // positive byte counts.
                        StringBuilder builder = new StringBuilder("v" + DeviceUtils.getVersionName() + " \u2192 " + versionInfo.version);
                        long sizeBytes = artifact.sizeBytes;
                        if (sizeBytes > 0L) {
                            // size in tenths of a megabyte, rounded
                            long tenths = (sizeBytes * 10L + 524288L) / 1048576L;
                            String size = tenths / 10L + "." + tenths % 10L + " MB";
                            builder.append("   (" + size + ")");
                        }
                        builder.append("\n");
                        builder.append(AwaitKt.stringResource((StringResource) ScalarTypes.summaryFormat.getValue(), new Object[]{availableState.summary.resolve(impl)}, impl));
                        builder.append("\n\n");
                        // The holder must be filled before this runs; otherwise throwUninitialized
                        // is called and the throw null after it is never reached.
                        Context context = AppContextHolder.context;
                        if (context == null) {
                            ObjectUtils.throwUninitialized("context");
                            throw null;
                        }
                        // flag 2 marks a debuggable build
                        if ((context.getApplicationInfo().flags & 2) != 0) {
                            // Both branches open a replace group with its own key, and the shared
                            // endGroup below closes whichever one was opened. This keeps the debug
                            // note's slots apart from the other path.
                            impl.startReplaceGroup(-1055340003);
                            builder.append(AwaitKt.stringResource((StringResource) ScalarTypes.debugBuildNote.getValue(), new Object[0], impl));
                            builder.append("\n\n");
                        } else {
                            impl.startReplaceGroup(1644211731);
                        }
                        impl.endGroup(false);
                        impl.startReplaceGroup(-2033729288);
                        String notes = availableState.notes;
                        // Blank notes, including whitespace-only ones, are replaced by the
                        // localized no-notes text.
                        String notesText = StringsKt.isBlank(notes) ? AwaitKt.stringResource((StringResource) ScalarTypes.noNotesMessage.getValue(), new Object[0], impl) : notes;
                        impl.endGroup(false);
                        String message = builder.append(notesText).toString();
                        impl.endGroup(false);
                        String title = AwaitKt.stringResource((StringResource) ScalarTypes.availableTitleFormat.getValue(), new Object[]{versionInfo.version}, impl);
                        String updateLabel = AwaitKt.stringResource((StringResource) ScalarTypes.updateLabel.getValue(), new Object[0], impl);
                        int controllerBits = dirty & 0xe;
                        // The update and later callbacks also depend on the state object, so a new
                        // UpdateAvailableState rebuilds them even when the controller is
                        // unchanged. The two differ only in the byte tag, 0 or 1, passed to
                        // UpdateAction.
                        boolean invalid = (controllerBits == 4 || impl.changedInstance(updateController)) | impl.changedInstance(updateState);
                        Object remembered = impl.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new UpdateAction(updateController, updateState, (byte) 0);
                            impl.updateRememberedValue(remembered);
                        }
                        DialogButton updateButton = new DialogButton(updateLabel, (ChannelSource) remembered);
                        String laterLabel = AwaitKt.stringResource((StringResource) ScalarTypes.laterLabel.getValue(), new Object[0], impl);
                        boolean invalidLater = (controllerBits == 4 || impl.changedInstance(updateController)) | impl.changedInstance(updateState);
                        Object rememberedLater = impl.rememberedValue();
                        if (invalidLater || rememberedLater == empty) {
                            rememberedLater = new UpdateAction(updateController, updateState, (byte) 1);
                            impl.updateRememberedValue(rememberedLater);
                        }
                        DialogButton laterButton = new DialogButton(laterLabel, (ChannelSource) rememberedLater);
                        DialogButton skipButton;
                        // Only skippable offers get a skip button. Otherwise an empty group keeps
                        // the slot layout the same, and null is passed in the button's place.
                        if (availableState.skippable) {
                            impl.startReplaceGroup(-2033714565);
                            String skipLabel = AwaitKt.stringResource((StringResource) ScalarTypes.skipLabel.getValue(), new Object[0], impl);
                            boolean invalidSkip = controllerBits == 4 || impl.changedInstance(updateController);
                            Object rememberedSkip = impl.rememberedValue();
                            if (invalidSkip || rememberedSkip == empty) {
                                rememberedSkip = new ShaderFactory((byte) 12, updateController);
                                impl.updateRememberedValue(rememberedSkip);
                            }
                            skipButton = new DialogButton(skipLabel, (ChannelSource) rememberedSkip);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(1379439921);
                            impl.endGroup(false);
                            skipButton = null;
                        }
                        // The dismiss callback depends on the controller alone, not on the state.
                        boolean invalidDismiss = controllerBits == 4 || impl.changedInstance(updateController);
                        Object rememberedDismiss = impl.rememberedValue();
                        if (invalidDismiss || rememberedDismiss == empty) {
                            MethodReference reference = new MethodReference(0, updateController, UpdateController.class, "dismiss", "dismiss()V", 0, (byte) 17);
                            impl.updateRememberedValue(reference);
                            rememberedDismiss = reference;
                        }
                        EntityInsertionAdapter.alertDialog(title, message, updateButton, laterButton, skipButton, (ChannelSource) rememberedDismiss, impl, 0, 0);
                        impl.endGroup(false);
                    } else if (updateState instanceof UpdateDownloadingState) {
                        impl.startReplaceGroup(-2033707643);
                        String title = AwaitKt.stringResource((StringResource) ScalarTypes.downloadingTitle.getValue(), new Object[0], impl);
                        UpdateDownloadingState downloading = (UpdateDownloadingState) updateState;
                        long downloaded = downloading.downloadedBytes;
                        long total = downloading.totalBytes;
                        String label = downloading.label;
                        String message;
                        // With a known total, say 3,145,728 of 8,388,608 bytes, the percent is
                        // 314,572,800 / 8,388,608 = 37 after integer division, and the progress is
                        // 0.375. The clamp keeps the progress in 0..1 even if downloaded exceeds
                        // total; the percent text is not clamped.
                        if (total > 0L) {
                            String formatMegabytes = AppUtils2.formatMegabytes(downloaded);
                            String formatMegabytes2 = AppUtils2.formatMegabytes(total);
                            long percent = 100L * downloaded / total;
                            StringBuilder p = DbUtils.concat(label, "\n", formatMegabytes, " / ", formatMegabytes2);
                            p.append("  (");
                            p.append(percent);
                            p.append("%)");
                            message = p.toString();
                        } else {
                            // With a total of zero or below, only the downloaded amount is shown,
                            // rounded to tenths of a megabyte like the artifact size, and progress
                            // stays null.
                            long tenths = (downloaded * 10L + 524288L) / 1048576L;
                            message = Formatter.concat(label, "\n", tenths / 10L + "." + tenths % 10L + " MB");
                        }
                        if (total > 0L) {
                            progress = MathClamp.clamp((float) downloaded / total, 0.0F, 1.0F);
                        }
                        boolean invalid = (dirty & 0xe) == 4 || impl.changedInstance(updateController);
                        Object remembered = impl.rememberedValue();
                        if (invalid || remembered == empty) {
                            MethodReference reference = new MethodReference(0, updateController, UpdateController.class, "cancel", "cancel()V", 0, (byte) 18);
                            impl.updateRememberedValue(reference);
                            remembered = reference;
                        }
                        showProgress(title, message, progress, (ChannelSource) remembered, impl, 0);
                        impl.endGroup(false);
                    } else {
                        // Any state kind other than those handled above gets an empty group and
                        // then noWhenBranchMatched.
                        if (!(updateState instanceof InstallPermissionRequired)) {
                            impl.startReplaceGroup(-2033765219);
                            impl.endGroup(false);
                            Errors.noWhenBranchMatched();
                            return;
                        }
                        impl.startReplaceGroup(-2033690143);
                        String title = AwaitKt.stringResource((StringResource) ScalarTypes.downloadedTitle.getValue(), new Object[0], impl);
                        String message = AwaitKt.stringResource((StringResource) ScalarTypes.downloadedMessage.getValue(), new Object[0], impl);
                        String installLabel = AwaitKt.stringResource((StringResource) ScalarTypes.installLabel.getValue(), new Object[0], impl);
                        int controllerBits = dirty & 0xe;
                        // The install callback uses tag 2 and, like update and later, is rebuilt
                        // when the state object changes.
                        boolean invalid = (controllerBits == 4 || impl.changedInstance(updateController)) | impl.changedInstance(updateState);
                        Object remembered = impl.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new UpdateAction(updateController, updateState, (byte) 2);
                            impl.updateRememberedValue(remembered);
                        }
                        DialogButton installButton = new DialogButton(installLabel, (ChannelSource) remembered);
                        // The close button gets only a label; no callback object is given to it.
                        DialogButton closeButton = new DialogButton(AwaitKt.stringResource((StringResource) FieldTypeConstants.closeLabel.getValue(), new Object[0], impl));
                        boolean invalidDismiss = controllerBits == 4 || impl.changedInstance(updateController);
                        Object rememberedDismiss = impl.rememberedValue();
                        if (invalidDismiss || rememberedDismiss == empty) {
                            MethodReference reference = new MethodReference(0, updateController, UpdateController.class, "dismiss", "dismiss()V", 0, (byte) 19);
                            impl.updateRememberedValue(reference);
                            rememberedDismiss = reference;
                        }
                        EntityInsertionAdapter.alertDialog(title, message, installButton, closeButton, null, (ChannelSource) rememberedDismiss, impl, 0, 16);
                        impl.endGroup(false);
                    }
                }
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(updateController, i, (byte) 7));
        }
    }

    /**
     * Returns the constraints with minimum width forced to 0 and both maximums kept. Bit 4 of mask
     * decides whether the minimum height is kept (set) or also forced to 0; for example, mask 4
     * keeps it and mask 0 drops it.
     */
    public static long zeroLeftPadding(long constraints, int mask) {
        if ((mask & 4) != 0) {
            return PackedConstraintsFactory.create(0, PackedConstraints.maxWidth(constraints), PackedConstraints.minHeight(constraints), PackedConstraints.maxHeight(constraints));
        }
        return PackedConstraintsFactory.create(0, PackedConstraints.maxWidth(constraints), 0, PackedConstraints.maxHeight(constraints));
    }

    public static final long getOrientedInsets(long constraints, LayoutOrientation orientation) {
        // Horizontal repacks the four values unchanged. Any other orientation swaps the width and
        // height ranges, so 10..100 wide and 20..200 high becomes 20..200 wide and 10..100 high.
        return orientation == LayoutOrientation.Horizontal ? PackedConstraintsFactory.create(PackedConstraints.minWidth(constraints), PackedConstraints.maxWidth(constraints), PackedConstraints.minHeight(constraints), PackedConstraints.maxHeight(constraints)) : PackedConstraintsFactory.create(PackedConstraints.minHeight(constraints), PackedConstraints.maxHeight(constraints), PackedConstraints.minWidth(constraints), PackedConstraints.maxWidth(constraints));
    }

    public static long orientPadding(long constraints, LayoutOrientation orientation) {
        // Produces the same packed value as getOrientedInsets, choosing each of the four
        // components separately by orientation.
        return PackedConstraintsFactory.create(orientation == LayoutOrientation.Horizontal ? PackedConstraints.minWidth(constraints) : PackedConstraints.minHeight(constraints), orientation == LayoutOrientation.Horizontal ? PackedConstraints.maxWidth(constraints) : PackedConstraints.maxHeight(constraints), orientation == LayoutOrientation.Horizontal ? PackedConstraints.minHeight(constraints) : PackedConstraints.minWidth(constraints), orientation == LayoutOrientation.Horizontal ? PackedConstraints.maxHeight(constraints) : PackedConstraints.maxWidth(constraints));
    }

    public static final long packFloats(float f, float f2) {
        // f's raw bits fill the high 32 bits and f2's the low 32. The 0xFFFFFFFF mask stops a
        // negative f2 bit pattern from sign-extending over f. For example, (1f, 0f) packs to
        // 0x3F80000000000000.
        return ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    // smallest power of two not below the argument, at least 4
    public static int nextPowerOfTwo(int i) {
        // Subtracting one first makes exact powers of two map to themselves, and the shifts copy
        // the highest set bit into every lower bit. For example, 5 becomes 4, then 7, and returns
        // 8, while 8 returns 8. Zero and negatives smear to -1 and return 4. Above 2^30 the
        // smeared value is Integer.MAX_VALUE, and adding one overflows to Integer.MIN_VALUE.
        int i2 = i - 1;
        int i3 = i2 | (i2 >>> 1);
        int i4 = i3 | (i3 >>> 2);
        int i5 = i4 | (i4 >>> 4);
        int i6 = i5 | (i5 >>> 8);
        int i7 = i6 | (i6 >>> 16);
        if (i7 < 4) {
            return 4;
        }
        return i7 + 1;
    }

    public static final int ceilToInt(float f) {
        // Rounds up first, then Math.round converts the already integral float. So 2.1 gives 3 and
        // -2.7 gives -2, NaN gives 0, and values beyond the int range saturate at the int limits.
        return Math.round((float) Math.ceil(f));
    }

    public static MutableScatterMap createMap() {
        long[] emptyMetadata = ScatterMapKt.EmptyGroup;
        // Returns a new empty map on each call.
        return new MutableScatterMap();
    }

    public static final void putMultiValue(MutableScatterMap table, Object key, Object value) {
        // A key holds one object until a second, distinct object arrives, and then a
        // MutableScatterSet of them. For example, putting a, then b, then c under k leaves {a, b,
        // c}. The != test is by reference, so an equal but distinct object still turns the entry
        // into a set. A stored MutableScatterSet is always treated as the collection, so plain
        // values must not be sets.
        int index = table.findInsertIndex(key);
        boolean absent = index < 0;
        Object existing = absent ? null : table.values[index];
        if (existing != null) {
            if (existing instanceof MutableScatterSet) {
                ((MutableScatterSet) existing).add(value);
                value = existing;
            } else if (existing != value) {
                MutableScatterSet set = new MutableScatterSet();
                set.add(existing);
                set.add(value);
                value = set;
            } else {
                value = existing;
            }
        }
        // A present key is overwritten in place. A missing key is written at slot ~index; for
        // example, index -6 gives slot 5.
        if (!absent) {
            table.values[index] = value;
        } else {
            // a negative index encodes the free slot to insert into
            int slot = ~index;
            table.keys[slot] = key;
            table.values[slot] = value;
        }
    }

    public static final boolean removeValue(MutableScatterMap table, Object key, Object value) {
        // Returns whether the value was removed, and false for a missing key. A set entry drops
        // its key once emptied. A single value is compared with equals, not the identity test used
        // in putMultiValue.
        Object existing = table.get(key);
        if (existing == null) {
            return false;
        }
        if (existing instanceof MutableScatterSet) {
            MutableScatterSet set = (MutableScatterSet) existing;
            boolean removed = set.remove(value);
            if (removed && set.isEmpty()) {
                table.remove(key);
            }
            return removed;
        } else if (existing.equals(value)) {
            table.remove(key);
            return true;
        } else {
            return false;
        }
    }

    public static final void removeEntriesWithValue(MutableScatterMap table, Object value) {
        boolean emptied;
        // Metadata packs one control byte per slot, eight to a long. A byte below 128, with its
        // high bit clear, marks an occupied slot, which is what the inner loop tests.
        long[] metadata = table.metadata;
        int lastGroup = metadata.length - 2;
        // With fewer than two words there is no group to scan.
        if (lastGroup < 0) {
            return;
        }
        int group = 0;
        while (true) {
            long word = metadata[group];
            // skip groups without any occupied slot
            if (((~(word << 7)) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                // slotCount is 8 for groups before lastGroup and 7 for lastGroup itself. Before
                // it, group - lastGroup is negative, so its complement's sign bit is 0; at it the
                // difference is 0, whose complement -1 shifts to 1. The method returns after that
                // shortened group.
                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                for (int j = 0; j < slotCount; j++) {
                    if ((255 & word) < 128) {
                        int slot = (group << 3) + j;
                        Object key = table.keys[slot];
                        Object stored = table.values[slot];
                        // A set loses the value, and the whole entry goes once the set empties. A
                        // single stored value is compared by identity, so an equal but distinct
                        // object is kept.
                        if (stored instanceof MutableScatterSet) {
                            MutableScatterSet set = (MutableScatterSet) stored;
                            set.remove(value);
                            emptied = set.isEmpty();
                        } else {
                            emptied = stored == value;
                        }
                        if (emptied) {
                            table.removeValueAt(slot);
                        }
                    }
                    // Moves the next slot's control byte into the low eight bits.
                    word >>= 8;
                }
                if (slotCount != 8) {
                    return;
                }
            }
            if (group == lastGroup) {
                return;
            }
            group++;
        }
    }

    public static final ResolvedCall getSizeLabel(int i) {
        // The powers of two from 1 to 32 each get a fixed resource with no arguments. Any other
        // count, such as 3 or 64, uses sizeLabelOther with the count as its only argument.
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    if (i != 8) {
                        if (i != 16) {
                            if (i != 32) {
                                return new ResolvedCall((StringResource) ConstantRegistry.sizeLabelOther.getValue(), ResourceLists.toList(new Object[]{Integer.valueOf(i)}));
                            }
                            return new ResolvedCall((StringResource) ConstantRegistry.sizeLabel32.getValue(), ResourceLists.toList(new Object[0]));
                        }
                        return new ResolvedCall((StringResource) ConstantRegistry.sizeLabel16.getValue(), ResourceLists.toList(new Object[0]));
                    }
                    return new ResolvedCall((StringResource) ConstantRegistry.sizeLabel8.getValue(), ResourceLists.toList(new Object[0]));
                }
                return new ResolvedCall((StringResource) ConstantRegistry.sizeLabel4.getValue(), ResourceLists.toList(new Object[0]));
            }
            return new ResolvedCall((StringResource) ConstantRegistry.sizeLabel2.getValue(), ResourceLists.toList(new Object[0]));
        }
        return new ResolvedCall((StringResource) ConstantRegistry.sizeLabel1.getValue(), ResourceLists.toList(new Object[0]));
    }

    public abstract void onError(IOException iOException);

    @Override
    public int hashCode() {
        switch (this.type) {
            case 8:
                // With tag 8 the hash comes from the class-name string, so every tag-8 instance of
                // one class hashes alike.
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 8:
                return ReflectionFactory.INSTANCE.classOf(getClass()).getName();
            default:
                return super.toString();
        }
    }

    public static TypeKind buildComposite(String str, Collection collection) {
        Iterable iterable = collection;
        // Collects each element's member scope. Zero scopes give EmptyScope.INSTANCE and one is
        // returned as it is. More than one are chained under the name str and wrapped in
        // IntersectionScope. Both decisions use the compacted list's size, not the input
        // collection's.
        ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (ScopedType scopedType : (Iterable<ScopedType>) iterable) {
            list.add(scopedType.getMemberScope());
        }
        CompactList scopes = CompactLists.from(list);
        int size = scopes.size;
        TypeKind scope;
        if (size != 0) {
            if (size != 1) {
                scope = new ChainedScope(str, (TypeKind[]) scopes.toArray(new TypeKind[0]));
            } else {
                scope = (TypeKind) scopes.get(0);
            }
        } else {
            scope = EmptyScope.INSTANCE;
        }
        if (scopes.size <= 1) {
            return scope;
        }
        return new IntersectionScope(scope);
    }

    public static final RouteNode addRouteSegments(RouteNode routeNode, String str) {
        RoutingPath.Companion quality = RoutingPath.Companion;
        // Each parsed segment creates a child under the previous node, so the deepest node is
        // returned. A path ending in "/" gets one more TrailingSlashSelector child.
        List parts = quality.parse(str).getParts();
        int size = parts.size();
        for (int i = 0; i < size; i++) {
            RoutingPathSegment part = (RoutingPathSegment) parts.get(i);
            String value = part.getValue();
            RoutingPathSegmentKind kind = part.getKind();
            AppUtils2 selector;
            switch (kind) {
                case Parameter: {
                    int open = StringsKt.indexOf(value, '{', 0, 6);
                    int close = StringsKt.lastIndexOf(value, '}', 0, 6);
                    // Text before '{' is the prefix and text after the last '}' the suffix, each
                    // null when empty. For example, "file-{name}.txt" gives prefix "file-", suffix
                    // ".txt" and name "name".
                    String prefix = open == 0 ? null : value.substring(0, open);
                    String suffix = close == value.length() - 1 ? null : value.substring(close + 1);
                    String name = value.substring(open + 1, close);
                    // A trailing '?' makes the parameter optional, so "{id?}" becomes an
                    // OptionalParameterSelector named "id".
                    if (StringUtils.endsWith(name, "?", false)) {
                        selector = new OptionalParameterSelector(StringsKt.dropLast(1, name), prefix, suffix);
                        break;
                    }
                    // "{path...}" becomes a PrefixPathMatcher named "path", with "" for a missing
                    // prefix. A non-empty suffix goes to Checks.fail.
                    if (StringUtils.endsWith(name, "...", false)) {
                        if (suffix != null && suffix.length() != 0) {
                            Checks.fail("Suffix after tailcard is not supported");
                            return null;
                        }
                        selector = new PrefixPathMatcher(StringsKt.dropLast(3, name), prefix == null ? "" : prefix);
                        break;
                    }
                    selector = new NamedFontFamily(name, prefix, suffix);
                    break;
                }
                case Constant: {
                    // The literal "*" maps to the shared WildcardSelector, and every other
                    // constant to a StringMatcher on its text.
                    selector = value.equals("*") ? WildcardSelector.INSTANCE : new StringMatcher(value);
                    break;
                }
                default:
                    Errors.noWhenBranchMatched();
                    return null;
            }
            routeNode = routeNode.createChild(selector);
        }
        return StringUtils.endsWith(str, "/", false) ? routeNode.createChild(TrailingSlashSelector.INSTANCE) : routeNode;
    }

    public static final void addRouteFromFirst(RouteNode route, String str, RouteHandler handler) {
        RequestMethod method = RequestMethod.FIRST;
        MethodSelector methodSelector = new MethodSelector(method);
        // The segments are built first, and a MethodSelector child then holds the handler below
        // the last segment node. addRouteFromBase does the same with RequestMethod.BASE.
        addRouteSegments(route, str).createChild(methodSelector).handle(handler);
    }

    public static final void addRouteFromBase(RouteNode route, String str, RouteHandler handler) {
        RequestMethod method = RequestMethod.BASE;
        MethodSelector methodSelector = new MethodSelector(method);
        addRouteSegments(route, str).createChild(methodSelector).handle(handler);
    }

    public static final Object getExtensionDelegate2(PropertyReference property, Member member, Object receiver) {
        try {
            try {
                Object noReceiver = CallableRef.NO_RECEIVER;
                extensionCheck:
                {
                    // Passing the NO_RECEIVER sentinel as receiver is accepted only for properties
                    // with an EXTENSION_RECEIVER parameter. Any other property gets a
                    // RuntimeException pointing to getDelegate().
                    if (receiver == noReceiver || noReceiver == null) {
                        List parameters = property.getParameters();
                        if (parameters == null || !parameters.isEmpty()) {
                            Iterator iterator = parameters.iterator();
                            while (iterator.hasNext()) {
                                if (((PropertyParameter) iterator.next()).getKind() == ParameterKind.EXTENSION_RECEIVER) {
                                    break extensionCheck;
                                }
                            }
                        }
                        throw new RuntimeException("'" + property
                                + "' is not an extension property and thus getExtensionDelegate() is not going to work, use getDelegate() instead");
                    }
                }
                Object dispatchReceiver;
                // For a bound property, the bound object is the dispatch receiver and the argument
                // stays as the extension receiver. For an unbound one, the argument becomes the
                // dispatch receiver and the extension receiver is dropped. The sentinel becomes
                // null in both cases.
                if (PropertyHelpers.hasBoundReceiver(property)) {
                    dispatchReceiver = PropertyHelpers.getBoundReceiver(property);
                } else {
                    dispatchReceiver = receiver;
                }
                Object noReceiverValue = CallableRef.NO_RECEIVER;
                if (dispatchReceiver == noReceiverValue) {
                    dispatchReceiver = null;
                }
                if (!PropertyHelpers.hasBoundReceiver(property)) {
                    receiver = null;
                }
                if (receiver == noReceiverValue) {
                    receiver = null;
                }
                AccessibleObject accessibleObject = member instanceof AccessibleObject ? (AccessibleObject) member : null;
                if (accessibleObject != null) {
                    // Accessibility follows the property's flag, so a property reported as
                    // inaccessible keeps reflection checks and can raise IllegalAccessException
                    // below.
                    accessibleObject.setAccessible(EntityInsertionAdapter.isAccessible(property));
                }
                if (member == null) {
                    return null;
                }
                if (member instanceof Field) {
                    return ((Field) member).get(dispatchReceiver);
                }
                if (!(member instanceof Method)) {
                    throw new AssertionError("delegate field/method " + member + " neither field nor method");
                }
                // The parameter count picks the call shape. Zero takes no arguments, one takes the
                // dispatch receiver, and two take the dispatch and extension receivers, always
                // invoked statically. A null dispatch (one parameter) or a null extension receiver
                // (two parameters) is replaced by PrimitiveDefaults.defaultValueFor of the
                // declared type.
                int length = ((Method) member).getParameterTypes().length;
                if (length != 0) {
                    if (length != 1) {
                        if (length != 2) {
                            throw new AssertionError("delegate method " + member + " should take 0, 1, or 2 parameters");
                        }
                        Method method = (Method) member;
                        if (receiver == null) {
                            Class<?> cls = ((Method) member).getParameterTypes()[1];
                            receiver = PrimitiveDefaults.defaultValueFor(cls);
                        }
                        return method.invoke(null, dispatchReceiver, receiver);
                    }
                    Method method = (Method) member;
                    if (dispatchReceiver == null) {
                        Class<?> cls = ((Method) member).getParameterTypes()[0];
                        dispatchReceiver = PrimitiveDefaults.defaultValueFor(cls);
                    }
                    return method.invoke(null, dispatchReceiver);
                }
                // Method.invoke treats a null argument array as no arguments.
                return ((Method) member).invoke(null, null);
            } catch (IllegalAccessException e2) {
                // Only IllegalAccessException is wrapped. The outer catch then rethrows that
                // wrapper and every other throwable unchanged.
                throw new kotlin.reflect.full.IllegalPropertyDelegateAccessException(e2);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final ViewTagState getViewState(View view) {
        // The state is created on first request and stored as a view tag, so later calls on the
        // same view return that same object.
        ViewTagState state = (ViewTagState) view.getTag(2131034189);
        if (state == null) {
            ViewTagState created = new ViewTagState();
            view.setTag(2131034189, created);
            return created;
        }
        return state;
    }

    public static final boolean matchesSignature(PropertyReference property) {
        return SignaturePatterns.pattern.matches(property.getSignature());
    }

    public static final Neighbors getNeighbors(Grid n, final int i, final int i2) {
        final int i3 = i + 1;
        final int i4 = i2 + 1;
        final int i5 = i - 1;
        final int i6 = i2 - 1;
        // The offsets passed, in order, are (-1,-1), (+1,-1), (-1,0), (0,-1), (+1,0), (-1,+1),
        // (0,+1) and (+1,+1) from (i, i2). The third and fourth are not in row order, so
        // Neighbors' parameters must follow this exact sequence.
        return new Neighbors(isSameNeighbor(n, i, i2, i5, i6), isSameNeighbor(n, i, i2, i3, i6), isSameNeighbor(n, i, i2, i5, i2), isSameNeighbor(n, i, i2, i, i6), isSameNeighbor(n, i, i2, i3, i2), isSameNeighbor(n, i, i2, i5, i4), isSameNeighbor(n, i, i2, i, i4), isSameNeighbor(n, i, i2, i3, i4));
    }

    public static final boolean isSameNeighbor(Grid n, int i, int i2, int i3, int i4) {
        // The grid is treated as size by size. A neighbour outside 0..size-1 on either axis counts
        // as different, so corner (0,0) gets false for every offset containing -1. Cell values are
        // compared with ==.
        return i3 >= 0 && i3 < n.size && i4 >= 0 && i4 < n.size && n.get(i3, i4) == n.get(i, i2);
    }
}
