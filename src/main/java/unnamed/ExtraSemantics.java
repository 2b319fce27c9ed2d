package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * The Android-only semantics key the autofill structure code reads from API 34 on: the
 * credential request a node offers (CommonUtils.credentialRequestKey).
 */
public final class ExtraSemantics {
    public static final SemanticsPropertyKey FILL_DATA = CommonUtils.credentialRequestKey;

    private ExtraSemantics() {
    }
}
