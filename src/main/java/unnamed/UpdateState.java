package unnamed;

/**
 * What the update dialog shows (UpdateController.state; null while no dialog is open). Each kind
 * of dialog is one subclass, read by TypedBase.showDownloadState.
 */
public abstract class UpdateState {
}
