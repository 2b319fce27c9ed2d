/*
 * Carries one small action as a byte tag plus two object fields, and runs it when invoke() or
 * get() is called. The tag picks a branch in invoke(). One branch handles settings rows: it builds
 * a SettingsController from a ScoreViewModel and acts on a SettingsAction key by flipping a stored
 * preference, opening a dialog, or launching a coroutine task. Other branches forward a key to a
 * callback or write a value into a MutableState. Another runs a read loop over an hj1 and reports
 * an outcome code to an ej1. The rest load annotations for Kotlin metadata or format an annotation
 * as text. All three fields are final, so each instance always performs the same action.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.speech.SpeechRecognizer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;
import kotlinx.coroutines.Job;
import org.jetbrains.compose.resources.StringResource;

public final class DispatchTask2 implements Listener {
    /**
     * Chooses the branch that invoke() runs. Any value other than 22, 21, 19, 9, 7 or 2 falls
     * through to the type-annotation branch.
     */
    public final byte tag;
    /**
     * The type of first and second depends on tag, and invoke() casts them with no checks. A pair
     * that does not match its tag fails with a ClassCastException when invoke() runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores its first argument in the field second and its second argument in the field first.
     * Callers of this overload must therefore pass the values in the reverse order of the fields.
     */
    public DispatchTask2(final Object first, final Object second, final byte tag) {
        this.tag = tag;
        this.second = first;
        this.first = second;
    }

    /**
     * Keeps first in first and puts the setter argument in second.
     */
    public DispatchTask2(final Object first, final Object second, final Object setter, final byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = setter;
    }

    /**
     * Stores tag, first and second as given, in the same order as the fields.
     */
    public DispatchTask2(final byte tag, final Object first, final Object second, final boolean value) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /** The same call as invoke(): a settings row hands its action on as a Listener (ListItemComposer). */
    @Override
    public Object get() {
        return invoke();
    }

    @Override
    public Object invoke() {
        // Each branch returns its own result. The settings, callback, state and connection
        // branches return h75.a, and the annotation branches return what they build or load.
        switch (this.tag) {
            case 22: {
                // A new SettingsController is built from the view model on every call. The locals
                // below are taken from that controller, so all changes made here go through it.
                final SettingsController controller = new SettingsController((ScoreViewModel)this.first);
                final CoroutineScopeOwner scope = controller.scope;
                final SettingsAction action = (SettingsAction)this.second;
                final OmrState omrState = controller.omrState;
                final ChannelSource chanSrc = controller.onChanged;
                final Function1 invokeable = controller.showDialog;
                final Lifecycle settings = controller.settings;
                // The key is checked against the "rec:" pattern before the named keys. The string
                // switch below is reached only when rp4.R rejects the key.
                final String key = action.key;
                if (rp4.R(key, "rec:", false)) {
                    final List recordings = controller.recordings;
                    // The Integer from rp4.S becomes -1 when it is null. z60.q0 then returns the
                    // Entry for that index from recordings. A details panel opens only for a
                    // non-null Entry, so a bad key shows nothing.
                    final Integer integer = rp4.S(10, kp4.q0("rec:", key));
                    final Entry recording = (Entry)z60.q0(integer != null ? integer : -1, recordings);
                    if (recording != null) {
                        invokeable.invoke(new ComposableLambdaImpl(1277922594, true, new DetailsPanelContent(recording, controller.vm, (byte)1)));
                    }
                    return h75.a;
                }
                else {
                    switch (key) {
                        case "tap_zone_toggle": {
                            final PreferenceStore store = settings.preferences;
                            // Toggle pattern: read the flag with its default, store the negation,
                            // then read it again to pick the message. For example, an unset
                            // tap_zone_flash reads as true, so false is stored and tapZoneFlashOff
                            // is shown. Both reads must use the same default.
                            store.putBoolean("tap_zone_flash", !store.sharedPreferences.getBoolean("tap_zone_flash", true));
                            controller.showMessage(store.sharedPreferences.getBoolean("tap_zone_flash", true) ? (StringResource)SettingsMessages.tapZoneFlashOn.getValue() : (StringResource)SettingsMessages.tapZoneFlashOff.getValue(), new Object[0], false);
                            // chanSrc is the controller's change hook. Every branch that writes a
                            // preference calls it after the write so the new value is picked up.
                            chanSrc.invoke();
                            return h75.a;
                        }
                        case "reset_display_modes": {
                            // Dialog branches hand the controller's showDialog a
                            // ComposableLambdaImpl. The byte given to SettingsDialog chooses which
                            // dialog it draws, and nothing else changes until that dialog acts.
                            invokeable.invoke(new ComposableLambdaImpl(149907380, true, new SettingsDialog(controller, (byte)9)));
                            return h75.a;
                        }
                        case "phone_orientation": {
                            invokeable.invoke(new ComposableLambdaImpl(288225473, true, new SettingsDialog(controller, (byte)12)));
                            return h75.a;
                        }
                        case "check_update": {
                            final UpdateController checker = controller.updateChecker;
                            final Job job = checker.updateJob;
                            // While an earlier check job is still active, another tap does
                            // nothing. The new Job is stored in updateJob below, and that is what
                            // makes this guard work.
                            if (job != null && job.isActive()) {
                                return h75.a;
                            }
                            final boolean includePrerelease = checker.prefs.includeBeta();
                            // The checking state is set before the task is launched, and it
                            // records whether prerelease versions are included.
                            checker.setUiState(new UpdateCheckingState(includePrerelease));
                            checker.updateJob = zo.D(checker.scope, null, null, new UpdateCheckTask(checker, null, (byte)0), 3);
                            return h75.a;
                        }
                        case "web_server_toggle": {
                            // There are three outcomes. If the server is stopped and AppServices
                            // reports restricted, an error message appears and nothing starts. If
                            // it is running, it is stopped and chanSrc is invoked. Otherwise a
                            // WebServerStartTask is launched in the controller's scope, and no
                            // change hook is called here.
                            if (!WebServerManager.INSTANCE.isRunning().getValue() && AppServices.isRestricted()) {
                                controller.showMessage((StringResource)SettingsMessages.webServerUnavailable.getValue(), new Object[0], true);
                            }
                            else if (WebServerManager.INSTANCE.isRunning().getValue()) {
                                controller.stopWebServer();
                                chanSrc.invoke();
                            }
                            else {
                                zo.D(scope, null, null, new WebServerStartTask(controller, null), 3);
                            }
                            return h75.a;
                        }
                        case "web_server_port": {
                            invokeable.invoke(new ComposableLambdaImpl(1257482494, true, new SettingsDialog(controller, (byte)3)));
                            return h75.a;
                        }
                        case "page_info_toggle": {
                            final PreferenceStore store = settings.preferences;
                            store.putBoolean("show_page_info", !store.sharedPreferences.getBoolean("show_page_info", true));
                            controller.showMessage(store.sharedPreferences.getBoolean("show_page_info", true) ? (StringResource)SettingsMessages.pageInfoOn.getValue() : (StringResource)SettingsMessages.pageInfoOff.getValue(), new Object[0], false);
                            chanSrc.invoke();
                            return h75.a;
                        }
                        case "update_prerelease_toggle": {
                            // The flag is read again after the write, so a message appears only
                            // when prerelease updates were just switched on. Switching them off is
                            // silent.
                            final boolean include = !settings.isPrereleaseIncluded();
                            settings.preferences.putBoolean("update_include_prerelease", include);
                            if (settings.isPrereleaseIncluded()) {
                                controller.showMessage((StringResource)SettingsMessages.prereleaseEnabled.getValue(), new Object[0], true);
                            }
                            chanSrc.invoke();
                            return h75.a;
                        }
                        case "update_on_start_toggle": {
                            // The default is true, so the first tap on a fresh install stores
                            // false and turns the start-up check off.
                            final boolean checkOnStart = !settings.preferences.sharedPreferences.getBoolean("update_check_on_start", true);
                            settings.preferences.putBoolean("update_check_on_start", checkOnStart);
                            chanSrc.invoke();
                            return h75.a;
                        }
                        case "voice_commands_toggle": {
                            final Context n = AppContextHolder.context;
                            // With no application context, the branch goes through vs1.Q and ends
                            // by throwing, so nothing below runs.
                            if (n == null) {
                                vs1.Q("context");
                                throw null;
                            }
                            // If the device reports no speech recognition, a dialog opens instead
                            // and the voice_commands preference is left unchanged.
                            if (!SpeechRecognizer.isRecognitionAvailable(n)) {
                                invokeable.invoke(new ComposableLambdaImpl(1817311010, true, new SettingsDialog(controller, (byte)11)));
                                return h75.a;
                            }
                            final boolean enabled = settings.preferences.sharedPreferences.getBoolean("voice_commands", false);
                            final PreferenceStore store = settings.preferences;
                            store.putBoolean("voice_commands", !enabled);
                            // enabled holds the value from before the flip. When voice commands
                            // are being switched off, always-listen is cleared as well, which
                            // keeps the pairing rule that voice_always_toggle keeps from the other
                            // side.
                            if (enabled) {
                                store.putBoolean("voice_always_listen", false);
                            }
                            chanSrc.invoke();
                            return h75.a;
                        }
                        case "voice_language": {
                            // Both language rows use LanguageTask. The byte picks voice language
                            // (1) or app language (0), and the work runs in the controller's
                            // scope.
                            zo.D(scope, null, null, new LanguageTask(controller, null, (byte)1), 3);
                            return h75.a;
                        }
                        case "voice_wake_words": {
                            invokeable.invoke(new ComposableLambdaImpl(796685004, true, new SettingsDialog(controller, (byte)10)));
                            return h75.a;
                        }
                        case "app_language": {
                            zo.D(scope, null, null, new LanguageTask(controller, null, (byte)0), 3);
                            return h75.a;
                        }
                        case "ensemble_sound_toggle": {
                            final PreferenceStore store = settings.preferences;
                            store.putBoolean("ensemble_metronome_sound", !store.sharedPreferences.getBoolean("ensemble_metronome_sound", false));
                            // Same toggle pattern, but the default is false. The first tap
                            // therefore turns the ensemble metronome sound on and shows
                            // ensembleSoundOn.
                            controller.showMessage(store.sharedPreferences.getBoolean("ensemble_metronome_sound", false) ? (StringResource)LibraryMessages.ensembleSoundOn.getValue() : (StringResource)LibraryMessages.ensembleSoundOff.getValue(), new Object[0], false);
                            chanSrc.invoke();
                            return h75.a;
                        }
                        case "message_queue_stats": {
                            invokeable.invoke(new ComposableLambdaImpl(2132159265, true, new SettingsDialog(controller, (byte)1)));
                            return h75.a;
                        }
                        case "input_block_time": {
                            invokeable.invoke(new ComposableLambdaImpl(-888034020, true, new SettingsDialog(controller, (byte)8)));
                            return h75.a;
                        }
                        case "sync_turn_toggle": {
                            // The toggle is done through Lifecycle's accessor, and the message is
                            // chosen by reading that accessor again after the write.
                            final boolean syncEnabled = !settings.isSyncPageTurnEnabled();
                            settings.preferences.putBoolean("sync_page_turn_enabled", syncEnabled);
                            controller.showMessage(settings.isSyncPageTurnEnabled() ? (StringResource)SettingsMessages.syncTurnOn.getValue() : (StringResource)SettingsMessages.syncTurnOff.getValue(), new Object[0], false);
                            chanSrc.invoke();
                            return h75.a;
                        }
                        case "animation_toggle": {
                            final PreferenceStore store = settings.preferences;
                            store.putBoolean("page_turn_animation_enabled", !store.sharedPreferences.getBoolean("page_turn_animation_enabled", true));
                            controller.showMessage(store.sharedPreferences.getBoolean("page_turn_animation_enabled", true) ? (StringResource)DisplayMessages.animationOn.getValue() : (StringResource)DisplayMessages.animationOff.getValue(), new Object[0], false);
                            chanSrc.invoke();
                            return h75.a;
                        }
                        case "sync_turn_lead": {
                            invokeable.invoke(new ComposableLambdaImpl(-1060511064, true, new SettingsDialog(controller, (byte)4)));
                            return h75.a;
                        }
                        case "volume_setting": {
                            invokeable.invoke(new ComposableLambdaImpl(-287619707, true, new SettingsDialog(controller, (byte)5)));
                            return h75.a;
                        }
                        case "sound_toggle": {
                            final boolean soundEnabled = !settings.isPageTurnSoundEnabled();
                            settings.preferences.putBoolean("page_turn_sound_enabled", soundEnabled);
                            controller.showMessage(settings.isPageTurnSoundEnabled() ? (StringResource)SettingsMessages.soundOn.getValue() : (StringResource)SettingsMessages.soundOff.getValue(), new Object[0], false);
                            chanSrc.invoke();
                            return h75.a;
                        }
                        case "voice_always_toggle": {
                            final PreferenceStore store = settings.preferences;
                            final boolean always = !store.sharedPreferences.getBoolean("voice_always_listen", false);
                            store.putBoolean("voice_always_listen", always);
                            // Always-listen is never on alone: it turns voice commands on with it.
                            if (always) {
                                store.putBoolean("voice_commands", true);
                            }
                            chanSrc.invoke();
                            return h75.a;
                        }
                        case "rec_delete_all": {
                            final List recordings = controller.recordings;
                            // The recordings list itself is passed to DeleteAllDialog with byte 1.
                            // The PDF branch uses the same dialog with byte 0.
                            invokeable.invoke(new ComposableLambdaImpl(775073967, true, new DeleteAllDialog((byte)1, controller, recordings)));
                            return h75.a;
                        }
                        case "view_display_modes": {
                            // The three SettingsTask bytes pick the job: 1 here for display modes,
                            // 0 for notavela_check and 2 for notavela_unhide.
                            zo.D(scope, null, null, new SettingsTask(controller, null, (byte)1), 3);
                            return h75.a;
                        }
                        case "notavela_link": {
                            invokeable.invoke(new ComposableLambdaImpl(1271226889, true, new SettingsDialog(controller, (byte)2)));
                            return h75.a;
                        }
                        case "notavela_unlink": {
                            invokeable.invoke(new ComposableLambdaImpl(1120406502, true, new SettingsDialog(controller, (byte)6)));
                            return h75.a;
                        }
                        case "delete_all_pdf": {
                            final PathFile[] p = AppServices.storage().listFiltered(new FileMatcher((byte)19));
                            // A null file array is treated like an empty one. The branch then only
                            // shows noPdfFiles, and the delete dialog opens only when at least one
                            // file matched.
                            final List files = ni.E0((p == null) ? new PathFile[0] : p);
                            if (files.isEmpty()) {
                                controller.showMessage((StringResource)LibraryMessages.noPdfFiles.getValue(), new Object[0], false);
                                return h75.a;
                            }
                            invokeable.invoke(new ComposableLambdaImpl(-2010732029, true, new DeleteAllDialog((byte)0, controller, files)));
                            return h75.a;
                        }
                        case "omr_model": {
                            // Switching models is ignored while a run is in progress, or when
                            // there are fewer than two models to cycle through.
                            if (omrState.isRunning() || controller.omrModels.size() < 2) {
                                return h75.a;
                            }
                            // index stays -1 when no model has the current model's name, which
                            // includes a null current model.
                            int index = -1;
                            int position = 0;
                            for (final ModelInfo model : (List<ModelInfo>)controller.omrModels) {
                                final ModelInfo current = controller.currentOmrModel;
                                if (model.name.equals(current != null ? current.name : null)) {
                                    index = position;
                                    break;
                                }
                                position++;
                            }
                            final List models = controller.omrModels;
                            index++;
                            // The search moves one step forward and wraps around. With 3 models
                            // and the current one at position 2, index becomes 3, and 3 % 3
                            // selects position 0. A current model that is not found gives -1 + 1 =
                            // 0, the first model.
                            final String nextName = ((ModelInfo)models.get(index % models.size())).name;
                            omrState.selectedModel.setValue(nextName);
                            // Result and error belong to the previous model, so both are cleared
                            // when the selection changes.
                            omrState.result.setValue(null);
                            omrState.error.setValue(null);
                            chanSrc.invoke();
                            return h75.a;
                        }
                        case "omr_bench": {
                            final ModelInfo model = controller.currentOmrModel;
                            if (model == null || omrState.isRunning()) {
                                return h75.a;
                            }
                            // running, error and result are set, and chanSrc is invoked, before
                            // the benchmark task is launched. The task starts only when a model is
                            // selected and the isRunning() check has passed.
                            omrState.running.setValue(Boolean.TRUE);
                            omrState.error.setValue(null);
                            omrState.result.setValue(null);
                            chanSrc.invoke();
                            zo.D(scope, null, null, new OmrBenchTask(controller, model, null, (byte)7), 3);
                            return h75.a;
                        }
                        case "omr_delete": {
                            final ModelInfo model = controller.currentOmrModel;
                            if (model == null) {
                                return h75.a;
                            }
                            // Deleting needs a selected model, and the ConfirmDialog is given that
                            // ModelInfo.
                            invokeable.invoke(new ComposableLambdaImpl(-77604455, true, new ConfirmDialog(model, controller, (byte)24)));
                            return h75.a;
                        }
                        case "manual": {
                            final String base = AppServices.server().getServer();
                            final String language = Locales.currentLanguage();
                            final String version = DeviceUtils.versionName();
                            // lang is "en" only when rp4.R accepts the language against "en".
                            // Every other language gets "ko".
                            final String lang = !rp4.R(language, "en", false) ? "ko" : "en";
                            // The server base is passed through kp4.L0 with '/' before the path is
                            // appended. The version gets a "v" prefix, so a versionName of 1.2
                            // becomes "&v=v1.2".
                            final String url = kp4.L0(base, '/') + "/manual/notavela/?lang=" + lang + "&v=v" + version;
                            final Context n5 = AppContextHolder.context;
                            if (n5 == null) {
                                vs1.Q("context");
                                throw null;
                            }
                            final Object systemService = n5.getSystemService("uimode");
                            UiModeManager obj = null;
                            if (systemService instanceof UiModeManager) {
                                obj = (UiModeManager)systemService;
                            }
                            // On a TV the manual is shown in a dialog instead of a browser
                            if (obj == null || obj.getCurrentModeType() != 4) {
                                // A VIEW intent for the URL is tried first. If
                                // IntentLauncher.tryStart returns false, control falls through to
                                // the same dialog that TV mode uses.
                                if (IntentLauncher.tryStart(new Intent("android.intent.action.VIEW", Uri.parse(url)))) {
                                    return h75.a;
                                }
                            }
                            invokeable.invoke(new ComposableLambdaImpl(334928215, true, new ManualLinkDialog(controller, url)));
                            return h75.a;
                        }
                        case "notavela_check": {
                            zo.D(scope, null, null, new SettingsTask(controller, null, (byte)0), 3);
                            return h75.a;
                        }
                        case "notavela_sync": {
                            controller.syncNow();
                            return h75.a;
                        }
                        case "notavela_unhide": {
                            zo.D(scope, null, null, new SettingsTask(controller, null, (byte)2), 3);
                            return h75.a;
                        }
                        case "notavela_membership": {
                            final Membership membership = controller.membership;
                            // With a known membership, MembershipTask runs. Without one,
                            // BackgroundTask is started only when AppServices reports restricted,
                            // and otherwise the row does nothing.
                            if (membership != null) {
                                zo.D(scope, null, null, new MembershipTask(membership, controller, null), 3);
                                return h75.a;
                            }
                            if (!AppServices.isRestricted()) {
                                return h75.a;
                            }
                            zo.D(scope, null, null, new BackgroundTask(controller, null, (byte)3), 3);
                            return h75.a;
                        }
                        case "notavela_server": {
                            invokeable.invoke(new ComposableLambdaImpl(379846716, true, new SettingsDialog(controller, (byte)7)));
                            return h75.a;
                        }
                        // Keys that match no case are ignored and return h75.a without any change.
                        default: {
                            return h75.a;
                        }
                    }
                }
            }
            case 21: {
                ((Function1)this.first).invoke(((SettingsAction)this.second).key);
                return h75.a;
            }
            case 19: {
                ((MutableState)this.second).setValue(this.first);
                return h75.a;
            }
            case 9: {
                final ej1 ej1 = (ej1)this.second;
                final hj1 hj1 = (hj1)this.first;
                final v21 internalError = v21.INTERNAL_ERROR;
                v21 connectionCode;
                v21 streamCode;
                IOException failure = null;
                try {
                    // The first call, with true, must succeed before the loop starts. Otherwise an
                    // IOException with the preface message is raised and handled as a protocol
                    // error.
                    if (!hj1.a(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Keeps calling hj1.a(false, this) until it returns false. A normal end of the
                    // loop reports NO_ERROR for the connection code and CANCEL for the stream
                    // code.
                    while (hj1.a(false, this)) {}
                    connectionCode = v21.NO_ERROR;
                    streamCode = v21.CANCEL;
                }
                catch (IOException ex) {
                    // An IOException is kept and passed to ej1.a as the failure, with
                    // PROTOCOL_ERROR for both codes.
                    failure = ex;
                    connectionCode = v21.PROTOCOL_ERROR;
                    streamCode = v21.PROTOCOL_ERROR;
                }
                catch (Throwable t) {
                    // Any other failure closes the connection with an internal error before propagating
                    ej1.a(internalError, internalError, null);
                    jm5.b(hj1);
                    // For a non-IO throwable, ej1.a receives INTERNAL_ERROR for both codes and a
                    // null failure, and jm5.b(hj1) runs before the throwable is rethrown
                    // unchanged.
                    throw sneakyThrow(t);
                }
                // On both non-throwing paths the codes reach ej1.a before jm5.b(hj1) runs, the
                // same order as in the throwable path.
                ej1.a(connectionCode, streamCode, failure);
                jm5.b(hj1);
                return h75.a;
            }
            case 7: {
                final DeserializedClassDescriptor jp0 = (DeserializedClassDescriptor)this.first;
                final ProtoBuf.EnumEntry ro3 = (ProtoBuf.EnumEntry)this.second;
                // Loads the enum entry's annotations through the descriptor's annotation and
                // constant loader, using the class's own proto container. The result passes
                // through z60.W0 before it is returned.
                return z60.W0(jp0.getC().getComponents().getAnnotationAndConstantLoader().loadEnumEntryAnnotations(jp0.getThisAsProtoContainer$deserialization(), ro3));
            }
            case 2: {
                final Class clazz = (Class)this.first;
                final Map map = (Map)this.second;
                final StringBuilder sb3 = new StringBuilder();
                sb3.append('@');
                // getCanonicalName() returns null for local and anonymous classes, and
                // StringBuilder then appends the text "null" after the '@'.
                sb3.append(clazz.getCanonicalName());
                // z60.s0 appends the map entries to the same builder, separated by ", " and
                // wrapped in "(" and ")", with jb.r as the final argument.
                z60.s0((Iterable)map.entrySet(), sb3, ", ", "(", ")", jb.r, 48);
                return sb3.toString();
            }
            default: {
                final TypeDeserializer owner = (TypeDeserializer)this.first;
                final ProtoBuf.Type pp3 = (ProtoBuf.Type)this.second;
                // The deserialization context is read from the TypeDeserializer's field "c"
                // through ReflectionAccess. Its name resolver and its loader are then used to load
                // the annotations of the given ProtoBuf.Type.
                final DeserializationContext components = (DeserializationContext)ReflectionAccess.read(TypeDeserializer.class, owner, "c");
                return components.getComponents().getAnnotationAndConstantLoader().loadTypeAnnotations(pp3, components.getNameResolver());
            }
        }
    }

    // Lets a checked throwable leave a method that declares none
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is erased at run time, so this cast checks nothing and the original throwable is
        // thrown as it is. The RuntimeException return type lets callers write throw
        // sneakyThrow(t), but the method never returns normally.
        throw (T)thrown;
    }
}
