package unnamed;

/**
 * Merged no-argument lambdas, each case a different caller's; target is the object the lambda
 * captured. Case 12: the update offer's "turn off automatic check" button.
 */
public final class ShaderFactory implements ChannelSource {
    public final byte kind;
    public final Object target;

    public ShaderFactory(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
                // A sheet's animation spec, read each time the sheet settles so a newly set spec
                // is used.
                return ((ExpandableVisibilityController) this.target).expandedAnimation;
            case 12: {
                // Stops the check at app start (UpdateController.checkForUpdate reads this key;
                // the settings toggle turns it back on) and closes the offer.
                UpdateController controller = (UpdateController) this.target;
                controller.prefs.store.preferences.edit().putBoolean("update_check_on_start", false).apply();
                controller.dismiss();
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no lambda of kind " + this.kind);
        }
    }
}
