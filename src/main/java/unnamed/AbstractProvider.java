/*
 * Abstract text annotation whose subclasses supply a StyleSet from provide().
 */
package unnamed;

public abstract class AbstractProvider implements androidx.compose.ui.text.AnnotatedString.Annotation {
    public abstract StyleSet provide();
}
