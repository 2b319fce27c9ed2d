package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Compose's SemanticsProperties keys under the names the autofill structure code reads them by. */
public final class SemanticProperties {
    public static final SemanticsPropertyKey CONTENT_DESCRIPTION = SemanticsProperties.INSTANCE.getContentDescription();
    public static final SemanticsPropertyKey CONTENT_DATA_TYPE = SemanticsProperties.INSTANCE.getContentDataType();
    public static final SemanticsPropertyKey CONTENT_TYPE = SemanticsProperties.INSTANCE.getContentType();
    public static final SemanticsPropertyKey FILLABLE_DATA = SemanticsProperties.INSTANCE.getFillableData();
    public static final SemanticsPropertyKey EDITABLE_TEXT = SemanticsProperties.INSTANCE.getEditableText();
    public static final SemanticsPropertyKey FOCUSED = SemanticsProperties.INSTANCE.getFocused();
    public static final SemanticsPropertyKey MAX_TEXT_LENGTH = SemanticsProperties.INSTANCE.getMaxTextLength();
    public static final SemanticsPropertyKey PASSWORD = SemanticsProperties.INSTANCE.getPassword();
    public static final SemanticsPropertyKey IS_SENSITIVE_DATA = SemanticsProperties.INSTANCE.getIsSensitiveData();
    public static final SemanticsPropertyKey ROLE = SemanticsProperties.INSTANCE.getRole();
    public static final SemanticsPropertyKey SELECTED = SemanticsProperties.INSTANCE.getSelected();
    public static final SemanticsPropertyKey TOGGLEABLE_STATE = SemanticsProperties.INSTANCE.getToggleableState();
    public static final SemanticsPropertyKey DISABLED = SemanticsProperties.INSTANCE.getDisabled();
    public static final SemanticsPropertyKey TEXT = SemanticsProperties.INSTANCE.getText();

    private SemanticProperties() {
    }
}
