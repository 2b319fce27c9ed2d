package unnamed;

/**
 * What the notes editor's pen tool does with touches: TEXT while a text note is being typed,
 * IGNORE once input is dismissed and touches no longer go to the tool.
 */
public enum InputState {
    IGNORE,
    TEXT
}
