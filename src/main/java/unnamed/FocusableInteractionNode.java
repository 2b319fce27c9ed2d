package unnamed;

import androidx.collection.MutableLongObjectMap;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import kotlinx.coroutines.CoroutineScope;

/**
 * A clickable node as its focus-change reference (ActionDispatcher kind 1, compose foundation's
 * AbstractClickableNode.onFocusChange) reads it: interactionSource holds the presses of held keys by
 * key id (the library's currentKeyPressInteractions), focusState the interaction stream they are
 * emitted to (the library's interactionSource, null when none is attached yet), hoveredInteraction
 * the press from an indirect pointer (indirectPointerPressInteraction).
 */
public abstract class FocusableInteractionNode extends ParentNode {
    public final MutableLongObjectMap interactionSource = new MutableLongObjectMap(6);
    public MutableInteractionSource focusState;
    public PressInteraction.Press hoveredInteraction;

    /** Creates the indication node and the interaction stream if they are still missing (on focus). */
    public abstract void attachIndication();

    /** Called after the held-key presses were cancelled on losing focus (the library's onCancelKeyInput). */
    public void onReset() {
    }

    /** The node's coroutine scope (Modifier.Node's coroutineScope). */
    public final CoroutineScope coroutineScope() {
        return getCoroutineScope();
    }
}
