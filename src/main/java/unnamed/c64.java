package unnamed;

/**
 * foundation's SelectionAdjustment under its shrunk name (how a raw selection is widened: none,
 * character, word, paragraph), as a text field's selection update takes it.
 */
public interface c64 extends androidx.compose.foundation.text.selection.SelectionAdjustment {
}
