package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.StringResource;

/**
 * A settings confirmation dialog's content, picked by kind. Kind 24 is omr_delete (DispatchTask2
 * case 22): settings_omr_delete, "Delete model %1$s?" with the model's name, Delete and cancel;
 * Delete removes the model's folder, drops it from the view model's model list (and as the current
 * model) and its last benchmark result, says settings_omr_deleted, refreshes the rows and closes the dialog.
 */
public final class ConfirmDialog implements Function2 {
    public final ModelInfo model;
    public final SettingsController controller;
    public final byte kind;

    public ConfirmDialog(ModelInfo model, SettingsController controller, byte kind) {
        this.model = model;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 24: {
                String title = StringResolver.resolveString((StringResource) Themes.textStyleUpperB0.getValue(), new Object[0], composer);
                String message = StringResolver.resolveString((StringResource) Themes.textStyleUpperC0.getValue(), new Object[]{this.model.name}, composer);
                String deleteLabel = StringResolver.resolveString((StringResource) Themes.textStyleLowerP.getValue(), new Object[0], composer);
                String cancelLabel = StringResolver.resolveString((StringResource) FieldTypeConstants.dismissLabel.getValue(), new Object[0], composer);
                ItemAction delete = new ItemAction(deleteLabel, () -> {
                    deleteModel();
                    return Unit.INSTANCE;
                });
                SettingItems.listSetting(title, message, delete, new ItemAction(cancelLabel), null, this.controller.vm.onError, composer, 0, 0);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ConfirmDialog: no case " + this.kind);
        }
    }

    /** omr_delete's confirm: the folder, the lists, the notice, the refresh, then the dialog closes. */
    private void deleteModel() {
        ScoreViewModel vm = this.controller.vm;
        this.model.dir.deleteRecursively();
        List remaining = new ArrayList();
        for (Object each : vm.pendingItems) {
            if (!((ModelInfo) each).name.equals(this.model.name)) {
                remaining.add(each);
            }
        }
        vm.setPendingItems(remaining);
        if (vm.pendingState != null && vm.pendingState.name.equals(this.model.name)) {
            vm.pendingState = null;
        }
        // Its benchmark's figures go with it, as omr_model clears them for the model it leaves.
        this.controller.omrState.result.setValue(null);
        this.controller.omrState.error.setValue(null);
        this.controller.showMessage((StringResource) Themes.textStyleUpperD0.getValue(), new Object[0], false);
        this.controller.onChanged.invoke();
        vm.onError.invoke();
    }
}
