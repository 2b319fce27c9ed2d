package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import org.jetbrains.compose.resources.StringResource;

/**
 * The settings view model (ScoreViewModel) under the member names the settings action switch
 * (DispatchTask2 case 22) reads: a view made per action over the same objects, nothing copied.
 * onChanged = onSave (the rows' refresh), showDialog = onRender (LanguageLoader shows its dialogs
 * through it; AudioTaskRunner shows the recording dialog with the same key), settings = lifecycle
 * (the pdf_viewer_prefs hold), updateChecker = navigator (UpdateCheckTask(controller, null, 0) is
 * the manual check), syncNow = refresh.
 */
public final class SettingsController {
    public final ScoreViewModel vm;
    public final CoroutineScopeOwner scope;
    public final ChannelSource onChanged;
    public final Function1 showDialog;
    public final Lifecycle settings;
    public final UpdateController updateChecker;
    /** notavela_membership: the fetched membership (ScoreViewModel.pendingSource, G7b's typing); null until fetched. */
    public final Membership membership;
    /** omr_*: the chosen recognition model (ScoreViewModel.pendingState, typed ModelInfo by G7b); null when none. */
    public final ModelInfo currentOmrModel;
    /** omr_*: the recognition run's state (ScoreViewModel.repository, a ScoreRepository = OmrState). */
    public final OmrState omrState;
    /** rec:N, rec_delete_all: the recordings list (ScoreViewModel.items, List of Entry). */
    public final List recordings;
    /** omr_model: the installed recognition models (ScoreViewModel.pendingItems, List of ModelInfo). */
    public final List omrModels;

    public SettingsController(ScoreViewModel vm) {
        this.vm = vm;
        this.scope = vm.scope;
        this.onChanged = vm.onSave;
        this.showDialog = vm.onRender;
        this.settings = vm.lifecycle;
        this.updateChecker = vm.navigator;
        this.membership = vm.pendingSource;
        this.currentOmrModel = vm.pendingState;
        this.omrState = vm.repository;
        this.recordings = vm.items;
        this.omrModels = vm.pendingItems;
    }

    /** A toast: ScoreViewModel.launchRequest(text, args, isLoading). */
    public final void showMessage(StringResource text, Object[] args, boolean isLoading) {
        this.vm.launchRequest(text, args, isLoading);
    }

    /** Stops the web server and shows settings_web_stopped_toast: ScoreViewModel.launchIfEnabled. */
    public final void stopWebServer() {
        this.vm.launchIfEnabled();
    }

    /** notavela_sync: the view model's Notavela sync (ScoreViewModel.refresh: "syncing" message, then the sync). */
    public final void syncNow() {
        this.vm.refresh();
    }
}
