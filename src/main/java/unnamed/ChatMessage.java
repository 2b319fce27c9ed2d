package unnamed;

/** A short text the MAIN device shows on its partner's screen (MultiTaskCoroutine task 7). */
public final class ChatMessage extends ClientMessage {
    public final String text;

    public ChatMessage(String text) {
        text.getClass();
        this.text = text;
    }

    @Override
    public final String toString() {
        return "ChatMessage(text=" + text + ")";
    }
}
