package unnamed;

/**
 * Compose's TextFieldValue under its shrunk name: the field's text ({@link #a}) and its selection
 * ({@link #b}, a TextRange packed into a long, see {@link TextDefaults}).
 */
public final class bx4 {
    public final AnnotatedText a;
    public final long b;

    public bx4(AnnotatedText text, long selection) {
        text.getClass();
        this.a = text;
        this.b = selection;
    }

    public AnnotatedText getAnnotated() {
        return this.a;
    }

    public long getSelection() {
        return this.b;
    }
}
