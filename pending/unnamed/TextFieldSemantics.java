/*
 * Publishes a text field's semantics: its text, layoutResult's text, the selection, an autofill
 * value, a content type derived from the keyboard type, editability, and the editing actions.
 * isPassword decides editability and which editing actions are offered. setTextIfChanged applies
 * new text through the state's input session when one exists, and otherwise directly through
 * onValueChange. The SemanticsLambda and SemanticsActionLambda instances receive this node.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class TextFieldSemantics extends ModifierNodeBase implements SemanticsProvider {
    /**
     * Current contents; its text and selection feed the input-text, selection and autofill
     * entries.
     */
    public BoxHolder value;
    public PlayerViewModel state;
    public LayoutConfig keyboardOptions;
    public GestureConfig textLayout;
    public DisplayText layoutResult;
    public EditorHandle editor;
    public TextTransformer visualTransformation;
    public boolean isPassword;

    /**
     * Does nothing when autofillSave is false. With an input session, a delete-all followed by a
     * commit of newText runs through the edit processor, and the session and onValueChange both
     * receive the resulting value. Without a session, a new value is built with the cursor
     * collapsed at the end of the text; for "abc" the packed range is (3, 3).
     */
    public static void setTextIfChanged(PlayerViewModel state, String newText, boolean autofillSave) {
        if (!autofillSave) {
            return;
        }
        InputSession connection = state.inputSession;
        ValueCallback onValueChange = state.onValueChange;
        if (connection != null) {
            List beforeFilters = CollectionUtils.listOf(new EditCommand[]{new DeleteAllCommand(), new CommitTextCommand(newText, 1)});
            BoxHolder afterFilter = state.editProcessor.applyCommands(beforeFilters);
            connection.updateState(null, afterFilter);
            onValueChange.invoke(afterFilter);
        } else {
            onValueChange.invoke(new BoxHolder(Ranges.pack(newText.length(), newText.length()), 4, newText));
        }
    }

    @Override
    public final boolean mergesDescendants() {
        return true;
    }

    @Override
    public final void applySemantics(SemanticsConfig config) {
        PropertyRef[] semanticsProperties = SemanticsSetters.PROPERTIES;
        SemanticsKey inputTextKey = SemanticsKeys.INPUT_TEXT;
        PropertyRef[] properties = SemanticsSetters.PROPERTIES;
        PropertyRef inputTextProperty = properties[18];
        // Each getClass call here only null-checks its key before the set.
        inputTextKey.getClass();
        config.set(inputTextKey, this.value.text);
        SemanticsKey editableTextKey = SemanticsKeys.EDITABLE_TEXT;
        PropertyRef editableTextProperty = properties[19];
        editableTextKey.getClass();
        config.set(editableTextKey, this.layoutResult.text);
        SemanticsKey selectionKey = SemanticsKeys.SELECTION_RANGE;
        PropertyRef selectionProperty = properties[20];
        long selection = this.value.selection;
        SelectionRange selectionRange = new SelectionRange(selection);
        selectionKey.getClass();
        config.set(selectionKey, selectionRange);
        SemanticsSetters.setDataType(config, DataTypes.TEXT);
        SemanticsSetters.setAutofillValue(config, new AutofillValueHolder(AutofillValue.forText(LangUtils.toText(this.value.text))));
        SemanticsSetters.setLayoutResultGetter(config, new SemanticsLambda(this, (byte) 0));
        // Keyboard type 6 maps to the email content type, 7 and 8 to password, and 4 to phone; any
        // other type sets no content type.
        int keyboardType = this.textLayout.keyboardType;
        if (keyboardType != 6) {
            if (keyboardType != 7 && keyboardType != 8) {
                if (keyboardType == 4) {
                    ContentTypes.INSTANCE.getClass();
                    SemanticsSetters.setContentType(config, ContentTypeValues.PHONE);
                }
            } else {
                ContentTypes.INSTANCE.getClass();
                SemanticsSetters.setContentType(config, ContentTypeValues.PASSWORD);
            }
        } else {
            ContentTypes.INSTANCE.getClass();
            SemanticsSetters.setContentType(config, ContentTypeValues.EMAIL);
        }
        // When isPassword is false the node is marked disabled, and IS_EDITABLE below carries the
        // same flag.
        if (!this.isPassword) {
            config.set(SemanticsKeys.DISABLED, UnitValue.INSTANCE);
        }
        boolean enabled = this.isPassword;
        SemanticsKey editableKey = SemanticsKeys.IS_EDITABLE;
        PropertyRef editableProperty = properties[28];
        Boolean valueOf = Boolean.valueOf(enabled);
        editableKey.getClass();
        config.set(editableKey, valueOf);
        SemanticsSetters.addAction(config, new SemanticsLambda(this, (byte) 1));
        // Set-text and insert-text actions are offered only when isPassword is true; the insert
        // lambda also captures config.
        if (this.isPassword) {
            SemanticsLambda setTextLambda = new SemanticsLambda(this, (byte) 2);
            config.set(SemanticsActions.SET_TEXT, new LabeledAction(null, setTextLambda));
            SemanticsLambda insertTextLambda = new SemanticsLambda(this, config);
            config.set(SemanticsActions.INSERT_TEXT, new LabeledAction(null, insertTextLambda));
        }
        // The selection, IME action, click and long-click actions are registered regardless of
        // isPassword.
        SharedLambda setSelectionLambda = new SharedLambda((byte) 2, this);
        config.set(SemanticsActions.SET_SELECTION, new LabeledAction(null, setSelectionLambda));
        ImeActionValue imeActionValue = new ImeActionValue(this.textLayout.imeAction);
        SemanticsActionLambda imeLambda = new SemanticsActionLambda(this, (byte) 6);
        LabeledAction imeAction = new LabeledAction(null, imeLambda);
        config.set(SemanticsKeys.IME_ACTION, imeActionValue);
        config.set(SemanticsActions.ON_IME_ACTION, imeAction);
        LabeledAction action = new LabeledAction(null, new SemanticsActionLambda(this, (byte) 7));
        config.set(SemanticsActions.ON_CLICK, action);
        LabeledAction action2 = new LabeledAction(null, new SemanticsActionLambda(this, (byte) 1));
        config.set(SemanticsActions.ON_LONG_CLICK, action2);
        // Copy is offered only for a non-collapsed selection, and cut also needs isPassword. A
        // selection of (2, 5) allows copy; (3, 3) does not. Paste below needs only isPassword.
        if (!SelectionRange.isCollapsed(this.value.selection)) {
            SemanticsActionLambda copyLambda = new SemanticsActionLambda(this, (byte) 2);
            LabeledAction copyAction = new LabeledAction(null, copyLambda);
            config.set(SemanticsActions.COPY_TEXT, copyAction);
            if (this.isPassword) {
                SemanticsActionLambda cutLambda = new SemanticsActionLambda(this, (byte) 3);
                LabeledAction cutAction = new LabeledAction(null, cutLambda);
                config.set(SemanticsActions.CUT_TEXT, cutAction);
            }
        }
        if (this.isPassword) {
            LabeledAction action3 = new LabeledAction(null, new SemanticsActionLambda(this, (byte) 5));
            config.set(SemanticsActions.PASTE_TEXT, action3);
        }
    }
}
