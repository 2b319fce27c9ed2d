package unnamed;

/**
 * Compose's TextFieldValue under its shrunk name: the field's text ({@link #a}) and its selection
 * ({@link #b}, a TextRange packed into a long, see {@link TextDefaults}).
 */
public final class bx4 {
    public final AnnotatedText a;
    public final long b;
    /** The same text as {@link #a}, under the name the selection manager's callers read. */
    public final AnnotatedText content;

    public bx4(AnnotatedText text, long selection) {
        text.getClass();
        this.a = text;
        this.b = selection;
        this.content = text;
    }

    public AnnotatedText getAnnotated() {
        return this.a;
    }

    public long getSelection() {
        return this.b;
    }
}
