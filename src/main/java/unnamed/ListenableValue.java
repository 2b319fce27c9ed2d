package unnamed;

import androidx.compose.runtime.State;

/**
 * A Compose State of a Boolean as ColorStandards.requestSingleton returns it (ui-text's
 * EmojiCompatStatus fontLoaded state): either already settled (ImmediateValue) or a mutable state
 * that an init callback flips (MutableLiveState).
 */
public interface ListenableValue extends State<Object> {
}
